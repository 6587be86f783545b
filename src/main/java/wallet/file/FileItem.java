package wallet.file;

/**
 * A sub file a reader selected or requested, named by its FileName.
 */
public final class FileItem
{
  public FileName fileName = null;

  public FileItem(FileName fileName)
  {
    this.fileName = fileName;
  }
}
