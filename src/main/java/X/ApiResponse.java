package X;

/** The fields every API response has. */
public class ApiResponse {
    public String status;
    public String title;
    public String message;
    public ResponseAction action;
    public String actionUrl;
}
