// Stand-in for the APM SDK's IEnsure (com.bytedance.services.apm.api): reports a state the code
// should never reach.
package com.bytedance.services.apm.api;

import java.util.Map;

public interface IEnsure {
    void ensureNotReachHere(String message);

    void ensureNotReachHere(Throwable throwable, String message);

    default void ensureNotReachHere(String message, Map<String, String> extra) {
        ensureNotReachHere(message + " " + extra);
    }

    // An exception caught and logged rather than thrown: reported like any other unexpected state.
    default void reportLogException(Throwable throwable) {
        ensureNotReachHere(throwable, "log exception");
    }
}
