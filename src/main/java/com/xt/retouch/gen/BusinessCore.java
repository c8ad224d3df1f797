/*
 * Entry point into the native core. Create is static and native, so a BusinessCore comes from
 * native code. The proxy forwards Initialize, DeInitialize and CreateEditor with their arguments
 * unchanged and returns the native results as they are.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BusinessCore {

    public abstract boolean Initialize(Platform platform, long ContextId);

    public abstract void DeInitialize();

    public abstract Editor CreateEditor();

    public static final class CppProxy extends BusinessCore
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer is rejected here, so the proxy never registers an empty reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        /**
         * Platform and ContextId go to native code untouched, and the native boolean comes back as
         * is.
         */
        public boolean Initialize(Platform platform, long ContextId)
        {
            return native_Initialize(this.nativeRef, platform, ContextId);
        }
        private native boolean native_Initialize(long _nativeRef, Platform platform, long ContextId);

        public void DeInitialize()
        {
            native_DeInitialize(this.nativeRef);
        }
        private native void native_DeInitialize(long _nativeRef);

        /**
         * Returns whatever Editor native code supplies, with no null check on the Java side.
         */
        public Editor CreateEditor()
        {
            return native_CreateEditor(this.nativeRef);
        }
        private native Editor native_CreateEditor(long _nativeRef);
    }

    public static native BusinessCore Create();
}
