/*
 * Holds the address of a native brand watermark info object. When it owns that object, it
 * registers a runnable with AddBrandWatermarkModuleJNI.registerCleaner that frees it through
 * deleteInner. Nothing in this class calls that runnable, so freeing is left to whatever
 * registerCleaner sets up.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BrandWatermarkInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Set once by the constructor. The runnable keeps its own copy, so changing this field later
     * does not affect freeing.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    // Deletes the native object once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198876).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198877).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Cleared before the free, so a repeated run() cannot free the same address twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    BrandWatermarkInfo.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198888).a) {
            return;
        }
        AddBrandWatermarkModuleJNI.delete_BrandWatermarkInfo(cPtr);
    }

    /**
     * Only an owning wrapper gets a runnable. With cMemoryOwn false, the native object is never
     * freed from here.
     */
    public BrandWatermarkInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198878).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            AddBrandWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    public BrandWatermarkInfo() {
        this(AddBrandWatermarkModuleJNI.new_BrandWatermarkInfo(), true);
        // The patch check has an empty body, so its result changes nothing; the object is always
        // created as owner.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198897).a) {
        }
    }
}
