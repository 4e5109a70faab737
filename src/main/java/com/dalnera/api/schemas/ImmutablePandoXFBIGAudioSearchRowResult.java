/*
 * Exposes one search result row as a read-only model over a native tree handle, where each field
 * is fetched by an integer key and, for child objects, the model class to build. Most accessors
 * pass straight through to shared reader helpers. The two typed child getters read a cached field
 * first and fall back to a fresh lookup, and traverseTree is what fills those caches. toFieldMap
 * flattens the four children into an ordered map, which updater hands to the native updater
 * together with this instance. Every edit hook returns this unchanged, so none of them alters the
 * instance.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.EnumHelper;
import X.ErrorHelper;
import X.FieldHelper;
import X.FieldMapWriter;
import X.FieldReader;
import X.GraphQLValue;
import X.ImmutablePandoArtistData;
import X.MapHelper;
import X.PandoTreeBase;
import X.ParcelCreator;
import X.ParcelHelper;
import X.ScopedView;
import X.TreeCopy;
import X.TreeHelper;
import X.TreeModel;
import X.TreeNode;
import X.TreeVisitor;
import X.TypeModelHelper;
import X.Unreachable;
import X.UpdateOptions;

import android.os.Parcel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ImmutablePandoXFBIGAudioSearchRowResult extends PandoTreeBase implements XFBIGAudioSearchRowResult {
    /**
     * Parcelable creator built by CreatorFactory with this class's own argument; the two sibling
     * models in this package pass 2 and 3.
     */
    public static final ParcelCreator CREATOR = new CreatorFactory(1);
    /**
     * Cache for the original-sound child. It stays null until traverseTree stores a result or a
     * caller assigns it, and while it is null getOriginalSound does a new lookup on every call.
     */
    public OriginalSoundDataIntf originalSound;
    /**
     * Cache for the metadata child, filled the same way as originalSound and read first by
     * getMetadata.
     */
    public TrackMetadata metadata;

    /**
     * Wraps an existing native handle without reading any field, so both caches start out null.
     */
    public ImmutablePandoXFBIGAudioSearchRowResult(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * The two getFieldByIndex overloads differ only in parameter order and declared return type;
     * both forward to the same helper as (this, name, index).
     */
    @Override
    public final GraphQLData getFieldByIndex(int index, String fieldName) {
        return FieldHelper.fieldFor(this, fieldName, index);
    }

    @Override
    public final TreeModel getFieldByIndex(String fieldName, int index) {
        return FieldHelper.fieldFor(this, fieldName, index);
    }

    @Override
    public final TreeCopy reshape(Object obj) {
        return TreeHelper.copyTree(this, obj);
    }

    @Override
    public final Enum reportModelToWire(Enum enumR, Enum enumR2) {
        return EnumHelper.enumField(enumR, enumR2);
    }

    @Override
    public final Object getModelValueOrDefault(String fieldName) {
        return TreeHelper.rawField(this, fieldName);
    }

    @Override
    public final Map getPojoMap() {
        return FieldHelper.fieldMap(this);
    }

    @Override
    public final TypeModelData getTypeModelData() {
        return TypeModelHelper.typeData(this);
    }

    @Override
    public final boolean getBooleanField(int i) {
        return FieldReader.readBoolean(this, i);
    }

    @Override
    public final ImmutableList getStringListField(int i) {
        return FieldReader.readStringList(this, i);
    }

    @Override
    public final double getDoubleField(int i) {
        return FieldReader.readDouble(this, i);
    }

    @Override
    public final int getIntField(int i) {
        return FieldReader.readInt(this, i);
    }

    @Override
    public final long getLongField(int i) {
        return FieldReader.readLong(this, i);
    }

    /**
     * Dispatches on a field key. The artist and track keys build their child with the matching
     * class, the metadata and original-sound keys reuse the caching getters, and any other key
     * throws. For example, i = 110621003 fails the first test and misses the second, then sets i2
     * to 110621003 and matches it, so cls becomes the track data class and the lookup uses key
     * 110621003.
     */
    @Override
    public final Object getDefaultValueOrParcelable(int i) {
        // i2 starts as the artist key so the else branch can use it without another assignment;
        // every branch that reaches the final lookup leaves i2 equal to i.
        int i2 = -1409097913;
        Class cls;
        if (i != -1409097913) {
            if (i == -450004177) {
                return getMetadata();
            }
            i2 = 110621003;
            if (i != 110621003) {
                if (i != 1929598241) {
                    // Keys outside the four known children are rejected rather than given a
                    // default.
                    throw ErrorHelper.unknownFieldError(i);
                }
                return getOriginalSound();
            }
            cls = ImmutablePandoTrackData.class;
        } else {
            cls = ImmutablePandoArtistData.class;
        }
        // Artist and track are never cached, so each call reads the tree again.
        return getTreeValueByHashCode(i2, cls);
    }

    @Override
    public final TrackMetadata getMetadata() {
        // Returns the cached metadata when it is set. Otherwise it reads the child by key as the
        // track metadata class but does not store it, so repeated calls before traverseTree each
        // repeat the lookup.
        TrackMetadata trackMetadata = this.metadata;
        return trackMetadata == null ? (TrackMetadata) getTreeValueByHashCode(-450004177, ImmutablePandoTrackMetadata.class) : trackMetadata;
    }

    @Override
    public final Boolean getOptionalBooleanField(int i) {
        return FieldReader.readOptionalBoolean(this, i);
    }

    @Override
    public final ImmutableList getListField(int i) {
        return FieldReader.readList(this, i);
    }

    @Override
    public final ImmutableList getEnumListField(Enum enumR, int i) {
        return FieldReader.readEnumList(this, enumR, i);
    }

    @Override
    public final ImmutableList getObjectListField(int i) {
        return FieldReader.readObjectList(this, i);
    }

    @Override
    public final ImmutableList getUrlListField(int i) {
        return FieldReader.readUrlList(this, i);
    }

    @Override
    public final ImmutableList getTagListField(int i) {
        return FieldReader.readTagList(this, i);
    }

    @Override
    public final ImmutableList getIdListField(int i) {
        return FieldReader.readIdList(this, i);
    }

    @Override
    public final Double getDoubleObjectField(int i) {
        return FieldReader.readDoubleObject(this, i);
    }

    @Override
    public final Enum getEnumObjectField(Enum enumR, int i) {
        return FieldReader.readEnumObject(this, enumR, i);
    }

    @Override
    public final Integer getIntObjectField(int i) {
        return FieldReader.readIntObject(this, i);
    }

    @Override
    public final String getStringField(int i) {
        return FieldReader.readString(this, i);
    }

    @Override
    public final Long getLongObjectField(int i) {
        return FieldReader.readLongObject(this, i);
    }

    @Override
    public final TreeModel getTreeObjectField(int i) {
        return FieldReader.readTreeObject(this, i);
    }

    @Override
    public final OriginalSoundDataIntf getOriginalSound() {
        OriginalSoundDataIntf originalSoundDataIntf = this.originalSound;
        // Same pattern as getMetadata: cache first, otherwise an uncached lookup with the original
        // sound data class.
        return originalSoundDataIntf == null ? (OriginalSoundDataIntf) getTreeValueByHashCode(1929598241, ImmutablePandoOriginalSoundData.class) : originalSoundDataIntf;
    }

    @Override
    public final boolean isFieldDefined(int i) {
        return FieldReader.hasBoolean(this, i);
    }

    @Override
    public final ImmutableList getRequiredListField(int i) {
        return FieldReader.readRequiredList(this, i);
    }

    @Override
    public final ImmutableList getRequiredEnumListField(Enum enumR, int i) {
        return FieldReader.readRequiredEnumList(this, enumR, i);
    }

    @Override
    public final ImmutableList getRequiredObjectListField(int i) {
        return FieldReader.readRequiredObjectList(this, i);
    }

    @Override
    public final ImmutableList getRequiredTagListField(int i) {
        return FieldReader.readRequiredTagList(this, i);
    }

    @Override
    public final ImmutableList getRequiredIdListField(int i) {
        return FieldReader.readRequiredIdList(this, i);
    }

    @Override
    public final double getPrimitiveDouble(int i) {
        return FieldReader.readPrimitiveDouble(this, i);
    }

    @Override
    public final Enum getEnumValueAt(Enum enumR, int i) {
        return FieldReader.readEnumValue(this, enumR, i);
    }

    @Override
    public final int getPrimitiveInt(int i) {
        return FieldReader.readPrimitiveInt(this, i);
    }

    @Override
    public final String getProperty(int i) {
        return FieldReader.readStringValue(this, i);
    }

    @Override
    public final long getPrimitiveLong(int i) {
        return FieldReader.readPrimitiveLong(this, i);
    }

    @Override
    public final TreeModel getStringOrDefault(int i) {
        return FieldReader.readTreeValue(this, i);
    }

    @Override
    public final ScopedView scopedView(NodeViewScope nodeViewScope) {
        return TreeHelper.scopedView(nodeViewScope, this);
    }

    @Override
    public final boolean isFieldSet(int i) {
        return FieldReader.hasFieldSet(this, i);
    }

    /**
     * Matching is plain equals against the given model.
     */
    @Override
    public final boolean objectMatches(TreeModel treeModel) {
        return equals(treeModel);
    }

    @Override
    public final boolean supportsField(int i) {
        // Reports support for any index, including keys that getDefaultValueOrParcelable would
        // reject.
        return true;
    }

    @Override
    public final Object getNodeValue(String fieldName) {
        return TreeHelper.nodeField(this, fieldName);
    }

    @Override
    public final void traverseTree(TreeVisitor treeVisitor) {
        // Visit the child trees and cache the resolved instances
        TrackMetadata trackMetadata = getMetadata();
        // A child missing from the tree comes back null and is skipped. The cache then stays null,
        // so later getters look it up again.
        if (trackMetadata != null) {
            trackMetadata.traverseTree(treeVisitor);
        }
        // Storing after the walk keeps the instance the visitor just saw, so later getters return
        // that same object.
        this.metadata = trackMetadata;
        // Original sound is walked after metadata, so a visitor sees the two subtrees in that
        // order.
        OriginalSoundDataIntf originalSoundData = getOriginalSound();
        if (originalSoundData != null) {
            originalSoundData.traverseTree(treeVisitor);
        }
        this.originalSound = originalSoundData;
    }

    @Override
    public final TreeModel fieldValue(String str, String str2, String str3, String str4, int i) {
        // This model is immutable: the edit hooks ignore their arguments and hand back this.
        return this;
    }

    @Override
    public final TreeModel removeField(int i) {
        return this;
    }

    @Override
    public final TreeModel resetField(int i) {
        return this;
    }

    @Override
    public final TreeModel clearField(int i) {
        return this;
    }

    @Override
    public final Map toFieldMap(UpdateOptions updateOptions) {
        // The linked map keeps insertion order, so entries come out as artist, metadata,
        // original_sound, track.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // Artist and track are read straight from the tree and written with putTree, bypassing any
        // cache and the update options.
        FieldMapWriter.putTree((TreeNode) getTreeValueByHashCode(-1409097913, ImmutablePandoArtistData.class), "artist", linkedHashMap);
        // The two cacheable children go through their getters, so an assigned cache value is what
        // gets written, and through putModel with the update options.
        FieldMapWriter.putModel(getMetadata(), updateOptions, "metadata", linkedHashMap);
        FieldMapWriter.putModel(getOriginalSound(), updateOptions, "original_sound", linkedHashMap);
        FieldMapWriter.putTree((TreeNode) getTreeValueByHashCode(110621003, ImmutablePandoTrackData.class), "track", linkedHashMap);
        // The mutable map is converted before it is returned, so callers receive the helper's
        // immutable form.
        return MapHelper.toImmutableMap(linkedHashMap);
    }

    @Override
    public final Object toMap(TreeVisitor treeVisitor) {
        // Both toMap overloads throw for this type; toFieldMap is the map conversion used by
        // updater.
        throw Unreachable.createAndThrow();
    }

    @Override
    public final Object toMap(GraphQLValue graphQLValue) {
        throw Unreachable.createAndThrow();
    }

    @Override
    public final TreeUpdaterJNI updater(UpdateOptions updateOptions) {
        // A fresh field map is built on each call, so the updater sees the current cache contents
        // for metadata and original_sound.
        Map fieldMap = toFieldMap(updateOptions);
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object update(Object obj, Function1 function1, int i) {
        // Applies the function to obj and returns its result; the int argument and this instance
        // play no part.
        return function1.invoke(obj);
    }

    @Override
    public final String getTypeName() {
        // The type name is a literal here, while the sibling models look theirs up in StringTable.
        return "XFBIGAudioSearchRowResult";
    }

    @Override
    public final boolean hasFieldValue(int i) {
        return FieldReader.hasFieldSet(this, i);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel writing is delegated entirely to the helper, and the flags argument is ignored.
        ParcelHelper.writeParcel(parcel, this);
    }
}
