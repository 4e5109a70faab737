/*
 * Exposes linked-playlist metadata, thirteen values in all, through the LinkedMediaPlaylistData
 * interface and the PandoTree reader API. Most getters read a value by integer key from the base
 * model. The two nested user-info trees are read as ImmutablePandoLinkedMediaPlaylistUserInfo, and
 * the playlist source is read as an enum with a fallback. The field map, getFieldValue and the
 * tree updater all go through FieldMaps instead of code in this class. build turns the tree into a
 * plain LinkedMediaPlaylistDataImpl, building each nested user-info tree first; edit-style methods
 * return this unchanged.
 */
package com.dalnera.api.schemas;

import X.Buildable;
import X.CreatorFactory;
import X.EnumHelper;
import X.FieldMaps;
import X.FieldReaders;
import X.ModelFieldReaders;
import X.NodeView;
import X.NullChecks;
import X.OwnerTree;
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

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Final and declares no fields; every getter reads from the base model.
 */
public final class ImmutablePandoLinkedMediaPlaylistData extends PandoModelBase implements LinkedMediaPlaylistData {
   /**
    * Parcel creator with index 22; the link and logo models here use 21 and 20.
    */
   public static final PandoCreator CREATOR = CreatorFactory.create(22);

   public ImmutablePandoLinkedMediaPlaylistData(HybridData hybridData) {
      super(hybridData);
   }

   /**
    * The (int, String) parameters are passed to TreeCasts.cast as (this, s, i), the same order
    * asTree uses.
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
    * getFieldMap, toFieldMap and createTreeUpdater all call FieldMaps.toFieldMap(this), so they
    * see the same map.
    */
   @Override
   public final Map getFieldMap() {
      return FieldMaps.toFieldMap(this);
   }

   @Override
   public final TypeModelData getTypeModelData() {
      return TypeModelHelper.create(this);
   }

   /**
    * This method and every readX, getOptional and getRequired method forward this and the key
    * unchanged to FieldReaders.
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
    * Returned boxed, as getOptionalIntValueByHashCode gives it. build reads the same key and
    * passes the value on without unboxing, as it does for order.
    */
   @Override
   public final Integer getCount() {
      return getOptionalIntValueByHashCode(94851343);
   }

   /**
    * The class argument names the model type for the nested tree. getSharedByUserInfo reads
    * another key into the same type, and build converts both with build().
    */
   @Override
   public final LinkedMediaPlaylistUserInfo getCreatorUserInfo() {
      return (LinkedMediaPlaylistUserInfo) getTreeValueByHashCode(1018152086,
            ImmutablePandoLinkedMediaPlaylistUserInfo.class);
   }

   /**
    * Each string getter names its own key. build repeats the same literal keys instead of calling
    * these getters, so a changed key must be changed in both places.
    */
   @Override
   public final String getDescription() {
      return getStringValueByHashCode(-1724546052);
   }

   @Override
   public final String getHeaderTitle() {
      return getStringValueByHashCode(-522282207);
   }

   @Override
   public final String getHeaderSubtitle() {
      return getStringValueByHashCode(1269265474);
   }

   /**
    * Resolved by FieldMaps rather than by a switch on known keys as in ImmutablePandoLinkWithText.
    */
   @Override
   public final Object getFieldValue(int i) {
      return FieldMaps.getFieldValue(this, i);
   }

   @Override
   public final String getIconUrl() {
      return getStringValueByHashCode(-1443650084);
   }

   /**
    * Optional getters return nullable boxed types; the getRequired family below returns primitives
    * for scalars.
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
   public final Integer getOrder() {
      return getOptionalIntValueByHashCode(106006350);
   }

   @Override
   public final String getPlaylistId() {
      return getStringValueByHashCode(-2059483480);
   }

   /**
    * Reads the enum under its key with the fallback from ModelFieldReaders.enumFallback(183) and
    * casts it to OwnerTree. build calls this getter, so the cast and the fallback apply there too.
    */
   @Override
   public final OwnerTree getPlaylistSource() {
      return (OwnerTree) getEnumByHashCode(-1215458520, ModelFieldReaders.enumFallback(183));
   }

   @Override
   public final String getPlaylistTitle() {
      return getStringValueByHashCode(-121426241);
   }

   @Override
   public final String getPlaylistUrl() {
      return getStringValueByHashCode(-1718428793);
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

   @Override
   public final LinkedMediaPlaylistUserInfo getSharedByUserInfo() {
      return (LinkedMediaPlaylistUserInfo) getTreeValueByHashCode(-2062432287,
            ImmutablePandoLinkedMediaPlaylistUserInfo.class);
   }

   /**
    * Read through ModelFieldReaders with no key named in this class; build uses the same call.
    */
   @Override
   public final String getTitle() {
      return ModelFieldReaders.getTitle(this);
   }

   @Override
   public final NodeView createNodeView(NodeViewScope scope) {
      return TreeAccess.createNodeView(scope, this);
   }

   /**
    * hasField and hasFieldValue both use FieldReaders.hasFieldValue, so they agree for every key.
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
    * True for any key, including keys outside the thirteen this model reads.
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
    * This method and the withField methods ignore their arguments and hand back the same instance.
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
      return FieldMaps.toFieldMap(this);
   }

   /**
    * Reads every value once, then converts the two nested user-info trees with their own build(),
    * each cast to LinkedMediaPlaylistUserInfoImpl. For example, with a creator set and no sharer,
    * creatorImpl is a built impl and sharedByImpl is null.
    */
   @Override
   public final Object build() {
      Integer count = getOptionalIntValueByHashCode(94851343);
      Buildable creator = getCreatorUserInfo();
      // The null check keeps a missing creator from calling build on null; the constructor gets
      // null instead.
      LinkedMediaPlaylistUserInfoImpl creatorImpl = creator != null ? (LinkedMediaPlaylistUserInfoImpl) creator.build() : null;
      String description = getStringValueByHashCode(-1724546052);
      String headerTitle = getStringValueByHashCode(-522282207);
      String headerSubtitle = getStringValueByHashCode(1269265474);
      String iconUrl = getStringValueByHashCode(-1443650084);
      Integer order = getOptionalIntValueByHashCode(106006350);
      String playlistId = getStringValueByHashCode(-2059483480);
      OwnerTree playlistSource = getPlaylistSource();
      String playlistTitle = getStringValueByHashCode(-121426241);
      String playlistUrl = getStringValueByHashCode(-1718428793);
      Buildable sharedBy = getSharedByUserInfo();
      LinkedMediaPlaylistUserInfoImpl sharedByImpl = sharedBy != null ? (LinkedMediaPlaylistUserInfoImpl) sharedBy.build() : null;
      String title = ModelFieldReaders.getTitle(this);
      // Argument order differs from read order. Source, creator, sharer, count and order come
      // first, then the eight strings with title last, and this order must match the
      // LinkedMediaPlaylistDataImpl constructor.
      return new LinkedMediaPlaylistDataImpl(playlistSource, creatorImpl, sharedByImpl, count,
            order, description, headerTitle, headerSubtitle,
            iconUrl, playlistId, playlistTitle, playlistUrl, title);
   }

   /**
    * Seeds the updater with FieldMaps.toFieldMap(this), the same map toFieldMap returns.
    */
   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterCompanion companion = TreeUpdaterJNI.Companion;
      return PandoHelper.createTreeUpdater(this, FieldMaps.toFieldMap(this));
   }

   /**
    * Applies function to o through PandoHelper without using this instance or i.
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
    * Literal type name, returned without reading the tree.
    */
   @Override
   public final String getTypeName() {
      return "XDTLinkedMediaPlaylistData";
   }

   @Override
   public final boolean hasFieldValue(int i) {
      return FieldReaders.hasFieldValue(this, i);
   }

   /**
    * Rejects a null parcel before ParcelWriter writes this model; the flags argument i is unused.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      NullChecks.requireNonNull(parcel);
      ParcelWriter.write(parcel, this);
   }
}
