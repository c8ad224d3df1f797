/*
 * Describes one alert button as a title plus an action to run. Java code can subclass it directly,
 * while CppProxy forwards both calls to a native object that it knows only by a pointer.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppUiAlertAction {

    public abstract String title();

    public abstract void action();

    public static final class CppProxy extends AppUiAlertAction
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer is rejected before registration, so every proxy wraps a non-zero
            // native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public String title()
        {
            return native_title(this.nativeRef);
        }
        private native String native_title(long _nativeRef);

        public void action()
        {
            native_action(this.nativeRef);
        }
        private native void native_action(long _nativeRef);
    }
}
