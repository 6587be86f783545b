/*
 * Wraps one list of FloorResp entries; the no-argument constructor leaves authAccess null until
 * setAuthAccess stores a list.
 */
package com.alromex.net.model.response.access;

import java.util.List;

public class GetAuthorisedDestFloorsResp {
    private List<FloorResp> authAccess;
    public GetAuthorisedDestFloorsResp(){
    }

    public List<FloorResp> getAuthAccess(){
         return this.authAccess;
     }

    public void setAuthAccess(List<FloorResp> authAccess){
         this.authAccess = authAccess;
     }


}
