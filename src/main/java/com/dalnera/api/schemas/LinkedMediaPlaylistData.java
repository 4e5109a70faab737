package com.dalnera.api.schemas;

import X.OwnerTree;

/** A linked-media playlist. */
public interface LinkedMediaPlaylistData {
    Integer getCount();

    LinkedMediaPlaylistUserInfo getCreatorUserInfo();

    String getDescription();

    String getHeaderTitle();

    String getHeaderSubtitle();

    String getIconUrl();

    Integer getOrder();

    String getPlaylistId();

    OwnerTree getPlaylistSource();

    String getPlaylistTitle();

    String getPlaylistUrl();

    LinkedMediaPlaylistUserInfo getSharedByUserInfo();

    String getTitle();
}
