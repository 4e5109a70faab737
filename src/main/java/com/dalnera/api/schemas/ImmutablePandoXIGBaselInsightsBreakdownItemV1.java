/*
 * Models one breakdown item as a read-only view over a native tree with three fields: a label
 * string read by key and two optional doubles, value and secondary value. Generic accessors
 * forward to shared reader helpers. Index lookups, the POJO map, the field map and the updater all
 * go through FieldMapHelper, so they are built the same way. toMap copies the three fields into a
 * plain XIGBaselInsightsBreakdownItemV1Impl, and the edit hooks return this unchanged.
 */
package com.dalnera.api.schemas;

import X.ErrorHelper;
import X.FieldAccessor;
import X.TreeHelper;
import X.StringTable;
import X.ParcelCreator;
import X.TreeModel;
import X.PandoTreeBase;
import X.TypeModelHelper;
import X.TreeCopy;
import X.ScopedView;
import X.OptionalFieldReader;
import X.FieldReader;
import X.FieldMapHelper;
import X.CreatorFactory;
import X.EnumHelper;

import android.os.Parcel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ImmutablePandoXIGBaselInsightsBreakdownItemV1 extends PandoTreeBase implements XIGBaselInsightsBreakdownItemV1 {
    /**
     * Parcelable creator; this model passes 2 to CreatorFactory, where the audio row passes 1 and
     * the display value passes 3.
     */
    public static final ParcelCreator CREATOR = new CreatorFactory(2);

    /**
     * Only the native handle is kept and the class has no cache fields, so every getter reads the
     * tree on each call.
     */
    public ImmutablePandoXIGBaselInsightsBreakdownItemV1(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final GraphQLData getFieldByIndex(int index, String fieldName) {
        // Both overloads forward to the same accessor with (this, name, index), differing only in
        // parameter order and return type.
        return FieldAccessor.fieldFor(this, fieldName, index);
    }

    @Override
    public final TreeModel getFieldByIndex(String fieldName, int index) {
        return FieldAccessor.fieldFor(this, fieldName, index);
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
        // Uses the same helper call as toFieldMap and updater, so all three produce the same field
        // map.
        return FieldMapHelper.fieldMap(this);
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

    @Override
    public final Object getDefaultValueOrParcelable(int i) {
        // This class has no key switch of its own; resolving an index to a field is left entirely
        // to FieldMapHelper.
        return FieldMapHelper.fieldByIndex(this, i);
    }

    @Override
    public final String getBreakdownLabel() {
        // Reads the label by a fixed key. toMap reads the same key directly, so the two must
        // change together.
        return getStringValueByHashCode(106079);
    }

    @Override
    public final Boolean getOptionalBooleanField(int i) {
        // Optional booleans, long objects, tree objects and parcel writing use
        // OptionalFieldReader, while the remaining readers use FieldReader.
        return OptionalFieldReader.readOptionalBoolean(this, i);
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
        return OptionalFieldReader.readLongObject(this, i);
    }

    @Override
    public final TreeModel getTreeObjectField(int i) {
        return OptionalFieldReader.readTreeObject(this, i);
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
    public final Double getValue() {
        // Boxed Double because the field is optional: an absent value comes back as null rather
        // than a default. toMap repeats this key.
        return getOptionalDoubleValueByHashCode(111972721);
    }

    @Override
    public final Double getSecondaryValue() {
        // Read with its own key, also repeated in toMap; it is likewise null when absent.
        return getOptionalDoubleValueByHashCode(1674909224);
    }

    @Override
    public final ScopedView scopedView(NodeViewScope nodeViewScope) {
        return TreeHelper.scopedView(nodeViewScope, this);
    }

    @Override
    public final boolean isFieldSet(int i) {
        return FieldReader.hasFieldSet(this, i);
    }

    @Override
    public final boolean objectMatches(TreeModel treeModel) {
        return equals(treeModel);
    }

    @Override
    public final boolean supportsField(int i) {
        // Claims support for every index, whatever its value.
        return true;
    }

    @Override
    public final Object getNodeValue(String fieldName) {
        return TreeHelper.nodeField(this, fieldName);
    }

    @Override
    public final TreeModel fieldValue(String str, String str2, String str3, String str4, int i) {
        // Edit hooks do nothing on this immutable model and return the same instance.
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
    public final Map toFieldMap() {
        return FieldMapHelper.fieldMap(this);
    }

    /**
     * Reads the three fields directly by key instead of through the getters.
     */
    @Override
    public final Object toMap() {
        String label = getStringValueByHashCode(106079);
        Double value = getOptionalDoubleValueByHashCode(111972721);
        Double secondaryValue = getOptionalDoubleValueByHashCode(1674909224);
        // The constructor takes value, secondary value, label, which is not the read order. Both
        // doubles are Double, so swapping them here would still compile and would silently mix
        // them up.
        return new XIGBaselInsightsBreakdownItemV1Impl(value, secondaryValue, label);
    }

    @Override
    public final TreeUpdaterJNI updater() {
        // The updater gets a freshly computed field map on each call, paired with this instance.
        return ErrorHelper.newTreeUpdater(this, FieldMapHelper.fieldMap(this));
    }

    @Override
    public final Object update(Object obj, Function1 function1, int i) {
        // Applying the function to obj is delegated; the int argument is unused.
        return ErrorHelper.applyFunction(obj, function1);
    }

    @Override
    public final String getTypeName() {
        // The type name comes from the shared string table at index 332, one below the
        // display-value model's 333.
        return StringTable.getString(332);
    }

    @Override
    public final boolean hasFieldValue(int i) {
        return FieldReader.hasFieldSet(this, i);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel writing goes through OptionalFieldReader, and the flags argument is ignored.
        OptionalFieldReader.writeParcel(parcel, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
