/*
 * Deserializer for FacecastShareToPublicChannel: the constructor passes 0 to FbJsonDeserializer
 * and names the handled class.
 */
package com.facebook.video.common.livestreaming.protocol;

import com.facebook.common.json.FbJsonDeserializer;

import java.util.Map;

public class FacecastShareToPublicChannelDeserializer extends FbJsonDeserializer {
    public static Map fieldTypeMap;

    public FacecastShareToPublicChannelDeserializer() {
        super(0);
        super.handledClass = FacecastShareToPublicChannel.class;
    }
}
