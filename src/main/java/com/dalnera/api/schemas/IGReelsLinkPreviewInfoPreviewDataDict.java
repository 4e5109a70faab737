package com.dalnera.api.schemas;

import X.NestedTree;

import java.util.List;

/** What a reel's link preview shows. */
public interface IGReelsLinkPreviewInfoPreviewDataDict {
    List getPrimaryTexts();

    List getImageData();

    List getSecondaryTexts();

    NestedTree getPreviewTree();

    String getUrl();
}
