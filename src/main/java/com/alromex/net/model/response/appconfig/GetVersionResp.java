/*
 * Read-only entry of an int id and four strings: description, storeUrl, type and versionNo. The
 * class only reads its fields, and versionNo is text, not a number.
 */
package com.alromex.net.model.response.appconfig;

public class GetVersionResp {
    private String description;
    private int id;
    private String storeUrl;
    private String type;
    private String versionNo;

    public String getDescription(){
         return this.description;
     }

    public int getId(){
        return this.id;
    }

    public String getStoreUrl(){
         return this.storeUrl;
     }

    public String getType(){
         return this.type;
     }

    public String getVersionNo(){
         return this.versionNo;
     }


}
