/*
 * A double value that can be read, written and watched through a Float64Observer. CppProxy keeps
 * only the native pointer. Each get, set and observe is forwarded to the native object, so reads
 * never come from a Java-side cache.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Float64Observable {

    public abstract double get();

    public abstract void set(double value);

    public abstract void observe(Float64Observer observer);

    public static final class CppProxy extends Float64Observable
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer is rejected before registration, so every proxy wraps a real native
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public double get()
        {
            return native_get(this.nativeRef);
        }
        private native double native_get(long _nativeRef);

        /**
         * The double reaches native code at full precision, with no rounding to float and no range
         * check.
         */
        public void set(double value)
        {
            native_set(this.nativeRef, value);
        }
        private native void native_set(long _nativeRef, double value);

        /**
         * Observer registration happens natively, and the Java side keeps no list of observers.
         */
        public void observe(Float64Observer observer)
        {
            native_observe(this.nativeRef, observer);
        }
        private native void native_observe(long _nativeRef, Float64Observer observer);
    }
}
