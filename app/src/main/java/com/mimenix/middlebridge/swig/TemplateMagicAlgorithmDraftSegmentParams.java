/*
 * Wraps one native segment-parameter object as an ActionParam, storing its address in swigCPtr.
 * When owned, it also keeps a CustomCleanupWrapper that is registered as a Cleaner on
 * construction. delete() and the Cleaner both free the object through that wrapper, and the
 * wrapper's zeroed pointer ensures only the first of them reaches deleteNative. getCPtr lets other
 * wrappers read the current address, which drops to 0 once an owned object has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateMagicAlgorithmDraftSegmentParams extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for non-owning instances. For owning ones it shares the native address with swigCPtr
     * until it runs.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Kept static so the Runnable holds no reference to the segment object. The Cleaner can then
     * fire once that object becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 264081).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        /**
         * The first run with ownership calls deleteNative and both runs zero pointer, so repeat
         * calls are harmless. A non-owned wrapper only zeroes pointer.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264082).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TemplateMagicAlgorithmDraftSegmentParams.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Serialized per instance. After the first call, swigCPtr is 0, so later calls only reach
     * super.delete(). Clearing swigCMemOwn before running the wrapper blocks a second free on this
     * path.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264105).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
     * Null yields 0. An owning instance answers from its wrapper, so after delete() or the Cleaner
     * it yields 0; a non-owning one returns swigCPtr. Example: an instance built with address p
     * and ownership returns p until freed, then 0.
     */
    public static long getCPtr(TemplateMagicAlgorithmDraftSegmentParams templateMagicAlgorithmDraftSegmentParams) {
        if (templateMagicAlgorithmDraftSegmentParams == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = templateMagicAlgorithmDraftSegmentParams.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.pointer;
        }
        return templateMagicAlgorithmDraftSegmentParams.swigCPtr;
    }

    /**
     * Frees the native segment object. The wrapper guarantees that each owned address is passed
     * here at most once.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 264084).a) {
            TemplateMagicAlgorithmDraftSegmentParamsModuleJNI.delete_TemplateMagicAlgorithmDraftSegmentParams(pointer);
        }
    }

    public TemplateMagicAlgorithmDraftSegmentParams(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address; the derived address is kept here for the
        // segment-specific natives.
        super(TemplateMagicAlgorithmDraftSegmentParamsModuleJNI.TemplateMagicAlgorithmDraftSegmentParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264094).a) {
            this.swigCPtr = cPtr;
            // Only owned memory gets a cleanup wrapper and Cleaner. Borrowed addresses are never
            // freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                TemplateMagicAlgorithmDraftSegmentParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public TemplateMagicAlgorithmDraftSegmentParams() {
        // Allocates a new native segment object and passes it in as owned, so it is freed by
        // delete() or by the Cleaner.
        this(TemplateMagicAlgorithmDraftSegmentParamsModuleJNI.new_TemplateMagicAlgorithmDraftSegmentParams(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264109).a) {
        }
    }
}
