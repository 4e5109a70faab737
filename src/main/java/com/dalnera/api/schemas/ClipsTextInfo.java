package com.dalnera.api.schemas;

import java.util.List;

import X.ClipsTextAlignment;
import X.TextAnimationType;
import X.TextBackgroundStyle;

/** One timed text of a template, its geometry as fractions of the canvas. */
public final class ClipsTextInfo {
    public final ClipsTextAlignment alignment;
    public final TextBackgroundStyle backgroundStyle;
    public final TextAnimationType animationType;
    public final String fontFamily;
    public final String effectName;
    public final String text;
    public final String fontName;
    public final List colors;
    public final double endMs;
    public final double textSizeDp;
    public final double heightRatio;
    public final double xRatio;
    public final double yRatio;
    public final double rotation;
    public final double scale;
    public final double startMs;
    public final double widthRatio;
    public final int isStyled;
    public final int zOrder;

    public ClipsTextInfo(ClipsTextAlignment alignment, TextBackgroundStyle backgroundStyle,
            TextAnimationType animationType, String fontFamily, String effectName, String text, String fontName,
            List colors, double endMs, double textSizeDp, double heightRatio, double xRatio, double yRatio,
            double rotation, double scale, double startMs, double widthRatio, int isStyled, int zOrder) {
        this.alignment = alignment;
        this.backgroundStyle = backgroundStyle;
        this.animationType = animationType;
        this.fontFamily = fontFamily;
        this.effectName = effectName;
        this.text = text;
        this.fontName = fontName;
        this.colors = colors;
        this.endMs = endMs;
        this.textSizeDp = textSizeDp;
        this.heightRatio = heightRatio;
        this.xRatio = xRatio;
        this.yRatio = yRatio;
        this.rotation = rotation;
        this.scale = scale;
        this.startMs = startMs;
        this.widthRatio = widthRatio;
        this.isStyled = isStyled;
        this.zOrder = zOrder;
    }
}
