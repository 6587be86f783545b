package com.sollavia.sdk.domain.assets.base;

import app.files.FileSelection;

/**
 * A key deployed on the phone, made from its TELMEREX file (the project).
 */
public abstract class MainKey extends VirtualKey {

    public final FileSelection project;
    public final String keyId;
    public final String name;
    public final String description;

    public MainKey(FileSelection project, String keyId, String name, String description) {
        this.project = project;
        this.keyId = keyId;
        this.name = name;
        this.description = description;
    }

    public abstract KeyType getType();

    public String getKeyId() {
        return keyId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getId() {
        return keyId;
    }
}
