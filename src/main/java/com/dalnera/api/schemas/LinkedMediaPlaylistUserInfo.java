package com.dalnera.api.schemas;

import X.Buildable;

/** A playlist's user. */
public interface LinkedMediaPlaylistUserInfo extends Buildable {
}
