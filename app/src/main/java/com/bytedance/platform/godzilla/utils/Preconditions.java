/*
 * Argument checks that each throw IllegalArgumentException with the given message on failure;
 * checkNotNull returns its argument so it can be used inline, as in FieldUtils.findField.
 */
package com.bytedance.platform.godzilla.utils;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
        return reference;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }

    }

    public static void checkCondition(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
