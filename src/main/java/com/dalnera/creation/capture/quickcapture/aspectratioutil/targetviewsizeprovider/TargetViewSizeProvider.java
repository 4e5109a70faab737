package com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider;

import android.view.View;

import com.dalnera.creation.capture.quickcapture.aspectratioutil.intf.CreationLayoutConfig;

import X.ViewSize;

/** Sizes the preview to the screen's root view. */
public final class TargetViewSizeProvider implements CreationLayoutConfig {
    private final View rootView;

    public TargetViewSizeProvider(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public ViewSize getPreviewSize() {
        return new ViewSize(rootView.getWidth(), rootView.getHeight());
    }
}
