package X;

import com.dalnera.clips.template.creation.model.ClipsTemplateModel;

public final class ClipsTemplateState {
    public ClipsTemplateModel templateModel;
    public Object templateSource;
}
