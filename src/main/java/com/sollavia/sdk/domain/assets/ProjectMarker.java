package com.sollavia.sdk.domain.assets;

import com.sollavia.sdk.domain.assets.base.KeyType;
import com.sollavia.sdk.domain.assets.base.MainKey;

import app.files.FileSelection;

/**
 * The key file that marks a project on the phone.
 */
public final class ProjectMarker extends MainKey {

    public ProjectMarker(FileSelection project, String keyId, String name, String description) {
        super(project, keyId, name, description);
    }

    @Override
    public KeyType getType() {
        return KeyType.PROJECT_MARKER;
    }
}
