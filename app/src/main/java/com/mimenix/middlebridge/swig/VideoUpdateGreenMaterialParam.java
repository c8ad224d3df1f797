/*
 * Wraps a native VideoUpdateGreenMaterialParam as a Java ActionParam, keeping its native address
 * in swigCPtr. When this object owns the memory, a CustomCleanupWrapper registered with a Cleaner
 * frees it, either through an eager delete() or once the object is unreachable. getCPtr gives
 * native calls the current address and reports 0 once owned memory is gone. Every method body is
 * skipped when changeQuickRedirect is set and PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateGreenMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290255).a) {
            if (this.swigCPtr != 0) {
                // The flag is cleared before the wrapper runs, so this branch runs only once per
                // object.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed even for borrowed objects, so repeated delete() calls skip to
                // super.delete().
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Kept static with no reference to the outer object; otherwise the Cleaner's target would stay
     * reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290251).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The wrapper clears its own flag before freeing, so whichever of delete() and
                    // the Cleaner runs second finds nothing owned.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoUpdateGreenMaterialParam.delete(ptr);
                    }
                    // After this, getCPtr returns 0 for an owned object.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290250).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Null maps to 0. For an owned object the wrapper's copy is used, so an object freed through
     * delete() or the Cleaner reports 0, not a stale address. For a borrowed object it returns
     * swigCPtr.
     */
    public static long getCPtr(VideoUpdateGreenMaterialParam videoUpdateGreenMaterialParam) {
        if (videoUpdateGreenMaterialParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoUpdateGreenMaterialParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoUpdateGreenMaterialParam.swigCPtr;
    }

    /**
     * Frees the native object at cPtr; in this class only the wrapper calls it, with an owned,
     * nonzero address.
     */
    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290258).a) {
            VideoUpdateGreenMaterialParamModuleJNI.delete_VideoUpdateGreenMaterialParam(cPtr);
        }
    }

    public VideoUpdateGreenMaterialParam() {
        // A newly allocated native object is owned by this wrapper, so a cleaner is registered.
        this(VideoUpdateGreenMaterialParamModuleJNI.new_VideoUpdateGreenMaterialParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290262).a) {
        }
    }

    public VideoUpdateGreenMaterialParam(long cPtr, boolean cMemoryOwn) {
        // The base class stores the upcast address, while swigCPtr keeps the derived one.
        super(VideoUpdateGreenMaterialParamModuleJNI.VideoUpdateGreenMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290252).a) {
            this.swigCPtr = cPtr;
            // Borrowed addresses get no wrapper and are never freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                VideoUpdateGreenMaterialParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
