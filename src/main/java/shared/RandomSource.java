package shared;

import kotlin.random.Random;

/** kotlin.random.Random. */
public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource(Random.Default);

    private final Random random;

    private RandomSource(Random random) {
        this.random = random;
    }

    /** A number from {@code from} (inclusive) to {@code until} (exclusive). */
    public int nextInt(int from, int until) {
        return random.nextInt(from, until);
    }
}
