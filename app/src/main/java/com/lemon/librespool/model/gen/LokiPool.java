/*
 * Declares the effect-pool service as three requests: search recommendations for a query, an
 * effect search, and panel info. Each takes an OutcomeCallback and returns a String. CppProxy
 * holds a native handle and forwards every call, with that handle, to a matching native method.
 * Its static block loads AllModule before any native call can run, and each proxy is registered
 * with NativeObjectManager as it is built. A non-null changeQuickRedirect lets PatchProxy handle
 * any method in place of its body.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.djinni.OutcomeCallback;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LokiPool {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    /**
     * In CppProxy this returns whatever native_getLokiSearchRecommend returns for the same query
     * and callback.
     */
    public abstract String getLokiSearchRecommend(String query, OutcomeCallback<LokiSearchRecommendResponse, RequestError, RequestCommonRet> outcomeCallback);

    public abstract String searchLokiEffects(LokiEffectSearchParams lokiEffectSearchParams, OutcomeCallback<LokiEffectSearchResponse, RequestError, RequestCommonRet> outcomeCallback);

    /**
     * CppProxy passes panelId, the category paging object and flag to the native side unchanged.
     */
    public abstract String getPanelInfo(String panelId, LokiPanelWithCategoryEffects lokiPanelWithCategoryEffects, boolean flag, OutcomeCallback<LokiPanelInfo, RequestError, RequestCommonRet> outcomeCallback);

    public LokiPool() {
        // The body of the if is empty, so the result of the check does not change what the
        // constructor does.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130496).a) {
        }
    }

    public static final class CppProxy extends LokiPool {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The static block sets this to true whenever it runs its own body; when it is true, every
         * forwarding method skips the destroyed check.
         */
        private static final boolean $assertionsOff;
        public transient volatile Object robustFieldMap;
        /**
         * Created false in the constructor; each forwarding method reads it only when
         * $assertionsOff is false.
         */
        private AtomicBoolean destroyed;
        /**
         * Handle to the native object; the constructor rejects 0, so a proxy whose constructor
         * runs its own body always carries a non-zero value.
         */
        private long nativeRef;

        public static native void nativeDestroy(long nativeRef);

        private native String native_getLokiSearchRecommend(long nativeRef, String query, OutcomeCallback<LokiSearchRecommendResponse, RequestError, RequestCommonRet> outcomeCallback);

        private native String native_getPanelInfo(long nativeRef, String panelId, LokiPanelWithCategoryEffects lokiPanelWithCategoryEffects, boolean flag, OutcomeCallback<LokiPanelInfo, RequestError, RequestCommonRet> outcomeCallback);

        private native String native_searchLokiEffects(long nativeRef, LokiEffectSearchParams lokiEffectSearchParams, OutcomeCallback<LokiEffectSearchResponse, RequestError, RequestCommonRet> outcomeCallback);

        static {
            boolean assertionsOff = false;
            // The loader runs only when no replacement handles the static initializer; a handled
            // call skips loading and leaves $assertionsOff false.
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 130494).a) {
                assertionsOff = true;
                // Loading AllModule initializes the native library.
                try {
                    // The class is loaded by name for its side effect. A ClassNotFoundException is
                    // rethrown as IllegalStateException, so class initialization fails instead of
                    // going on without the native module.
                    Class.forName("com.lemon.librespool.model.gen.AllModule");
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("Failed to initialize djinni module", e);
                }
            }
            $assertionsOff = assertionsOff;
        }

        private CppProxy(long nativeRef) {
            // When a replacement handles construction, destroyed and nativeRef are not set and
            // nothing is registered.
            if (changeQuickRedirect == null || !PatchProxy.a(nativeRef, this, changeQuickRedirect, false, 130493).a) {
                // destroyed is assigned before the zero check, so it exists even on the path that
                // throws.
                this.destroyed = new AtomicBoolean(false);
                if (nativeRef == 0) {
                    throw new RuntimeException("nativeRef is zero");
                }
                this.nativeRef = nativeRef;
                // Registration with NativeObjectManager happens only after the handle has passed
                // the zero check.
                NativeObjectManager.register(this, nativeRef);
            }
        }

        @Override
        public String getLokiSearchRecommend(String query, OutcomeCallback<LokiSearchRecommendResponse, RequestError, RequestCommonRet> outcomeCallback) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(query, outcomeCallback, this, changeQuickRedirect, false, 130492);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            // The call is forwarded when $assertionsOff is true, or otherwise only while destroyed
            // is still false. A destroyed proxy then gets an AssertionError instead of a native
            // call with its handle.
            if ($assertionsOff || !this.destroyed.get()) {
                return native_getLokiSearchRecommend(this.nativeRef, query, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override
        public String searchLokiEffects(LokiEffectSearchParams lokiEffectSearchParams, OutcomeCallback<LokiEffectSearchResponse, RequestError, RequestCommonRet> outcomeCallback) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(lokiEffectSearchParams, outcomeCallback, this, changeQuickRedirect, false, 130491);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            // Same guard as getLokiSearchRecommend: forward unless the check is active and the
            // proxy is destroyed.
            if ($assertionsOff || !this.destroyed.get()) {
                return native_searchLokiEffects(this.nativeRef, lokiEffectSearchParams, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }

        @Override
        public String getPanelInfo(String panelId, LokiPanelWithCategoryEffects lokiPanelWithCategoryEffects, boolean flag, OutcomeCallback<LokiPanelInfo, RequestError, RequestCommonRet> outcomeCallback) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(panelId, lokiPanelWithCategoryEffects, flag, outcomeCallback, this, changeQuickRedirect, false, 130495);
                if (proxy.a) {
                    return (String) proxy.b;
                }
            }
            // Same guard; flag and the category paging object go to native_getPanelInfo unchanged.
            if ($assertionsOff || !this.destroyed.get()) {
                return native_getPanelInfo(this.nativeRef, panelId, lokiPanelWithCategoryEffects, flag, outcomeCallback);
            }
            throw new AssertionError("trying to use a destroyed object");
        }
    }
}
