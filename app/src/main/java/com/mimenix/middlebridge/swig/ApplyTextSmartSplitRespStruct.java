/*
 * Wraps a native response struct for text smart split on top of DraftRespStruct, and adds no
 * accessors of its own. It follows the request struct's pattern: the base receives an upcast
 * pointer, an owning instance registers a static CustomCleanupWrapper with the Cleaner, and
 * delete() runs that wrapper before calling super.delete(). As a result, the native struct is
 * deleted at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyTextSmartSplitRespStruct extends DraftRespStruct {

    public ApplyTextSmartSplitRespStruct(long cPtr, boolean cMemoryOwn) {
        super(ApplyTextSmartSplitModuleJNI.ApplyTextSmartSplitRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // The changeQuickRedirect checked here is the static field declared at the end of the
        // class.
        if (changeQuickRedirect != null &&
                PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189993).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned memory gets a cleaner; a borrowed pointer leaves cleanupWrap null.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ApplyTextSmartSplitModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean swigCMemOwn;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 189990).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189991).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // Clearing the flag before deleting keeps a later Cleaner run from deleting the
                // same pointer again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ApplyTextSmartSplitRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189996).a) {
            ApplyTextSmartSplitModuleJNI.delete_ApplyTextSmartSplitRespStruct(cPtr);
        }
    }

    public ApplyTextSmartSplitRespStruct() {
        // Creates a new native response and owns it.
        this(ApplyTextSmartSplitModuleJNI.new_ApplyTextSmartSplitRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189999).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189994).a) {
            if (this.swigCPtr != 0) {
                // When this instance does not own the memory, only the pointer is zeroed and
                // nothing native is freed here.
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient ApplyTextSmartSplitRespStruct.CustomCleanupWrapper cleanupWrap;

    public static ChangeQuickRedirect changeQuickRedirect;
}
