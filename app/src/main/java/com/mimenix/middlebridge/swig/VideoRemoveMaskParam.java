/*
 * Wraps a native parameter object by its raw address. The ActionParam-upcast address goes to the
 * base class, and swigCPtr keeps the original. When the handle owns the object, a
 * CustomCleanupWrapper holding the address is registered with a Cleaner. The native object is then
 * deleted once, by explicit delete() or after the handle becomes unreachable, and the other path
 * finds the address already zeroed. Each method body runs only when changeQuickRedirect is null or
 * its dispatch does not report the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoRemoveMaskParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * As a static nested class it carries no reference to the outer handle, only the address and
     * the flag the Cleaner needs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // A zero address means the object is already handled. The address is zeroed after
            // every run, so a second call from delete() or the Cleaner does nothing.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289262).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoRemoveMaskParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289261).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public VideoRemoveMaskParam() {
        this(VideoRemoveMaskParamModuleJNI.new_VideoRemoveMaskParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 289271).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289264).a) && this.swigCPtr != 0) {
            // The wrapper consults its own flag, not this inherited one, so clearing this flag
            // first does not stop the deletion. A non-owning handle merely has its address zeroed.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        // The base-class delete() is called on every call, even repeat calls.
        super.delete();
    }

    public static long getCPtr(VideoRemoveMaskParam videoRemoveMaskParam) {
        if (videoRemoveMaskParam != null) {
            CustomCleanupWrapper customCleanupWrapper = videoRemoveMaskParam.cleanupWrap;
            // This prefers the wrapper's address, which becomes 0 once an owned object is deleted,
            // so callers never receive a freed address. A null argument also gives 0.
            return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoRemoveMaskParam.swigCPtr;
        }
        return 0;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 289267).a) {
            VideoRemoveMaskParamModuleJNI.delete_VideoRemoveMaskParam(j);
        }
    }

    public VideoRemoveMaskParam(long j, boolean z) {
        // The upcast on j is evaluated before the body because super() must run first.
        super(VideoRemoveMaskParamModuleJNI.VideoRemoveMaskParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289263).a) {
            this.swigCPtr = j;
            // Example: new VideoRemoveMaskParam() passes true, so a wrapper is created and
            // registered. Passing false leaves cleanupWrap null, and getCPtr then returns swigCPtr
            // directly.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                VideoRemoveMaskParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
