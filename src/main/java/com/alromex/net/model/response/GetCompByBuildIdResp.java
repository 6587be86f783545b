/*
 * Read-only pair of an id and a name, exposed only through getters.
 */
package com.alromex.net.model.response;

public class GetCompByBuildIdResp {
    private String id;
    private String name;

    public String getId(){
         return this.id;
     }

    public String getName(){
        return this.name;
    }

}
