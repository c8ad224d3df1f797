/*
 * Java handle to a native watermark initialisation record, allocated and freed through
 * UpdateAIGCWatermarkModuleJNI. An owning handle builds a CustomCleanupWrapper and hands it to
 * UpdateAIGCWatermarkModuleJNI.registerCleaner. Once the handle is unreachable, the wrapper calls
 * deleteInner, which passes the stored address to delete_WatermarkInitInfo. A handle built with
 * ownership false registers nothing and never frees the native record.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class WatermarkInitInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * protected so subclasses can see ownership. Only the constructor copies it into the wrapper,
     * whose flag is the one that decides whether deleteInner runs.
     */
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Keeps its own address and flag so the registered action never references the
     * WatermarkInitInfo and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290672).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Clearing the flag before the delete means a second run of the same wrapper
                    // only zeroes the address.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        WatermarkInitInfo.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290671).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = WatermarkInitInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290678).a) {
            UpdateAIGCWatermarkModuleJNI.delete_WatermarkInitInfo(cPtr);
        }
    }

    /**
     * A null cleanupWrap marks a borrowed record. An owned one is registered right after both
     * fields are set.
     */
    public WatermarkInitInfo(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = WatermarkInitInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290673).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                UpdateAIGCWatermarkModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public WatermarkInitInfo() {
        // Creates a new native record and claims ownership (true), so the cleaner frees it later.
        this(UpdateAIGCWatermarkModuleJNI.new_WatermarkInitInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = WatermarkInitInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290690).a) {
        }
    }
}
