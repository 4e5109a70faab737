package redex;

/**
 * A volatile field that constructors write to, so that their field stores are published before the
 * object is shared.
 */
public final class $StoreFenceHelper {
    public static volatile int DUMMY_VOLATILE;

    private $StoreFenceHelper() {
    }
}
