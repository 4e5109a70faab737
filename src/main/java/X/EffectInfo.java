package X;

public final class EffectInfo {
    public String id;
}
