/*
 * Wraps a native request struct for updating a text layer's effect, holding its raw pointer and a
 * flag for whether Java must free it. An owning instance builds a CustomCleanupWrapper and passes
 * it, with itself, to the module's createCleaner. Either an explicit delete() or that wrapper's
 * run() frees the struct through deleteInner, and run() zeroes its pointer afterwards so a later
 * run does nothing. getParams and setParams read and write the params member through JNI. Except
 * getCPtr, each method first checks the static changeQuickRedirect hook and skips or replaces its
 * normal body when the hook's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextLayerEffectReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances. It keeps its own copy of the pointer and ownership flag, so
     * it can free the struct without a reference back to this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True when Java is responsible for freeing the native struct; swigSetCMemOwn keeps it in step
     * with cleanupWrap.swigCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Derived pointer exactly as received; the base class gets the upcast pointer instead.
     * delete() sets it to 0.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Updates ownership here, in the wrapper and in the base class together, so delete() and the
     * cleaner agree on whether to free. After false, the wrapper's run() only clears its pointer
     * and never calls deleteInner.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 273347).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (!(this.cleanupWrap == null || (customCleanupWrapper = this.cleanupWrap) == null)) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Delegates to getCPtr(this), so it yields 0 once delete() has run.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273354);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Adopts an existing native struct. With ownership true a cleanup wrapper is registered; with
     * false cleanupWrap stays null and nothing in this class frees the struct.
     */
    public UpdateTextLayerEffectReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // Java requires super first, so the upcast is computed inline from the raw pointer before
        // any field of this class is set.
        super(UpdateTextLayerEffectModuleJNI.UpdateTextLayerEffectReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 273348).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            UpdateTextLayerEffectModuleJNI.createCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Always takes ownership of the given pointer.
     */
    public UpdateTextLayerEffectReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273351).a) {
        }
    }

    /**
     * Static nested class, so it holds no implicit reference to the outer instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        /**
         * Ownership is cleared before deleteInner and cPtr is zeroed afterwards. For example,
         * delete() followed by the cleaner frees once, because the second run sees cPtr 0.
         */
        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273346).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTextLayerEffectReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 273345).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.cPtr = cPtr;
        }
    }

    /**
     * Allocates a fresh native struct and owns it.
     */
    public UpdateTextLayerEffectReqStruct() {
        this(UpdateTextLayerEffectModuleJNI.new_UpdateTextLayerEffectReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273355).a) {
        }
    }

    /**
     * Returns 0 for null. For an owning instance it reads the wrapper's cPtr, which run() zeroes;
     * otherwise it reads swigCPtr. An owned struct at pointer p gives p, and gives 0 after
     * delete().
     */
    public static long getCPtr(UpdateTextLayerEffectReqStruct updateTextLayerEffectReqStruct) {
        long ptr;
        if (updateTextLayerEffectReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = updateTextLayerEffectReqStruct.cleanupWrap;
            ptr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateTextLayerEffectReqStruct.swigCPtr;
        }
        return ptr;
    }

    /**
     * Synchronized so two delete() calls on one object do not interleave. The wrapper runs only
     * when this instance owns the struct. super.delete() is reached whether or not it owned it.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273350).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (!(this.cleanupWrap == null || (customCleanupWrapper = this.cleanupWrap) == null)) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the wrapper can free a struct knowing only its pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273352).a) {
            return;
        } else {
            UpdateTextLayerEffectModuleJNI.delete_UpdateTextLayerEffectReqStruct(cPtr);
        }
    }

    /**
     * Returns null when the native getter yields 0. Otherwise it builds a new wrapper on each
     * call, with ownership false, so collecting that wrapper frees nothing.
     */
    public UpdateTextEffectParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273349);
            if (proxy.a) {
                UpdateTextEffectParam updateTextEffectParam = (UpdateTextEffectParam) proxy.b;
                return updateTextEffectParam;
            }
        }
        long UpdateTextLayerEffectReqStruct_params_get = UpdateTextLayerEffectModuleJNI.UpdateTextLayerEffectReqStruct_params_get(this.swigCPtr, this);
        UpdateTextEffectParam updateTextEffectParam2 = UpdateTextLayerEffectReqStruct_params_get == 0 ? null : new UpdateTextEffectParam(UpdateTextLayerEffectReqStruct_params_get, false);
        return updateTextEffectParam2;
    }

    /**
     * Both the param's pointer and the param object itself go to the native setter; this struct's
     * ownership is not changed.
     */
    public void setParams(UpdateTextEffectParam updateTextEffectParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateTextEffectParam, this, changeQuickRedirect, false, 273353).a) {
            UpdateTextLayerEffectModuleJNI.UpdateTextLayerEffectReqStruct_params_set(this.swigCPtr, this, UpdateTextEffectParam.getCPtr(updateTextEffectParam), updateTextEffectParam);
            return;
        }
    }
}
