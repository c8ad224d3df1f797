/*
 * Wraps a native parameter object for updating a text template's text. Unlike the request and
 * response wrappers, it tracks ownership with the inherited swigCMemOwn flag instead of a field of
 * its own. An owned instance registers a static CustomCleanupWrapper with a Cleaner, and delete()
 * runs that wrapper early. getCPtr gives the pointer that native setters taking this parameter
 * expect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateTextTemplateTextParam(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast pointer and an extra false argument, while swigCPtr keeps
        // the original pointer.
        super(UpdateTextTemplateTextParamModuleJNI.UpdateTextTemplateTextParam_SWIGUpcast(cPtr), cMemOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273919).a) {
            return;
        }
        this.swigCPtr = cPtr;
        // Only owned memory gets a Cleaner; a borrowed instance leaves cleanupWrap null.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            UpdateTextTemplateTextParamModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so the cleanup action does not keep the parameter object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 273917).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273918).a) {
                return;
            }
            // ownsPointer is cleared before the native delete and the pointer is zeroed after it,
            // so a second run, from the Cleaner after delete(), does nothing.
            if (this.pointer != 0) {
                if (this.ownsPointer) {
                    this.ownsPointer = false;
                    UpdateTextTemplateTextParam.deleteInner(this.pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273923).a) {
            return;
        }
        UpdateTextTemplateTextParamModuleJNI.delete_UpdateTextTemplateTextParam(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273929).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The inherited flag is cleared before the wrapper runs. The wrapper checks its own
            // ownsPointer, so the native delete still happens exactly once.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public UpdateTextTemplateTextParam() {
        // Allocates a new native parameter through JNI and owns it.
        this(UpdateTextTemplateTextParamModuleJNI.new_UpdateTextTemplateTextParam(), true);
        // Hotfix hook only; the delegated constructor has already done the work.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273932).a) {
        }
    }

    /**
     * Returns 0 for null. An owned instance reports the wrapper's pointer, which is 0 after
     * delete(); a borrowed instance reports swigCPtr.
     */
    public static long getCPtr(UpdateTextTemplateTextParam updateTextTemplateTextParam) {
        long cPtr = 0;
        if (updateTextTemplateTextParam != null) {
            CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextParam.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : updateTextTemplateTextParam.swigCPtr;
        }
        return cPtr;
    }
}
