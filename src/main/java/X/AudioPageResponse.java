package X;

import com.dalnera.music.common.model.MusicAssetModel;

import java.util.List;

/** One audio pivot page: paging, the audio and its header, and the page's media. */
public final class AudioPageResponse {
    public PagingInfo pagingInfo;
    public boolean attributionHidden;
    public AudioModel audioModel;
    public boolean headerFlag;
    public String headerText;
    public MusicAssetModel musicAsset;
    public List items;
}
