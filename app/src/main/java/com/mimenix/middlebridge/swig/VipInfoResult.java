/*
 * Holds a native VIP info result by raw pointer and, when it owns that pointer, hands a cleanup
 * runnable to BusinessManagerModuleJNI.setupCleanup so the native object can be deleted later. The
 * no-arg constructor creates and owns a new native object; the two-arg constructor adopts one,
 * owning it only on request. The runnable is the only code here that calls deleteInner, and its
 * flag ensures that happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VipInfoResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Protected, unlike the other fields, so subclasses in the package can read the ownership
     * flag.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public VipInfoResult() {
        this(BusinessManagerModuleJNI.new_VipInfoResult(), true);
        ChangeQuickRedirect changeQuickRedirect = VipInfoResult.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290486).a) {
            return;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VipInfoResult.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290482).a) {
            return;
        }
        BusinessManagerModuleJNI.delete_VipInfoResult(cPtr);
    }

    /**
     * Example: passing false stores the pointer and flag but leaves cleanupWrap null, so nothing
     * is registered and the native object is never freed from Java.
     */
    public VipInfoResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VipInfoResult.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290476).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            BusinessManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static nested, so it keeps no reference to the result wrapper and does not hold it reachable
     * after registration.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290474).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290475).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The ownership flag is cleared before the native delete and the pointer zeroed
                // afterwards, so repeating run() frees nothing a second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VipInfoResult.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
