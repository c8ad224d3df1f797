package com.ss.android.ugc.aweme.base.utils;

import com.ss.android.ugc.aweme.framework.util.Preconditions;

public class MathUtils {
    /**
     * Result lies in [min, max). Order is not checked, so min > max gives values in (max, min].
     */
    public static double random(double min, double max) {
        return min + (Math.random() * (max - min));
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
     * Result lies in [min, max), except that min == max returns min. For example, random(0, 3)
     * gives 0, 1 or 2. max - min is int arithmetic, so the span must fit in an int.
     */
    public static int random(int min, int max) {
        Preconditions.checkArgument(min <= max);
        return (int) (min + (Math.random() * (max - min)));
    }
}
