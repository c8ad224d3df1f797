/*
 * Java handle to a native watermark image description, created through
 * MuxerModuleJNI.new_WatermarkImageInfo and freed through
 * MuxerModuleJNI.delete_WatermarkImageInfo. When the handle owns the native object, a
 * CustomCleanupWrapper is registered via MuxerModuleJNI.setupCleanup. The wrapper then calls
 * deleteInner once the handle becomes unreachable. Within this class, that wrapper's run is the
 * only caller of deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class WatermarkImageInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * protected, so subclasses can read the ownership flag. Changing it does not update the
     * wrapper's copy.
     */
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested class holding copies of the address and flag, so the cleanup action keeps no
     * reference to the handle.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290651).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before the native delete and the address zeroed after
                    // it, so a repeated run never frees twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        WatermarkImageInfo.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290650).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = WatermarkImageInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290659).a) {
            MuxerModuleJNI.delete_WatermarkImageInfo(cPtr);
        }
    }

    /**
     * With ownership, a wrapper is created and registered for cleanup. Without it, cleanupWrap
     * stays null and the native object is left to whoever supplied it.
     */
    public WatermarkImageInfo(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = WatermarkImageInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290652).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                MuxerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public WatermarkImageInfo() {
        // Allocates the native object and passes true, so this handle owns it and registers a
        // wrapper for cleanup.
        this(MuxerModuleJNI.new_WatermarkImageInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = WatermarkImageInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290669).a) {
        }
    }
}
