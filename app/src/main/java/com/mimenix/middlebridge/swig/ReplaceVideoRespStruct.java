/*
 * Wraps a native replace-video response, holding its own pointer next to the base class's upcast
 * pointer and freeing the native object through a cleanup wrapper when it owns it. Construction
 * with ownership creates the wrapper and passes it to ReplaceVideoModuleJNI.registerCleaner, and
 * delete runs it early and then calls the base delete. Each method first offers the call to the
 * changeQuickRedirect patch hook and skips its body when a patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceVideoRespStruct extends DraftRespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static nested, so it keeps no link to the response object. It carries its own pointer copy
     * and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246537).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the free, so a run after an earlier run finds
                        // it false and leaves the native object alone.
                        this.swigCMemOwn = false;
                        ReplaceVideoRespStruct.deleteInner(cPtr);
                    }
                    // Set to 0 whether or not the wrapper owned the memory, which marks the
                    // wrapper as spent.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, robustChangeQuickRedirect, false, 246536).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Creates a new native response through JNI and owns it.
     */
    public ReplaceVideoRespStruct() {
        this(ReplaceVideoModuleJNI.new_ReplaceVideoRespStruct(), true);
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246544).a) {
        }
    }

    public ReplaceVideoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer, and this class stores cPtr unchanged. Without
        // ownership, cleanupWrap stays null and no cleaner is registered.
        super(ReplaceVideoModuleJNI.ReplaceVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, robustChangeQuickRedirect, false, 246539).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                ReplaceVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246540).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    Runnable runnable = this.cleanupWrap;
                    if (runnable != null) {
                        runnable.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the wrapper can free the native response without a reference to the outer object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, null, robustChangeQuickRedirect, true, 246542).a) {
            ReplaceVideoModuleJNI.delete_ReplaceVideoRespStruct(cPtr);
        }
    }

    /**
     * This single-argument form takes ownership by passing true.
     */
    public ReplaceVideoRespStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect robustChangeQuickRedirect = ReplaceVideoRespStruct.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, this, robustChangeQuickRedirect, false, 246541).a) {
        }
    }
}
