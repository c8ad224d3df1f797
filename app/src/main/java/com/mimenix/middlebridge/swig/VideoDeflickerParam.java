/*
 * Wraps one native deflicker parameter object and ties its release to either an explicit delete or
 * garbage collection. The constructor stores the address. Only when it owns the object does it
 * register a static cleanup runnable holding a copy of the address. delete and the cleaner share
 * that runnable, which clears its flag and address after freeing, so a second run finds address 0
 * and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoDeflickerParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Static so it holds no reference to the outer wrapper; such a reference would keep the
     * wrapper reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288276).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoDeflickerParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 288275).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. When a cleanup runnable exists its copy of the address is used, and
     * run() sets that copy to 0 after freeing, so an owned wrapper that was deleted reports 0
     * rather than a freed address.
     */
    public static long getCPtr(VideoDeflickerParam videoDeflickerParam) {
        if (videoDeflickerParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoDeflickerParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoDeflickerParam.swigCPtr;
    }

    /**
     * Frees the native object only when the address is non-zero and the inherited swigCMemOwn flag
     * is set, by running the cleanup runnable, whose own cleared flag then keeps the cleaner from
     * freeing it again; afterwards the address is zeroed and super.delete() runs.
     */
    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288283).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public VideoDeflickerParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast address of the same native object plus the ownership
        // flag.
        super(VideoDeflickerParamModuleJNI.VideoDeflickerParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 288277).a) {
            this.swigCPtr = cPtr;
            // Borrowed objects, such as those VideoDeflickerReqStruct.getParams creates with
            // cMemoryOwn false, get no runnable and are never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoDeflickerParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 288279).a) {
            VideoDeflickerParamModuleJNI.delete_VideoDeflickerParam(cPtr);
        }
    }

    /**
     * Allocates a fresh native object and takes ownership of it.
     */
    public VideoDeflickerParam() {
        this(VideoDeflickerParamModuleJNI.new_VideoDeflickerParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288287).a) {
        }
    }
}
