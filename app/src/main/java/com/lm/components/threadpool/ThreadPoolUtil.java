/*
 * Static shortcuts into the thread-pool package. A named handler is taken from the handler manager
 * with the NORMAL type. A task is posted to the thread pool manager as a NORMAL task, with the
 * long argument passed through unchanged.
 */
package com.lm.components.threadpool;

import android.os.Handler;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lm.components.threadpool.handler.HandlerManager;
import com.lm.components.threadpool.handler.HandlerType;
import com.lm.components.threadpool.thread.TaskType;
import com.lm.components.threadpool.thread.ThreadPoolManager;

public final class ThreadPoolUtil {
    public static ChangeQuickRedirect quickRedirect;

    public static Handler getNamedHandler(String str) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(str, null, redirect, true, 142583);
            if (result.a) {
                return (Handler) result.b;
            }
        }
        // While its thread lives, the same non-empty name returns the cached handler, so callers
        // that share a name share one message queue.
        return HandlerManager.getInstance().obtainHandler(HandlerType.NORMAL, str);
    }

    public static void postTask(Runnable runnable, String str, long j) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(runnable, str, j, null, redirect, true, 142586).a) {
            return;
        }
        ThreadPoolManager.getInstance().postTask(runnable, str, TaskType.NORMAL, j);
    }
}
