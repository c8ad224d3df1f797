/*
 * Defines a callback that accepts a NetResponse, plus a nested final CppProxy that implements it
 * by passing each response, together with a stored native handle, to a native method. The proxy
 * must be built from a nonzero handle, which it stores and then registers with djinni's
 * NativeObjectManager. Its static initializer loads AllModule before any proxy exists. Each
 * constructor, the callback and the static initializer first check changeQuickRedirect and may
 * return before running their own body.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NetResponseCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    public NetResponseCallback() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 130570).a) {
                return;
            }
        }
    }

    public abstract void callback(NetResponse response);

    public static final class CppProxy extends NetResponseCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient volatile Object robustFieldMap;
        public static native void nativeDestroy(long nativeRef);

        @Override
        public void callback(NetResponse response) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(response, this, changeQuickRedirect, false, 130569).a) {
                    return;
                }
            }
            // The destroyed check runs only when $assertionsOff is false, which happens only on
            // the patched initializer path; on the normal path the call goes straight to
            // native_callback with the stored handle.
            if (!$assertionsOff && this.destroyed.get()) {
                throw new AssertionError("trying to use a destroyed object");
            }
            native_callback(nativeRef, response);
        }
        private native void native_callback(long _nativeRef, NetResponse response);

        private static final boolean $assertionsOff;
        static {
            if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 130568).a) {
                // A patched initializer leaves the flag at its default value.
                $assertionsOff = false;
            } else {
                $assertionsOff = true;
                try {
                    // Class.forName initializes AllModule here, so that class is ready before
                    // CppProxy is used; if it cannot be found, initializing CppProxy fails with an
                    // IllegalStateException that wraps the cause.
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
        }

        private CppProxy(long nativeRef) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130567).a) {
                    return;
                }
            }
            this.destroyed = new AtomicBoolean(false);
            // A zero handle is rejected with a RuntimeException, so any proxy that finishes
            // construction holds a nonzero nativeRef, and registration happens only after the
            // handle is stored.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        private AtomicBoolean destroyed;

        private long nativeRef;
    }
}
