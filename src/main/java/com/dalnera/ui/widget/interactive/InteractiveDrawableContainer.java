package com.dalnera.ui.widget.interactive;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import X.DrawableEntry;
import X.DrawableOrigin;
import X.DrawableTransform;

/** The canvas of stickers and text over the clip. */
public class InteractiveDrawableContainer extends FrameLayout {
    public final List<DrawableEntry> entries = new CopyOnWriteArrayList<>();
    public boolean isTransitioning;

    public InteractiveDrawableContainer(Context context) {
        super(context);
    }

    public DrawableEntry addDrawable(Drawable drawable, DrawableOrigin origin, DrawableTransform transform) {
        DrawableEntry entry = new DrawableEntry(drawable, origin, transform);
        entries.add(entry);
        invalidate();
        return entry;
    }

    public List getAllDrawables() {
        List drawables = new ArrayList();
        for (DrawableEntry entry : entries) {
            drawables.add(entry.drawable);
        }
        return drawables;
    }

    public List getDrawablesOfType(Class type) {
        List drawables = new ArrayList();
        for (DrawableEntry entry : entries) {
            if (type.isInstance(entry.drawable)) {
                drawables.add(entry.drawable);
            }
        }
        return drawables;
    }

    public HashMap getDrawableTransforms(Class type) {
        HashMap transforms = new HashMap();
        for (DrawableEntry entry : entries) {
            if (type.isInstance(entry.drawable)) {
                transforms.put(entry.drawable, entry.transform);
            }
        }
        return transforms;
    }
}
