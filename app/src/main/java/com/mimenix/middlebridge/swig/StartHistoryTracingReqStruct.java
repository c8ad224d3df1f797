/*
 * Wraps one native request structure held by its address, and ties the release of that structure
 * to garbage collection. The no-argument constructor allocates a new structure through
 * StartHistoryTracingJNI and takes ownership of it. The two-argument constructor adopts an
 * existing address. Only when told it owns that address does it build a CustomCleanupWrapper
 * holding a copy of the address and register it against this object. getCPtr and getObjPointer
 * read the address back, preferring the wrapper's copy, which the wrapper sets to 0 once it has
 * freed the memory. Every method first offers the call to the patch hook and returns early if the
 * hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartHistoryTracingReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns 0 for null. For an owned object it returns the wrapper's address, so after cleanup
     * has run the result is 0 rather than a freed address. For a borrowed object it returns the
     * field set at construction, unchanged.
     */
    public static long getCPtr(StartHistoryTracingReqStruct startHistoryTracingReqStruct) {
        if (startHistoryTracingReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = startHistoryTracingReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : startHistoryTracingReqStruct.swigCPtr;
    }

    /**
     * Frees the native structure at cPtr without any checks. Here it is called only from the
     * wrapper's run(), which first makes sure the address is nonzero and owned and then clears
     * both, so each address is passed at most once.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262062).a) {
            return;
        }
        StartHistoryTracingJNI.delete_StartHistoryTracingReqStruct(cPtr);
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 262063);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static nested, so it holds no reference to the outer object. If it held one, the registered
     * object could never become unreachable and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262058).a) {
                return;
            }
            // Reading the address once, freeing only when owned, and then clearing the flag and
            // the address makes run() idempotent. For example, if run() has already freed address
            // P and stored 0, a second run reads 0 and does nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    StartHistoryTracingReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262057).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    public StartHistoryTracingReqStruct(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262059).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        // Only owned addresses get a wrapper and a registered cleanup. A borrowed address leaves
        // cleanupWrap null, so nothing in this class frees memory that another owner still holds.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            StartHistoryTracingJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a fresh native structure and adopts it as owned, so it is freed once this object
     * is collected.
     */
    public StartHistoryTracingReqStruct() {
        this(StartHistoryTracingJNI.new_StartHistoryTracingReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = StartHistoryTracingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262064).a) {
            // Only the patch hook runs here; nothing is left to skip.
        }
    }
}
