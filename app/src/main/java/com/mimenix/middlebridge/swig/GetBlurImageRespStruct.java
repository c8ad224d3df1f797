/*
 * Holds a native blur-image response object behind a pointer and an ownership flag, following the
 * same pattern as the request wrapper. It adopts a pointer or allocates one through
 * new_GetBlurImageRespStruct. An owning handle builds a CustomCleanupWrapper and passes it to
 * GetBlurImageModuleJNI.registerCleaner. Explicit delete() runs that wrapper, and the wrapper's
 * zeroing keeps the native delete from happening twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBlurImageRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when the constructor was told it owns the memory; otherwise null.
     */
    private transient GetBlurImageRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetBlurImageRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base layer gets the upcast pointer, while this layer keeps cPtr unchanged for
        // deleteStruct.
        super(GetBlurImageModuleJNI.GetBlurImageRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214856).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Borrowed pointers get no wrapper and are never passed to deleteStruct by this class.
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetBlurImageRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetBlurImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * A static nested runnable, so the cleanup task does not keep the response object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214855).a) {
                long cPtr = this.swigCPtr;
                // A pointer already reset to 0 means cleanup has run, so the method returns
                // without touching native code.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing ownership first ensures the next run skips deleteStruct for
                        // this pointer.
                        this.swigCMemOwn = false;
                        GetBlurImageRespStruct.deleteStruct(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214854).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214870).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214861).a) {
            GetBlurImageModuleJNI.delete_GetBlurImageRespStruct(cPtr);
        }
    }

    /**
     * Allocates a fresh native response and claims ownership, so a cleanup wrapper is registered
     * for it.
     */
    public GetBlurImageRespStruct() {
        this(GetBlurImageModuleJNI.new_GetBlurImageRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214872).a)) {
        }
    }
}
