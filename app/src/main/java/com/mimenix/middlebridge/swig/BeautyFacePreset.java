/*
 * Holds a native preset object through a raw pointer, either owning it or borrowing it, and has no
 * Java base class. When constructed as owner, it creates a CustomCleanupWrapper holding the
 * pointer and registers it with the module's cleaner. The wrapper's run deletes the native object
 * at most once, because it zeroes the pointer afterwards. The no-argument constructor allocates a
 * fresh native object and always owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeautyFacePreset {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198372).a)
                    && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    BeautyFacePreset.deleteInner(this.swigCPtr);
                }
                // Zeroed regardless of ownership, so a repeated run never touches the native
                // object again.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null
                    && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 198371).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    /**
     * Frees the native object via JNI; in this file only the cleanup wrapper calls it.
     */
    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 198375).a) {
            BeautyFacePresetModuleJNI.delete_BeautyFacePreset(swigCPtr);
        }
    }

    public BeautyFacePreset(long swigCPtr, boolean swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = null;
        // When the patch redirect intercepts, the pointer stays 0 and no cleaner is registered.
        if (changeQuickRedirect == null
                || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 198385).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            // An unowned pointer gets no wrapper, so collecting this object never frees it.
            if (swigCMemOwn) {
                customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            }
            this.cleanupWrap = customCleanupWrapper;
            if (this.cleanupWrap != null) {
                BeautyFacePresetModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
        }
    }

    public BeautyFacePreset() {
        // Passing true makes this Java object responsible for freeing the newly allocated native
        // preset.
        this(BeautyFacePresetModuleJNI.new_BeautyFacePreset(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198396);
        }
    }
}
