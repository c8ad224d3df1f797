/*
 * Deprecated static shim that forwards an exception and message to EnsureManager, doing nothing
 * when no ensure implementation is registered.
 */
package com.bytedance.article.common.monitor.stack;

import com.bytedance.services.apm.api.EnsureManager;

@Deprecated
public class ExceptionMonitor {
    public static void report(Throwable e, String msg) {
        if (EnsureManager.getEnsureImpl() != null) {
            EnsureManager.reportException(e, msg);
        }
    }
}
