/*
 * Wraps a native remove-brand-watermark response as a RespStruct and frees it exactly once. An
 * owning instance registers a CustomCleanupWrapper with the Cleaner. delete() calls that wrapper's
 * run() directly, and the Cleaner calls it again after the instance becomes unreachable. The
 * second call does nothing because run() zeroes its pointer after the first free. Non-owning
 * instances get no wrapper and free no native memory at this level.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveBrandWatermarkRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested class, so it keeps no hidden reference to the response; such a reference would
     * keep the response reachable and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 243394).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243395).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Trace for an owned pointer P: the first run clears the flag, frees P and
                    // zeroes the pointer; a second run sees 0 and skips.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveBrandWatermarkRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public RemoveBrandWatermarkRespStruct(long cPtr, boolean cMemOwn) {
        // The RespStruct base gets the upcast of cPtr; the derived pointer is kept in swigCPtr.
        super(RemoveBrandWatermarkModuleJNI.RemoveBrandWatermarkRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveBrandWatermarkRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 243397).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                // Registration comes last, so the wrapper already holds the pointer and flag by
                // the time it may run.
                RemoveBrandWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBrandWatermarkRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243398).a) {
            if (this.swigCPtr != 0) {
                // Freeing through the wrapper rather than calling deleteInner directly zeroes the
                // wrapper's pointer, so the Cleaner's later run does not free P a second time.
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even when nothing was owned here, letting the superclass release its own state.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBrandWatermarkRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243400).a) {
            RemoveBrandWatermarkModuleJNI.delete_RemoveBrandWatermarkRespStruct(cPtr);
        }
    }

    public RemoveBrandWatermarkRespStruct() {
        // The new native response is owned by this instance.
        this(RemoveBrandWatermarkModuleJNI.new_RemoveBrandWatermarkRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveBrandWatermarkRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243403).a) {
        }
    }
}
