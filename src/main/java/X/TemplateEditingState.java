package X;

/** The state of editing one template slot. */
public final class TemplateEditingState {
    public final int slotIndex;

    public TemplateEditingState(int slotIndex) {
        this.slotIndex = slotIndex;
    }
}
