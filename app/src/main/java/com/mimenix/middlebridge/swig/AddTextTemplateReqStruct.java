/*
 * Wraps a native add-text-template request as a DraftReqStruct subtype whose params field holds an
 * AddTextTemplateParam. Construction stores the raw pointer and gives the base an upcast pointer.
 * For owned memory it also registers a CustomCleanupWrapper through
 * AddTextTemplateModuleJNI.registerCleaner. delete(), swigSetCMemOwn and the cleaner all act on
 * that one wrapper, so its flag decides whether deleteInner ever runs. getParams and setParams
 * reach the params field through the stored pointer, and getObjPointer overrides the base to
 * report that pointer through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextTemplateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 186982);
            if (dispatch.a) {
                return;
            }
        }
        // Checks this class's derived flag rather than the wrapper's. A struct whose ownership was
        // given away through swigSetCMemOwn(false) therefore skips the wrapper, while
        // super.delete() still runs for the base.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect2, false, 186979).a) {
            this.swigCMemOwnDerived = swigCMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186978);
                if (dispatch.a) {
                    return;
                }
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 186977).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    private transient boolean swigCMemOwnDerived;

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186984);
            if (dispatch.a) {
                return;
            }
        }
        AddTextTemplateModuleJNI.delete_AddTextTemplateReqStruct(cPtr);
    }

    private transient long swigCPtr;

    /**
     * The single-argument form always takes ownership of cPtr, so the cleaner frees it unless
     * ownership is later cleared.
     */
    public AddTextTemplateReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 186983).a) {
        }
    }

    public AddTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        super(AddTextTemplateModuleJNI.AddTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 186980).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Null gives 0. An owning struct reports the wrapper's pointer, which run sets to 0 after
     * freeing, so callers get 0 rather than a freed address. A non-owning struct reports its
     * stored pointer.
     */
    public static long getCPtr(AddTextTemplateReqStruct addTextTemplateReqStruct) {
        if (addTextTemplateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addTextTemplateReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addTextTemplateReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 186985);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public AddTextTemplateReqStruct() {
        this(AddTextTemplateModuleJNI.new_AddTextTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 186986).a) {
        }
    }

    public AddTextTemplateParam getParams() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 186981);
            if (dispatch.a) {
                return (AddTextTemplateParam) dispatch.b;
            }
        }
        // A 0 address maps to null. Any other address gets a wrapper built with cMemoryOwn false,
        // so that wrapper registers no cleaner and never frees the native params itself.
        long paramsPtr = AddTextTemplateModuleJNI.AddTextTemplateReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new AddTextTemplateParam(paramsPtr, false);
    }

    public void setParams(AddTextTemplateParam addTextTemplateParam) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(addTextTemplateParam, this, changeQuickRedirect2, false, 186987).a) {
            // getCPtr turns a null argument into address 0. The param object itself is also
            // passed, so the native call receives the wrapper alongside its address.
            AddTextTemplateModuleJNI.AddTextTemplateReqStruct_params_set(this.swigCPtr, this, AddTextTemplateParam.getCPtr(addTextTemplateParam), addTextTemplateParam);
        }
    }
}
