package com.facebook.video.common.livestreaming.protocol;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.JsonSerializerRegistry;

import org.junit.Test;

public class FacecastShareToPublicChannelSerializerTest {
    @Test
    public void loadingSerializerRegistersItAndDeserializerIsBound() throws Exception {
        Class.forName("com.facebook.video.common.livestreaming.protocol.FacecastShareToPublicChannelSerializer");
        assertTrue(JsonSerializerRegistry.serializerFor(FacecastShareToPublicChannel.class)
                instanceof FacecastShareToPublicChannelSerializer);
        assertSame(FacecastShareToPublicChannel.class, new FacecastShareToPublicChannelDeserializer().handledClass);
    }
}
