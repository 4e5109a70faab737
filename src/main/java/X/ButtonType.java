package X;

/** The kinds of dialog buttons a login response offers. */
public enum ButtonType {
    STOP_ACCOUNT_DELETION,
    BACK_TO_LOGIN,
    LEARN_MORE,
    DISMISS;

    /** The type named in a response ("stop_account_deletion" ...), or null for one not known. */
    public static ButtonType fromName(String name) {
        for (ButtonType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
