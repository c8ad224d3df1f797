/*
 * Wraps a native update-green-clip param as an ActionParam. It keeps the derived native pointer,
 * while the base class receives the upcast one. When the object owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner. delete() or the Cleaner runs that wrapper, which frees the
 * native param once through deleteInner. getCPtr reads through the wrapper when there is one, so a
 * freed owning instance reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGreenClipParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateGreenClipParam(long cPtr, boolean cMemoryOwn) {
        // The base constructor gets the pointer upcast to ActionParam; swigCPtr below keeps the
        // derived pointer.
        super(UpdateGreenClipParamModuleJNI.UpdateGreenClipParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270264).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The wrapper holds only the pointer and flag, so the Cleaner can fire once this
            // object is unreachable.
            UpdateGreenClipParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    // Frees the native object at most once, when run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270262).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270263).a) {
                return;
            }
            long ptr = this.cPtr;
            // A zero pointer marks a wrapper that already ran, so repeated runs do nothing.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the flag first limits the native free to one call.
                    this.swigCMemOwn = false;
                    UpdateGreenClipParam.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when one exists (0 once
     * freed), or else swigCPtr.
     */
    public static long getCPtr(UpdateGreenClipParam updateGreenClipParam) {
        if (updateGreenClipParam != null) {
            CustomCleanupWrapper customCleanupWrapper = updateGreenClipParam.cleanupWrap;
            return customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateGreenClipParam.swigCPtr;
        }
        return 0;
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270267).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Uses the swigCMemOwn flag inherited from ActionParam and clears it before running
            // the wrapper, so a second delete() skips the free.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        // The base class then releases its upcast pointer.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270270).a) {
            return;
        }
        UpdateGreenClipParamModuleJNI.delete_UpdateGreenClipParam(cPtr);
    }

    public UpdateGreenClipParam() {
        // Allocates a fresh native param owned by this object.
        this(UpdateGreenClipParamModuleJNI.new_UpdateGreenClipParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270275).a) {
        }
    }
}
