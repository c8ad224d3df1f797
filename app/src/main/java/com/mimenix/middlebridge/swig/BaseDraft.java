/*
 * Native-backed Node subclass that adds ownership and cleanup: the constructor gives Node an
 * upcast pointer, keeps the original, and for owning handles registers a CustomCleanupWrapper
 * through BaseDraftModuleJNI.createCleaner. When the handle becomes unreachable, the wrapper's run
 * passes the pointer to deleteInner, and because run clears its ownership flag first, a second run
 * frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BaseDraft extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public BaseDraft(long cPtr, boolean swigCMemOwn) {
        // The superclass call must come first, so the upcast is computed inline from cPtr.
        super(BaseDraftModuleJNI.BaseDraft_SWIGSmartPtrUpcast(cPtr), swigCMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 197994).a) {
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = swigCMemOwn;
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwn);
                BaseDraftModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197996).a) {
        } else {
            BaseDraftModuleJNI.delete_BaseDraft(cPtr);
        }
    }

    /**
     * Static, so the runnable held by the Cleaner keeps no reference to the BaseDraft it cleans
     * up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197992).a) {
            } else {
                if (this.pointer != 0L) {
                    if (this.ownsMemory) {
                        // Cleared before the delete, so repeated runs free the pointer only once.
                        this.ownsMemory = false;
                        BaseDraft.deleteInner(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long p, boolean own) {
            if (changeQuickRedirect != null && PatchProxy.a(p, own, this, changeQuickRedirect, false, 197991).a) {
            } else {
                this.ownsMemory = own;
                this.pointer = p;
            }
        }
    }
}
