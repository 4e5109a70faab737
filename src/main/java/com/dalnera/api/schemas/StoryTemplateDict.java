package com.dalnera.api.schemas;

/** A story template as sent with the post. */
public final class StoryTemplateDict {
    public final ClipsTemplateInfoImpl clipsTemplateInfo;
    public final Object attribution;
    public final Object originalMediaId;
    public final Object templateId;
    public final Object templateName;
    public final Object usageCount;
    public final Boolean isDefault;
    public final Boolean isSaved;
    public final Boolean isEnabled;
    public final Object ownerId;
    public final Object previewUrl;
    public final Object thumbnailUrl;
    public final Object category;
    public final Object extra;

    public StoryTemplateDict(ClipsTemplateInfoImpl clipsTemplateInfo, Object attribution, Object originalMediaId,
            Object templateId, Object templateName, Object usageCount, Boolean isDefault, Boolean isSaved,
            Boolean isEnabled, Object ownerId, Object previewUrl, Object thumbnailUrl, Object category, Object extra) {
        this.clipsTemplateInfo = clipsTemplateInfo;
        this.attribution = attribution;
        this.originalMediaId = originalMediaId;
        this.templateId = templateId;
        this.templateName = templateName;
        this.usageCount = usageCount;
        this.isDefault = isDefault;
        this.isSaved = isSaved;
        this.isEnabled = isEnabled;
        this.ownerId = ownerId;
        this.previewUrl = previewUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.category = category;
        this.extra = extra;
    }
}
