// Stand-in for the APM SDK's IEnsure (com.bytedance.services.apm.api): reports a state the code
// should never reach.
package com.bytedance.services.apm.api;

public interface IEnsure {
    void ensureNotReachHere(String message);

    void ensureNotReachHere(Throwable throwable, String message);
}
