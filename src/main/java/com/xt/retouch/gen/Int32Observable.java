/*
 * An int value that can be read, written and watched through an Int32Observer. CppProxy forwards
 * each get, set and observe with nativeRef to the native object and stores nothing else, so every
 * get returns the native value at call time.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Int32Observable {

    public abstract int get();

    public abstract void set(int value);

    public abstract void observe(Int32Observer observer);

    public static final class CppProxy extends Int32Observable
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused before registration, so no call is forwarded with an empty pointer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public int get()
        {
            return native_get(this.nativeRef);
        }
        private native int native_get(long _nativeRef);

        /**
         * Any int, negative values and Integer.MIN_VALUE included, is forwarded without a range
         * check.
         */
        public void set(int value)
        {
            native_set(this.nativeRef, value);
        }
        private native void native_set(long _nativeRef, int value);

        /**
         * Notification of the observer is handled entirely in native code.
         */
        public void observe(Int32Observer observer)
        {
            native_observe(this.nativeRef, observer);
        }
        private native void native_observe(long _nativeRef, Int32Observer observer);
    }
}
