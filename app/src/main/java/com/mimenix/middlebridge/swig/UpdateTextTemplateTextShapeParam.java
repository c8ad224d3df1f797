/*
 * Wraps a native parameter object for the text-shape update, layered on ActionParam. It keeps its
 * own pointer and an optional cleanup action that frees the native object once. Instances made by
 * the no-argument constructor, or with true, register that action with a cleaner. Instances made
 * with false, such as those from UpdateTextTemplateTextShapeReqStruct.getParams, only borrow the
 * pointer. delete() and the cleaner share the one action, whose flag and zeroed pointer keep the
 * memory from being freed twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextShapeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null unless this wrapper owns the native object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Holds no reference to the wrapper, so the cleaner can still fire once the wrapper is
     * unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273962).a) {
                return;
            }
            long j = this.swigCPtr;
            if (j != 0) {
                // Ownership is dropped before the native delete, so a later cleaner run or another
                // delete() only does the zeroing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTextTemplateTextShapeParam.deleteInner(j);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 273961).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 273965).a) {
            return;
        }
        UpdateTextTemplateTextShapeParamModuleJNI.delete_UpdateTextTemplateTextShapeParam(j);
    }

    /**
     * The base class receives the pointer upcast to ActionParam's native type together with the
     * ownership flag.
     */
    public UpdateTextTemplateTextShapeParam(long j, boolean z) {
        super(UpdateTextTemplateTextShapeParamModuleJNI.UpdateTextTemplateTextShapeParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 273963).a) {
            return;
        }
        this.swigCPtr = j;
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrap = customCleanupWrapper;
            UpdateTextTemplateTextShapeParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Creates a new native parameter object and owns it.
     */
    public UpdateTextTemplateTextShapeParam() {
        this(UpdateTextTemplateTextShapeParamModuleJNI.new_UpdateTextTemplateTextShapeParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273976).a) {
        }
    }

    /**
     * Prefers the cleanup action's pointer, which run() zeroes, so a freed owned object reports 0.
     * Null also gives 0.
     */
    public static long getCPtr(UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam) {
        if (updateTextTemplateTextShapeParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextShapeParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateTextTemplateTextShapeParam.swigCPtr;
    }

    /**
     * Uses the swigCMemOwn flag inherited from ActionParam, since this class declares none. The
     * flag is cleared before the cleanup runs, so the free path cannot run twice. The local
     * pointer is zeroed even for a borrowed object, and ActionParam.delete() then finishes.
     */
    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273973).a) {
            return;
        }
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
