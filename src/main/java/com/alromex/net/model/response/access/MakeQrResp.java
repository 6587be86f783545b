/*
 * Mutable holder pairing an encryptedData string with a long timestamp. Until the setters run,
 * encryptedData reads null and timestamp reads 0.
 */
package com.alromex.net.model.response.access;

public class MakeQrResp {
    private String encryptedData;
    private long timestamp;

    public String getEncryptedData(){
         return this.encryptedData;
     }

    public long getTimestamp(){
        return this.timestamp;
    }

    public void setEncryptedData(String encryptedData){
         this.encryptedData = encryptedData;
     }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }

}
