/*
 * Wraps a native ReplaceTextTemplateMaterialParam as an ActionParam, keeping the derived pointer
 * while the superclass receives the upcast one. An owning instance gets a CustomCleanupWrapper
 * holding a copy of the pointer and ownership flag, registered through
 * ReplaceTextTemplateMaterialParamModuleJNI.registerCleaner. The native object is then deleted
 * once, by delete() or after the wrapper is collected. Non-owning instances, such as those
 * returned by ReplaceTextTemplateMaterialReqStruct.getParams, never free native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

//文本模板
public class ReplaceTextTemplateMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; otherwise null.
     */
    private transient ReplaceTextTemplateMaterialParam.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Prefers the cleanup wrapper's copy, which run() zeroes after deleting, so a freed object
     * reports 0. A null argument also gives 0.
     */
    public static long getCPtr(ReplaceTextTemplateMaterialParam replaceTextTemplateMaterialParam) {
        if (replaceTextTemplateMaterialParam == null) {
            return 0;
        }
        ReplaceTextTemplateMaterialParam.CustomCleanupWrapper customCleanupWrapper = replaceTextTemplateMaterialParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : replaceTextTemplateMaterialParam.swigCPtr;
    }

    /**
     * Static, so it keeps no reference to the outer wrapper. A Runnable holding one would keep the
     * wrapper reachable, and the Cleaner would never fire.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 246358).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared first and the pointer is zeroed afterwards, so a
                        // second run from the Cleaner after delete() does nothing.
                        this.swigCMemOwn = false;
                        ReplaceTextTemplateMaterialParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246357).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public ReplaceTextTemplateMaterialParam() {
        // Allocates a fresh native object and takes ownership of it.
        this(ReplaceTextTemplateMaterialParamModuleJNI.new_ReplaceTextTemplateMaterialParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246374).a) {
        }
    }

    /**
     * Static so the cleanup wrapper can free the object from its pointer alone.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 246363).a) {
            ReplaceTextTemplateMaterialParamModuleJNI.delete_ReplaceTextTemplateMaterialParam(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 246370).a) {
            if (this.swigCPtr != 0) {
                // swigCMemOwn is the flag inherited from ActionParam. The wrapper runs only when
                // that flag is set, and the flag is cleared first.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ReplaceTextTemplateMaterialParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // The superclass delete runs whether or not this instance owned anything.
            super.delete();
        }
    }

    public ReplaceTextTemplateMaterialParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast address and the same ownership flag.
        super(ReplaceTextTemplateMaterialParamModuleJNI.ReplaceTextTemplateMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Unlike the request structs, a patch that handles construction skips the whole body,
        // including storing swigCPtr.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246359).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                ReplaceTextTemplateMaterialParam.CustomCleanupWrapper customCleanupWrapper = new ReplaceTextTemplateMaterialParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                ReplaceTextTemplateMaterialParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
