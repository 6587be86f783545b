/*
 * Keeps an in-memory list of SdkFile records for a card session, finds files by several keys, and
 * applies provisioning updates and lock changes through the MobileSdkSession that the session is
 * cast to. loadFiles replaces the list wholesale and addFile changes it, and most reads and writes
 * synchronize on the shared lock object. lockFile and unlockFile first check the file's status.
 * Under the lock they then set the stale and deleted flags and call syncChangedFiles, which sends
 * each flagged file to the plugin bridge. Failures from the SDK layers are rethrown as
 * EngineException carrying the same status.
 */
package files;

import app.error.FileId;
import app.telmerex.json.FileInfo;
import app.telmerex.json.ProvisioningMessage;
import app.telmerex.neon.NeonFileMapper;

import com.telmerex.mobile.sdk.config.ConfigContext;
import com.telmerex.mobile.sdk.file.FileStatus;
import com.telmerex.mobile.sdk.file.TargetPlugin;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import com.telmerex.mobile.sdk.statuses.StatusException;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.engines.EngineException;

import plugin.PluginBridge;

import app.files.FileSelection;

import app.codec.ByteCodec;
import app.codec.CardSession;
import app.codec.MobileSdkSession;

import wallet.file.FileDefinitionIdentifier;
import wallet.file.FileName;
import wallet.file.SdkFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Registry of the files known to the session.
 */
public class FileRegistry {

    /**
     * The lookup and listing methods, addFile, lockFile, unlockFile and loadFiles hold lock while
     * touching files. hideFile does not.
     */
    public CardSession session;
    /**
     * loadFiles replaces this reference under lock, so a list read earlier no longer reflects the
     * registry after a reload.
     */
    public ArrayList<SdkFile> files;
    public final Object lock;

    public FileRegistry(CardSession session) {
        this.session = session;
        files = new ArrayList<>();
        lock = new Object();
    }

    /**
     * Only entries that report hasFileId are considered. A match needs an equal projectId and
     * identifier arrays equal by content. An entry that reports hasFileId but holds a null fileId
     * ends the search with FILE_NOT_FOUND, even if a later entry would match.
     */
    public SdkFile findByFilename(FileId filename) throws EngineException {
        synchronized (lock) {
            for (SdkFile file : files) {
                if (file.hasFileId()) {
                    FileName fileId = file.fileId;
                    if (fileId == null) {
                        throw new EngineException(ByteCodec.createCoreError(ResultCode.FILE_NOT_FOUND, "File not found"));
                    }

                    // Arrays.equals compares the bytes, so two distinct arrays holding the same
                    // identifier match.
                    if (filename.projectId == fileId.projectId &&
                            Arrays.equals(filename.getFileId(), fileId.getIdentifier())) {
                        return file;
                    }
                }
            }
            throw new EngineException(ByteCodec.createCoreError(ResultCode.FILE_NOT_FOUND, "File for filename " + filename + " not found."));
        }
    }

    /**
     * Returns the first file whose definition id has the same projectId and an equal
     * fileDefinitionName. Entries without a definition id are skipped.
     */
    public SdkFile findByDefinitionId(FileDefinitionIdentifier defId) throws EngineException {
        synchronized (lock) {
            for (SdkFile file : files) {
                FileDefinitionIdentifier fileDefId = file.fileDefinitionId;
                if (fileDefId != null) {
                    if (defId.projectId == fileDefId.projectId &&
                            defId.fileDefinitionName.equals(fileDefId.fileDefinitionName)) {
                        return file;
                    }
                }
            }
            throw new EngineException(ByteCodec.createCoreError(ResultCode.FILE_NOT_FOUND, "File for file definition identifier " + defId + " not found."));
        }
    }

    /**
     * Entries with a null fileId are skipped here rather than ending the search, and the not-found
     * error is raised after the lock is released.
     */
    public SdkFile findByName(FileName name) throws EngineException {
        synchronized (lock) {
            for (SdkFile file : files) {
                FileName fileId = file.fileId;
                if (fileId == null) {
                    continue;
                }
                if (name.projectId == fileId.projectId &&
                        Arrays.equals(name.getIdentifier(), fileId.getIdentifier())) {
                    return file;
                }
            }
        }
        throw new EngineException(ByteCodec.createCoreError(ResultCode.FILE_NOT_FOUND, "File for file name " + name + " not found."));
    }

    /**
     * Get a list of valid files whose SE data is not marked as missing.
     */
    public List<SdkFile> getDeployedFiles() {
        // The result is a new list built under the lock, so callers can iterate it while the
        // registry changes, but the SdkFile objects in it are shared.
        synchronized (lock) {
            ArrayList<SdkFile> result = new ArrayList<>(files.size());
            for (SdkFile file : files) {
                if (file.fileValid && !file.missingSeData) {
                    result.add(file);
                }
            }
            return result;
        }
    }

    /**
     * Reads the files from the session, not from this registry's list, and maps each file whose
     * fileStatus equals state through NeonFileMapper. A StatusException raised inside is rethrown
     * with its status.
     */
    public List<FileSelection> getFilesWithState(FileStatus state) throws EngineException {
        synchronized (lock) {
            try {
                List<SdkFile> sdkFiles = ((MobileSdkSession) session).getFiles();

                ArrayList<FileSelection> result = new ArrayList<>(sdkFiles.size());

                for (SdkFile sdkFile : sdkFiles) {
                    if (sdkFile.fileStatus == state) {
                        FileSelection file = NeonFileMapper.toFile(sdkFile);
                        result.add(file);
                    }
                }

                return result;
            } catch (StatusException e) {
                throw new EngineException(e.status);
            }
        }
    }

    /**
     * Builds an SdkFile from the message and rejects any target plugin other than PL1 with
     * WRONG_PARAMETER. A file not yet in the list, judged by equals, is erased in the session,
     * appended and marked changed. A file already known has the new data merged into its
     * registered record. The record's status then decides the session calls, and the file's
     * changed flag decides the final erase and select.
     */
    public void addFile(ProvisioningMessage fileModel) throws EngineException {
        synchronized (lock) {
            try {
                SdkFile newFile = SdkFile.fromFileModel(fileModel);
                if (newFile.targetPlugin != TargetPlugin.PL1) {
                    throw new EngineException(ByteCodec.createCoreError(ResultCode.WRONG_PARAMETER, "Invalid Target Plugin " + newFile.targetPlugin));
                }
                boolean exists = true;
                SdkFile file;
                // contains, indexOf and findExistingFile all rely on SdkFile.equals, so the same
                // equality decides both whether a file is new and which record is updated.
                if (!files.contains(newFile)) {
                    ((MobileSdkSession) session).eraseFile(newFile);
                    files.add(newFile);
                    file = newFile;
                    exists = false;
                } else {
                    file = findExistingFile(newFile);
                }

                if (exists) {
                    // Merge the incoming data into the already registered file
                    file.mergeFrom(newFile);
                } else {
                    // A new file is always treated as changed, so it is erased and selected below.
                    // For an existing file, the changed flag the record carries after the merge
                    // decides this.
                    file.changed = true;
                }
                switch (file.fileStatus) {
                    case deployed:
                        // Clearing missingSeData here undoes hideFile, so the file shows up again
                        // in getDeployedFiles.
                        if (file.missingSeData) {
                            file.missingSeData = false;
                        }
                        break;
                    case remove_in_progress:
                        ((MobileSdkSession) session).validateFile(file);
                        // A file that lockFile marked stale is re-enabled with
                        // setFileRfEnabled(true) after validation.
                        if (file.stale) {
                            ((MobileSdkSession) session).setFileRfEnabled(file, true);
                        }
                        break;
                    case removed:
                        if (file.stale) {
                            ((MobileSdkSession) session).setFileRfEnabled(file, true);
                        }
                        ((MobileSdkSession) session).removeFile(file);
                        // Removes the entry equal to newFile. Because file was found by the same
                        // equality, this is the registered record.
                        int idx = files.indexOf(newFile);
                        files.remove(idx);
                        break;
                    default:
                        break;
                }

                // A changed file is erased again even if it was erased on insertion. Removed files
                // are skipped because they have just left both the session and the list.
                if ((file.fileStatus != FileStatus.removed) && file.changed) {
                    ((MobileSdkSession) session).eraseFile(file);
                }

                if (file.changed) {
                    ((MobileSdkSession) session).selectFile(file);
                }
            } catch (ConfigContext e) {
                throw new EngineException(e.getStatus());
            } catch (StatusException e) {
                throw new EngineException(e.getStatus());
            }
        }
    }

    /**
     * checkRemovable runs before the lock is taken and looks only at the passed object's status,
     * so any status other than deployed or request_remove fails with WRONG_FILE_STATE without
     * touching the list. The flags are then set on the registered copy.
     */
    public void lockFile(SdkFile file) throws EngineException {
        try {
            SdkFile sdkFile;
            checkRemovable(file);
            synchronized (lock) {
                sdkFile = findExistingFile(file);
                // If the file is already stale, nothing is flagged, and the sync only sends files
                // left flagged by earlier failed syncs.
                if (sdkFile.stale != true) {
                    sdkFile.stale = true;
                    sdkFile.deleted = true;
                }
                // The sync covers every flagged file in the list, not only this one.
                syncChangedFiles();
            }
            // The RF state is pushed to the session only while rfState.active is set, after lock is
            // released: RfState holds its own lock while it takes this one.
            if (((MobileSdkSession) session).rfState.active) {
                ((MobileSdkSession) session).applyFileRfState(sdkFile);
            }
        } catch (StatusException e) {
            throw new EngineException(e.status);
        }

    }

    /**
     * Mirrors lockFile. forceUnlock skips checkDeployable; otherwise deployed, deploy_in_progress
     * and request_remove are accepted. The stale flag is cleared, and the file is flagged for sync
     * only if it was stale.
     */
    public void unlockFile(SdkFile file, boolean forceUnlock) throws EngineException {
        try {
            SdkFile sdkFile;
            if (!forceUnlock) {
                checkDeployable(file);
            }
            synchronized (lock) {
                sdkFile = findExistingFile(file);
                if (sdkFile.stale != false) {
                    sdkFile.stale = false;
                    sdkFile.deleted = true;
                }
                syncChangedFiles();
            }
            if (((MobileSdkSession) session).rfState.active) {
                ((MobileSdkSession) session).applyFileRfState(sdkFile);
            }
        } catch (StatusException e) {
            throw new EngineException(e.status);
        }
    }

    /**
     * Converts every registered file to a FileInfo, whatever its status or flags. A ConfigContext
     * thrown by any conversion aborts the whole list.
     */
    public List<FileInfo> getFileInfos() throws EngineException {
        synchronized (lock) {
            ArrayList<FileInfo> result = new ArrayList<>(files.size());
            try {
                for (SdkFile file : files) {
                    result.add(SdkFile.toFileModel(file));
                }
                return result;
            } catch (ConfigContext e) {
                throw new EngineException(e.status);
            }
        }
    }

    /**
     * Accepts deployed and request_remove and throws WRONG_FILE_STATE for every other status, for
     * example deploy_in_progress.
     */
    public final void checkRemovable(SdkFile file) throws EngineException {
        SdkStatus status;
        FileStatus fileStatus = file.fileStatus;
        if (fileStatus == FileStatus.deployed) {
            return;
        }
        if (fileStatus != FileStatus.request_remove) {
            status = ByteCodec.createCoreError(ResultCode.WRONG_FILE_STATE, "Wrong state " + file.fileStatus);
            throw new EngineException(status);
        }
    }

    /**
     * Fetches the list from the core manager outside the lock and then swaps the reference under
     * it. A reader holding the lock therefore sees either the whole old list or the whole new one.
     * A StatusWrapperException is wrapped as a StatusException and surfaces as an EngineException.
     */
    public void loadFiles() throws EngineException {
        try {
            MobileSdkSession sdkSession = (MobileSdkSession) session;
            ArrayList<SdkFile> loaded;
            try {
                loaded = sdkSession.coreManager.getFiles();
            } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
                throw new StatusException(e.getStatus(), e);
            }
            synchronized (lock) {
                files = loaded;
            }
        } catch (StatusException e) {
            throw new EngineException(e.status);
        }
    }

    public final void checkDeployable(SdkFile file)
            throws EngineException {
        SdkStatus status;
        FileStatus fileStatus = file.fileStatus;
        if (fileStatus == FileStatus.deployed) {
            return;
        }
        // deploy_in_progress is accepted here, which checkRemovable does not allow.
        if (fileStatus == FileStatus.deploy_in_progress) {
            return;
        }
        if (fileStatus != FileStatus.request_remove) {
            status = ByteCodec.createCoreError(ResultCode.WRONG_FILE_STATE, "Wrong state " + file.fileStatus);
            throw new EngineException(status);
        }
    }

    /**
     * Takes no lock itself; addFile, lockFile and unlockFile call it while holding lock. It
     * returns the stored instance equal to the argument, which may be a different object, so
     * changes land on the registered record. An absent file yields FILE_NOT_FOUND.
     */
    public final SdkFile findExistingFile(SdkFile newFile) throws EngineException {
        try {
            int idx = files.indexOf(newFile);
            if (idx == -1) {
                throw new EngineException(ByteCodec.createCoreError(ResultCode.FILE_NOT_FOUND, "File not found " + newFile));
            }
            return files.get(idx);
        } catch (IndexOutOfBoundsException e) {
            throw new EngineException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    // Hands every file flagged as changed to the plugin; the first failure is thrown.
    public final void syncChangedFiles() throws StatusException {
        // deleted is cleared only after updateFile succeeds, so a file whose update fails is sent
        // again on a later sync.
        for (SdkFile file : files) {
            boolean changed = false;
            if (file.deleted) {
                changed = true;
            }

            if (changed) {
                MobileSdkSession sdkSession = (MobileSdkSession) session;
                try {
                    // A throw stops the loop, so files later in the list stay flagged for a later
                    // sync.
                    sdkSession.pluginBridge.updateFile(file);
                } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
                    SdkStatus status = e.status;
                    Objects.toString(file);
                    throw new StatusException(status, e);
                }
                file.deleted = false;
            }
        }
    }

    /**
     * The file stays in the list but is marked with missingSeData, which keeps it out of
     * getDeployedFiles until addFile sees it deployed. It is also erased in the session.
     */
    public void hideFile(SdkFile fileId) throws EngineException {
        try {
            SdkFile file = findExistingFile(fileId);
            file.missingSeData = true;
            ((MobileSdkSession) session).eraseFile(file);
        } catch (StatusException e) {
            throw new EngineException(e.status);
        }
    }
}
