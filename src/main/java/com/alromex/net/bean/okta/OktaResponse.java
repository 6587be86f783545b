/*
 * Pairs an Okta IDX AuthenticationResponse with an optional type string, so the two can travel
 * together as one BaseBean.
 */
package com.alromex.net.bean.okta;

import com.okta.idx.sdk.api.response.AuthenticationResponse;
import com.alromex.net.bean.resp.BaseBean;

public class OktaResponse extends BaseBean {
    private String type;
    private AuthenticationResponse response;

    /**
     * Leaves type null until setType is called.
     */
    public OktaResponse(AuthenticationResponse response){
        this.response=response;
    }
    public OktaResponse(String type,AuthenticationResponse response){
        this.type=type;
        this.response=response;
    }


    public AuthenticationResponse getResponse() {
        return this.response;
    }

    public String getType() {
        return this.type;
    }

    public void setResponse(AuthenticationResponse response){
        this.response=response;
    }

    public void setType(String type){
        this.type=type;
    }
}
