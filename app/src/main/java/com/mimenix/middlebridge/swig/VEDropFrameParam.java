/*
 * Wraps the address of a native VEDropFrameParam as a long and may own that native memory. The
 * no-argument constructor allocates the object through LVVEModuleJNI and takes ownership. An
 * owning instance builds a CustomCleanupWrapper with its own copy of the pointer and flag, and
 * hands it to LVVEModuleJNI.setupCleanup. When run, that wrapper frees the native object at most
 * once through releaseNative and then zeros its copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEDropFrameParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEDropFrameParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEDropFrameParam.changeQuickRedirect;
        // When changeQuickRedirect is set and PatchProxy.a returns a true a flag, the whole body
        // is skipped. The fields then keep their defaults: pointer 0, ownership false and no
        // wrapper.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275295).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owning instances get a cleanup wrapper. A borrowed pointer, passed with
            // cMemoryOwn false, is never freed from this class.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEDropFrameParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275298).a) {
            LVVEModuleJNI.delete_VEDropFrameParam(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // This is the same redirect check as in the constructor; a true a flag turns the run
            // into a no-op.
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275294).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the release, so a repeated run cannot free the
                    // same pointer twice.
                    this.swigCMemOwn = false;
                    VEDropFrameParam.releaseNative(ptr);
                }
                // The copy is zeroed for non-owned pointers as well, so a second run sees 0 and
                // returns at once.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275293).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEDropFrameParam() {
        // Passing true makes the freshly allocated native object owned, so it gets a cleanup
        // wrapper. The redirect check that follows has an empty body.
        this(LVVEModuleJNI.new_VEDropFrameParam(), true);
        ChangeQuickRedirect changeQuickRedirect = VEDropFrameParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275307).a) {
        }
    }
}
