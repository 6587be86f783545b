package com.alromex.net.model.response.access;

/**
 * A floor the access control lets the user reach (access/, access/destination): its id and the name shown
 * for it ("L1 Main Lobby").
 */
public class FloorResp {
    private String id;
    private String name;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
