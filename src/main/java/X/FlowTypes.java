package X;

/** The kind of login flow a tracker records. */
public enum FlowTypes {
    SSO
}
