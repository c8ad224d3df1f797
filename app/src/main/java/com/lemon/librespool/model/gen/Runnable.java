/*
 * Defines a task type with one run method. Its CppProxy subclass forwards run to a native object
 * through a stored, nonzero handle registered with NativeObjectManager. The constructor and run
 * each check the static changeQuickRedirect field first and return early if it intercepts.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Inside this package the name Runnable means this class, not java.lang.Runnable, because
 * same-package types take precedence over java.lang. It extends nothing, so it can't be handed
 * directly to a java.util.concurrent executor.
 */
public abstract class Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public Runnable() {
        ChangeQuickRedirect changeQuickRedirect = Runnable.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130612).a) {}
    }

    public abstract void run();

    public static final class CppProxy extends Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient volatile Object robustFieldMap;

        static {
            // Only this subclass loads AllModule, so the load happens the first time CppProxy is
            // initialized, not when the base Runnable is.
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130611).a) {
                try {
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) { throw new IllegalStateException("Failed to initialize djinni module", e); }
            }
        }

        private long nativeRef;

        private AtomicBoolean destroyed;

        /**
         * As in ResourcePool.CppProxy: a zero handle throws a RuntimeException; otherwise the
         * handle is stored and registered with NativeObjectManager.
         */
        private CppProxy(long nativeRef) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130610).a) {
                return;
            }
            destroyed = new AtomicBoolean(false);
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public void run() {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130609).a) {
                return;
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_run(this.nativeRef);
        }
        private native void native_run(long _nativeRef);
    }
}
