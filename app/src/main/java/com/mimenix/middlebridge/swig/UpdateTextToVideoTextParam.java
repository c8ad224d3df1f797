/*
 * Wraps a native text-to-video text parameter object, held as a long pointer, on top of
 * ActionParam. An owning instance creates a CustomCleanupWrapper and registers it with a Cleaner.
 * The native object is then freed by an explicit delete() or after the Java object becomes
 * unreachable. Both paths end in the wrapper's run(), which frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextToVideoTextParam extends ActionParam {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds its own copy of the pointer and ownership flag, so the Cleaner's runnable keeps no
     * reference to this object. It is null for non-owning instances.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274113).a) {
            // The inherited swigCMemOwn gates the free here. run() then checks the wrapper's own
            // flag again before freeing.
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

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which run() zeroes, so an
     * owning instance with pointer P yields P before delete() and 0 after.
     */
    public static long getCPtr(UpdateTextToVideoTextParam updateTextToVideoTextParam) {
        if (updateTextToVideoTextParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextToVideoTextParam.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return updateTextToVideoTextParam.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 274106).a) {
            UpdateTextToVideoTextParamModuleJNI.delete_UpdateTextToVideoTextParam(j);
        }
    }

    /**
     * z tells whether this instance owns the native object. The base class receives the pointer
     * converted by UpdateTextToVideoTextParam_SWIGUpcast, along with a third argument of false.
     */
    public UpdateTextToVideoTextParam(long j, boolean z) {
        super(UpdateTextToVideoTextParamModuleJNI.UpdateTextToVideoTextParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 274102).a) {
            this.swigCPtr = j;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                UpdateTextToVideoTextParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native object and takes ownership of it.
     */
    public UpdateTextToVideoTextParam() {
        this(UpdateTextToVideoTextParamModuleJNI.new_UpdateTextToVideoTextParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274117).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // Clearing swigCMemOwn before deleteInner and zeroing swigCPtr afterwards makes a
            // second call, from delete() or from the Cleaner, a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274101).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTextToVideoTextParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 274100).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
