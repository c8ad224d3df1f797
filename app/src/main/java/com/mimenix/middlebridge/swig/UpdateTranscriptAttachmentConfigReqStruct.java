/*
 * Wraps a native request struct so Java code can allocate it, hand out its pointer and free it.
 * The constructor gives the base class an upcast pointer and keeps the original for itself. When
 * the wrapper owns the native object, it also registers a cleanup runnable that frees the object
 * once the wrapper becomes unreachable. delete() runs that same runnable early and then lets the
 * base release its own state. Every method first consults the hotfix redirect: when PatchProxy
 * reports a result, the original body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTranscriptAttachmentConfigReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for an owning wrapper. It is a static nested class holding just a copy of the
     * pointer and flag, so the cleaner can run it without reaching back to this wrapper and
     * keeping it alive.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    // Frees the native object at most once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274244).a) {
                return;
            }
            // Zeroing the pointer after the first run makes any later run, from delete() or from
            // the cleaner, a no-op.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTranscriptAttachmentConfigReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, cMemOwn, this, changeQuickRedirect, false, 274243).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = ptr;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 274245).a) {
            // Clearing ownership here also disarms the cleanup runnable, so a native object handed
            // over to other code is not freed when this wrapper is collected. The base receives
            // the same flag for its own pointer.
            this.swigCMemOwn = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274249).a) {
            // After the first call swigCPtr is 0, so repeated delete() calls skip straight to the
            // base.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        // Running the shared runnable frees the native object now and zeroes its
                        // pointer, so the cleaner registered in the constructor later finds
                        // nothing to free.
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 274251).a) {
            UpdateTranscriptAttachmentConfigModuleJNI.delete_UpdateTranscriptAttachmentConfigReqStruct(ptr);
        }
    }

    public static long getCPtr(UpdateTranscriptAttachmentConfigReqStruct updateTranscriptAttachmentConfigReqStruct) {
        if (updateTranscriptAttachmentConfigReqStruct == null) {
            return 0;
        }
        // Prefers the cleanup runnable's pointer when one exists and otherwise falls back to
        // swigCPtr. A null wrapper yields 0.
        return updateTranscriptAttachmentConfigReqStruct.cleanupWrap != null ? updateTranscriptAttachmentConfigReqStruct.cleanupWrap.swigCPtr : updateTranscriptAttachmentConfigReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 274252);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public UpdateTranscriptAttachmentConfigReqStruct(long ptr, boolean cMemOwn) {
        // The base receives the upcast pointer, the same native object seen through the base type,
        // while this class keeps the original pointer.
        super(UpdateTranscriptAttachmentConfigModuleJNI.UpdateTranscriptAttachmentConfigReqStruct_SWIGSmartPtrUpcast(ptr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, cMemOwn, this, changeQuickRedirect, false, 274246).a) {
            this.swigCPtr = ptr;
            this.swigCMemOwn = cMemOwn;
            // Example: with cMemOwn false, nothing is registered and cleanupWrap stays null, so
            // neither the cleaner nor delete() frees the native object.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(ptr, cMemOwn);
                UpdateTranscriptAttachmentConfigModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateTranscriptAttachmentConfigReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateTranscriptAttachmentConfigModuleJNI.new_UpdateTranscriptAttachmentConfigReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 274253);
        }
    }
}
