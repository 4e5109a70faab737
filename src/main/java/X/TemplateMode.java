package X;

/** The camera's template mode. */
public final class TemplateMode {
    public static final TemplateMode INSTANCE = new TemplateMode();

    private TemplateMode() {
    }

    @Override
    public String toString() {
        return "template";
    }
}
