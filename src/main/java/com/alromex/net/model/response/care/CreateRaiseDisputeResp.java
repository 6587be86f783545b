/*
 * Mutable pair of an id and a success value, both held as Strings, so callers compare text rather
 * than test a flag; unset fields read back as null.
 */
package com.alromex.net.model.response.care;

public class CreateRaiseDisputeResp {
    private String id;
    private String success;

    public String getId() {
        return id;
    }

    public String getSuccess() {
        return success;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
