package com.sollavia.sdk.domain.assets;

import com.sollavia.sdk.domain.assets.base.KeyType;
import com.sollavia.sdk.domain.assets.base.MainKey;
import com.sollavia.sdk.domain.assets.metadata.MetaData;

import java.util.List;

import app.files.FileSelection;

/**
 * A virtual key with its metadata and the sub keys that belong to it.
 */
public final class MultiVirtualKey extends MainKey {

    public final MetaData metaData;
    public final List<SubVirtualKey> subKeys;

    public MultiVirtualKey(FileSelection project, String keyId, String name, String description, MetaData metaData,
            List<SubVirtualKey> subKeys) {
        super(project, keyId, name, description);
        this.metaData = metaData;
        this.subKeys = subKeys;
    }

    @Override
    public KeyType getType() {
        return KeyType.MULTI_VIRTUAL_KEY;
    }
}
