/*
 * Wraps a native center-crop response struct so Java code can create, hold and free it. The
 * no-argument constructor allocates a new struct through SplitScreenGetCenterCropParamModuleJNI.
 * The two-argument constructor adopts an existing pointer and, when told it owns the memory,
 * builds a CustomCleanupWrapper and hands it to registerCleaner. delete() runs that same wrapper,
 * so explicit deletion and later cleanup share one path to deleteNative. Each method body runs
 * only when changeQuickRedirect is null or PatchProxy.a returns a result whose a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenGetCenterCropParamRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient SplitScreenGetCenterCropParamRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;

    /**
     * Allocates a fresh native struct and passes it to the owning constructor, so the new object
     * is always responsible for freeing it.
     */
    public SplitScreenGetCenterCropParamRespStruct() {
        this(SplitScreenGetCenterCropParamModuleJNI.new_SplitScreenGetCenterCropParamRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 260455).a) {
        }
    }

    /**
     * Repeated calls are harmless: the first call frees owned memory and zeroes swigCPtr, so later
     * calls go straight to super.delete(). For an owned object, cleanupWrapper.run() calls
     * deleteNative once and then the local flag and pointer are cleared.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 260449).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public static void deleteNative(long whom) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(whom, null, redirect, true, 260451).a) {
            SplitScreenGetCenterCropParamModuleJNI.delete_SplitScreenGetCenterCropParamRespStruct(whom);
        }
    }

    public SplitScreenGetCenterCropParamRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the value that _SWIGSmartPtrUpcast returns for cPtr, while this
        // class keeps the unconverted cPtr for its own deletion.
        super(SplitScreenGetCenterCropParamModuleJNI.SplitScreenGetCenterCropParamRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260447).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new SplitScreenGetCenterCropParamRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitScreenGetCenterCropParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Static nested class, so it holds no reference to the outer object, only its own copies of
     * the pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 260445).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete and the pointer is zeroed
                        // after it, so any later run, whether from delete() or the registered
                        // cleanup, does nothing.
                        this.swigCMemOwn = false;
                        SplitScreenGetCenterCropParamRespStruct.deleteNative(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260444).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
