/*
 * Wraps a native tracking-paths object by raw pointer and ownership flag. An owning instance
 * builds a CustomCleanupWrapper with its own copy of both values and hands it to
 * AdapterParamModuleJNI.setupCleanup. Running that wrapper frees the object through
 * AdapterParamModuleJNI.delete_VideoTrackingPaths. The no-argument constructor allocates a fresh
 * native object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTrackingPaths {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long cPtr;
    protected transient boolean owned;

    public static void delete(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 290095).a) {
            return;
        }
        AdapterParamModuleJNI.delete_VideoTrackingPaths(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290090).a) {
                return;
            }
            if (this.cPtr != 0) {
                // Clearing owned before the delete and zeroing cPtr after it make a second run a
                // no-op, so the native object cannot be freed twice.
                if (this.owned) {
                    this.owned = false;
                    VideoTrackingPaths.delete(this.cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(cPtr, owned, this, patchRedirect, false, 290089).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    public VideoTrackingPaths(long cPtr, boolean owned) {
        if (patchRedirect != null && PatchProxy.a(cPtr, owned, this, patchRedirect, false, 290092).a) {
            return;
        }
        this.cPtr = cPtr;
        this.owned = owned;
        // A borrowed pointer gets no cleanup wrapper, so this instance never frees memory it does
        // not own.
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(cPtr, owned);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    public VideoTrackingPaths() {
        this(AdapterParamModuleJNI.new_VideoTrackingPaths(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290100).a) {
            return;
        }
    }
}
