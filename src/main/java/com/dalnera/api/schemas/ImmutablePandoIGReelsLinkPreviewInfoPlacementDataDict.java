/*
 * Gives read-only Java access to a tree node whose data sits behind the HybridData passed to the
 * constructor: a format string and two nested values, each read from BaseTreeModel by its own
 * fixed integer key. The two object getters pass a ModelFactory so the raw stored value is
 * converted before it is cast. Map views, lookup by hash and the tree updater all go through
 * MapBuilder, and the remaining accessors hand this instance to FieldGetters, ModelHelper or
 * ParcelWriter, which do the actual work. Edit-style calls return the same instance.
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
import X.ChildTree;
import X.MapBuilder;
import X.EnumHelper;
import X.ModelFactory;

import android.os.Parcel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict extends BaseTreeModel implements IGReelsLinkPreviewInfoPlacementDataDict {
    /**
     * Parceled copies are rebuilt through this static field, which must keep the name CREATOR
     * because that is the name Android's Parcelable mechanism looks up, paired with writeToParcel
     * below.
     */
    public static final ModelCreator CREATOR = new CreatorFactory(13);

    @Override
    public final String getFormat() {
        // The key picks which stored string is returned, so changing the constant makes the getter
        // read a different field, or one that is not there.
        return getStringValueByHashCode(-1268779017);
    }

    @Override
    public final ChildTree getChildTree() {
        // The ModelFactory converts the raw value before the cast, so if it produces anything
        // other than a ChildTree the cast fails at runtime with ClassCastException.
        return (ChildTree) getConvertedValueByHashCode(1792938725, new ModelFactory(164));
    }

    @Override
    public final NestedTree getNestedTree() {
        // This uses its own key and its own factory, and each key must stay with its factory:
        // swapping them would convert one field's data with the other field's factory.
        return (NestedTree) getConvertedValueByHashCode(-84625186, new ModelFactory(165));
    }

    public ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeNode clearField(int i) {
        // This and the other edit-style methods below ignore their arguments and return this same
        // instance, so a caller expecting an altered tree gets the unmodified model back.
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
        return StringTable.get(151);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked before ParcelWriter serializes the model, and the flags argument
        // is not passed on, so the output is the same whatever flags are given.
        ArgChecks.checkParcel(parcel);
        ParcelWriter.write(parcel, this);
    }

    @Override
    public final boolean hasFieldValue(int i) {
        // hasFieldValue and isFieldSet both call FieldGetters.isFieldSet with the same index, so
        // they always give the same answer.
        return FieldGetters.isFieldSet(this, i);
    }

    @Override
    public final FieldValue wrapValue(Object obj) {
        return ModelHelper.wrapValue(this, obj);
    }

    @Override
    public final Map asMap() {
        // asMap, toFieldMap, getFieldByHash and createTreeUpdater all use MapBuilder, which keeps
        // the map views and single-field lookup consistent with each other.
        return MapBuilder.toFieldMap(this);
    }

    @Override
    public final GraphQLData asGraphQLData(int index, String fieldName) {
        // Both conversion methods pass this, the name and the index to ModelFieldHelper.convert in
        // that order, even though their own parameter lists are reversed, so check the mapping
        // when editing either one.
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
        // This returns true for every index without reading the data, so it cannot show whether a
        // field holds a value; isFieldSet answers that.
        return true;
    }

    @Override
    public final TypeModelData getTypeModelData() {
        return TypeModelHelper.create(this);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return MapBuilder.getFieldByHash(this, i);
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
        // Each require accessor forwards to the FieldGetters method with the same name, and the
        // enum forms also pass along the caller's fallback value.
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
        Map fieldMap = MapBuilder.toFieldMap(this);
        // The updater is given a new MapBuilder map of the current fields together with this
        // model, so it starts from the same values asMap would return at that moment.
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public final TreeNode getOptionalTree(int i) {
        // Unlike the primitive getters above, the optional accessors return boxed types or lists,
        // which can hold null; what comes back for an absent field is decided in FieldGetters.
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
        return MapBuilder.toFieldMap(this);
    }

    @Override
    public final Object applyToField(Object obj, Function1 function1, int i) {
        ArgChecks.checkFunction(function1);
        // After the function is checked, it is applied to obj alone and its result is returned
        // unchanged, without reading or altering the model.
        return function1.invoke(obj);
    }

    @Override
    public final Object unwrap() {
        // unwrap never returns normally: it always ends by throwing the exception that
        // ThrowHelper.createAndThrow produces.
        throw ThrowHelper.createAndThrow();
    }
}
