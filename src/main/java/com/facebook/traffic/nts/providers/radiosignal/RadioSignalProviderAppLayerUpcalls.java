package com.facebook.traffic.nts.providers.radiosignal;

/**
 * Calls from the native radio signal provider back into the app; no member is used.
 */
public interface RadioSignalProviderAppLayerUpcalls {
}
