/*
 * Java wrapper for a native GetAttachmentControl response object, following the same ownership
 * scheme as the request wrapper. An owned address is freed exactly once, by delete() or by the
 * Cleaner, through CustomCleanupWrapper.run(), which zeroes the helper's address after freeing.
 * The original address stays here for cleanup, while the base class is built from the upcast
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAttachmentControlRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient GetAttachmentControlRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Holds no reference to the outer response, so registering it with a Cleaner still lets the
     * response be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214541).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214542).a) {
                long cPtr = this.swigCPtr;
                // A zero address makes this run a no-op, which covers the Cleaner running after an
                // explicit delete().
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before freeing, so a repeated run cannot delete the
                        // same address twice.
                        this.swigCMemOwn = false;
                        GetAttachmentControlRespStruct.deleteCPtr(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GetAttachmentControlRespStruct(long cPtr, boolean cMemOwn) {
        // The upcast address goes to the base class; the original cPtr is kept for this class's
        // own deletion.
        super(GetAttachmentControlModuleJNI.GetAttachmentControlRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214544).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Borrowed addresses (cMemOwn false) get no helper, so this class never frees them.
            if (cMemOwn) {
                this.cleanupWrapper = new GetAttachmentControlRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetAttachmentControlModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        GetAttachmentControlRespStruct.CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214546).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Frees unconditionally. The helper's run() checks for a zero address and ownership before
     * calling this.
     */
    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214549).a) {
            GetAttachmentControlModuleJNI.delete_GetAttachmentControlRespStruct(cPtr);
        }
    }

    /**
     * Creates a new native response and takes ownership of it, so a cleaner is registered for it.
     */
    public GetAttachmentControlRespStruct() {
        this(GetAttachmentControlModuleJNI.new_GetAttachmentControlRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214551).a) {
        }
    }
}
