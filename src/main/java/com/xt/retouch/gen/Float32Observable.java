/*
 * A float value that can be read, written and watched through a Float32Observer. CppProxy stores
 * no Java copy. Every get, set and observe is forwarded with nativeRef to the native object, so
 * each read fetches the current native value.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Float32Observable {

    public abstract float get();

    public abstract void set(float value);

    public abstract void observe(Float32Observer observer);

    public static final class CppProxy extends Float32Observable
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused before registration, so no forwarded call gets an empty pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public float get()
        {
            return native_get(this.nativeRef);
        }
        private native float native_get(long _nativeRef);

        /**
         * The float is passed as is, NaN and infinities included, with no range check here.
         */
        public void set(float value)
        {
            native_set(this.nativeRef, value);
        }
        private native void native_set(long _nativeRef, float value);

        /**
         * Gives the observer to native code, which decides whether and when it is notified.
         */
        public void observe(Float32Observer observer)
        {
            native_observe(this.nativeRef, observer);
        }
        private native void native_observe(long _nativeRef, Float32Observer observer);
    }
}
