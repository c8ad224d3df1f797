/*
 * Wraps one native tracking object by its raw pointer and an ownership flag. Only an owning
 * wrapper gets a CustomCleanupWrapper, which keeps its own copy of the pointer and flag and is
 * passed to AdapterParamModuleJNI.setupCleanup. Running that wrapper frees the native object
 * through delete at most once. The no-argument constructor allocates a new native object and
 * always takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTracking {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long cPtr;
    protected transient boolean owned;

    public static void delete(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 290017).a) {
            return;
        }
        AdapterParamModuleJNI.delete_VideoTracking(cPtr);
    }

    /**
     * Kept static so it holds no reference to the outer wrapper; it carries only the pointer and
     * flag it needs to free the native memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290014).a) {
                return;
            }
            // Zeroing cPtr after the first pass makes later runs do nothing, so the native object
            // is never freed twice. A non-owned pointer is just dropped without a delete.
            if (this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VideoTracking.delete(this.cPtr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(cPtr, owned, this, patchRedirect, false, 290013).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }
    }

    public VideoTracking(long cPtr, boolean owned) {
        if (patchRedirect != null && PatchProxy.a(cPtr, owned, this, patchRedirect, false, 290015).a) {
            return;
        }
        this.cPtr = cPtr;
        this.owned = owned;
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(cPtr, owned);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    public VideoTracking() {
        this(AdapterParamModuleJNI.new_VideoTracking(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290028).a) {
            return;
        }
    }
}
