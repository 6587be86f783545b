package app.file;

import android.content.Context;

import com.telmerex.mobile.sdk.errors.c_2;
import com.telmerex.mobile.sdk.errors.e_2;
import com.telmerex.mobile.sdk.errors.f_2;
import com.telmerex.mobile.sdk.file2.FileException;

import app.error.FileId;
import app.keys.store.KeyBundle;
import app.keys.store.ReaderPluginManager;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps the plugin store and keeps two cached files: cachedFile from getFile and lastLoadedFile
 * from loadFile. Writes through this class re-read whichever cache holds the written id.
 */
public final class StorageFileManager
{
  public StorageFile cachedFile;
  public StorageFile lastLoadedFile;
  public ReaderPluginManager fileStore;
  public StorageFileManager(Context context)
  {
    StorageFileManager.this.fileStore = new ReaderPluginManager(context);
  }
  public StorageFile fromJson (JSONObject jsonObject,FileId vcsFileId) throws c_2, JSONException {
    try{
        return StorageFile.fromJson(jsonObject,vcsFileId);
    }
    catch(com.telmerex.mobile.sdk.s0.c_2|com.telmerex.mobile.sdk.z0.c_2 e){
      throw new c_2(e);
    }
  }

  public void commit () throws c_2 {
    try
    {
      StorageFileManager.this.fileStore.commit();
    }
    catch (FileException localFileException)
    {
      throw new c_2(localFileException);
    }
  }
  /**
   * Always reads from storage, whatever forceReload says. A missing record throws f_2.
   */
  public StorageFile loadFile(FileId fid, boolean forceReload) throws c_2
  {
   try {
     KeyBundle bundle = fileStore.readPlugin(fid);
     if(bundle==null) throw new FileException("File not found");
     lastLoadedFile = StorageFile.fromStorageBytes(bundle.id,bundle.getPayload(),bundle.secondaryPart);
     return lastLoadedFile ;
   }catch(FileException e){
     throw new f_2(e);
   }
  }

  public void saveFile(StorageFile f)  throws c_2{
    try{
      // Rehash before serializing so the stored precondition matches the data being written.
      f.computeDataHash();
      byte[] data = StorageFile.serialize(f);
      fileStore.storePlugin(f.fileId,f.expectedFileId,data);
      refreshCached(f.fileId);
    }catch(FileException e){
      throw new c_2(e);
    }
  }
  /**
   * The in-memory file is changed before storing. If storing fails, the object still holds the new
   * page.
   */
  public void writePageAt(StorageFile file, int offset, byte[] page) throws c_2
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
      String table = database.b.b(com.telmerex.mobile.sdk.database.DbPlugin.TableKind.TABLE_PLUGIN_FILES);
      KeyBundle record = database.b.d(storageId, fileId, expectedId, serialized);
      database.i(record, 11);
      database.h.n(table, record);
    }
    catch (Exception localException)
    {
      FileException localFileException = new com.telmerex.mobile.sdk.database.DatabaseException(localException);
      throw new c_2(localFileException);
    }
    refreshCached(file.fileId);
  }
  public void writeDataAt(StorageFile file, long offset, byte[] data) throws c_2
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
      String table = database.b.b(com.telmerex.mobile.sdk.database.DbPlugin.TableKind.TABLE_PLUGIN_FILES);
      KeyBundle record = database.b.d(storageId, fileId, expectedId, serialized);
      database.i(record, 11);
      database.i.n(table, record);
    }
    catch (Exception localException)
    {
      FileException localFileException = new com.telmerex.mobile.sdk.database.DatabaseException(localException);
      throw new c_2(localFileException);
    }
    refreshCached(file.fileId);
  }

  /**
   * Protection is set up before the import, and the cache is dropped in between.
   */
  public void init(com.telmerex.mobile.sdk.plugins.PluginSecurityCategory pluginSecurityCategory) throws e_2 {
    try
    {
      fileStore.initProtection(pluginSecurityCategory);
      cachedFile = null;
      fileStore.importPluginsFromInternalDb();
    }
    catch (FileException localFileException)
    {
      throw new e_2("Error during File Object Manager init", localFileException);
    }
  }
  public void deleteFile(FileId id)
    throws f_2
  {
    try
    {
      StorageFileManager.this.fileStore.deleteFile(id);
      return;
    }
    catch (FileException localFileException)
    {
       throw new f_2(localFileException);
    }
  }

  /**
   * Only one file is cached. It is reused only when reloadFromStorage is false and the ids match;
   * otherwise the record is re-read and replaces the cache.
   */
  public StorageFile getFile(FileId fileId, boolean reloadFromStorage) throws c_2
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
      throw new f_2(fex);
    }
  }

  public void clearCache(){
     lastLoadedFile = null;
     cachedFile     = null;
  }
  /**
   * Re-reads only the caches that hold this id, so they do not keep stale bytes after a write.
   */
  public final void refreshCached( FileId id) throws c_2 {
    if((cachedFile!=null) &&(cachedFile.fileId.equals(id))) getFile(id,true);
    if((lastLoadedFile!=null) &&( lastLoadedFile.fileId.equals(id))) loadFile(id,true);
  }

  public void flush() throws c_2
  {
    try
    {
      StorageFileManager.this.fileStore.flush();
    }
    catch (FileException localFileException)
    {
      throw new c_2(localFileException);
    }
  }

  public void clearPluginTable(){
    fileStore.clear();
  }

  public void reset() throws c_2
  {
    try
    {
      StorageFileManager.this.fileStore.reset();
    }
    catch (FileException localFileException)
    {
      throw new c_2(localFileException);
    }
  }

  public boolean equalBytes(byte[] pin, byte[] pin2)
  {
    return Arrays.equals(pin, pin2);
  }

  /**
   * page is passed as a byte offset, so it must be a multiple of 16.
   */
  public byte[] readFileData(StorageFile f,int page,int length) throws c_2 {
    return f.readData(page,length);
  }


}
