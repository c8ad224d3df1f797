/*
 * Owns or borrows a native dressup parameter object by raw pointer and frees an owned one through
 * a Cleaner. The no-argument constructor allocates through DigitalHumanDressupMetaParamModuleJNI
 * and takes ownership. The two-argument form wraps an existing pointer, and only when it owns the
 * memory does it register a CustomCleanupWrapper for this object. The wrapper zeroes its own flag
 * and pointer as it runs, so the native delete happens at most once per wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanDressupMetaParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    /**
     * Null for a borrowed object. For an owned object, it is the Runnable the Cleaner calls to
     * free the native memory.
     */
    private transient DigitalHumanDressupMetaParam.CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaParam.changeQuickRedirect;
        // If PatchProxy.a's result has its flag a true, the native delete is skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 207459).a) {
            DigitalHumanDressupMetaParamModuleJNI.delete_DigitalHumanDressupMetaParam(cPtr);
        }
    }

    public DigitalHumanDressupMetaParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 207454).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Borrowed pointers (cMemoryOwn false) get no Cleaner, so their native memory stays with
        // its real owner.
        if (cMemoryOwn) {
            this.cleanupWrap = new DigitalHumanDressupMetaParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper holds only the pointer and flag, so registering it does not keep this
            // object reachable.
            DigitalHumanDressupMetaParamModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public DigitalHumanDressupMetaParam() {
        this(DigitalHumanDressupMetaParamModuleJNI.new_DigitalHumanDressupMetaParam(), true);
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanDressupMetaParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207462).a) {
        }
    }

    /**
     * Static nested, so it keeps no hidden reference to the outer object. A cleanup action that
     * held that object would stop it ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207452).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before deleting means any second run sees swigCMemOwn
                        // false and skips deleteInner.
                        this.swigCMemOwn = false;
                        DigitalHumanDressupMetaParam.deleteInner(ptr);
                    }
                    // Zeroed whether or not it was owned, so a later run stops at the ptr != 0
                    // check.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // If PatchProxy.a's result has its flag a true, the wrapper keeps a 0 pointer and
            // false ownership, and run does nothing.
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 207451).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
