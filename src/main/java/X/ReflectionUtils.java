package X;

/** Makes objects by reflection. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object newInstance(Class cls) throws ReflectiveOperationException {
        return cls.getDeclaredConstructor().newInstance();
    }
}
