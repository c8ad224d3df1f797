/*
 * Holds a pointer to a native VEGetPcmFramesInfo and, when it owns that memory, arranges for its
 * release. The no-argument constructor creates the object through FrameReaderModuleJNI with
 * ownership set. The two-argument constructor can also wrap an existing pointer without owning it.
 * An owning instance passes a CustomCleanupWrapper, holding copies of the pointer and flag, to
 * FrameReaderModuleJNI.setupCleanup. The wrapper's run frees the native object once through
 * releaseNative and then clears its copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEGetPcmFramesInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Raw native address. It stays 0 if the redirect check skipped the constructor body.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEGetPcmFramesInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEGetPcmFramesInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275326).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The wrapper gets copies rather than a reference back to this object, so running
                // it reads no state from the outer instance.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                FrameReaderModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            // Non-owning instances keep no wrapper, so nothing in this class frees their pointer.
            this.cleanupWrapper = null;
        }
    }

    /**
     * Frees the native object directly, with no ownership check. Pass only a pointer this side
     * owns; run() calls it only when its flag is set.
     */
    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEGetPcmFramesInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275312).a) {
            FrameReaderModuleJNI.delete_VEGetPcmFramesInfo(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275309).a) {
                return;
            }
            long ptr = this.swigCPtr;
            // A pointer of 0 means nothing is held or cleanup already ran, so the run does
            // nothing.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VEGetPcmFramesInfo.releaseNative(ptr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275308).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEGetPcmFramesInfo() {
        // This form always owns the object it allocates.
        this(FrameReaderModuleJNI.new_VEGetPcmFramesInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = VEGetPcmFramesInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275338).a) {
        }
    }
}
