/*
 * Wraps a native action parameter whose string fields are read and written through
 * SaveVideoTrackingDataParamModuleJNI. It keeps the derived native pointer, while the superclass
 * ActionParam receives the upcast one. When it owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner so the native object is freed once this object becomes
 * unreachable. delete() can free the object earlier through the same wrapper, whose run() zeroes
 * its state so a later Cleaner run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveVideoTrackingDataParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native pointer used by getCPtr when no cleanup wrapper exists; delete() sets it to
     * 0.
     */
    private transient long swigCPtr;
    /**
     * Present only for an owning instance; it carries the pointer and flag the Cleaner acts on.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public SaveVideoTrackingDataParam() {
        // Allocates a new native object and owns it, so a cleaner is registered.
        this(SaveVideoTrackingDataParamModuleJNI.new_SaveVideoTrackingDataParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250541).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250537).a) {
            if (this.swigCPtr != 0) {
                // Ownership here is the inherited swigCMemOwn flag. It is cleared before the
                // wrapper runs, so a second delete() cannot free the memory again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Always forwarded, so ActionParam can release its own upcast pointer state.
            super.delete();
        }
    }

    public static long getCPtr(SaveVideoTrackingDataParam saveVideoTrackingDataParam) {
        if (saveVideoTrackingDataParam == null) {
            return 0;
        }
        // After an owning delete() the wrapper's pointer is 0, so this returns 0 rather than the
        // freed address.
        return saveVideoTrackingDataParam.cleanupWrap != null ? saveVideoTrackingDataParam.cleanupWrap.swigCPtr : saveVideoTrackingDataParam.swigCPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 250530).a) {
            // Static so the cleanup wrapper can call it without a reference to the Java object.
            SaveVideoTrackingDataParamModuleJNI.delete_SaveVideoTrackingDataParam(j);
        }
    }

    public SaveVideoTrackingDataParam(long j, boolean z) {
        // The superclass gets the upcast pointer; this class stores the original for its own
        // native calls.
        super(SaveVideoTrackingDataParamModuleJNI.SaveVideoTrackingDataParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250525).a) {
            this.swigCPtr = j;
            // Only an owner (z true) gets a wrapper. SaveVideoTracking2DataReqStruct.getParams
            // builds instances with false, so those views never free memory.
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                SaveVideoTrackingDataParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so it holds no reference to the outer object that would keep it reachable and stop
     * the Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250523).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Ownership is cleared before deleteInner, so a repeated run() frees nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SaveVideoTrackingDataParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250522).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
