package X;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/** A notice the user is shown before logging in. */
public final class LoginNoticeState extends DataClassSuper {
    public String title;
    public String message;
    public String learnMoreLabel;
    public String dismissLabel;
    public String detail;
}
