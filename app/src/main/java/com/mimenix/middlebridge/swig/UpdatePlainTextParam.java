/*
 * Java handle for a native plain text update parameter whose content, font size and segment id are
 * reached through UpdatePlainTextParamModuleJNI. Owning handles create a CustomCleanupWrapper and
 * register it with a Cleaner; delete() runs the same wrapper early, and the wrapper deletes the
 * native object once. Handles built with cMemoryOwn false, such as those from
 * UpdatePlainTextReqStruct.getParams, get no wrapper, so this class never deletes their native
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdatePlainTextParam extends ActionParam {
    private transient long swigCPtr;
    /**
     * Set only for owning handles; null marks a borrowed pointer and makes getCPtr fall back to
     * swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keeps its own copy of the pointer and ownership flag and no outer reference, so it can still
     * run after the handle is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            // Ownership is cleared before the delete, so repeated runs delete at most once; the
            // pointer is zeroed even when the object was not owned.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271528).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdatePlainTextParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271527).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271531).a) {
            UpdatePlainTextParamModuleJNI.delete_UpdatePlainTextParam(cPtr);
        }
    }

    /**
     * Returns 0 for null. For owning handles it reads the wrapper's pointer, which becomes 0 once
     * the wrapper has run, so a deleted parameter reads as 0; borrowed handles return their own
     * field.
     */
    public static long getCPtr(UpdatePlainTextParam updatePlainTextParam) {
        if (updatePlainTextParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updatePlainTextParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updatePlainTextParam.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271539).a) {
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

    public UpdatePlainTextParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer converted by UpdatePlainTextParam_SWIGUpcast and the
        // ownership flag, while this class keeps the unconverted cPtr.
        super(UpdatePlainTextParamModuleJNI.UpdatePlainTextParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271529).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdatePlainTextParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdatePlainTextParam() {
        // Allocates a new native parameter and owns it.
        this(UpdatePlainTextParamModuleJNI.new_UpdatePlainTextParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271541).a) {
        }
    }
}
