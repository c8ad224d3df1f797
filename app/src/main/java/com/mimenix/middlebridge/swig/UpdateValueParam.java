/*
 * Wraps a native value-update parameter reached through a raw long pointer, and writes its value
 * and segment id through UpdateValueParamModuleJNI. The no-argument constructor allocates a native
 * object and owns it. The (long, boolean) constructor adopts a pointer and registers a
 * CustomCleanupWrapper with a Cleaner only when it owns that pointer. delete() and the Cleaner
 * share that wrapper, and its run() clears its flag and pointer after freeing, so whichever runs
 * second does nothing. Each method first offers the call to the static changeQuickRedirect hook
 * through PatchProxy, and runs its own body only when the hook is null or declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateValueParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer to the native object as this type; delete() sets it to 0, and setters then pass
     * 0 to native code.
     */
    private transient long nativePtr;
    /**
     * Stays null unless this instance owns the native object.
     */
    private transient UpdateValueParam.CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274327).a) {
            if (this.nativePtr != 0L) {
                // swigCMemOwn is inherited from ActionParam; clearing it before run() means a
                // repeated delete() skips the free.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateValueParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Runs the same cleanup the Cleaner would: it frees through deletePointer
                        // and zeroes the wrapper's pointer, so the Cleaner's later call does
                        // nothing.
                        wrapper.run();
                    }
                }

                this.nativePtr = 0L;
            }

            // The base class then releases whatever it holds for its upcast pointer.
            super.delete();
        }
    }

    public void setValue(double value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 274324).a) {
            // Relies on nativePtr still being set; after delete() it is 0.
            UpdateValueParamModuleJNI.UpdateValueParam_value_set(this.nativePtr, this, value);
        }
    }

    public void setSegId(String segId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(segId, this, redirect, false, 274318).a) {
            UpdateValueParamModuleJNI.UpdateValueParam_seg_id_set(this.nativePtr, this, segId);
        }
    }

    public UpdateValueParam() {
        // true marks the freshly allocated native object as owned, so a Cleaner is registered for
        // it.
        this(UpdateValueParamModuleJNI.new_UpdateValueParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274329).a) {
            ;
        }
    }

    public UpdateValueParam(long cPtr, boolean cMemoryOwn) {
        // The superclass stores the pointer converted to its own base type, while this class keeps
        // the raw cPtr below.
        super(UpdateValueParamModuleJNI.UpdateValueParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook takes this call, nativePtr stays 0 and no Cleaner is registered.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 274315).a) {
            this.nativePtr = cPtr;
            // Owned native memory is released through a Cleaner once this object is unreachable.
            if (cMemoryOwn) {
                UpdateValueParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new UpdateValueParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                // Without ownership no Cleaner is registered, so freeing the native object falls
                // to whoever owns it.
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Prefers the wrapper's pointer, which run() zeroes after freeing; a null param or an already
     * freed owned object yields 0.
     */
    public static long getCPtr(UpdateValueParam param) {
        if (param == null) {
            return 0L;
        } else {
            UpdateValueParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
            return wrapper != null ? wrapper.nativePtr : param.nativePtr;
        }
    }

    /**
     * Frees the native object at cPtr with no ownership check; within this class only
     * CustomCleanupWrapper.run calls it.
     */
    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 274319).a) {
            UpdateValueParamModuleJNI.delete_UpdateValueParam(cPtr);
        }
    }

    /**
     * Static, so it holds no reference to the outer object; such a reference would keep that
     * object reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 274314).a) {
                if (this.nativePtr != 0L) {
                    // Clearing owned before the free means a second run, whether from delete() or
                    // the Cleaner, skips deletePointer.
                    if (this.owned) {
                        this.owned = false;
                        UpdateValueParam.deletePointer(this.nativePtr);
                    }

                    this.nativePtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 274313).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
