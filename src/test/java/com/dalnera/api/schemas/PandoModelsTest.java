package com.dalnera.api.schemas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testing.Json.nameFor;

import X.ChildTree;
import X.ImmutablePandoArtistData;
import X.NestedTree;
import X.OwnerTree;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.jni.HybridData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Json;

/** The nine models over trees of their own: typed fields, field maps, plain values, unknown keys, parcels. */
@RunWith(RobolectricTestRunner.class)
public class PandoModelsTest {
    private static HybridData tree(String json) {
        return new HybridData(Json.obj(json));
    }

    private static void survivesParcel(Parcelable model, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        parcel.recycle();
        assertNotSame(model, back);
        assertEquals(model, back);
    }

    @Test
    public void linkProviderLogo() {
        ImmutablePandoLinkProviderLogo logo = new ImmutablePandoLinkProviderLogo(tree("{'url':'https://l/1.png'}"));
        assertEquals("https://l/1.png", logo.getImageUrl().getUrl());
        assertEquals(Map.of("url", "https://l/1.png"), logo.toFieldMap());
        assertEquals(Map.of(), new ImmutablePandoLinkProviderLogo(tree("{}")).toFieldMap());
        assertEquals("https://l/1.png", logo.getFieldValue("url".hashCode()));
        assertThrows(UnsupportedOperationException.class, logo::build);
        survivesParcel(logo, ImmutablePandoLinkProviderLogo.CREATOR);
    }

    @Test
    public void linkWithText() {
        ImmutablePandoLinkWithText link = new ImmutablePandoLinkWithText(tree("{'url':'https://a','text':'A'}"));
        assertEquals("A", link.getText());
        assertEquals("A", link.getFieldValue("text".hashCode()));
        assertEquals(List.of("text", "url"), new ArrayList<>(link.toFieldMap().keySet()));
        assertEquals("https://a", link.toFieldMap().get("url"));
        LinkWithTextImpl merged = link.mergeWith(new ImmutablePandoLinkWithText(tree("{'url':'https://b','text':'B'}")));
        assertEquals("B", merged.text);
        assertEquals("https://b", merged.url);
        assertThrows(IllegalArgumentException.class, () -> link.getFieldValue("title".hashCode()));
        assertThrows(IllegalStateException.class, () -> new ImmutablePandoLinkWithText(tree("{}")).getUrl());
        survivesParcel(link, ImmutablePandoLinkWithText.CREATOR);
    }

    @Test
    public void linkedMediaPlaylistData() {
        ImmutablePandoLinkedMediaPlaylistData playlist = new ImmutablePandoLinkedMediaPlaylistData(tree("{'count':4,"
                + "'order':2,'creator_profile':{'name':'ann'},'" + nameFor(-2062432287) + "':{'name':'bo'},"
                + "'description':'D','" + nameFor(-522282207) + "':'H','playlist_id':'p1','playlist_source':'ELSEWHERE',"
                + "'playlist_thumbnail':'T','title':'Top'}"));
        assertEquals(Integer.valueOf(4), playlist.getCount());
        assertEquals("H", playlist.getHeaderTitle());
        assertEquals(OwnerTree.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, playlist.getPlaylistSource());
        assertEquals(Map.of("name", "ann"), ((ImmutablePandoLinkedMediaPlaylistUserInfo) playlist.getCreatorUserInfo()).fields());
        assertEquals("p1", playlist.getFieldValue("playlist_id".hashCode()));
        assertEquals(Map.of("name", "bo"), playlist.getFieldMap().get(nameFor(-2062432287)));
        LinkedMediaPlaylistDataImpl plain = (LinkedMediaPlaylistDataImpl) playlist.build();
        assertEquals(Map.of("name", "ann"), plain.creatorUserInfo.fields);
        assertEquals(Map.of("name", "bo"), plain.sharedByUserInfo.fields);
        assertEquals("T", plain.playlistTitle);
        assertEquals("Top", plain.title);
        survivesParcel(playlist, ImmutablePandoLinkedMediaPlaylistData.CREATOR);
    }

    @Test
    public void placementData() {
        ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict placement = new ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict(
                tree("{'format':'card','placement':{'x':1},'source_type':{'kind':'ad'}}"));
        assertEquals("card", placement.getFormat());
        assertEquals(Map.of("x", 1), ((ChildTree) placement.getChildTree()).fields());
        assertEquals(Map.of("kind", "ad"), ((NestedTree) placement.getNestedTree()).fields());
        assertEquals("card", placement.getFieldByHash("format".hashCode()));
        assertEquals(Map.of("x", 1), placement.toFieldMap().get("placement"));
        survivesParcel(placement, ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict.CREATOR);
    }

    @Test
    public void previewData() {
        ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict preview = new ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict(
                tree("{'" + nameFor(-1921319945) + "':['p'],'titles':['s1','s2'],'images':[{'url':'i1'},null,{'url':'i2'}]}"));
        assertEquals(List.of("p"), preview.getPrimaryTexts());
        assertEquals(List.of("s1", "s2"), preview.getSecondaryTexts());
        assertEquals(Map.of("url", "i2"), ((ImmutablePandoIGReelsLinkPreviewInfoImageDataDict) preview.getImageData().get(1)).fields());
        assertEquals(List.of("s1", "s2"), preview.asMap().get("titles"));
        survivesParcel(preview, ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict.CREATOR);
    }

    @Test
    public void midSceneCtaCardInfo() {
        ImmutablePandoIGReelsMidSceneCtaCardInfoDict card = new ImmutablePandoIGReelsMidSceneCtaCardInfoDict(
                tree("{'app_store_info':{'app_name':'Game'}}"));
        ImmutablePandoIGMobileAppInstallAppStoreInfoDict info = (ImmutablePandoIGMobileAppInstallAppStoreInfoDict) card.getAppStoreInfo();
        assertEquals(Map.of("app_name", "Game"), info.fields());
        assertEquals(info, card.getFieldByHash("app_store_info".hashCode()));
        assertEquals(Map.of("app_store_info", Map.of("app_name", "Game")), card.toFieldMap());
        assertThrows(IllegalArgumentException.class, () -> card.getFieldByHash("url".hashCode()));
        survivesParcel(card, ImmutablePandoIGReelsMidSceneCtaCardInfoDict.CREATOR);
    }

    @Test
    public void audioSearchRowResult() {
        ImmutablePandoXFBIGAudioSearchRowResult row = new ImmutablePandoXFBIGAudioSearchRowResult(
                tree("{'track':{'t':3},'original_sound':{'o':2},'metadata':{'m':1},'artist':{'name':'A'}}"));
        assertEquals(Map.of("m", 1), ((ImmutablePandoTrackMetadata) row.getMetadata()).fields());
        assertEquals(Map.of("o", 2), ((ImmutablePandoOriginalSoundData) row.getOriginalSound()).fields());
        assertEquals(Map.of("name", "A"), ((ImmutablePandoArtistData) row.getDefaultValueOrParcelable("artist".hashCode())).fields());
        assertEquals(Map.of("t", 3), ((ImmutablePandoTrackData) row.getDefaultValueOrParcelable("track".hashCode())).fields());
        assertThrows(IllegalArgumentException.class, () -> row.getDefaultValueOrParcelable("url".hashCode()));
        assertEquals(List.of("artist", "metadata", "original_sound", "track"), new ArrayList<>(row.toFieldMap(null).keySet()));
        List<Object> visited = new ArrayList<>();
        row.traverseTree(visited::add);
        assertEquals(List.of(row.getMetadata(), row.getOriginalSound()), visited);
        assertThrows(UnsupportedOperationException.class, () -> row.toMap((X.TreeVisitor) null));
        survivesParcel(row, ImmutablePandoXFBIGAudioSearchRowResult.CREATOR);
    }

    @Test
    public void insightsBreakdownItem() {
        ImmutablePandoXIGBaselInsightsBreakdownItemV1 item = new ImmutablePandoXIGBaselInsightsBreakdownItemV1(
                tree("{'key':'18-24','value':120,'value_percentage':37.5}"));
        assertEquals("18-24", item.getBreakdownLabel());
        assertEquals(Double.valueOf(120), item.getValue());
        XIGBaselInsightsBreakdownItemV1Impl plain = (XIGBaselInsightsBreakdownItemV1Impl) item.toMap();
        assertEquals(Double.valueOf(37.5), plain.secondaryValue);
        assertEquals(Map.of("key", "18-24", "value", 120, "value_percentage", 37.5), item.toFieldMap());
        assertEquals(37.5, item.getDefaultValueOrParcelable("value_percentage".hashCode()));
        survivesParcel(item, ImmutablePandoXIGBaselInsightsBreakdownItemV1.CREATOR);
    }

    @Test
    public void insightsDisplayValue() {
        ImmutablePandoXIGBaselInsightsDisplayValueV1 shown = new ImmutablePandoXIGBaselInsightsDisplayValueV1(
                tree("{'name':'reach','value':900,'delta':-0.5,'delta_trend':{'direction':'down'}}"));
        assertEquals("reach", shown.getName());
        assertEquals(Double.valueOf(-0.5), shown.getDelta());
        XIGBaselInsightsDisplayValueV1Impl plain = (XIGBaselInsightsDisplayValueV1Impl) shown.toMap();
        assertEquals(Map.of("direction", "down"), plain.deltaTrend.fields());
        assertTrue(shown.getPojoMap().containsKey("delta_trend"));
        survivesParcel(shown, ImmutablePandoXIGBaselInsightsDisplayValueV1.CREATOR);
    }
}
