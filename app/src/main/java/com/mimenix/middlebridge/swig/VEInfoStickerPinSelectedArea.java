/*
 * Wraps a native VEInfoStickerPinSelectedArea pointer obtained from VideoTrackingUtilsModuleJNI,
 * optionally owning it. Control runs from a constructor to
 * VideoTrackingUtilsModuleJNI.registerCleaner, which receives a CustomCleanupWrapper only for
 * owned pointers. The wrapper's run releases the native object through releaseNative and then
 * forgets the pointer. The ownership flag is cleared before the release, so repeated runs cannot
 * delete it again. A changeQuickRedirect check guards every constructor and method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEInfoStickerPinSelectedArea {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True only when this side allocated the native object or was told it owns it; false pointers
     * are never released here.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEInfoStickerPinSelectedArea(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEInfoStickerPinSelectedArea.changeQuickRedirect;
        // Skipping this body leaves the defaults: pointer 0, not owned and no wrapper.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275422).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The wrapper takes copies of the pointer and flag at this moment.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoTrackingUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEInfoStickerPinSelectedArea.changeQuickRedirect;
        // Frees the given native address through VideoTrackingUtilsModuleJNI. Passing a pointer
        // not owned here, or one already freed, is not guarded against.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275424).a) {
            VideoTrackingUtilsModuleJNI.delete_VEInfoStickerPinSelectedArea(cPtr);
        }
    }

    /**
     * It reads only its own fields, so it holds nothing of the outer object's state.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275421).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // Dropping ownership first makes any repeated run skip the release.
                    this.swigCMemOwn = false;
                    VEInfoStickerPinSelectedArea.releaseNative(ptr);
                }
                // Also reset for unowned pointers, which are therefore forgotten without being
                // freed.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275420).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEInfoStickerPinSelectedArea() {
        // The result of the native constructor is taken as owned, so it always gets a cleanup
        // wrapper.
        this(VideoTrackingUtilsModuleJNI.new_VEInfoStickerPinSelectedArea(), true);
        ChangeQuickRedirect changeQuickRedirect = VEInfoStickerPinSelectedArea.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275438).a) {
        }
    }
}
