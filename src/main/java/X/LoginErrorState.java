package X;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/** The login screen's state after a request; message is its error, "" for none. */
public final class LoginErrorState extends DataClassSuper {
    public final String message;

    public LoginErrorState(String message) {
        this.message = message;
    }
}
