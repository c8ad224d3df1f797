/*
 * Wraps a native response for removing a template token watermark as a Java RespStruct. The
 * constructor keeps the raw pointer and, for owned memory, passes a CustomCleanupWrapper with this
 * object to registerCleaner. delete and the wrapper's run share the pointer and flag and each
 * clears them when it frees, so the native object is not freed twice through these paths. Each
 * method defers to the hot-fix hook first and runs its body only when no patch takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTemplateTokenWatermarkRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public RemoveTemplateTokenWatermarkRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The parent gets the upcast pointer; this class keeps the raw derived one for freeing.
        super(RemoveTemplateTokenWatermarkModuleJNI.RemoveTemplateTokenWatermarkRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244788).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
            // Only owned memory gets a wrapper; a borrowed response pointer is never freed here.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                RemoveTemplateTokenWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static nested, so the cleanup action holds no reference to the response object itself.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244785).a) {
                this.swigCMemOwnDerived = swigCMemOwnDerived;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244786).a) {
                long cPtr = this.swigCPtr;
                // Frees only a nonzero, still-owned pointer; clearing the flag first and zeroing
                // the pointer after makes a repeated run a no-op.
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        RemoveTemplateTokenWatermarkRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244789).a) {
            // Synchronized so concurrent deletes cannot both see a nonzero pointer. Owned memory
            // is freed via the wrapper, which also zeroes the wrapper's own copy.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Always reached when not redirected, so the parent's delete follows this level's.
            super.delete();
        }
    }

    /**
     * Static so the wrapper can free by pointer alone.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244791).a) {
            RemoveTemplateTokenWatermarkModuleJNI.delete_RemoveTemplateTokenWatermarkRespStruct(cPtr);
        }
    }

    /**
     * Allocates a new native response owned by this object, so a cleanup wrapper is registered.
     */
    public RemoveTemplateTokenWatermarkRespStruct() {
        this(RemoveTemplateTokenWatermarkModuleJNI.new_RemoveTemplateTokenWatermarkRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 244794);
        }
    }
}
