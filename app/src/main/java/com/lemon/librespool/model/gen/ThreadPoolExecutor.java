/*
 * Declares an abstract executor whose execute method accepts this package's Runnable; subclasses
 * decide how tasks are scheduled.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Java Thread Pool
 */
abstract public class ThreadPoolExecutor {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public ThreadPoolExecutor() {
        ChangeQuickRedirect changeQuickRedirect = ThreadPoolExecutor.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130625).a) {}
    }

    /**
     * Takes com.lemon.librespool.model.gen.Runnable, not java.lang.Runnable. This class does not
     * extend java.util.concurrent.ThreadPoolExecutor, so an implementation has to call run itself
     * or wrap it.
     */
    public abstract void execute(Runnable run);
}
