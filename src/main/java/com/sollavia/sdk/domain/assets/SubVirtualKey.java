package com.sollavia.sdk.domain.assets;

import com.sollavia.sdk.domain.assets.base.VirtualKey;

import app.files.FileSelection;

/**
 * A sub key of a multi virtual key: id is its own id, keyId the id of the main key it belongs to.
 */
public final class SubVirtualKey extends VirtualKey {

    public final String id;
    public final String keyId;
    public final String name;
    public final FileSelection project;

    public SubVirtualKey(String id, String keyId, String name, FileSelection project) {
        this.id = id;
        this.keyId = keyId;
        this.name = name;
        this.project = project;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getName() {
        return name;
    }
}
