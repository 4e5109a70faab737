package X;

public final class EffectSelection extends SelectedEffect {
    public EffectInfo effectInfo;
}
