/*
 * Holds a pointer to a native watermark-info object and frees that object through a cleanup
 * runnable when this wrapper owns it. The constructor records the pointer and the ownership flag
 * and, for an owning instance, registers the runnable with the JNI module. The runnable calls
 * deleteInner, which is the only delete path in this class. The no-argument constructor allocates
 * a new native object and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateSearchWatermarkInfo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    protected transient boolean swigCMemOwn;

    public TemplateSearchWatermarkInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264584).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A non-owning wrapper gets no runnable, so the native object it points to is never freed
        // from here.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddPreviewWatermarkTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static so that the runnable can free the object from the raw pointer alone, without keeping
     * the wrapper reachable.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264566).a) {
            return;
        }
        AddPreviewWatermarkTemplateModuleJNI.delete_TemplateSearchWatermarkInfo(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264560).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264561).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // The flag is cleared before the delete and the pointer is zeroed afterwards, so a
                // second run frees nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TemplateSearchWatermarkInfo.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public TemplateSearchWatermarkInfo() {
        this(AddPreviewWatermarkTemplateModuleJNI.new_TemplateSearchWatermarkInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264595).a) {
            return;
        }
    }
}
