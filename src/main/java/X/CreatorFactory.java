package X;

import android.os.Parcel;

import com.dalnera.api.schemas.ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict;
import com.dalnera.api.schemas.ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict;
import com.dalnera.api.schemas.ImmutablePandoIGReelsMidSceneCtaCardInfoDict;
import com.dalnera.api.schemas.ImmutablePandoLinkProviderLogo;
import com.dalnera.api.schemas.ImmutablePandoLinkWithText;
import com.dalnera.api.schemas.ImmutablePandoLinkedMediaPlaylistData;
import com.dalnera.api.schemas.ImmutablePandoXFBIGAudioSearchRowResult;
import com.dalnera.api.schemas.ImmutablePandoXIGBaselInsightsBreakdownItemV1;
import com.dalnera.api.schemas.ImmutablePandoXIGBaselInsightsDisplayValueV1;
import com.google.gson.JsonParser;

import java.lang.reflect.Array;

/**
 * The parcel creator of each model, by its id: reads the tree's JSON text that {@link ParcelWriter}
 * wrote and wraps it in a new model of the same class.
 */
public final class CreatorFactory implements PandoCreator, ModelCreator, ParcelCreator {
    private final Class modelClass;

    public CreatorFactory(int id) {
        this.modelClass = modelClass(id);
    }

    public static PandoCreator create(int id) {
        return new CreatorFactory(id);
    }

    private static Class modelClass(int id) {
        switch (id) {
            case 1:
                return ImmutablePandoXFBIGAudioSearchRowResult.class;
            case 2:
                return ImmutablePandoXIGBaselInsightsBreakdownItemV1.class;
            case 3:
                return ImmutablePandoXIGBaselInsightsDisplayValueV1.class;
            case 13:
                return ImmutablePandoIGReelsLinkPreviewInfoPlacementDataDict.class;
            case 14:
                return ImmutablePandoIGReelsLinkPreviewInfoPreviewDataDict.class;
            case 15:
                return ImmutablePandoIGReelsMidSceneCtaCardInfoDict.class;
            case 20:
                return ImmutablePandoLinkProviderLogo.class;
            case 21:
                return ImmutablePandoLinkWithText.class;
            case 22:
                return ImmutablePandoLinkedMediaPlaylistData.class;
            default:
                throw new IllegalArgumentException("unknown model " + id);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return HybridTree.newModel(modelClass, JsonParser.parseString(parcel.readString()).getAsJsonObject());
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) Array.newInstance(modelClass, size);
    }
}
