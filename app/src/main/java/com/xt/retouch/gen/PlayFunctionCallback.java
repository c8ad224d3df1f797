/*
 * Callback that receives a PlayFunctionResult. Java subclasses handle the result themselves, while
 * CppProxy passes the same result object straight to the native callback behind its pointer.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayFunctionCallback {

    public abstract void onResult(PlayFunctionResult result);

    public static final class CppProxy extends PlayFunctionCallback
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer fails here at construction, so onResult never forwards to an empty
            // native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void onResult(PlayFunctionResult result)
        {
            native_onResult(this.nativeRef, result);
        }
        private native void native_onResult(long _nativeRef, PlayFunctionResult result);
    }
}
