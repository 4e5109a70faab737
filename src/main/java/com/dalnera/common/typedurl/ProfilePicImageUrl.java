package com.dalnera.common.typedurl;

/** A user's profile picture: its image URL and the user it belongs to. */
public final class ProfilePicImageUrl {
    public final SimpleImageUrl simpleImageUrl;
    public final String userId;

    public ProfilePicImageUrl(SimpleImageUrl simpleImageUrl, String userId) {
        this.simpleImageUrl = simpleImageUrl;
        this.userId = userId;
    }
}
