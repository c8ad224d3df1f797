package com.ss.android.ugc.aweme.base.utils;

import com.ss.android.ugc.aweme.framework.util.Preconditions;

public class MathUtils {
    /**
     * Result lies in [d, d2). Order is not checked, so d > d2 gives values in (d2, d].
     */
    public static double random(double d, double d2) {
        return d + (Math.random() * (d2 - d));
    }

    @Deprecated
    public static double clamp(double value, double min, double max) {
        // Reversed bounds return value unchanged instead of throwing. The other clamp overloads
        // follow the same rule.
        if (min > max) {
            return value;
        }
        return Math.min(Math.max(value, min), max);
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            return value;
        }

        return Math.min(Math.max(value, min), max);
    }

    @Deprecated
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            return value;
        }
        return Math.min(Math.max(value, min), max);
    }

    @Deprecated
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            return value;
        }
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Requires min < max. Before the float cast rounds it, the result lies in [min, max).
     */
    public static float random(float min, float max) {
        Preconditions.checkArgument(min < max);
        return (float) (min + (Math.random() * (max - min)));
    }

    /**
     * Result lies in [i, i2), except that i == i2 returns i. For example, random(0, 3) gives 0, 1
     * or 2. i2 - i is int arithmetic, so the span must fit in an int.
     */
    public static int random(int i, int i2) {
        Preconditions.checkArgument(i <= i2);
        return (int) (i + (Math.random() * ((double) (i2 - i))));
    }
}
