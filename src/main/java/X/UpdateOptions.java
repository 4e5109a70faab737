package X;

/** Options of a field-map update. */
public class UpdateOptions {
}
