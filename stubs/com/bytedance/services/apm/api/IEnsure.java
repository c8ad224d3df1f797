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
}
