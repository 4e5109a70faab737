package com.dalnera.api.schemas;

import X.OwnerTree;

/** The plain value of a linked-media playlist. */
public final class LinkedMediaPlaylistDataImpl {
    public final OwnerTree playlistSource;
    public final LinkedMediaPlaylistUserInfoImpl creatorUserInfo;
    public final LinkedMediaPlaylistUserInfoImpl sharedByUserInfo;
    public final Integer count;
    public final Integer order;
    public final String description;
    public final String headerTitle;
    public final String headerSubtitle;
    public final String iconUrl;
    public final String playlistId;
    public final String playlistTitle;
    public final String playlistUrl;
    public final String title;

    public LinkedMediaPlaylistDataImpl(OwnerTree playlistSource, LinkedMediaPlaylistUserInfoImpl creatorUserInfo,
            LinkedMediaPlaylistUserInfoImpl sharedByUserInfo, Integer count, Integer order, String description,
            String headerTitle, String headerSubtitle, String iconUrl, String playlistId, String playlistTitle,
            String playlistUrl, String title) {
        this.playlistSource = playlistSource;
        this.creatorUserInfo = creatorUserInfo;
        this.sharedByUserInfo = sharedByUserInfo;
        this.count = count;
        this.order = order;
        this.description = description;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.iconUrl = iconUrl;
        this.playlistId = playlistId;
        this.playlistTitle = playlistTitle;
        this.playlistUrl = playlistUrl;
        this.title = title;
    }
}
