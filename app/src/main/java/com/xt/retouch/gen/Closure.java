/*
 * Wraps one call that takes no arguments and returns nothing, so it can be passed around and run
 * later. CppProxy runs it by forwarding call to the native object behind its pointer.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Closure {

    public abstract void call();

    public static final class CppProxy extends Closure
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused here, so no proxy ever holds an empty native pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void call()
        {
            native_call(this.nativeRef);
        }
        private native void native_call(long _nativeRef);
    }
}
