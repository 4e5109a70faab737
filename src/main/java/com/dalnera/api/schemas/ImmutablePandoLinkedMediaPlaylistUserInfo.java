package com.dalnera.api.schemas;

import X.HybridTree;

import com.facebook.jni.HybridData;

/** The model of a playlist's user, over its sub-tree. */
public final class ImmutablePandoLinkedMediaPlaylistUserInfo extends HybridTree implements LinkedMediaPlaylistUserInfo {
    public ImmutablePandoLinkedMediaPlaylistUserInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object build() {
        return new LinkedMediaPlaylistUserInfoImpl(fields());
    }
}
