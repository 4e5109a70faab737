package com.facebook.video.common.livestreaming.protocol;

/**
 * The share-to-public-channel payload of the live streaming protocol; no member is used.
 */
public class FacecastShareToPublicChannel {
}
