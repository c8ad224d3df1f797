/*
 * Wraps a native VEImageInfo address from FrameReaderModuleJNI together with a flag saying whether
 * Java owns it. With ownership, the constructor creates a CustomCleanupWrapper carrying copies of
 * both values and gives it to FrameReaderModuleJNI.setupCleanup. Running the wrapper clears its
 * flag before calling releaseNative, which deletes the native object. It then sets its pointer
 * copy to 0, so a second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEImageInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Records whether this side must free the native object; only this flag decides whether a
     * cleanup wrapper is made.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEImageInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEImageInfo.changeQuickRedirect;
        // A true a flag from PatchProxy.a skips all field setup, so the pointer stays 0 and
        // cleanupWrapper stays null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275386).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                FrameReaderModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            // Borrowed pointer: no wrapper, so the owner elsewhere stays responsible for freeing
            // it.
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEImageInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275387).a) {
            FrameReaderModuleJNI.delete_VEImageInfo(cPtr);
        }
    }

    /**
     * Keeps its own pointer and flag so cleanup can run without touching the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275385).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // For example, an owned nonzero pointer is released on the first run. The flag and
                // pointer are then reset, so the next run exits at the pointer test.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VEImageInfo.releaseNative(ptr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275384).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEImageInfo() {
        // Allocates a fresh native VEImageInfo and claims ownership of it, so it gets a cleanup
        // wrapper.
        this(FrameReaderModuleJNI.new_VEImageInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = VEImageInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275404).a) {
        }
    }
}
