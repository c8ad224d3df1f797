/*
 * Wraps a native crop-video response that derives from a draft response and manages only its
 * lifetime, since it has no accessors of its own. An owned pointer is freed by delete() or by a
 * CustomCleanupWrapper registered with CropVideoModuleJNI.setupCleanup, whichever runs first. The
 * DraftRespStruct base gets its own upcast pointer and is released after this class. Each method
 * returns early when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CropVideoRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this instance owns its pointer, and then registered with the Cleaner.
     */
    private transient CropVideoRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public CropVideoRespStruct() {
        // Allocates a new native response and owns it.
        this(CropVideoModuleJNI.new_CropVideoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CropVideoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205825).a) {
        }
    }

    /**
     * Takes a raw pointer rather than an instance, so the wrapper can free the object after this
     * instance is gone.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = CropVideoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 205823).a) {
            return;
        }

        CropVideoModuleJNI.delete_CropVideoRespStruct(ptr);
    }

    public CropVideoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer with the same ownership flag, so each level clears
        // its own pointer.
        super(CropVideoModuleJNI.CropVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = CropVideoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205820).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer gets no wrapper and is never freed by this class.
        if (cMemoryOwn) {
            this.cleanupWrap = new CropVideoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CropVideoModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }

    }

    /**
     * Adopts cPtr as owned, so both delete() and the Cleaner may free it, at most once in total.
     */
    public CropVideoRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = CropVideoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 205822).a) {
        }

    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = CropVideoRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205821).a) {
            return;
        }

        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CropVideoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205818).a) {
                return;
            }

            if (this.swigCPtr != 0L) {
                // Clearing the flag first means a second run skips deleteInner. The pointer is
                // zeroed even when it was never owned.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CropVideoRespStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CropVideoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205817).a) {
                return;
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
