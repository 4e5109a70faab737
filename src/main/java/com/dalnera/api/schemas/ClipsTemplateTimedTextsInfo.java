package com.dalnera.api.schemas;

import java.util.List;

public final class ClipsTemplateTimedTextsInfo {
    public final List texts;

    public ClipsTemplateTimedTextsInfo(List texts) {
        this.texts = texts;
    }
}
