package X;

public final class LogFields {
    private LogFields() {
    }

    public static void addExtras(CameraEvent event, EventExtras extras) {
        event.fields.putAll(extras.values);
    }
}
