/*
 * Holds a native combine object by raw pointer and releases it through a cleanup runnable handed
 * to BusinessManagerModuleJNI.setupCleanup when the wrapper owns it. The no-arg constructor
 * creates and owns a new native object, and the two-arg form adopts an existing pointer, owning it
 * only if asked. The class has no delete method, so that runnable is its only route to
 * deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VipCombine {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public VipCombine() {
        this(BusinessManagerModuleJNI.new_VipCombine(), true);
        ChangeQuickRedirect changeQuickRedirect = VipCombine.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290441).a) {
            return;
        }
    }

    /**
     * Prefers the runnable's copy when one exists, since that is the copy zeroed on release; a
     * null argument yields 0, and a borrowed wrapper with no runnable returns its own field.
     */
    public static long getCPtr(VipCombine combine) {
        long cPtr;
        if (combine == null) {
            cPtr = 0L;
        } else {
            CustomCleanupWrapper cleanupWrap = combine.cleanupWrap;
            cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : combine.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VipCombine.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290428).a) {
            return;
        }
        BusinessManagerModuleJNI.delete_VipCombine(cPtr);
    }

    /**
     * Example: new VipCombine(p, false) stores p, creates no runnable and registers nothing, so p
     * is never freed from Java; with true, the runnable gets its own copy of p and the ownership
     * flag.
     */
    public VipCombine(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VipCombine.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290421).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            BusinessManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290419).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290420).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Clearing the flag before the native delete and zeroing the pointer afterwards
                // make any second run() a no-op, so the object is deleted at most once.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VipCombine.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
