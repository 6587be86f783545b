/*
 * Wraps a ReaderPluginManager to load, cache, save and update StorageFile records by FileId.
 * getFile keeps one cached record and loadFile tracks the last loaded one. After a save or page
 * write, refreshCached reloads whichever of them has the written id, and deleteFile drops both.
 * saveFile rehashes, serializes and stores a record, while writePageAt and writeDataAt change it
 * in memory and then encrypt and store it through the store's database. Store errors surface as
 * BaseException, WrappedException or ContextException.
 */
package app.file;

import android.content.Context;

import com.telmerex.mobile.sdk.errors.BaseException;
import com.telmerex.mobile.sdk.errors.ContextException;
import com.telmerex.mobile.sdk.errors.WrappedException;
import com.telmerex.mobile.sdk.file2.FileException;

import app.error.FileId;
import app.keys.store.KeyBundle;
import app.keys.store.ReaderPluginManager;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class StorageFileManager
{
  /**
   * Single-entry cache filled by getFile; init and clearCache reset it.
   */
  public StorageFile cachedFile;
  /**
   * Set by loadFile, and reloaded by refreshCached when its id is written.
   */
  public StorageFile lastLoadedFile;
  public ReaderPluginManager fileStore;
  public StorageFileManager(Context context)
  {
    StorageFileManager.this.fileStore = new ReaderPluginManager(context);
  }
  /**
   * Rewraps a BaseException or ParseException2 from the parser in a new BaseException;
   * JSONException passes through unchanged.
   */
  public StorageFile fromJson (JSONObject jsonObject,FileId vcsFileId) throws BaseException, JSONException {
    try{
        return StorageFile.fromJson(jsonObject,vcsFileId);
    }
    catch(com.telmerex.mobile.sdk.errors.BaseException|com.telmerex.mobile.sdk.exception.ParseException2 e){
      throw new BaseException(e);
    }
  }

  /**
   * Store failures surface as BaseException wrapping the FileException.
   */
  public void commit () throws BaseException {
    try
    {
      StorageFileManager.this.fileStore.commit();
    }
    catch (FileException localFileException)
    {
      throw new BaseException(localFileException);
    }
  }
  /**
   * Always reads from storage, whatever forceReload says. A missing record throws WrappedException.
   */
  public StorageFile loadFile(FileId fid, boolean forceReload) throws BaseException
  {
   try {
     KeyBundle bundle = fileStore.readPlugin(fid);
     if(bundle==null) throw new FileException("File not found");
     // bundle.id becomes storageId and secondaryPart becomes the expected id, so matchesExpectedId
     // reflects the stored pair.
     lastLoadedFile = StorageFile.fromStorageBytes(bundle.id,bundle.getPayload(),bundle.secondaryPart);
     return lastLoadedFile ;
   }catch(FileException e){
     throw new WrappedException(e);
   }
  }

  /**
   * Rehashes data first, so the stored record carries a fresh SHA-256 precondition; serialize
   * still requires f.valid to be true. After storing, any cached copy with the same id is reloaded
   * from storage.
   */
  public void saveFile(StorageFile f)  throws BaseException{
    try{
      f.computeDataHash();
      byte[] data = StorageFile.serialize(f);
      fileStore.storePlugin(f.fileId,f.expectedFileId,data);
      refreshCached(f.fileId);
    }catch(FileException e){
      throw new BaseException(e);
    }
  }
  /**
   * Applies the page in memory first, then serializes and encrypts the record with its storageId
   * and ids, and saves the bundle through saveFile and into the plugin files table. If storing
   * fails, the caller's object already holds the new page.
   */
  public void writePageAt(StorageFile file, int offset, byte[] page) throws BaseException
  {
    file.writeData(offset,page);
    long storageId = file.storageId;
    FileId fileId = file.fileId;
    FileId expectedId = file.expectedFileId;
    byte[] serialized = StorageFile.serialize(file);
    com.telmerex.mobile.sdk.database.DatabaseManager database = fileStore.database;
    try
    {
      // rebuild the plugin record and store it in the plugin files table
      String table = database.keyType.getTableName(com.telmerex.mobile.sdk.database.DbPlugin.TableKind.TABLE_PLUGIN_FILES);
      KeyBundle record = database.keyType.encrypt(storageId, fileId, expectedId, serialized);
      database.saveFile(record, 11);
      database.storeBundle(table, record);
    }
    catch (Exception localException)
    {
      // Any failure while encrypting or storing becomes a DatabaseException wrapped in
      // BaseException.
      FileException localFileException = new com.telmerex.mobile.sdk.database.DatabaseException(localException);
      throw new BaseException(localFileException);
    }
    refreshCached(file.fileId);
  }
  /**
   * Same sequence as writePageAt, but with a long offset, which writeData casts to int.
   */
  public void writeDataAt(StorageFile file, long offset, byte[] data) throws BaseException
  {
    file.writeData(offset,data);
    long storageId = file.storageId;
    FileId fileId = file.fileId;
    FileId expectedId = file.expectedFileId;
    byte[] serialized = StorageFile.serialize(file);
    com.telmerex.mobile.sdk.database.DatabaseManager database = fileStore.database;
    try
    {
      // rebuild the plugin record and store it in the plugin files table
      String table = database.keyType.getTableName(com.telmerex.mobile.sdk.database.DbPlugin.TableKind.TABLE_PLUGIN_FILES);
      KeyBundle record = database.keyType.encrypt(storageId, fileId, expectedId, serialized);
      database.saveFile(record, 11);
      database.storeBundle(table, record);
    }
    catch (Exception localException)
    {
      FileException localFileException = new com.telmerex.mobile.sdk.database.DatabaseException(localException);
      throw new BaseException(localFileException);
    }
    refreshCached(file.fileId);
  }

  public void init(com.telmerex.mobile.sdk.plugins.PluginSecurityCategory pluginSecurityCategory) throws ContextException {
    try
    {
      fileStore.initProtection(pluginSecurityCategory);
      // The cache is cleared between setting up protection and importing, so a record parsed
      // before re-initialisation is not served from it.
      cachedFile = null;
      fileStore.importPluginsFromInternalDb();
    }
    catch (FileException localFileException)
    {
      throw new ContextException("Error during File Object Manager init", localFileException);
    }
  }
  /**
   * Clears both cached records after deleting, whatever id they hold.
   */
  public void deleteFile(FileId id)
    throws WrappedException
  {
    try
    {
      StorageFileManager.this.fileStore.deleteFile(id);
      clearCache();
      return;
    }
    catch (FileException localFileException)
    {
       throw new WrappedException(localFileException);
    }
  }

  /**
   * With reloadFromStorage false, the cached record is returned if its fileId matches; otherwise
   * the record is read and replaces the cache. With true, it is always read and cached. Example:
   * getFile(a, false) twice reads once, and a later getFile(b, false) replaces the cached a.
   */
  public StorageFile getFile(FileId fileId, boolean reloadFromStorage) throws BaseException
  {
    try
    {
      if(!reloadFromStorage) {
        if ((cachedFile == null) || (!cachedFile.fileId.equals(fileId))) {
          KeyBundle keys = fileStore.readPlugin(fileId);
          if (keys == null) {
            throw new FileException("File not found");
          }
          cachedFile = StorageFile.fromStorageBytes(keys.id, keys.getPayload(), keys.secondaryPart);
        }
        return cachedFile;
      }else{
        KeyBundle keys = fileStore.readPlugin(fileId);
        if (keys == null) {
          throw new FileException("File not found");
        }
        cachedFile = StorageFile.fromStorageBytes(keys.id,keys.getPayload(),keys.secondaryPart);
        return cachedFile;
      }
    }
    catch (FileException fex)
    {
      throw new WrappedException(fex);
    }
  }

  public void clearCache(){
     lastLoadedFile = null;
     cachedFile     = null;
  }
  public final void refreshCached( FileId id) throws BaseException {
    // Only entries whose id matches are reloaded, so a write to another record leaves both cached
    // entries as they are.
    if((cachedFile!=null) &&(cachedFile.fileId.equals(id))) getFile(id,true);
    if((lastLoadedFile!=null) &&( lastLoadedFile.fileId.equals(id))) loadFile(id,true);
  }

  public void flush() throws BaseException
  {
    try
    {
      StorageFileManager.this.fileStore.flush();
    }
    catch (FileException localFileException)
    {
      throw new BaseException(localFileException);
    }
  }

  public void clearPluginTable(){
    fileStore.clear();
  }

  public void reset() throws BaseException
  {
    try
    {
      StorageFileManager.this.fileStore.reset();
    }
    catch (FileException localFileException)
    {
      throw new BaseException(localFileException);
    }
  }

  /**
   * Arrays.equals treats two nulls as equal and one null as unequal.
   */
  public boolean equalBytes(byte[] pin, byte[] pin2)
  {
    return Arrays.equals(pin, pin2);
  }

  /**
   * page is passed as a byte offset, so it must be a multiple of 16, as readData requires.
   */
  public byte[] readFileData(StorageFile f,int page,int length) throws BaseException {
    return f.readData(page,length);
  }


}
