package X;

public final class EffectState {
    public SelectedEffect selectedEffect;
}
