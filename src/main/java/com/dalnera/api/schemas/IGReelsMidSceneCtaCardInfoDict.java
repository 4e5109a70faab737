package com.dalnera.api.schemas;

/** A reel's mid-scene call-to-action card. */
public interface IGReelsMidSceneCtaCardInfoDict {
    IGMobileAppInstallAppStoreInfoDict getAppStoreInfo();
}
