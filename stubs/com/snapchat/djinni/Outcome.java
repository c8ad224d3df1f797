// Stand-in for djinni's support library class com.snapchat.djinni.Outcome (Snapchat's djinni
// runtime, not served by any registry): a value that holds either a result or an error, read with
// match().
package com.snapchat.djinni;

public final class Outcome<R, E> {
    public interface ResultHandler<R, U> {
        U apply(R result);
    }

    public interface ErrorHandler<E, U> {
        U apply(E error);
    }

    private final R result;
    private final E error;
    private final boolean isResult;

    private Outcome(R result, E error, boolean isResult) {
        this.result = result;
        this.error = error;
        this.isResult = isResult;
    }

    public static <R, E> Outcome<R, E> fromResult(R result) {
        return new Outcome<>(result, null, true);
    }

    public static <R, E> Outcome<R, E> fromError(E error) {
        return new Outcome<>(null, error, false);
    }

    public <U> U match(ResultHandler<R, U> onResult, ErrorHandler<E, U> onError) {
        return isResult ? onResult.apply(result) : onError.apply(error);
    }
}
