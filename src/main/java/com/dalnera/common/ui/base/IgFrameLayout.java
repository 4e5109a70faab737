package com.dalnera.common.ui.base;

import android.content.Context;
import android.widget.FrameLayout;

public class IgFrameLayout extends FrameLayout {
    public IgFrameLayout(Context context) {
        super(context);
    }
}
