package com.facebook.traffic.nts.providers.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.facebook.jni.HybridData;
import com.facebook.traffic.nts.providers.http.lib.MutableHttpRequestImpl;

import org.junit.Test;

public class HttpProviderAppLayerImplTest {
    @Test
    public void appLayerTakesRequestWhoseHeadersGiveUrlAndHost() {
        HttpProviderAppLayerImpl appLayer = new HttpProviderAppLayerImpl(new HybridData());
        MutableHttpRequestImpl request = new MutableHttpRequestImpl(new HybridData());
        request.setHeader(":authority", "user@media.example.test:8443");
        request.setHeader(":path", "/v1/feed?page=2");
        request.setHeader("X-Trace", "abc");
        appLayer.onMutableRequestAppLayer(request);

        assertEquals("https://user@media.example.test:8443/v1/feed?page=2", request.getUrlOrThrow());
        assertEquals("media.example.test", request.getHostNameOrThrow());

        MutableHttpRequestImpl plain = new MutableHttpRequestImpl(new HybridData());
        plain.setHeader(":scheme", "http");
        plain.setHeader("Host", "cdn.example.test");
        assertEquals("http://cdn.example.test/", plain.getUrlOrThrow());
        assertThrows(NullPointerException.class, () -> appLayer.onMutableRequestAppLayer(null));
    }

    @Test
    public void requestWithoutHostThrows() {
        MutableHttpRequestImpl request = new MutableHttpRequestImpl(new HybridData());
        request.setHeader(":path", "/only/a/path");
        assertThrows(IllegalStateException.class, request::getUrlOrThrow);
        assertThrows(IllegalStateException.class, request::getHostNameOrThrow);
        assertThrows(NullPointerException.class, () -> request.setHeader("host", null));
    }
}
