package X;

import com.dalnera.music.common.model.MusicAssetModel;

public final class AudioPageHeader {
    public boolean headerFlag;
    public AudioModel audioModel;
    public String headerText;
    public MusicAssetModel musicAsset;
}
