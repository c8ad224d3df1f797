/*
 * Wraps a native LVVEPointF by its address; the no-argument constructor allocates one through
 * DraftDefineModuleJNI and owns it. Ownership controls cleanup: only an owning instance registers
 * a CustomCleanupWrapper through DraftDefineModuleJNI.registerCleaner, and that wrapper's run
 * releases the native point via deleteInner at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVEPointF {
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    public LVVEPointF(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227026).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            DraftDefineModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean own) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 227024).a) {
                return;
            }
            this.swigCMemOwn = own;
            this.swigCPtr = ptr;
        }

        @Override
        public final void run() {
            long pointer;
            // A handled patch or a pointer that is already zero ends the run with no change.
            if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227025).a) || (pointer = this.swigCPtr) == 0) {
                return;
            }
            // Dropping ownership before the delete and zeroing the pointer after make later runs
            // harmless.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                deleteInner(pointer);
            }
            this.swigCPtr = 0L;
        }
    }

    /**
     * Takes only the raw address, which lets the static cleanup wrapper call it with no reference
     * to the point object.
     */
    public static void deleteInner(long ptr) {
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 227031).a) {
            return;
        }
        DraftDefineModuleJNI.delete_LVVEPointF(ptr);
    }

    /**
     * The delegated constructor has already allocated the native point and registered its cleaner
     * when the patch check runs, so a handled patch cannot prevent the allocation.
     */
    public LVVEPointF() {
        this(DraftDefineModuleJNI.new_LVVEPointF(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227036).a) {
            return;
        }
    }
}
