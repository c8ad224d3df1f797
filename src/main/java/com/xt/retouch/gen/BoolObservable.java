/*
 * A boolean that can be read, written and watched through a BoolObserver. CppProxy keeps no Java
 * copy of the value. Each get, set and observe goes straight to the native object behind
 * nativeRef, so get reports the native state at the moment of the call.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BoolObservable {

    public abstract boolean get();

    public abstract void set(boolean value);

    public abstract void observe(BoolObserver observer);

    public static final class CppProxy extends BoolObservable
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused before registration, so no forwarded call ever receives an empty
            // pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public boolean get()
        {
            return native_get(this.nativeRef);
        }
        private native boolean native_get(long _nativeRef);

        public void set(boolean value)
        {
            native_set(this.nativeRef, value);
        }
        private native void native_set(long _nativeRef, boolean value);

        /**
         * Hands the observer to native code. Whether and when the observer is notified is decided
         * there.
         */
        public void observe(BoolObserver observer)
        {
            native_observe(this.nativeRef, observer);
        }
        private native void native_observe(long _nativeRef, BoolObserver observer);
    }
}
