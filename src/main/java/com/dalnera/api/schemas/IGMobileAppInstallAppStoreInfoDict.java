package com.dalnera.api.schemas;

/** An app's store info. */
public interface IGMobileAppInstallAppStoreInfoDict {
}
