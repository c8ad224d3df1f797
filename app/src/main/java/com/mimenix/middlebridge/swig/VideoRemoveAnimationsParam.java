/*
 * Holds a native parameter object through its raw address in swigCPtr, while ActionParam receives
 * the upcast address of the same object. Ownership chooses the cleanup path. An owning handle
 * pairs itself with a CustomCleanupWrapper registered through
 * VideoRemoveAnimationsParamModuleJNI.registerCleaner, and the native object is deleted by the
 * first of delete() or garbage collection. The later path then sees a zero address and does
 * nothing. A non-null changeQuickRedirect whose dispatch reports the call handled makes any method
 * skip its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoRemoveAnimationsParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * It captures only the address and the flag, not the outer handle, which is what lets the
     * Cleaner fire once that handle becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // The address check and the zeroing that follows make repeat runs no-ops, so the
            // native object cannot be deleted twice.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289246).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoRemoveAnimationsParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289245).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public VideoRemoveAnimationsParam() {
        this(VideoRemoveAnimationsParamModuleJNI.new_VideoRemoveAnimationsParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 289257).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289250).a) && this.swigCPtr != 0) {
            // The inherited swigCMemOwn is cleared here, but the wrapper still deletes because it
            // checks its own flag. Without a wrapper, only the address is zeroed.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        // This is reached on every call, even after the address is already 0.
        super.delete();
    }

    public static long getCPtr(VideoRemoveAnimationsParam videoRemoveAnimationsParam) {
        if (videoRemoveAnimationsParam != null) {
            CustomCleanupWrapper customCleanupWrapper = videoRemoveAnimationsParam.cleanupWrap;
            // After an owning handle is deleted, the wrapper's address is 0, so this returns 0 and
            // never a freed address. A null argument also returns 0.
            return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoRemoveAnimationsParam.swigCPtr;
        }
        return 0;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 289253).a) {
            VideoRemoveAnimationsParamModuleJNI.delete_VideoRemoveAnimationsParam(j);
        }
    }

    public VideoRemoveAnimationsParam(long j, boolean z) {
        // super() must come first, so the upcast is evaluated on j before the body runs.
        super(VideoRemoveAnimationsParamModuleJNI.VideoRemoveAnimationsParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289247).a) {
            this.swigCPtr = j;
            // Example: the no-argument constructor passes true, so the native object gets a
            // wrapper and a Cleaner. A handle built with false leaves cleanupWrap null and never
            // deletes the object itself.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                VideoRemoveAnimationsParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
