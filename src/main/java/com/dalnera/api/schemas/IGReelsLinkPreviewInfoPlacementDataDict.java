package com.dalnera.api.schemas;

import X.ChildTree;
import X.NestedTree;

/** Where a reel's link preview is placed. */
public interface IGReelsLinkPreviewInfoPlacementDataDict {
    String getFormat();

    ChildTree getChildTree();

    NestedTree getNestedTree();
}
