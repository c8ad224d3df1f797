/*
 * Wraps a native brand watermark location update request so Java code can create, address and free
 * it. The base ReqStruct receives the upcast pointer, while this class keeps the derived pointer.
 * When it owns the memory, it also keeps a CustomCleanupWrapper registered with a Cleaner. Freeing
 * goes through that wrapper whether it starts from delete() or from the Cleaner, and the wrapper
 * zeroes its pointer after its first run so the struct is freed at most once. The scale and offset
 * accessors are declared in the module class, not here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateBrandWatermarkLocationReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Kept static with its own copy of the pointer, so the Cleaner action never refers back to the
     * request. Such a reference would stop the request from ever becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268992).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateBrandWatermarkLocationReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, swigCMemOwn, this, changeQuickRedirect, false, 268991).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268998).a) {
            UpdateBrandWatermarkLocationModuleJNI.delete_UpdateBrandWatermarkLocationReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        PatchProxyResult dispatch;
        if (changeQuickRedirect != null) {
            dispatch = PatchProxy.a(this, changeQuickRedirect, false, 268999);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    // prefers the pointer held by the cleanup wrapper when there is one
    public static long getCPtr(UpdateBrandWatermarkLocationReqStruct updateBrandWatermarkLocationReqStruct) {
        // Example: an owned request at address A reports A until it is deleted, then 0. A borrowed
        // request has no wrapper and reports swigCPtr directly.
        return updateBrandWatermarkLocationReqStruct == null ? 0 : updateBrandWatermarkLocationReqStruct.cleanupWrap != null ? updateBrandWatermarkLocationReqStruct.cleanupWrap.nativePtr : updateBrandWatermarkLocationReqStruct.swigCPtr;
    }

    /**
     * Synchronized so that concurrent delete calls on one request run one after another, and the
     * second sees the pointer and flag already cleared by the first.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269003).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Keeps the ownership flag identical in three places: this class, the wrapper the Cleaner will
     * run, and the base class. With false, both this class's delete() and the Cleaner leave the
     * native struct alone.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269002).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public UpdateBrandWatermarkLocationReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateBrandWatermarkLocationModuleJNI.UpdateBrandWatermarkLocationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268993).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                UpdateBrandWatermarkLocationModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Creates a fresh native request and owns it, so it is freed by delete() or, failing that, by
     * the Cleaner once the Java object becomes unreachable.
     */
    public UpdateBrandWatermarkLocationReqStruct() {
        this(UpdateBrandWatermarkLocationModuleJNI.new_UpdateBrandWatermarkLocationReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269004).a) {
            // hotfix hook only; nothing follows to skip
        }
    }
}
