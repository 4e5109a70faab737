/*
 * Registers an instance as the serializer for FacecastShareToPublicChannel when the class is first
 * initialized.
 */
package com.facebook.video.common.livestreaming.protocol;

import X.JsonSerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FacecastShareToPublicChannelSerializer extends JsonSerializer {
    static {
        JsonSerializerRegistry.registerSerializer(new FacecastShareToPublicChannelSerializer(0), FacecastShareToPublicChannel.class);
    }

    public FacecastShareToPublicChannelSerializer() {
        super(0);
    }

    /**
     * The int argument is ignored; both constructors do the same.
     */
    public FacecastShareToPublicChannelSerializer(int unused) {
        super(0);
    }
}
