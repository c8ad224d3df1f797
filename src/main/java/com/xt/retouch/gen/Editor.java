/*
 * The editor is driven from the app side. Nine inject methods hand delegate objects to it, and
 * checkAllInjectionsReady returns a native boolean about them. Three hooks carry resign-active,
 * become-active and display events. CppProxy holds only the native pointer and a flag, and it
 * forwards every call with its argument unchanged, so delegate storage and any readiness logic
 * live in native code rather than in Java.
 */
package com.xt.retouch.gen;

import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Editor {

    public abstract void injectPerfMonitor(PerfMonitor delegate);

    public abstract void injectPlayFunctionProvider(PlayFunctionProvider delegate);

    public abstract void injectSessionDelegate(SessionDelegate delegate);

    public abstract void injectLayerManagerDelegate(LayerManagerDelegate delegate);

    public abstract void injectLocalEffectDelegate(LocalEffectDelegate delegate);

    public abstract void injectAppNotificationCenterDelegate(AppNotificationCenterDelegate delegate);

    public abstract void injectAppIapSubscriberDelegate(AppIapSubscriberDelegate delegate);

    public abstract void injectAppUiDelegate(AppUiDelegate delegate);

    public abstract void injectAppRunloopDelegate(AppRunloopDelegate delegate);

    /**
     * The result comes straight from native code. A caller can check it after the inject calls,
     * and no order among those calls is enforced on the Java side.
     */
    public abstract boolean checkAllInjectionsReady();

    public abstract void onAppWillResignActive();

    public abstract void onAppDidBecomeActive();

    public abstract boolean onAppRunloopDisplay();

    /**
     * Proxy over a native editor. Each public method has one private native partner, which takes
     * the pointer as its first argument followed by the same parameters.
     */
    public static final class CppProxy extends Editor
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero pointer fails at construction, so every forwarded call carries a non-zero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and taking only the pointer, so it can be called without a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * Each inject method passes the delegate reference on to native code and keeps no Java
         * field of its own, so a null delegate is forwarded as is.
         */
        public void injectPerfMonitor(PerfMonitor delegate)
        {
            native_injectPerfMonitor(this.nativeRef, delegate);
        }
        private native void native_injectPerfMonitor(long _nativeRef, PerfMonitor delegate);

        public void injectPlayFunctionProvider(PlayFunctionProvider delegate)
        {
            native_injectPlayFunctionProvider(this.nativeRef, delegate);
        }
        private native void native_injectPlayFunctionProvider(long _nativeRef, PlayFunctionProvider delegate);

        public void injectSessionDelegate(SessionDelegate delegate)
        {
            native_injectSessionDelegate(this.nativeRef, delegate);
        }
        private native void native_injectSessionDelegate(long _nativeRef, SessionDelegate delegate);

        public void injectLayerManagerDelegate(LayerManagerDelegate delegate)
        {
            native_injectLayerManagerDelegate(this.nativeRef, delegate);
        }
        private native void native_injectLayerManagerDelegate(long _nativeRef, LayerManagerDelegate delegate);

        public void injectLocalEffectDelegate(LocalEffectDelegate delegate)
        {
            native_injectLocalEffectDelegate(this.nativeRef, delegate);
        }
        private native void native_injectLocalEffectDelegate(long _nativeRef, LocalEffectDelegate delegate);

        public void injectAppNotificationCenterDelegate(AppNotificationCenterDelegate delegate)
        {
            native_injectAppNotificationCenterDelegate(this.nativeRef, delegate);
        }
        private native void native_injectAppNotificationCenterDelegate(long _nativeRef, AppNotificationCenterDelegate delegate);

        public void injectAppIapSubscriberDelegate(AppIapSubscriberDelegate delegate)
        {
            native_injectAppIapSubscriberDelegate(this.nativeRef, delegate);
        }
        private native void native_injectAppIapSubscriberDelegate(long _nativeRef, AppIapSubscriberDelegate delegate);

        public void injectAppUiDelegate(AppUiDelegate delegate)
        {
            native_injectAppUiDelegate(this.nativeRef, delegate);
        }
        private native void native_injectAppUiDelegate(long _nativeRef, AppUiDelegate delegate);

        public void injectAppRunloopDelegate(AppRunloopDelegate delegate)
        {
            native_injectAppRunloopDelegate(this.nativeRef, delegate);
        }
        private native void native_injectAppRunloopDelegate(long _nativeRef, AppRunloopDelegate delegate);

        public boolean checkAllInjectionsReady()
        {
            return native_checkAllInjectionsReady(this.nativeRef);
        }
        private native boolean native_checkAllInjectionsReady(long _nativeRef);

        /**
         * Neither hook takes arguments or returns a value. Repeated calls each reach native code,
         * because the proxy tracks no active state.
         */
        public void onAppWillResignActive()
        {
            native_onAppWillResignActive(this.nativeRef);
        }
        private native void native_onAppWillResignActive(long _nativeRef);

        public void onAppDidBecomeActive()
        {
            native_onAppDidBecomeActive(this.nativeRef);
        }
        private native void native_onAppDidBecomeActive(long _nativeRef);

        /**
         * Forwards the call and passes the native boolean back untouched, so the meaning of true
         * or false is set natively.
         */
        public boolean onAppRunloopDisplay()
        {
            return native_onAppRunloopDisplay(this.nativeRef);
        }
        private native boolean native_onAppRunloopDisplay(long _nativeRef);
    }
}
