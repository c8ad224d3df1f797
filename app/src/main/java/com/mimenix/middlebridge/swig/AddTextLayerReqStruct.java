/*
 * Wraps a native add-text-layer request and keeps its own pointer beside the upcast pointer handed
 * to DraftReqStruct. Reads and writes of the params field go through AddTextLayerModuleJNI. An
 * owning instance frees the native object either on an explicit delete() or through a
 * Cleaner-registered wrapper once the instance is unreachable. Ownership is tracked both in
 * swigCMemOwnDerived and in the wrapper's ownsMemory, and swigSetCMemOwn keeps the two in step.
 * Each method first offers the call to PatchProxy and returns early when its result's a flag is
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextLayerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public volatile transient Object robustFieldMap;
    /**
     * Non-null only for instances built owning their memory. It carries just the pointer and the
     * ownership flag, with no reference back to this object, so the Cleaner can still fire.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 186865).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = own;
        }
        super.swigSetCMemOwn(own);
    }

    public AddTextLayerReqStruct(long cPtr, boolean cMemoryOwn) {
        // The super call must come first, so DraftReqStruct is built from the upcast pointer and
        // swigCPtr is stored only afterwards.
        super(AddTextLayerModuleJNI.AddTextLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186866).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owning instances register a cleaner, so a borrowed pointer is never freed from
        // Java.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddTextLayerModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186872);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public AddTextLayerReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186869).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186868).a) {
            return;
        }
        // A second call finds swigCPtr at 0 and only forwards to super.delete(). Running the
        // wrapper here frees the native object now and zeroes its pointer, so the Cleaner's later
        // run of the same Runnable does nothing.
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
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186870);
            if (dispatch.a) {
                return (AddTextParam) dispatch.b;
            }
        }
        long paramsPtr = AddTextLayerModuleJNI.AddTextLayerReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer yields null. Otherwise the wrapper is built with cMemoryOwn false, so no
        // cleaner is registered and dropping it frees nothing.
        return paramsPtr == 0 ? null : new AddTextParam(paramsPtr, false);
    }

    public void setParams(AddTextParam params) {
        if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 186867).a) {
            return;
        }
        // A null params reaches the native side as pointer 0 through getCPtr.
        AddTextLayerModuleJNI.AddTextLayerReqStruct_params_set(this.swigCPtr, this, AddTextParam.getCPtr(params), params);
    }

    public AddTextLayerReqStruct() {
        this(AddTextLayerModuleJNI.new_AddTextLayerReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186873).a) {
        }
    }

    // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
    public static long getCPtr(AddTextLayerReqStruct addTextLayerReqStruct) {
        long cPtr;
        if (addTextLayerReqStruct == null) {
            cPtr = 0;
        } else {
            // After delete(), both sources read 0, so native calls made with a deleted wrapper
            // receive a null pointer.
            cPtr = addTextLayerReqStruct.cleanupWrap != null ? addTextLayerReqStruct.cleanupWrap.pointer : addTextLayerReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186871).a) {
            return;
        }
        AddTextLayerModuleJNI.delete_AddTextLayerReqStruct(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 186863).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186864).a) {
                return;
            }
            // ownsMemory is cleared before deleteInner, so a repeat run (delete() and then the
            // Cleaner) cannot free twice. A non-owning run just zeroes the pointer.
            if (this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AddTextLayerReqStruct.deleteInner(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }
}
