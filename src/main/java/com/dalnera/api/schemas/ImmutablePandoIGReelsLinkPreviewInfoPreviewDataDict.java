/*
 * Gives read-only Java access to a node backed by HybridData that holds two optional string lists,
 * a list of image-data models, a nested tree and a URL string, each read from BaseTreeModel by its
 * own fixed integer key. The image list is typed by passing
 * ImmutablePandoIGReelsLinkPreviewInfoImageDataDict.class, and the nested tree is converted
 * through a ModelFactory before it is cast. Map views, lookup by hash and the tree updater all use
 * MapBuilderAlt, and the other accessors forward to FieldGetters, ModelHelper and ParcelWriter.
 * Edit-style calls return the instance unchanged.
 */
package com.dalnera.api.schemas;

import X.ThrowHelper;
import X.ModelFieldHelper;
import X.ModelHelper;
import X.ModelCreator;
import X.TreeNode;
import X.TreeUpdaterCompanion;
import X.BaseTreeModel;
import X.StringTable;
import X.TypeModelHelper;
import X.ArgChecks;
import X.ParcelWriter;
import X.FieldValue;
import X.ScopedNode;
import X.FieldGetters;
import X.NestedTree;
import X.CreatorFactory;
import X.MapBuilderAlt;
import X.EnumHelper;
import X.ModelFactory;

import android.os.Parcel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict extends BaseTreeModel implements IGReelsLinkPreviewInfoPreviewDataDict {
    /**
     * Keep this field named CREATOR, because Android's Parcelable mechanism rebuilds parceled
     * copies through it, and it works together with writeToParcel below.
     */
    public static final ModelCreator CREATOR = new CreatorFactory(14);

    @Override
    public final List getPrimaryTexts() {
        // The optional-list lookup lets this field be absent from the data. The key here is
        // different from the one used for the secondary texts, and the two must not be swapped.
        return getOptionalStringListByHashCode(-1921319945);
    }

    @Override
    public final List getImageData() {
        // Passing the class tells BaseTreeModel which model type to build for each element, so
        // every entry comes back as an ImmutablePandoIGReelsLinkPreviewInfoImageDataDict instance.
        return getOptionalTreeListByHashCode(-1185250696, ImmutablePandoIGReelsLinkPreviewInfoImageDataDict.class);
    }

    @Override
    public final List getSecondaryTexts() {
        return getOptionalStringListByHashCode(-873453285);
    }

    @Override
    public final NestedTree getPreviewTree() {
        // The ModelFactory converts the stored value before the cast, so a factory that produces
        // something other than a NestedTree makes this getter fail with ClassCastException.
        return (NestedTree) getConvertedValueByHashCode(-896505829, new ModelFactory(166));
    }

    public ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict(HybridData hybridData) {
        // This class declares no fields of its own, so every getter reads through the HybridData
        // handed over here.
        super(hybridData);
    }

    @Override
    public final TreeNode clearField(int i) {
        // The edit-style methods here and below ignore their arguments and return this, so the
        // model is never changed through them.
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
        // The type name is taken from StringTable by a fixed index, not written as a literal.
        return StringTable.get(152);
    }

    @Override
    public final int describeContents() {
        // Zero marks the parceled form as holding no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ArgChecks.checkParcel(parcel);
        // ParcelWriter writes the whole model only after the parcel has been checked, and the
        // flags value is not forwarded.
        ParcelWriter.write(parcel, this);
    }

    @Override
    public final boolean hasFieldValue(int i) {
        // hasFieldValue and isFieldSet share the same FieldGetters call, so they cannot disagree.
        return FieldGetters.isFieldSet(this, i);
    }

    @Override
    public final FieldValue wrapValue(Object obj) {
        return ModelHelper.wrapValue(this, obj);
    }

    @Override
    public final Map asMap() {
        // This file uses MapBuilderAlt, not MapBuilder, and the same builder appears in
        // getFieldByHash, toFieldMap and createTreeUpdater; changing one call without the others
        // would let the map views drift apart.
        return MapBuilderAlt.toFieldMap(this);
    }

    @Override
    public final GraphQLData asGraphQLData(int index, String fieldName) {
        // Both conversion methods pass the name before the index to ModelFieldHelper.convert,
        // although their own parameters come in opposite orders.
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
        // This answers true for any index, known or not, and never reads the data.
        return true;
    }

    @Override
    public final TypeModelData getTypeModelData() {
        return TypeModelHelper.create(this);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Lookup by hash goes through the same MapBuilderAlt as the map views, so a value found
        // here matches the entry asMap gives for that field.
        return MapBuilderAlt.getFieldByHash(this, i);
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
        // Whether two trees count as the same is decided entirely by the inherited equals.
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
        // Each require accessor forwards to the FieldGetters method with the same name, and the
        // enum forms also pass the fallback along.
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
        Map fieldMap = MapBuilderAlt.toFieldMap(this);
        // The updater gets a new field map built from the current values, together with this model
        // itself.
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public final TreeNode getOptionalTree(int i) {
        // The optional accessors return boxed values or lists, which can be null; FieldGetters
        // decides what an absent field yields.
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
        // This returns the same kind of map as asMap, because both calls use MapBuilderAlt.
        return MapBuilderAlt.toFieldMap(this);
    }

    @Override
    public final Object applyToField(Object obj, Function1 function1, int i) {
        ArgChecks.checkFunction(function1);
        // The function is checked and then applied to obj alone; the model and the index play no
        // part in the result.
        return function1.invoke(obj);
    }

    @Override
    public final Object unwrap() {
        // No call to unwrap returns normally, because it always throws what
        // ThrowHelper.createAndThrow produces.
        throw ThrowHelper.createAndThrow();
    }

    @Override
    public final String getUrl() {
        // The URL is read under its own key, separate from the string lists above, so it can be
        // present or absent independently of them.
        return getStringValueByHashCode(116079);
    }
}
