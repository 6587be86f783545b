package com.alromex.net.model.response;

/**
 * A building of the estate (BuildingApi.getBuildings): its id and name.
 */
public class BuildingResp {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
