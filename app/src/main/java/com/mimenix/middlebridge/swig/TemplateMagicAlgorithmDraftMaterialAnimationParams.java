/*
 * Wraps a native material-animation parameter object by its address and, when it owns that object,
 * frees it at most once, either through delete() or through the cleanup registered at
 * construction. The constructor passes the upcast address to ActionParam, keeps the raw address,
 * and for an owned object builds a CustomCleanupWrapper and hands it to registerCleaner in the
 * module class. delete() checks the inherited swigCMemOwn flag and runs the same wrapper, whose
 * run() clears its own flag and pointer, so the two release paths cannot free twice. getCPtr reads
 * the wrapper's address first, so it reports 0 once the wrapper has freed the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmDraftMaterialAnimationParams extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Raw address before the upcast; delete() sets it to 0.
     */
    private transient long pointer;

    /**
     * Calls the JNI delete directly, with no ownership check; only the wrapper's run() calls it
     * here.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264021).a) {
            TemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.delete_TemplateMagicAlgorithmDraftMaterialAnimationParams(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264019).a) {
            // A zero address means an earlier delete() already ran, so only super.delete()
            // follows.
            if (this.pointer != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the inherited flag before running the wrapper keeps a repeated
                    // delete() away from the free.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The wrapper is null for non-owned objects, so nothing is freed for them.
                        customCleanupWrapper.run();
                    }
                }
                this.pointer = 0L;
            }
            super.delete();
        }
    }

    // The cleanup wrapper holds the live pointer once one has been registered.
    public static long getCPtr(TemplateMagicAlgorithmDraftMaterialAnimationParams templateMagicAlgorithmDraftMaterialAnimationParams) {
        if (templateMagicAlgorithmDraftMaterialAnimationParams == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = templateMagicAlgorithmDraftMaterialAnimationParams.cleanupWrapper;
        // For example, an owned object after delete() returns 0 from the zeroed wrapper, and a
        // non-owned one returns the field, which delete() also zeroed.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : templateMagicAlgorithmDraftMaterialAnimationParams.pointer;
    }

    // Frees the native object at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Once pointer is 0 a repeated run does nothing, whichever path called it first.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264017).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    TemplateMagicAlgorithmDraftMaterialAnimationParams.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264016).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public TemplateMagicAlgorithmDraftMaterialAnimationParams(long cPtr, boolean cMemoryOwn) {
        // ActionParam is given the upcast address, while this class keeps cPtr for the wrapper and
        // getCPtr.
        super(TemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.TemplateMagicAlgorithmDraftMaterialAnimationParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264018).a) {
            this.pointer = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper holds only the address and flag, never this object, so it can run
                // after this object is unreachable.
                TemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmDraftMaterialAnimationParams() {
        // Allocates a new native object and passes true, so the constructor above creates and
        // registers a wrapper for it.
        this(TemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI.new_TemplateMagicAlgorithmDraftMaterialAnimationParams(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264027).a) {
        }
    }
}
