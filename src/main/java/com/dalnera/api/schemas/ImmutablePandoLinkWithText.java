/*
 * Exposes a link made of a text string and a URL string through the LinkWithText interface and the
 * PandoTree reader API, reading both values from the base model. Most readers forward this and the
 * key to shared helpers. getFieldValue is the exception: it dispatches on the two known keys
 * itself and throws for any other. toFieldMap puts the text entry first and then adds url through
 * ModelFieldReaders.withStringField; getFieldMap and createTreeUpdater reuse that map. mergeWith
 * yields a plain LinkWithTextImpl, and edit-style methods return this unchanged.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.EnumHelper;
import X.Exceptions;
import X.FieldReaders;
import X.ModelFieldReaders;
import X.NodeView;
import X.NullChecks;
import X.PandoCreator;
import X.PandoHelper;
import X.PandoModelBase;
import X.PandoTree;
import X.ParcelWriter;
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

import java.util.AbstractMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Final; it declares no fields of its own, so every getter reads through the base class.
 */
public final class ImmutablePandoLinkWithText extends PandoModelBase implements LinkWithText {
   /**
    * Parcel creator; index 21 sits between the logo model's 20 and the playlist model's 22.
    */
   public static final PandoCreator CREATOR = CreatorFactory.create(21);

   public ImmutablePandoLinkWithText(HybridData hybridData) {
      super(hybridData);
   }

   /**
    * Parameters arrive as (int, String) and are passed to TreeCasts.cast as (this, s, i), matching
    * asTree.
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

   @Override
   public final Enum resolveEnum(Enum value, Enum fallback) {
      return EnumHelper.resolve(value, fallback);
   }

   @Override
   public final Object getFieldByName(String s) {
      return TreeAccess.getFieldByName(this, s);
   }

   /**
    * Returns toFieldMap, so the result carries the text and url entries.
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
    * Like every readX, getOptional and getRequired method here, this passes this and the key
    * straight to FieldReaders without checking the key.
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
    * Checks url first, then text. For example, key 3556653 returns getText(), key 116079 returns
    * getUrl(), and a key such as 0 throws the error built by PandoHelper.unknownFieldError. Each
    * new field therefore needs its own branch here.
    */
   @Override
   public final Object getFieldValue(int i) {
      // 116079 is the hash of "url", 3556653 the hash of "text"
      if (i != 116079) {
         if (i != 3556653) {
            throw PandoHelper.unknownFieldError(i);
         }
         return getText();
      }
      return getUrl();
   }

   /**
    * Optional getters return nullable boxed types; the getRequired ones further down return
    * primitives for scalars.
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
    * Read through ModelFieldReaders with no key named here, unlike getUrl, which names key 116079
    * directly.
    */
   @Override
   public final String getText() {
      return ModelFieldReaders.getText(this);
   }

   @Override
   public final NodeView createNodeView(NodeViewScope scope) {
      return TreeAccess.createNodeView(scope, this);
   }

   /**
    * Shares FieldReaders.hasFieldValue with hasFieldValue, so both agree for every key.
    */
   @Override
   public final boolean hasField(int i) {
      return FieldReaders.hasFieldValue(this, i);
   }

   @Override
   public final boolean isSameTree(PandoTree other) {
      return equals(other);
   }

   /**
    * True for every key; it does not consult the two keys getFieldValue accepts.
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
    * This method and the withField methods ignore their arguments and return the same instance.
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
      // Text is put first. Then withStringField adds the url value under key 116079, and its
      // result is what the method returns.
      map.put("text", ModelFieldReaders.getText(this));
      return ModelFieldReaders.withStringField(this, "url", map, 116079);
   }

   @Override
   public final Object build() {
      throw Exceptions.createAndThrow();
   }

   /**
    * Seeds the updater with both the text and url entries from toFieldMap.
    */
   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterCompanion companion = TreeUpdaterJNI.Companion;
      return PandoHelper.createTreeUpdater(this, toFieldMap());
   }

   /**
    * The new LinkWithTextImpl takes its text and url from the argument; a null argument throws
    * NullPointerException at text.getText().
    */
   @Override
   public final LinkWithTextImpl mergeWith(LinkWithText text) {
      ModelFieldReaders.getText(this);
      getUrl();
      String mergedText = text.getText();
      String mergedUrl = text.getUrl();
      return new LinkWithTextImpl(mergedText, mergedUrl);
   }

   /**
    * Applies function to o through PandoHelper; this instance and i are not used.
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
    * Literal type name; the logo model fetches its name from StringPool instead.
    */
   @Override
   public final String getTypeName() {
      return "XDTLinkWithText";
   }

   /**
    * Uses the required-string reader, while toFieldMap adds the same key through withStringField.
    */
   @Override
   public final String getUrl() {
      return getRequiredStringByHashCode(116079);
   }

   @Override
   public final boolean hasFieldValue(int i) {
      return FieldReaders.hasFieldValue(this, i);
   }

   /**
    * Rejects a null parcel before ParcelWriter runs; the flags argument i is ignored.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      NullChecks.requireNonNull(parcel);
      ParcelWriter.write(parcel, this);
   }
}
