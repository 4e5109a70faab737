package com.dalnera.api.schemas;

public final class ClipsTextColor {
    public final int textColor;
    public final String color;

    public ClipsTextColor(int textColor, String color) {
        this.textColor = textColor;
        this.color = color;
    }
}
