/*
 * Wraps a native add-text request, keeping its derived pointer beside the upcast pointer held by
 * DraftReqStruct. The params field is read and written through AddTextModuleJNI. An owning
 * instance frees the native object on delete() or, failing that, when its Cleaner-registered
 * wrapper runs after the instance becomes unreachable. swigSetCMemOwn keeps swigCMemOwnDerived and
 * the wrapper's ownsMemory in agreement. Each method first lets PatchProxy handle the call and
 * returns early when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Holds only the pointer and ownership flag, never this object, so the Cleaner's Runnable does
     * not keep the struct reachable.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Example: after swigSetCMemOwn(false), the wrapper's ownsMemory is false, so the
        // Cleaner's run only zeroes its pointer and never calls deleteInner.
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 186921).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = own;
        }
        super.swigSetCMemOwn(own);
    }

    public AddTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so DraftReqStruct is built from the upcast pointer
        // before swigCPtr is stored.
        super(AddTextModuleJNI.AddTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186922).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddTextModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186928);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public AddTextReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186925).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186924).a) {
            return;
        }
        // Running the wrapper directly frees the native object now. The wrapper then reads pointer
        // 0, so the later Cleaner run does nothing, and a repeated delete() only reaches
        // super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public AddTextParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186926);
            if (dispatch.a) {
                return (AddTextParam) dispatch.b;
            }
        }
        long paramsPtr = AddTextModuleJNI.AddTextReqStruct_params_get(this.swigCPtr, this);
        // The returned AddTextParam is non-owning, so no cleaner is registered for it and deleting
        // or dropping it frees nothing.
        return paramsPtr == 0 ? null : new AddTextParam(paramsPtr, false);
    }

    public void setParams(AddTextParam params) {
        if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 186923).a) {
            return;
        }
        // params may be null, which sends pointer 0 to the native setter.
        AddTextModuleJNI.AddTextReqStruct_params_set(this.swigCPtr, this, AddTextParam.getCPtr(params), params);
    }

    public AddTextReqStruct() {
        this(AddTextModuleJNI.new_AddTextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186929).a) {
        }
    }

    // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
    public static long getCPtr(AddTextReqStruct addTextReqStruct) {
        long cPtr;
        if (addTextReqStruct == null) {
            cPtr = 0;
        } else {
            cPtr = addTextReqStruct.cleanupWrap != null ? addTextReqStruct.cleanupWrap.pointer : addTextReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186927).a) {
            return;
        }
        AddTextModuleJNI.delete_AddTextReqStruct(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 186919).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186920).a) {
                return;
            }
            // Clearing ownsMemory before deleteInner keeps a second run, from delete() and then
            // the Cleaner, from freeing the same pointer twice.
            if (this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AddTextReqStruct.deleteInner(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }
}
