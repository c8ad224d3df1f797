// Stand-in for the APM SDK's EnsureManager (com.bytedance.services.apm.api): reports a state the
// code should never reach. With no monitoring server, a report goes to the log. The obfuscated `a`
// forms are the same calls.
package com.bytedance.services.apm.api;

import android.util.Log;

import java.util.Map;

public class EnsureManager {
    private static final String TAG = "EnsureManager";

    public static void ensureNotReachHere(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void ensureNotReachHere(Throwable throwable) {
        Log.e(TAG, "ensureNotReachHere", throwable);
    }

    public static void ensureNotReachHere(Throwable throwable, String message) {
        Log.e(TAG, String.valueOf(message), throwable);
    }

    public static void ensureNotReachHere(Throwable throwable, String message, Map<String, String> extra) {
        Log.e(TAG, message + " " + extra, throwable);
    }

    public static void ensureNotNull(Object object) {
        if (object == null) {
            ensureNotReachHere(new NullPointerException(), "ensureNotNull");
        }
    }

    public static void reportFailure(String message) {
        ensureNotReachHere(message);
    }

    public static void a(String message) {
        ensureNotReachHere(message);
    }

    public static void b() {
        ensureNotReachHere("ensureNotReachHere");
    }

    public static void a(Throwable throwable) {
        ensureNotReachHere(throwable);
    }

    public static void a(Throwable throwable, String message) {
        ensureNotReachHere(throwable, message);
    }

    public static void a(String message, String category) {
        ensureNotReachHere(category + ": " + message);
    }

    public static void a(Throwable throwable, String message, String category) {
        ensureNotReachHere(throwable, category + ": " + message);
    }

    public static void a(Throwable throwable, String message, Map<String, String> extra) {
        ensureNotReachHere(throwable, message, extra);
    }

    public static void a(String message, Map<String, String> extra) {
        ensureNotReachHere(message + " " + extra);
    }

    // The report* call forms of the same calls.
    public static void reportException(Throwable throwable, String message) {
        ensureNotReachHere(throwable, message);
    }

    public static void reportThrowable(Throwable throwable) {
        ensureNotReachHere(throwable);
    }

    public static void reportThrowable(Throwable throwable, String message) {
        ensureNotReachHere(throwable, message);
    }

    public static void reportMessage(String message) {
        ensureNotReachHere(message);
    }

    public static void reportError(String message) {
        ensureNotReachHere(message);
    }

    public static void reportUnexpected() {
        ensureNotReachHere(new IllegalStateException("unexpected"), "reportUnexpected");
    }
}
