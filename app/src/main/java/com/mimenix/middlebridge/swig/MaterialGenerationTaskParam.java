/*
 * Wraps a native MaterialGenerationTaskParam as a ClipflowTaskBaseParam. The no-argument
 * constructor allocates a new native object and owns it; the two-argument constructor adopts an
 * existing pointer and is owned only if its flag says so. For owned instances, a
 * CustomCleanupWrapper registered with a Cleaner frees the native object once the wrapper becomes
 * unreachable. The cleanup zeroes its own pointer, so a second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialGenerationTaskParam extends ClipflowTaskBaseParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient MaterialGenerationTaskParam.CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long pointer;

    /**
     * Static, so it keeps no reference to the outer instance and the Cleaner can still see that
     * instance become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231865).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231866).a) {
                long pointer = this.pointer;
                // After a first run the pointer is 0, so a repeated run skips deleteNative.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        // Clearing owned before the free means the same pointer can never be
                        // deleted twice.
                        MaterialGenerationTaskParam.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 231871).a) {
            MaterialGenerationTaskParamModuleJNI.delete_MaterialGenerationTaskParam(pointer);
        }
    }

    public MaterialGenerationTaskParam(long pointer, boolean owned) {
        // The superclass receives the upcast pointer, while this.pointer keeps the original
        // MaterialGenerationTaskParam pointer.
        super(MaterialGenerationTaskParamModuleJNI.MaterialGenerationTaskParam_SWIGSmartPtrUpcast(pointer), owned);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 231867).a) {
            this.pointer = pointer;
            this.owned = owned;
            // Only owned pointers get a cleanup task; a borrowed pointer is left for its creator
            // to free.
            if (owned) {
                this.cleanupWrapper = new MaterialGenerationTaskParam.CustomCleanupWrapper(pointer, owned);
                MaterialGenerationTaskParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public MaterialGenerationTaskParam() {
        // The new native object is adopted with owned=true, so the Cleaner registered by the other
        // constructor frees it.
        this(MaterialGenerationTaskParamModuleJNI.new_MaterialGenerationTaskParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 231886).a) {
        }
    }
}
