/*
 * Wraps a native crop-cover parameter object, either created fresh by the no-argument constructor
 * or adopted from an existing address. Ownership decides cleanup: an owning instance registers a
 * nested runnable with a Cleaner. delete() can run that same runnable early, after which the
 * Cleaner's later run finds a zero pointer and does nothing. getCPtr is how other wrappers obtain
 * the native address to pass into native setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CropCoverParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CropCoverParam.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public CropCoverParam() {
        // Allocates a new native object and takes ownership, so it will be freed by delete() or by
        // the Cleaner.
        this(CropCoverParamModuleJNI.new_CropCoverParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 205695).a) {
            ;
        }
    }

    public CropCoverParam(long cPtr, boolean cMemoryOwn) {
        super(CropCoverParamModuleJNI.CropCoverParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205687).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CropCoverParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CropCoverParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public static long getCPtr(CropCoverParam param) {
        long cPtr;
        if (param == null) {
            cPtr = 0L;
        } else {
            // Prefers the wrapper's copy when one exists: after delete() on an owning instance the
            // wrapper holds 0, so 0 is reported. A non-owning view has no wrapper and reports its
            // own field, and a null param gives 0.
            cPtr = param.cleanupWrap != null ? param.cleanupWrap.swigCPtr : param.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 205692).a) {
            CropCoverParamModuleJNI.delete_CropCoverParam(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 205690).a) {
            if (this.swigCPtr != 0L) {
                // swigCMemOwn is not declared in this class and comes from the superclass; it is
                // cleared before running the wrapper so a repeated delete() skips this block.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CropCoverParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                }

                this.swigCPtr = 0L;
            }

            // super.delete() runs on every call, even when swigCPtr was already 0.
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205685).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 205686).a) {
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        // Deletion happens at most once per wrapper, because the flag is cleared
                        // first and the pointer is zeroed afterwards.
                        CropCoverParam.deleteNative(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
