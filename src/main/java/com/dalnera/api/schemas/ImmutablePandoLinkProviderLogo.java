/*
 * Exposes a logo record, whose only field read here is an image URL, through the LinkProviderLogo
 * interface and the generic PandoTree reader API. The class declares no fields of its own. Each
 * typed reader hands this and an integer field key to shared helpers such as FieldReaders,
 * TreeAccess and TreeCasts. getImageUrl and toFieldMap both read the image URL under key 116079,
 * and getFieldMap and createTreeUpdater both build on toFieldMap. Methods named like edits return
 * this unchanged, and Parcel support goes through ParcelWriter and the CREATOR built with index
 * 20.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.EnumHelper;
import X.Exceptions;
import X.FieldReaders;
import X.IndexedFieldHelper;
import X.MapUtils;
import X.NodeView;
import X.NullChecks;
import X.PandoCreator;
import X.PandoHelper;
import X.PandoModelBase;
import X.PandoTree;
import X.ParcelWriter;
import X.StringPool;
import X.TreeAccess;
import X.TreeCasts;
import X.TreeRef;
import X.TreeUpdaterCompanion;
import X.TypeModelHelper;

import android.os.Parcel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Final, so none of the forwarding overrides below can be replaced; instances are built only from
 * a HybridData handle.
 */
public final class ImmutablePandoLinkProviderLogo extends PandoModelBase implements LinkProviderLogo {
   /**
    * Parcel creator for this model; CreatorFactory gets index 20 here, while the sibling models in
    * this package pass 21 and 22, so each type keeps its own index.
    */
   public static final PandoCreator CREATOR = CreatorFactory.create(20);

   public ImmutablePandoLinkProviderLogo(HybridData hybridData) {
      super(hybridData);
   }

   /**
    * Takes (int, String) but passes them to TreeCasts.cast as (this, s, i), the same order asTree
    * uses for its (String, int) parameters.
    */
   @Override
   public final GraphQLData asGraphQLData(int i, String s) {
      return TreeCasts.cast(this, s, i);
   }

   @Override
   public final PandoTree asTree(String s, int i) {
      return TreeCasts.cast(this, s, i);
   }

   @Override
   public final TreeRef toTreeRef(Object o) {
      return TreeAccess.toTreeRef(this, o);
   }

   /**
    * Pure pass-through to EnumHelper; it reads no state of this instance.
    */
   @Override
   public final Enum resolveEnum(Enum value, Enum fallback) {
      return EnumHelper.resolve(value, fallback);
   }

   @Override
   public final Object getFieldByName(String s) {
      return TreeAccess.getFieldByName(this, s);
   }

   /**
    * Same map as toFieldMap, so it holds at most the url entry.
    */
   @Override
   public final Map getFieldMap() {
      return toFieldMap();
   }

   @Override
   public final TypeModelData getTypeModelData() {
      return TypeModelHelper.create(this);
   }

   /**
    * This reader and every readX, getOptional and getRequired method below pass this and the key
    * unchanged to FieldReaders; no key is checked here, so an unknown key gets whatever
    * FieldReaders does with it.
    */
   @Override
   public final boolean readBoolean(int i) {
      return FieldReaders.readBoolean(this, i);
   }

   @Override
   public final ImmutableList readList(int i) {
      return FieldReaders.readList(this, i);
   }

   @Override
   public final double readDouble(int i) {
      return FieldReaders.readDouble(this, i);
   }

   @Override
   public final int readInt(int i) {
      return FieldReaders.readInt(this, i);
   }

   @Override
   public final long readLong(int i) {
      return FieldReaders.readLong(this, i);
   }

   /**
    * Goes through IndexedFieldHelper rather than switching on known keys, unlike getFieldValue in
    * ImmutablePandoLinkWithText.
    */
   @Override
   public final Object getFieldValue(int i) {
      return IndexedFieldHelper.getFieldValue(this, i);
   }

   /**
    * Optional getters return boxed types, which can carry null, while the getRequired family
    * returns primitives for the scalar cases.
    */
   @Override
   public final Boolean getOptionalBoolean(int i) {
      return FieldReaders.getOptionalBoolean(this, i);
   }

   @Override
   public final ImmutableList getOptionalBooleanList(int i) {
      return FieldReaders.getOptionalBooleanList(this, i);
   }

   @Override
   public final ImmutableList getOptionalEnumList(Enum e, int i) {
      return FieldReaders.getOptionalEnumList(this, e, i);
   }

   @Override
   public final ImmutableList getOptionalDoubleList(int i) {
      return FieldReaders.getOptionalDoubleList(this, i);
   }

   @Override
   public final ImmutableList getOptionalIntList(int i) {
      return FieldReaders.getOptionalIntList(this, i);
   }

   @Override
   public final ImmutableList getOptionalLongList(int i) {
      return FieldReaders.getOptionalLongList(this, i);
   }

   @Override
   public final ImmutableList getOptionalStringList(int i) {
      return FieldReaders.getOptionalStringList(this, i);
   }

   @Override
   public final Double getOptionalDouble(int i) {
      return FieldReaders.getOptionalDouble(this, i);
   }

   @Override
   public final Enum getOptionalEnum(Enum e, int i) {
      return FieldReaders.getOptionalEnum(this, e, i);
   }

   @Override
   public final Integer getOptionalInt(int i) {
      return FieldReaders.getOptionalInt(this, i);
   }

   @Override
   public final String getOptionalString(int i) {
      return FieldReaders.getOptionalString(this, i);
   }

   @Override
   public final Long getOptionalLong(int i) {
      return FieldReaders.getOptionalLong(this, i);
   }

   @Override
   public final PandoTree getOptionalTree(int i) {
      return FieldReaders.getOptionalTree(this, i);
   }

   @Override
   public final boolean getRequiredBoolean(int i) {
      return FieldReaders.getRequiredBoolean(this, i);
   }

   @Override
   public final ImmutableList getRequiredBooleanList(int i) {
      return FieldReaders.getRequiredBooleanList(this, i);
   }

   @Override
   public final ImmutableList getRequiredEnumList(Enum e, int i) {
      return FieldReaders.getRequiredEnumList(this, e, i);
   }

   @Override
   public final ImmutableList getRequiredDoubleList(int i) {
      return FieldReaders.getRequiredDoubleList(this, i);
   }

   @Override
   public final ImmutableList getRequiredIntList(int i) {
      return FieldReaders.getRequiredIntList(this, i);
   }

   @Override
   public final ImmutableList getRequiredStringList(int i) {
      return FieldReaders.getRequiredStringList(this, i);
   }

   @Override
   public final double getRequiredDouble(int i) {
      return FieldReaders.getRequiredDouble(this, i);
   }

   @Override
   public final Enum getRequiredEnum(Enum e, int i) {
      return FieldReaders.getRequiredEnum(this, e, i);
   }

   @Override
   public final int getRequiredInt(int i) {
      return FieldReaders.getRequiredInt(this, i);
   }

   @Override
   public final String getRequiredString(int i) {
      return FieldReaders.getRequiredString(this, i);
   }

   @Override
   public final long getRequiredLong(int i) {
      return FieldReaders.getRequiredLong(this, i);
   }

   @Override
   public final PandoTree getRequiredTree(int i) {
      return FieldReaders.getRequiredTree(this, i);
   }

   /**
    * Reads the same key 116079 that toFieldMap stores under "url"; toFieldMap treats a null result
    * from this lookup as no entry.
    */
   @Override
   public final ImageUrl getImageUrl() {
      return getImageUrlByHashCode(116079);
   }

   @Override
   public final NodeView createNodeView(NodeViewScope scope) {
      return TreeAccess.createNodeView(scope, this);
   }

   /**
    * hasField and hasFieldValue both call FieldReaders.hasFieldValue, so they answer alike for
    * every key.
    */
   @Override
   public final boolean hasField(int i) {
      return FieldReaders.hasFieldValue(this, i);
   }

   /**
    * Reduces to equals, so its meaning follows whatever equality the base class provides.
    */
   @Override
   public final boolean isSameTree(PandoTree other) {
      return equals(other);
   }

   /**
    * Returns true for any key, even keys this type lacks; the readers alone decide what an absent
    * key yields.
    */
   @Override
   public final boolean canReadField(int i) {
      return true;
   }

   @Override
   public final Object resolveFieldByName(String s) {
      return TreeAccess.resolveFieldByName(this, s);
   }

   /**
    * This method and the three withField methods ignore their arguments and return the same
    * instance, so none of these calls changes it.
    */
   @Override
   public final PandoTree updateStrings(String s, String s1, String s2, String s3, int i) {
      return this;
   }

   @Override
   public final PandoTree withFieldCleared(int i) {
      return this;
   }

   @Override
   public final PandoTree withFieldReset(int i) {
      return this;
   }

   @Override
   public final PandoTree withFieldRemoved(int i) {
      return this;
   }

   @Override
   public final Map toFieldMap() {
      AbstractMap map = PandoHelper.newLinkedMap();
      ImageUrl url = getImageUrlByHashCode(116079);
      // A missing URL leaves the map empty rather than adding a null. With an image set, the map
      // holds one "url" entry whose value is the string from getUrl(), not the ImageUrl object.
      if (url != null) {
         map.put("url", url.getUrl());
      }
      return MapUtils.copyOf(map);
   }

   @Override
   public final Object build() {
      throw Exceptions.createAndThrow();
   }

   /**
    * The updater starts from toFieldMap, so it is seeded with at most the url entry.
    */
   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterCompanion companion = TreeUpdaterJNI.Companion;
      return PandoHelper.createTreeUpdater(this, toFieldMap());
   }

   /**
    * Applies function to o through PandoHelper; this instance and i take no part.
    */
   @Override
   public final Object applyTransform(Object o, Function1 function, int i) {
      return PandoHelper.applyTransform(o, function);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * The type name comes from StringPool slot 114 instead of a literal like the one the sibling
    * models return.
    */
   @Override
   public final String getTypeName() {
      return StringPool.get(114);
   }

   @Override
   public final boolean hasFieldValue(int i) {
      return FieldReaders.hasFieldValue(this, i);
   }

   /**
    * The parcel is checked for null before anything is written; the flags argument i is not used.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      NullChecks.requireNonNull(parcel);
      ParcelWriter.write(parcel, this);
   }
}
