/*
 * Result value for a first attempt, carrying a single isLastAttempt flag that isSuccessful returns
 * directly.
 */
package com.bytedance.badger.network;

/**
 * 表示首次尝试的结果。
 */
public final class FirstTry extends BadgerSealedResult {

    @Override
    public String toString() {
        return "FirstTry(isLastAttempt=" + this.isLastAttempt + ')';
    }

    @Override
    public int hashCode() {
        // The hash is 1 when isLastAttempt is set and 0 otherwise, matching equals on that one
        // field.
        byte hash = this.isLastAttempt ? (byte) 1 : (byte) 0;
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FirstTry && this.isLastAttempt == ((FirstTry) other).isLastAttempt;
    }

    public FirstTry() {
        this(false);
    }

    public FirstTry(boolean isLastAttempt) {
        super(null);
        this.isLastAttempt = isLastAttempt;
    }

    /**
     * Bit 0 of defaultsMask selects the default false over the passed flag: (true, 1) yields
     * false, while (true, 0) keeps true.
     */
    public FirstTry(boolean isLastAttempt, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : isLastAttempt);
    }

    @Override
    public boolean isSuccessful() {
        return isLastAttempt;
    }


    private final boolean isLastAttempt;
}
