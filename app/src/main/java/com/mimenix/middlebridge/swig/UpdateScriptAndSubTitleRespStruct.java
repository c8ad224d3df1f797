/*
 * Wraps the native response struct paired with UpdateScriptAndSubTitleReqStruct; it exposes no
 * fields of its own, only construction and release. An owning instance registers a
 * CustomCleanupWrapper through UpdateScriptAndSubTitleModuleJNI.registerCleaner. The struct is
 * then freed once, either by delete() or after the Java object becomes unreachable. Each method
 * first consults changeQuickRedirect and may return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptAndSubTitleRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient com.mimenix.middlebridge.swig.UpdateScriptAndSubTitleRespStruct.CustomCleanupWrapper cleanupWrap;

    public UpdateScriptAndSubTitleRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the address converted by SWIGSmartPtrUpcast, while this class
        // keeps the original in swigCPtr.
        super(UpdateScriptAndSubTitleModuleJNI.UpdateScriptAndSubTitleRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271803).a) {
            return;
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A borrowed address gets no wrapper and is never freed from here.
            if (cMemoryOwn) {
                this.cleanupWrap = new com.mimenix.middlebridge.swig.UpdateScriptAndSubTitleRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateScriptAndSubTitleModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public UpdateScriptAndSubTitleRespStruct() {
        // Creates a new native struct and takes ownership of it.
        this(UpdateScriptAndSubTitleModuleJNI.new_UpdateScriptAndSubTitleRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271809).a) {
        }
    }

    // Frees the native object once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271800).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }

        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271801).a) {
                // Repeated runs are harmless: the flag is cleared before the native delete and the
                // address is zeroed, so later calls find 0.
                if (this.cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateScriptAndSubTitleRespStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271804).a) {
            // Runs the shared cleanup wrapper instead of deleting directly, so the cleaner and
            // this call cannot both free the struct.
            if (this.swigCPtr != 0L && this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
            super.delete();
        }
    }

    /**
     * Takes only an address so the cleanup wrapper, which holds no reference to the Java object,
     * can call it.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271806).a) {
            UpdateScriptAndSubTitleModuleJNI.delete_UpdateScriptAndSubTitleRespStruct(cPtr);
        }
    }
}
