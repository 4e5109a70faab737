package com.facebook.traffic.nts.providers.http.lib;

/**
 * A mutable HTTP request.
 */
public interface MutableHttpRequest {
}
