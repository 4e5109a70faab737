package X;

public enum ConfirmFollowerSheetType {
    RISKY_ACTOR,
    EDUCATIONAL
}
