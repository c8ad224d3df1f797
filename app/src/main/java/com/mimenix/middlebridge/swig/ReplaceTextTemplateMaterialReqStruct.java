/*
 * Wraps a native text-template replace request as a DraftReqStruct. The derived pointer stays
 * here, and the superclass gets the smart-pointer upcast. An owning instance creates a
 * CustomCleanupWrapper with its own copy of the pointer and ownership flag, registered through
 * ReplaceTextTemplateMaterialModuleJNI.registerCleaner. The request is then deleted exactly once,
 * by delete() or when the wrapper is collected. getParams and setParams move the params field as a
 * ReplaceTextTemplateMaterialParam, and swigSetCMemOwn keeps the ownership flags of this class,
 * the cleanup wrapper and the superclass aligned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

//文本模板
public class ReplaceTextTemplateMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this wrapper is responsible for freeing the derived native request. It is cleared
     * by delete() and set by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Only owning instances have one. It carries its own pointer copy so cleanup can run without
     * this object.
     */
    private transient ReplaceTextTemplateMaterialReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246387);
            if (result.a) {
                return result.h;
            }
        }
        // Uses getCPtr, so after delete() an owner reports the cleanup wrapper's zeroed pointer.
        return ReplaceTextTemplateMaterialReqStruct.getCPtr(this);
    }

    /**
     * Static nested class with no outer reference. Capturing the outer wrapper would keep it
     * reachable and stop the Cleaner from ever running.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 246379).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before deleting and zeroing the pointer afterwards makes a
                    // later run, from delete() or the Cleaner, do nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ReplaceTextTemplateMaterialReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246378).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public ReplaceTextTemplateMaterialReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(ReplaceTextTemplateMaterialModuleJNI.new_ReplaceTextTemplateMaterialReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246388).a) {
        }
    }

    /**
     * A null argument gives 0. If a cleanup wrapper exists its copy is returned, which is 0 once
     * it has run.
     */
    public static long getCPtr(ReplaceTextTemplateMaterialReqStruct replaceTextTemplateMaterialReqStruct) {
        if (replaceTextTemplateMaterialReqStruct == null) {
            return 0;
        }
        ReplaceTextTemplateMaterialReqStruct.CustomCleanupWrapper customCleanupWrapper = replaceTextTemplateMaterialReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : replaceTextTemplateMaterialReqStruct.swigCPtr;
    }

    /**
     * Static, so the cleanup wrapper can delete from a bare pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 246386).a) {
            ReplaceTextTemplateMaterialModuleJNI.delete_ReplaceTextTemplateMaterialReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 246384).a) {
            // A repeated call finds swigCPtr already 0 and goes straight to the superclass delete.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    ReplaceTextTemplateMaterialReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public ReplaceTextTemplateMaterialParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 246383);
            if (result.a) {
                return (ReplaceTextTemplateMaterialParam) result.b;
            }
        }
        long paramsPtr = ReplaceTextTemplateMaterialModuleJNI.ReplaceTextTemplateMaterialReqStruct_params_get(this.swigCPtr, this);
        // The params wrapper is created without ownership, so it never frees memory embedded in
        // this request. A zero pointer gives null.
        return paramsPtr == 0 ? null : new ReplaceTextTemplateMaterialParam(paramsPtr, false);
    }

    public void setParams(ReplaceTextTemplateMaterialParam replaceTextTemplateMaterialParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(replaceTextTemplateMaterialParam, this, redirect, false, 246381).a) {
            // A null argument sends pointer 0, and the Java object is passed along with its
            // pointer.
            ReplaceTextTemplateMaterialModuleJNI.ReplaceTextTemplateMaterialReqStruct_params_set(this.swigCPtr, this, ReplaceTextTemplateMaterialParam.getCPtr(replaceTextTemplateMaterialParam), replaceTextTemplateMaterialParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 246380).a) {
            return;
        }
        // Only flags change. Without a cleanup wrapper, enabling ownership adds no Cleaner.
        this.swigCMemOwnDerived = cMemoryOwn;
        ReplaceTextTemplateMaterialReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public ReplaceTextTemplateMaterialReqStruct(long cPtr) {
        // The single-pointer form assumes ownership.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 246385).a) {
        }
    }

    public ReplaceTextTemplateMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer computed natively, while this class stores cPtr
        // unchanged.
        super(ReplaceTextTemplateMaterialModuleJNI.ReplaceTextTemplateMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 246382).a) {
            // When a patch handles construction, no fields are set and no cleaner is registered.
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            ReplaceTextTemplateMaterialReqStruct.CustomCleanupWrapper customCleanupWrapper = new ReplaceTextTemplateMaterialReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            ReplaceTextTemplateMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }
}
