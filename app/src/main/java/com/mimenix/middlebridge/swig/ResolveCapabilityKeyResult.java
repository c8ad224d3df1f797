/*
 * Wraps a native ResolveCapabilityKeyResult directly, with no Java base class. An owning instance
 * registers a CustomCleanupWrapper through ResolveCapabilityKeysModuleJNI.registerCleaner. When
 * the wrapper is collected, the native object is deleted via delete_ResolveCapabilityKeyResult.
 * Non-owning instances, such as those built around a pointer another struct owns, register
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResolveCapabilityKeyResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership as recorded at construction; the Cleaner path consults the wrapper's copy instead.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Static nested, so the Cleaner's Runnable does not keep the result object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247715).a) {
                long cPtr = this.swigCPtr;
                // Idempotent: zeroing swigCPtr after the first run makes any later call a no-op.
                // Only an owning wrapper reaches deleteInner.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResolveCapabilityKeyResult.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 247714).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null, and otherwise prefers the wrapper's pointer when a wrapper exists.
     */
    public static long getCPtr(ResolveCapabilityKeyResult resolveCapabilityKeyResult) {
        if (resolveCapabilityKeyResult == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resolveCapabilityKeyResult.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : resolveCapabilityKeyResult.swigCPtr;
    }

    /**
     * Static so the wrapper can call it without an outer reference.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247718).a) {
            ResolveCapabilityKeysModuleJNI.delete_ResolveCapabilityKeyResult(cPtr);
        }
    }

    /**
     * With cMemOwn true, ownership passes to the wrapper and the Cleaner. With false, cleanupWrap
     * stays null and the memory is never freed here.
     */
    public ResolveCapabilityKeyResult(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 247716).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                ResolveCapabilityKeysModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ResolveCapabilityKeyResult() {
        // Creates a new native result and owns it.
        this(ResolveCapabilityKeysModuleJNI.new_ResolveCapabilityKeyResult(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247728);
            if (dispatch.a) {
            }
        }
    }
}
