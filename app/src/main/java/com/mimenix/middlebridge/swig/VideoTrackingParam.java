/*
 * Wraps a native video tracking parameter object as an ActionParam. An owning wrapper creates a
 * CustomCleanupWrapper and registers it with a Cleaner, and an explicit delete runs the same
 * wrapper. Because the wrapper zeroes its pointer after freeing, whichever of the two runs first
 * frees the native object and the other does nothing. getCPtr reads the pointer from the cleanup
 * wrapper when there is one, so a deleted parameter hands 0 to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTrackingParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long cPtr;

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290079).a) {
            return;
        }
        // Clearing swigCMemOwn before running the cleanup means a second delete skips straight to
        // zeroing cPtr. super.delete is still called every time, including when cPtr is already 0.
        if (this.cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.cPtr = 0;
        }
        super.delete();
    }

    public static long getCPtr(VideoTrackingParam videoTrackingParam) {
        if (videoTrackingParam == null) {
            return 0;
        }
        // Example: an owned parameter built on pointer 5000 yields 5000. After delete, the
        // wrapper's cPtr is 0, so this yields 0. A non-owned parameter has no wrapper and yields
        // its own field.
        CustomCleanupWrapper customCleanupWrapper = videoTrackingParam.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : videoTrackingParam.cPtr;
    }

    public static void delete(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 290062).a) {
            return;
        }
        VideoTrackingParamModuleJNI.delete_VideoTrackingParam(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290060).a) {
                return;
            }
            if (this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VideoTrackingParam.delete(this.cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(cPtr, owned, this, patchRedirect, false, 290059).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    public VideoTrackingParam(long cPtr, boolean owned) {
        // The base class gets the upcast pointer and the owned flag, while this class keeps the
        // original pointer for its own native calls and cleanup.
        super(VideoTrackingParamModuleJNI.VideoTrackingParam_SWIGUpcast(cPtr), owned, false);
        if (patchRedirect != null && PatchProxy.a(cPtr, owned, this, patchRedirect, false, 290070).a) {
            return;
        }
        this.cPtr = cPtr;
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(cPtr, owned);
            VideoTrackingParamModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    public VideoTrackingParam() {
        this(VideoTrackingParamModuleJNI.new_VideoTrackingParam(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290084).a) {
            return;
        }
    }
}
