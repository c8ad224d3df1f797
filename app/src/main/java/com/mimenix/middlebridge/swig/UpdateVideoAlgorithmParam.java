/*
 * Wraps a native video algorithm parameter through a raw long pointer and manages only its
 * lifetime; its seg_id and video_algorithm_path accessors are declared in
 * UpdateVideoAlgorithmParamModuleJNI. The no-argument constructor allocates a new native object
 * and owns it. The (long, boolean) constructor adopts a pointer and, when it owns it, registers a
 * CustomCleanupWrapper with a Cleaner. delete() runs that same wrapper, whose run() zeroes its
 * pointer after freeing, so the Cleaner's later pass does nothing. Ownership lives in the
 * inherited swigCMemOwn flag and in the wrapper's own flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoAlgorithmParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient UpdateVideoAlgorithmParam.CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274376).a) {
            if (this.nativePtr != 0L) {
                // Clearing the inherited flag first makes a repeated delete() skip the free.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateVideoAlgorithmParam.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                    if (wrapper != null) {
                        // Frees through deletePointer and zeroes the wrapper pointer, so the
                        // Cleaner later does nothing.
                        wrapper.run();
                    }
                }

                this.nativePtr = 0L;
            }

            // The base class then releases what it holds for its upcast pointer.
            super.delete();
        }
    }

    public UpdateVideoAlgorithmParam() {
        // true marks the new native object as owned, which triggers Cleaner registration.
        this(UpdateVideoAlgorithmParamModuleJNI.new_UpdateVideoAlgorithmParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274383).a) {
            ;
        }
    }

    public UpdateVideoAlgorithmParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer cast to its base type, while the raw cPtr is kept below.
        super(UpdateVideoAlgorithmParamModuleJNI.UpdateVideoAlgorithmParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook takes the call, nativePtr stays 0 and no Cleaner is registered.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 274373).a) {
            this.nativePtr = cPtr;
            // Owned native memory is released through a Cleaner once this object is unreachable.
            if (cMemoryOwn) {
                UpdateVideoAlgorithmParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new UpdateVideoAlgorithmParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * A null argument yields 0; an owned object yields the wrapper's pointer, which is 0 after
     * freeing.
     */
    public static long getCPtr(UpdateVideoAlgorithmParam param) {
        if (param == null) {
            return 0L;
        } else {
            UpdateVideoAlgorithmParam.CustomCleanupWrapper wrapper = param.cleanupWrapper;
            return wrapper != null ? wrapper.nativePtr : param.nativePtr;
        }
    }

    /**
     * Frees without an ownership check; only the wrapper's run() calls it here.
     */
    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 274379).a) {
            UpdateVideoAlgorithmParamModuleJNI.delete_UpdateVideoAlgorithmParam(cPtr);
        }
    }

    /**
     * Static, so it holds no reference to the outer object, which would otherwise stay reachable
     * and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 274372).a) {
                if (this.nativePtr != 0L) {
                    // owned is cleared before freeing, so whichever of delete() or the Cleaner
                    // runs second skips deletePointer.
                    if (this.owned) {
                        this.owned = false;
                        UpdateVideoAlgorithmParam.deletePointer(this.nativePtr);
                    }

                    this.nativePtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 274371).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
