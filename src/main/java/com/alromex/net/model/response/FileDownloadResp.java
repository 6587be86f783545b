/*
 * Carries a filename and file content held in a StringBuffer; both are exposed only through
 * getters.
 */
package com.alromex.net.model.response;

public class FileDownloadResp {
    private StringBuffer fileBase64;
    private String filename;

    public StringBuffer getFileBase64(){
         return this.fileBase64;
     }

    public String getFilename(){
        return this.filename;
    }


}
