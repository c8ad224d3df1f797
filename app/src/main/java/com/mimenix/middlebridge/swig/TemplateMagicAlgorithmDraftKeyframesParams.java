/*
 * Wraps a native keyframe parameter object by its address and frees it at most once, through
 * delete() or through a Cleaner when the Java object is collected, but only when this wrapper owns
 * it. The constructor hands the upcast address to ActionParam and keeps the raw one; if it owns
 * the object it builds a CustomCleanupWrapper and registers it through the module class. delete()
 * consults the inherited swigCMemOwn flag and runs that same wrapper, and getCPtr prefers the
 * wrapper's address, so after a free both report 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmDraftKeyframesParams extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;

    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Raw address before the upcast; reset to 0 by delete().
     */
    private transient long pointer;

    /**
     * Frees unconditionally through JNI; the ownership check lives in the wrapper's run().
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 264008).a) {
            TemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.delete_TemplateMagicAlgorithmDraftKeyframesParams(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264005).a) {
            // A zero address means this object was already deleted, so only super.delete() runs.
            if (this.pointer != 0) {
                if (this.swigCMemOwn) {
                    // Cleared first so a second delete() does not try to run the wrapper again.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The wrapper exists only for owned objects; running it frees the native
                        // object and zeroes its pointer.
                        customCleanupWrapper.run();
                    }
                }
                this.pointer = 0L;
            }
            super.delete();
        }
    }

    // The cleanup wrapper holds the live pointer once one has been registered.
    public static long getCPtr(TemplateMagicAlgorithmDraftKeyframesParams templateMagicAlgorithmDraftKeyframesParams) {
        if (templateMagicAlgorithmDraftKeyframesParams == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = templateMagicAlgorithmDraftKeyframesParams.cleanupWrapper;
        // For example, after delete() runs an owning wrapper its pointer is 0 and this returns 0;
        // with no wrapper it returns the field, which delete() also sets to 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : templateMagicAlgorithmDraftKeyframesParams.pointer;
    }

    // Frees the native object at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // The pointer check makes this a no-op once delete() or the Cleaner has already run
            // it.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264001).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    TemplateMagicAlgorithmDraftKeyframesParams.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264000).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public TemplateMagicAlgorithmDraftKeyframesParams(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the upcast address, not cPtr itself.
        super(TemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.TemplateMagicAlgorithmDraftKeyframesParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264002).a) {
            this.pointer = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper carries only the address and flag, so registering it does not keep
                // this object reachable.
                TemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmDraftKeyframesParams() {
        // Allocates a new native object and passes true, so the constructor above registers a
        // wrapper that will free it.
        this(TemplateMagicAlgorithmDraftKeyframesParamsModuleJNI.new_TemplateMagicAlgorithmDraftKeyframesParams(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264011).a) {
        }
    }
}
