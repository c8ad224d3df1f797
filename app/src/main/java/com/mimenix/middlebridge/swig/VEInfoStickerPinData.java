/*
 * Lets Java hold a native VEInfoStickerPinData, allocated and deleted through
 * VideoTrackingUtilsModuleJNI. When the instance owns the pointer, the constructor registers a
 * CustomCleanupWrapper with VideoTrackingUtilsModuleJNI.registerCleaner. When that wrapper runs,
 * it releases the native object through releaseNative. The wrapper tracks its own pointer and
 * ownership flag; it drops ownership before releasing and zeros the pointer afterwards, so release
 * happens at most once per wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEInfoStickerPinData {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Not changed after construction; cleanup clears only the wrapper's copy, not this field.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEInfoStickerPinData(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEInfoStickerPinData.changeQuickRedirect;
        // The constructor body runs unless changeQuickRedirect is set and PatchProxy.a reports a
        // true a flag.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275409).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // Registration uses registerCleaner on VideoTrackingUtilsModuleJNI, and both this
                // object and its wrapper are handed over together.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoTrackingUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // A non-owning wrapper keeps null here, so its native object is never released by this
            // class.
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEInfoStickerPinData.changeQuickRedirect;
        // Deletes unconditionally once past the redirect check. Callers must ensure the pointer is
        // owned and not already freed.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275414).a) {
            VideoTrackingUtilsModuleJNI.delete_VEInfoStickerPinData(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275408).a) {
                return;
            }
            long ptr = this.swigCPtr;
            // Zero means empty or already cleaned, so nothing is released.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VEInfoStickerPinData.releaseNative(ptr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275407).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEInfoStickerPinData() {
        // The native allocation comes first and is passed as owned (true).
        this(VideoTrackingUtilsModuleJNI.new_VEInfoStickerPinData(), true);
        ChangeQuickRedirect changeQuickRedirect = VEInfoStickerPinData.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275418).a) {
        }
    }
}
