package com.dalnera.api.schemas;

import X.GraphQLValue;
import X.TreeVisitor;
import X.UpdateOptions;

import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

/** A row of audio search results. */
public interface XFBIGAudioSearchRowResult {
    TrackMetadata getMetadata();

    OriginalSoundDataIntf getOriginalSound();

    void traverseTree(TreeVisitor visitor);

    Map toFieldMap(UpdateOptions options);

    Object toMap(TreeVisitor visitor);

    Object toMap(GraphQLValue value);

    TreeUpdaterJNI updater(UpdateOptions options);
}
