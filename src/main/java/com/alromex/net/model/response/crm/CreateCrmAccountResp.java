/*
 * Read-only pair of a person account id and a person contact id; both stay null on a plain new
 * instance, as there are no setters.
 */
package com.alromex.net.model.response.crm;

public class CreateCrmAccountResp {
    private String personAccountId;
    private String personContactId;

    public String getPersonAccountId() {
        return personAccountId;
    }

    public String getPersonContactId() {
        return personContactId;
    }
}
