/*
 * Wraps a native combination action parameter by raw address, with the same ownership scheme as
 * UpdateColorSegmentParam. When the proxy is built as owner, the constructor hands a
 * CustomCleanupWrapper to UpdateCombinationParamModuleJNI.registerCleaner, and delete() runs that
 * wrapper directly. Since run() zeroes its address, the native object is freed at most once.
 * getCPtr gives callers such as request setters the address to pass to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCombinationParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient UpdateCombinationParam.CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCombinationParam.changeQuickRedirect;
        // Clears the inherited swigCMemOwn first, but the wrapper still frees the object because
        // it keeps its own ownership flag. The address is then zeroed, so a repeat call only
        // reaches super.delete().
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269217).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateCombinationParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdateCombinationParam() {
        // Creates a new native parameter and takes ownership of it.
        this(UpdateCombinationParamModuleJNI.new_UpdateCombinationParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateCombinationParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269224).a) {
        }
    }

    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCombinationParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 269212).a) {
            UpdateCombinationParamModuleJNI.delete_UpdateCombinationParam(swigCPtr);
        }
    }

    public UpdateCombinationParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base address; this class keeps the derived address
        // that deleteInner frees.
        super(UpdateCombinationParamModuleJNI.UpdateCombinationParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = UpdateCombinationParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269210).a) {
            this.swigCPtr = cPtr;
            // An owning proxy hands its wrapper, together with this object, to registerCleaner. A
            // non-owning proxy keeps cleanupWrap null, so nothing here frees the address.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateCombinationParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269209).a) {
                // Zeroes the address after the first run, so a later call from delete() or a
                // cleaner does nothing.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateCombinationParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 269208).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    public static long getCPtr(UpdateCombinationParam obj) {
        // Null maps to 0. An owning proxy reports the wrapper's address, which becomes 0 once the
        // wrapper has run; a non-owning proxy reports swigCPtr, which delete() zeroes.
        return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }
}
