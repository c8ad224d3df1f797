/*
 * Defines the Java side of a native resource pool reached through djinni. The abstract
 * ResourcePool lists the operations, and its nested CppProxy keeps a native handle and forwards
 * each call to a matching private native method. Static natives create a pool from a Config and
 * Abilities, and set a process-wide logger, event reporter and UI thread id. Each method body here
 * first checks the static changeQuickRedirect field. When that field is set and PatchProxy.a
 * returns a result whose a flag is true, the body is skipped and the result's b value is returned
 * instead.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.djinni.OutcomeCallback;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ResourcePool {
    /**
     * Static redirect field shared by all instances; while it is null, every method here takes its
     * normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    static {
        // Loading AllModule by name runs its static initialization before any native method of
        // this class can be called. A missing class is wrapped in an IllegalStateException, so
        // initialization of ResourcePool itself fails. The load is skipped only when the redirect
        // field is set and intercepts.
        ChangeQuickRedirect changeQuickRedirect = ResourcePool.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130599).a) {
            try {
                Class.forName("com.lemon.librespool.model.gen.AllModule");
            } catch (ClassNotFoundException e) { throw new IllegalStateException("Failed to initialize djinni module", e); }
        }
    }

    /**
     * The redirect's answer is ignored here: intercepted or not, the constructor has nothing else
     * to do.
     */
    public ResourcePool() {
        ChangeQuickRedirect changeQuickRedirect = ResourcePool.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130600).a) {}
    }

    /**
     * Calling this native factory first triggers the static initializer above, since it is a
     * static method of this class.
     */
    public static native ResourcePool create(Config config, Abilities abilities);

    /**
     * Returns a String and also takes onFinish, an OutcomeCallback typed on Integer, RequestError
     * and RequestCommonRet. The boolean is named force here but doNotResObj in CppProxy; both
     * names reach the same native argument.
     */
    public abstract String removeCache(boolean force, OutcomeCallback<Integer, RequestError, RequestCommonRet> onFinish);

    public abstract BrandPool getBrandPool();

    public abstract MusicPool getMusicPool();

    public abstract ArtistsPool getArtistsPool();

    public abstract LokiPool getLokiPool();

    public abstract ModelPool getModelPool();

    /**
     * These static natives take no pool handle, so they apply no matter which pool instance
     * exists.
     */
    public static native void setLogger(Logger logger);

    public static native void setReport(EventReport report);

    public static native void storeUiThreadId(long uiThreadId);

    /**
     * Wraps one native object: it holds the handle nativeRef and passes it as the first argument
     * of every private native_ method.
     */
    public static final class CppProxy extends ResourcePool {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient volatile Object robustFieldMap;

        static {
            // Runs after ResourcePool's initializer, because Java initializes a superclass before
            // its subclass.
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130597).a) {
                try {
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) { throw new IllegalStateException("Failed to initialize djinni module", e); }
            }
        }

        /**
         * Native handle; it is nonzero once the constructor completes normally.
         */
        private long nativeRef;

        /**
         * Set to false in the constructor and read by the assert before each forwarded call.
         */
        private AtomicBoolean destroyed;

        /**
         * Private, so no Java code outside ResourcePool can construct one. Unless the redirect
         * intercepts, a zero handle throws before it is stored. The object is registered with
         * NativeObjectManager only after that check, so the manager is never handed zero from
         * here.
         */
        private CppProxy(long nativeRef) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130594).a) {
                return;
            }
            destroyed = new AtomicBoolean(false);
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static and takes only a bare handle, so it can be invoked without a live CppProxy
         * instance.
         */
        public static native void nativeDestroy(long nativeRef);

        @Override
        public String removeCache(boolean doNotResObj, OutcomeCallback<Integer, RequestError, RequestCommonRet> onFinish) {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(doNotResObj, onFinish, this, changeQuickRedirect, false, 130593);
                if (result.a) {
                    return (String) result.b;
                }
            }
            // Asserts run only when assertions are enabled in the JVM, so in a normal run this
            // check is skipped and the call goes straight to native code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_removeCache(this.nativeRef, doNotResObj, onFinish);
        }
        private native String native_removeCache(long _nativeRef, boolean doNotResObj, OutcomeCallback<Integer, RequestError, RequestCommonRet> onFinish);

        @Override
        public BrandPool getBrandPool() {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130591);
                if (result.a) {
                    return (BrandPool) result.b;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getBrandPool(this.nativeRef);
        }
        private native BrandPool native_getBrandPool(long _nativeRef);

        @Override
        public MusicPool getMusicPool() {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130598);
                if (result.a) {
                    return (MusicPool) result.b;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMusicPool(this.nativeRef);
        }
        private native MusicPool native_getMusicPool(long _nativeRef);

        @Override
        public ArtistsPool getArtistsPool() {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130596);
                if (result.a) {
                    return (ArtistsPool) result.b;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getArtistsPool(this.nativeRef);
        }
        private native ArtistsPool native_getArtistsPool(long _nativeRef);

        @Override
        public LokiPool getLokiPool() {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130595);
                if (result.a) {
                    return (LokiPool) result.b;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getLokiPool(this.nativeRef);
        }
        private native LokiPool native_getLokiPool(long _nativeRef);

        @Override
        public ModelPool getModelPool() {
            ChangeQuickRedirect changeQuickRedirect = CppProxy.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130592);
                if (result.a) {
                    return (ModelPool) result.b;
                }
            }
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getModelPool(this.nativeRef);
        }
        private native ModelPool native_getModelPool(long _nativeRef);
    }
}
