package com.dalnera.igds.components.mediabutton;

import android.content.Context;
import android.widget.Button;

/** A round button over media. */
public class IgdsMediaButton extends Button {
    public IgdsMediaButton(Context context) {
        super(context);
    }
}
