package com.dalnera.common.ui.base;

import android.content.Context;
import android.widget.TextView;

public class IgTextView extends TextView {
    public IgTextView(Context context) {
        super(context);
    }
}
