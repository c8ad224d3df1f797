/*
 * Wraps a native save-template-to-cover param that derives from ActionParam, holding its own typed
 * pointer next to the base class's upcast one. Ownership is tracked with the inherited swigCMemOwn
 * flag rather than a field of this class. An owning instance registers a CustomCleanupWrapper with
 * a Cleaner, and both delete and the Cleaner free the native param through that wrapper's run(),
 * which frees it at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveTemplateToCoverParam extends ActionParam {
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient SaveTemplateToCoverParam.CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 250471).a) {
            if (this.swigCPtr != 0L) {
                // The inherited flag is cleared before cleanup runs. That flag does not stop the
                // freeing: run() checks the wrapper's own ownsPointer.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public SaveTemplateToCoverParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, so base-class accessors act on the same native
        // object.
        super(SaveTemplateToCoverParamModuleJNI.SaveTemplateToCoverParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        // A hotfix patch, when installed, may take over this method.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 250460).a) {
            this.swigCPtr = cPtr;
            // A non-owning instance, such as the view returned by a request struct's getParams,
            // gets no cleanup and never frees the param.
            if (cMemoryOwn) {
                this.cleanupWrap = new SaveTemplateToCoverParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SaveTemplateToCoverParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public SaveTemplateToCoverParam() {
        // Allocates a fresh native param and takes ownership of it.
        this(SaveTemplateToCoverParamModuleJNI.new_SaveTemplateToCoverParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250473).a) {
        }
    }

    public static long getCPtr(SaveTemplateToCoverParam param) {
        // Returns 0 for null, and 0 once an owning instance's wrapper has run, because run()
        // zeroes the wrapper pointer.
        return param == null ? 0L : (param.cleanupWrap != null ? param.cleanupWrap.pointer : param.swigCPtr);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 250465).a) {
            // Static and pointer-only, so the cleanup action never holds the Java object it cleans
            // up after.
            SaveTemplateToCoverParamModuleJNI.delete_SaveTemplateToCoverParam(cPtr);
        }
    }

    // Frees the native param once, if this wrapper still owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set only in the constructor and cleared in run(); this class has no method that changes
         * it later.
         */
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 250458).a) {
                // Copying the field first lets run() free and zero it in one pass. A second call,
                // for example delete followed by the Cleaner, finds 0 and does nothing.
                long currentPointer = this.pointer;
                if (currentPointer != 0L) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        SaveTemplateToCoverParam.deleteInner(currentPointer);
                    }

                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 250457).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
