/*
 * A long value that can be read, written and watched through an Int64Observer. CppProxy keeps only
 * the native pointer and forwards each get, set and observe to it, so the value lives natively and
 * get asks for it every time.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Int64Observable {

    public abstract long get();

    public abstract void set(long value);

    public abstract void observe(Int64Observer observer);

    public static final class CppProxy extends Int64Observable
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer is rejected before registration, so every proxy holds a non-zero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public long get()
        {
            return native_get(this.nativeRef);
        }
        private native long native_get(long _nativeRef);

        /**
         * A Java long maps to a 64-bit native integer, so values beyond the int range, such as
         * 5000000000, pass unchanged.
         */
        public void set(long value)
        {
            native_set(this.nativeRef, value);
        }
        private native void native_set(long _nativeRef, long value);

        /**
         * The observer goes to native code, which owns its registration and notification.
         */
        public void observe(Int64Observer observer)
        {
            native_observe(this.nativeRef, observer);
        }
        private native void native_observe(long _nativeRef, Int64Observer observer);
    }
}
