/*
 * Holds a second kind of native combine object by raw pointer, releasing it through a cleanup
 * runnable passed to BusinessManagerModuleJNI.setupCleanup when the wrapper owns it. The no-arg
 * constructor creates and owns a fresh native object, while the two-arg constructor adopts an
 * existing pointer and owns it only when cMemoryOwn is true. With no delete method in the class,
 * the runnable is the only path that reaches deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VipCombine2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public VipCombine2() {
        this(BusinessManagerModuleJNI.new_VipCombine2(), true);
        ChangeQuickRedirect changeQuickRedirect = VipCombine2.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290459).a) {
            return;
        }
    }

    /**
     * Returns 0 for null; otherwise the runnable's pointer if the wrapper owns one, because that
     * copy is what release zeroes, else the wrapper's own field.
     */
    public static long getCPtr(VipCombine2 combine) {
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
        ChangeQuickRedirect changeQuickRedirect = VipCombine2.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290448).a) {
            return;
        }
        BusinessManagerModuleJNI.delete_VipCombine2(cPtr);
    }

    /**
     * Example: cMemoryOwn false leaves cleanupWrap null and registers nothing, so the adopted
     * pointer is never freed from Java; true copies pointer and flag into a new runnable.
     */
    public VipCombine2(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VipCombine2.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290444).a) {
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
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290442).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290443).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before calling into native code, so if run() is reached
                // again, by the cleaner or otherwise, the pointer is already 0 and nothing is
                // freed twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VipCombine2.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
