/*
 * Wraps a node backed by HybridData whose single known field is an app store info subtree, read by
 * a fixed key as an ImmutablePandoIGMobileAppInstallAppStoreInfoDict. Unlike the two models above,
 * which use a shared map builder, this class builds its own field map: toFieldMap puts that one
 * subtree under "app_store_info" and returns a copy, and both asMap and createTreeUpdater call it,
 * so all three see the same entries. getFieldByHash answers only the app store key. The other
 * accessors forward to FieldGetters, ModelHelper and ParcelWriter, and edit-style calls return
 * this.
 */
package com.dalnera.api.schemas;

import X.ThrowHelper;
import X.ErrorHelper;
import X.ModelFieldHelper;
import X.ModelHelper;
import X.ImmutableMaps;
import X.ModelCreator;
import X.TreeNode;
import X.TreeUpdaterCompanion;
import X.MapHelper;
import X.BaseTreeModel;
import X.TypeModelHelper;
import X.ArgChecks;
import X.ParcelWriter;
import X.FieldValue;
import X.ScopedNode;
import X.FieldGetters;
import X.CreatorFactory;
import X.EnumHelper;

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

public final class ImmutablePandoIGReelsMidSceneCtaCardInfoDict extends BaseTreeModel implements IGReelsMidSceneCtaCardInfoDict {
    /**
     * Keep the name CREATOR, because Android's Parcelable mechanism rebuilds parceled copies
     * through it, and it pairs with writeToParcel below.
     */
    public static final ModelCreator CREATOR = new CreatorFactory(15);

    @Override
    public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
        // The same key is tested in getFieldByHash, so both places must change together. Passing
        // the class makes BaseTreeModel build the subtree as that model type, and the result is
        // then cast to the interface.
        return (IGMobileAppInstallAppStoreInfoDict) getTreeValueByHashCode(-1008634326, ImmutablePandoIGMobileAppInstallAppStoreInfoDict.class);
    }

    public ImmutablePandoIGReelsMidSceneCtaCardInfoDict(HybridData hybridData) {
        // The HybridData passed in is what every getter reads, because this class adds no fields.
        super(hybridData);
    }

    @Override
    public final TreeNode clearField(int i) {
        // Like the other edit-style methods here, this ignores its arguments and returns the same
        // unmodified instance.
        return this;
    }

    @Override
    public final TreeNode withFragment(String str, String str2, String str3, String str4, int i) {
        return this;
    }

    @Override
    public final TreeNode removeField(int i) {
        return this;
    }

    @Override
    public final TreeNode resetField(int i) {
        return this;
    }

    @Override
    public final String getTypeName() {
        // Unlike the other two models, this one returns its type name as a literal, so editing the
        // string changes what getTypeName reports.
        return "XDTIGReelsMidSceneCtaCardInfoDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ArgChecks.checkParcel(parcel);
        // The parcel is checked first, then ParcelWriter writes the model; the flags value is not
        // used.
        ParcelWriter.write(parcel, this);
    }

    @Override
    public final boolean hasFieldValue(int i) {
        // This shares its FieldGetters call with isFieldSet, so the two always agree.
        return FieldGetters.isFieldSet(this, i);
    }

    @Override
    public final FieldValue wrapValue(Object obj) {
        return ModelHelper.wrapValue(this, obj);
    }

    @Override
    public final Map asMap() {
        // The map view is whatever toFieldMap builds, so a field added there shows up here too.
        return toFieldMap();
    }

    @Override
    public final GraphQLData asGraphQLData(int index, String fieldName) {
        return ModelFieldHelper.convert(this, fieldName, index);
    }

    @Override
    public final TreeNode asTreeNode(String fieldName, int index) {
        return ModelFieldHelper.convert(this, fieldName, index);
    }

    @Override
    public final ScopedNode scopedView(NodeViewScope nodeViewScope) {
        return ModelHelper.scopedView(nodeViewScope, this);
    }

    @Override
    public final boolean supportsField(int i) {
        // This is true for every index, including the keys that getFieldByHash rejects.
        return true;
    }

    @Override
    public final TypeModelData getTypeModelData() {
        return TypeModelHelper.create(this);
    }

    // Only the app store info field is known to this model.
    @Override
    public final Object getFieldByHash(int i) {
        // For example, passing -1008634326 returns the same object as getAppStoreInfo, while any
        // other hash code goes straight to the error below.
        if (i == -1008634326) {
            return getAppStoreInfo();
        }
        // The error is built by ErrorHelper.unknownFieldError with the rejected hash code and then
        // thrown here.
        throw ErrorHelper.unknownFieldError(i);
    }

    @Override
    public final boolean isFieldSet(int i) {
        return FieldGetters.isFieldSet(this, i);
    }

    @Override
    public final Enum resolveEnum(Enum first, Enum second) {
        return EnumHelper.resolve(first, second);
    }

    @Override
    public final boolean isSameTree(TreeNode treeNode) {
        return equals(treeNode);
    }

    @Override
    public final boolean getBooleanField(int i) {
        return FieldGetters.getBooleanField(this, i);
    }

    @Override
    public final double getDoubleField(int i) {
        return FieldGetters.getDoubleField(this, i);
    }

    @Override
    public final Object resolveField(String fieldName) {
        return ModelHelper.resolveField(this, fieldName);
    }

    @Override
    public final long getLongField(int i) {
        return FieldGetters.getLongField(this, i);
    }

    @Override
    public final int getIntField(int i) {
        return FieldGetters.getIntField(this, i);
    }

    @Override
    public final ImmutableList getListField(int i) {
        return FieldGetters.getListField(this, i);
    }

    @Override
    public final Object lookupField(String fieldName) {
        return ModelHelper.lookupField(this, fieldName);
    }

    @Override
    public final TreeNode requireTree(int i) {
        return FieldGetters.requireTree(this, i);
    }

    @Override
    public final long requireLong(int i) {
        return FieldGetters.requireLong(this, i);
    }

    @Override
    public final String requireString(int i) {
        return FieldGetters.requireString(this, i);
    }

    @Override
    public final int requireInt(int i) {
        return FieldGetters.requireInt(this, i);
    }

    @Override
    public final double requireDouble(int i) {
        return FieldGetters.requireDouble(this, i);
    }

    @Override
    public final ImmutableList requireStringList(int i) {
        return FieldGetters.requireStringList(this, i);
    }

    @Override
    public final Enum requireEnum(Enum fallback, int i) {
        return FieldGetters.requireEnum(this, fallback, i);
    }

    @Override
    public final ImmutableList requireIntList(int i) {
        return FieldGetters.requireIntList(this, i);
    }

    @Override
    public final ImmutableList requireDoubleList(int i) {
        return FieldGetters.requireDoubleList(this, i);
    }

    @Override
    public final boolean requireBoolean(int i) {
        return FieldGetters.requireBoolean(this, i);
    }

    @Override
    public final ImmutableList requireBooleanList(int i) {
        return FieldGetters.requireBooleanList(this, i);
    }

    @Override
    public final ImmutableList requireEnumList(Enum fallback, int i) {
        return FieldGetters.requireEnumList(this, fallback, i);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterCompanion companion = TreeUpdaterJNI.Companion;
        // The updater starts from the same one-entry map that toFieldMap builds, paired with this
        // model.
        Map fieldMap = toFieldMap();
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public final TreeNode getOptionalTree(int i) {
        return FieldGetters.getOptionalTree(this, i);
    }

    @Override
    public final Long getOptionalLong(int i) {
        return FieldGetters.getOptionalLong(this, i);
    }

    @Override
    public final String getOptionalString(int i) {
        return FieldGetters.getOptionalString(this, i);
    }

    @Override
    public final Integer getOptionalInt(int i) {
        return FieldGetters.getOptionalInt(this, i);
    }

    @Override
    public final Enum getOptionalEnum(Enum fallback, int i) {
        return FieldGetters.getOptionalEnum(this, fallback, i);
    }

    @Override
    public final Double getOptionalDouble(int i) {
        return FieldGetters.getOptionalDouble(this, i);
    }

    @Override
    public final ImmutableList getOptionalStringList(int i) {
        return FieldGetters.getOptionalStringList(this, i);
    }

    @Override
    public final ImmutableList getOptionalLongList(int i) {
        return FieldGetters.getOptionalLongList(this, i);
    }

    @Override
    public final ImmutableList getOptionalIntList(int i) {
        return FieldGetters.getOptionalIntList(this, i);
    }

    @Override
    public final ImmutableList getOptionalDoubleList(int i) {
        return FieldGetters.getOptionalDoubleList(this, i);
    }

    @Override
    public final ImmutableList getOptionalEnumList(Enum fallback, int i) {
        return FieldGetters.getOptionalEnumList(this, fallback, i);
    }

    @Override
    public final ImmutableList getOptionalBooleanList(int i) {
        return FieldGetters.getOptionalBooleanList(this, i);
    }

    @Override
    public final Boolean getOptionalBoolean(int i) {
        return FieldGetters.getOptionalBoolean(this, i);
    }

    @Override
    public final Map toFieldMap() {
        // LinkedHashMap keeps insertion order, so fields come out in the order they are put; at
        // present there is only one.
        LinkedHashMap map = new LinkedHashMap();
        // The subtree is read fresh from the data on each call, and MapHelper.putTree decides how
        // it is stored under the "app_store_info" key.
        MapHelper.putTree(getAppStoreInfo(), "app_store_info", map);
        // Callers get the map from ImmutableMaps.copyOf rather than the local builder map, and
        // each call builds a new one from the current value.
        return ImmutableMaps.copyOf(map);
    }

    @Override
    public final Object applyToField(Object obj, Function1 function1, int i) {
        ArgChecks.checkFunction(function1);
        // The function is checked and then applied to obj alone; the model and the index do not
        // affect the result.
        return function1.invoke(obj);
    }

    @Override
    public final Object unwrap() {
        // unwrap never returns normally, because it always ends by throwing what
        // ThrowHelper.createAndThrow produces.
        throw ThrowHelper.createAndThrow();
    }
}
