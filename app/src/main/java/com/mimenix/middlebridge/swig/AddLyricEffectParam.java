/*
 * Java handle for a native lyric effect parameter object, built on the action parameter base. An
 * owned instance registers a CustomCleanupWrapper so the native object is freed when the handle is
 * collected. delete() runs the same wrapper early, and the wrapper zeroes its pointer so a second
 * run does nothing. getCPtr gives other code the raw pointer to pass into native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddLyricEffectParam extends ActionParam {
    /**
     * Derived-type pointer; the base is given the value from AddLyricEffectParam_SWIGUpcast
     * instead.
     */
    private transient long swigCPtr;

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            long cPtr;
            // The nonzero check makes a run by Cleaner after delete() a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185312).a) && (cPtr = this.swigCPtr) != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddLyricEffectParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185311).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185345).a) {
            if (this.swigCPtr != 0) {
                // The flag here is the inherited swigCMemOwn. This class only ever clears it,
                // never sets it.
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

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185319).a) {
            AddLyricEffectParamModuleJNI.delete_AddLyricEffectParam(cPtr);
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;

    public AddLyricEffectParam() {
        this(AddLyricEffectParamModuleJNI.new_AddLyricEffectParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185348).a) {
        }
    }

    public AddLyricEffectParam(long cPtr, boolean memoryOwn) {
        // The upcast must run inside the super call, because that call has to come first.
        super(AddLyricEffectParamModuleJNI.AddLyricEffectParam_SWIGUpcast(cPtr), memoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185333).a) {
            this.swigCPtr = cPtr;
            // Non-owning instances register nothing, so their native memory is freed only by its
            // owner.
            if (memoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
                AddLyricEffectParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(AddLyricEffectParam addLyricEffectParam) {
        if (addLyricEffectParam == null) {
            return 0L;
        }
        // Using the wrapper's pointer first makes the result 0 once the wrapper has freed the
        // object. A null argument gives 0.
        return addLyricEffectParam.cleanupWrap != null ? addLyricEffectParam.cleanupWrap.swigCPtr : addLyricEffectParam.swigCPtr;
    }
}
