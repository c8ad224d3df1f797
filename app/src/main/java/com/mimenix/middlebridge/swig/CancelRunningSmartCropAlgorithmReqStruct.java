/*
 * Holds a native request that cancels a running smart crop job and manages that object's lifetime
 * from Java. The constructor stores the pointer, hands its upcast form to ReqStruct and, if the
 * handle owns the memory, registers a CustomCleanupWrapper for automatic release. An explicit
 * delete() goes through that same wrapper, whose run() frees once and zeroes the pointer, so the
 * two paths never free twice. getCPtr70 reads the wrapper's pointer when present, and
 * swigSetCMemOwn copies ownership changes into it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelRunningSmartCropAlgorithmReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Tells delete() whether this handle is the one that must release the native object.
     */
    private transient boolean cMemOwn;
    /**
     * Null unless the handle owned the object at construction; then it holds the pointer copy that
     * release zeroes.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 199980);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Reads through getCPtr70 so the value reflects any release already done by the wrapper.
        return getCPtr70(this);
    }

    /**
     * Being static, it holds no reference to the outer struct, so the struct can become
     * unreachable and its cleanup can run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199973).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Release the native object only once, and only if it is owned
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CancelRunningSmartCropAlgorithmReqStruct.releaseNative(ptr);
                    }
                    // Clearing the pointer whatever the ownership makes run() idempotent: the next
                    // call sees 0 and returns.
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 199972).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 199976).a) {
            long ptr = this.cPtr;
            if (ptr != 0) {
                // Non-owning handles just forget the pointer; only owning ones hand it to the
                // wrapper for release.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            // The base class is asked to delete after this class's fields are reset, even if cPtr
            // was already 0.
            super.delete();
        }
    }

    public static long getCPtr70(CancelRunningSmartCropAlgorithmReqStruct cancelRunningSmartCropAlgorithmReqStruct) {
        long ptr = 0;
        if (cancelRunningSmartCropAlgorithmReqStruct == null) {
            return 0;
        }
        // Example: with an owning handle on pointer p this returns p, and 0 after delete() or the
        // cleaner has run, since run() zeroes the wrapper's copy. Without a wrapper, the struct's
        // own cPtr is returned.
        CustomCleanupWrapper customCleanupWrapper = cancelRunningSmartCropAlgorithmReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = cancelRunningSmartCropAlgorithmReqStruct.cPtr;
        }
        return ptr;
    }

    public CancelRunningSmartCropAlgorithmReqStruct(long cPtr, boolean cMemOwn) {
        // The native upcast runs before the patch check and gives the base class its own pointer.
        super(CancelRunningSmartCropAlgorithmModuleJNI.CancelRunningSmartCropAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 199975).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                // Registering the wrapper rather than this keeps the cleanup action from holding
                // the handle alive.
                CancelRunningSmartCropAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199978).a) {
            return;
        }
        CancelRunningSmartCropAlgorithmModuleJNI.delete_CancelRunningSmartCropAlgorithmReqStruct(cPtr);
    }

    public CancelRunningSmartCropAlgorithmReqStruct() {
        // Allocates a new native request and takes ownership, so a cleanup wrapper is created for
        // it.
        this(CancelRunningSmartCropAlgorithmModuleJNI.new_CancelRunningSmartCropAlgorithmReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199981).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemOwn, this, patchRedirect, false, 199974).a) {
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // run() checks ownsMemory, so this keeps the cleaner consistent with cMemOwn;
                // false stops both paths from freeing the object.
                customCleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
