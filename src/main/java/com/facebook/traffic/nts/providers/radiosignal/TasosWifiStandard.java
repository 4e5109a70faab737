package com.facebook.traffic.nts.providers.radiosignal;

import support.TasosWifiStandardCompanion;

/**
 * Each getter fetches its string from native code on every call; nothing is cached in Java.
 */
public final class TasosWifiStandard {
    public static final TasosWifiStandardCompanion Companion = new TasosWifiStandardCompanion(0);

    public static final native String getK11AcField();

    public static final native String getK11AxField();

    public static final native String getK11BeField();

    public static final native String getK11GField();

    public static final native String getK11NField();

    public static final native String getKLegacyField();

    public static final native String getKUnknownField();
}
