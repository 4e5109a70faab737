package X;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/** The screen offering to stop the scheduled deletion of the account being logged in to. */
public final class StopDeletionState extends DataClassSuper {
    public String title;
    public String message;
    public String stopDeletionLabel;
    public String backToLoginLabel;
    public String token;
    public String authorizationToken;
    public String deviceId;
    public String machineId;
}
