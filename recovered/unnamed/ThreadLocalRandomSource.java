/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom, looked up on every call, so
 * instances keep no generator state.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomSource extends AnimationConfig {
    @Override
    public final int nextBits(int bitCount) {
        // The mask is all ones for a positive count and zero otherwise, so bitCount 8 keeps the
        // top 8 bits as 0 to 255, and bitCount 0 returns 0.
        return ((-bitCount) >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    public ThreadLocalRandomSource() {
        super(0);
    }
}
