/*
 * Wraps a native SetMaterialFlowerParam action parameter and ties its lifetime to an explicit
 * delete() or to garbage collection. The constructor passes the upcast pointer to ActionParam and,
 * when it owns the memory, registers a CustomCleanupWrapper with a Cleaner through
 * SetMaterialFlowerParamModuleJNI. delete() runs the same wrapper, which clears its own flag and
 * pointer, so the native delete happens at most once. Guarded bodies run only when
 * changeQuickRedirect is null or the PatchProxy result's a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMaterialFlowerParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances; when it is null, getCPtr falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Frees the native parameter at cPtr; CustomCleanupWrapper.run reaches it only after clearing
     * its flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 256031).a) {
            SetMaterialFlowerParamModuleJNI.delete_SetMaterialFlowerParam(cPtr);
        }
    }

    /** Frees the native object at most once, whether run by delete() or by the Cleaner. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 256023).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Cleared before freeing, so a later run, such as the Cleaner after
                        // delete(), skips the free.
                        this.swigCMemOwn = false;
                        SetMaterialFlowerParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 256022).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. An owning instance returns the wrapper's pointer, which is 0 once run()
     * has freed it; otherwise it returns the constructor's cPtr.
     */
    public static long getCPtr(SetMaterialFlowerParam setMaterialFlowerParam) {
        if (setMaterialFlowerParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setMaterialFlowerParam.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return setMaterialFlowerParam.swigCPtr;
    }

    /**
     * Synchronized so concurrent calls cannot free twice. The ownership flag read here is
     * inherited, and the wrapper keeps its own copy, so clearing this flag first still lets run()
     * free the object. A repeat call finds swigCPtr 0 and goes straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 256036).a) {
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
     * ActionParam receives the pointer from SetMaterialFlowerParam_SWIGUpcast, while this class
     * keeps cPtr itself for getCPtr and delete().
     */
    public SetMaterialFlowerParam(long cPtr, boolean cMemoryOwn) {
        super(SetMaterialFlowerParamModuleJNI.SetMaterialFlowerParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 256025).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The static wrapper holds no reference to this object, so the Cleaner can still
                // fire once this instance becomes unreachable.
                SetMaterialFlowerParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native parameter and takes ownership of it.
     */
    public SetMaterialFlowerParam() {
        this(SetMaterialFlowerParamModuleJNI.new_SetMaterialFlowerParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 256038).a) {
        }
    }
}
