/*
 * Wraps the native parameter block for applying a text-to-video template, as an ActionParam
 * subclass. The no-argument constructor allocates a native object and owns it; the pointer
 * constructor can also wrap an existing one without ownership, as the request struct's getParams
 * does. An owning wrapper registers a CustomCleanupWrapper with the cleaner, so the native object
 * is freed by deleteInner either when delete() is called or after the wrapper becomes unreachable,
 * whichever comes first. getCPtr reads the cleanup object's pointer, which is 0 once either path
 * has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextToVideoApplyTemplateParams extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to this class's own native type; the superclass receives the upcast form instead.
     */
    private transient long swigCPtr;

    /**
     * Kept static so it holds no link back to the wrapper, which would stop the cleaner from
     * firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266449).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266450).a) {
                long cPtr = this.swigCPtr;
                // Zero means cleanup already ran; clearing the pointer makes later runs no-ops, so
                // deleteInner is called at most once per native object.
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        TextToVideoApplyTemplateParams.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Synchronized so two threads cannot both run the cleanup. Ownership is read from the
     * inherited swigCMemOwn and cleared before the cleanup runs. Example: an owning wrapper at
     * pointer p: delete runs the cleanup, deleteInner(p) frees it, both pointers become 0, then
     * super.delete() is called; if the cleaner fires later it finds 0 and does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266463).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null; for an owning wrapper it returns the cleanup object's pointer, which is
     * 0 after delete() or the cleaner has run.
     */
    public static long getCPtr(TextToVideoApplyTemplateParams textToVideoApplyTemplateParams) {
        if (textToVideoApplyTemplateParams == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = textToVideoApplyTemplateParams.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return textToVideoApplyTemplateParams.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266456).a) {
            TextToVideoApplyTemplateParamsModuleJNI.delete_TextToVideoApplyTemplateParams(cPtr);
        }
    }

    /**
     * The superclass receives the pointer converted by SWIGUpcast and the same ownership flag. A
     * non-owning wrapper registers no cleaner, so its native object is never freed through it.
     */
    public TextToVideoApplyTemplateParams(long cPtr, boolean cMemoryOwn) {
        super(TextToVideoApplyTemplateParamsModuleJNI.TextToVideoApplyTemplateParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266451).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                TextToVideoApplyTemplateParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Allocates a fresh native object and takes ownership, so delete() or the cleaner frees it.
     */
    public TextToVideoApplyTemplateParams() {
        this(TextToVideoApplyTemplateParamsModuleJNI.new_TextToVideoApplyTemplateParams(), true);
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateParams.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266466).a) {
            // hotfix hook only
        }
    }
}
