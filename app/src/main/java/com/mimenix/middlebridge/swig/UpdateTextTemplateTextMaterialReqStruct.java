/*
 * Wraps a native request struct for the text-template material update, so Java code can create it,
 * read or replace its params, and free it. Each instance keeps the pointer it was given, while the
 * base class receives an upcast pointer. When the instance owns the native memory, a static nested
 * CustomCleanupWrapper is registered with a Cleaner, which frees the struct once the object
 * becomes unreachable. delete() frees it earlier by running that same wrapper. Most methods first
 * offer the call to the static changeQuickRedirect hook and return early when the hook reports
 * that it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateTextTemplateTextMaterialReqStruct(long cPtr, boolean cMemOwn) {
        // The base class is given the upcast pointer, while swigCPtr below keeps the pointer as
        // passed in; both use the same ownership flag.
        super(UpdateTextTemplateTextMaterialModuleJNI.UpdateTextTemplateTextMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 273895).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        // A Cleaner is registered only for owned memory, so a borrowed pointer is never freed from
        // here, and getCPtr then falls back to swigCPtr.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            UpdateTextTemplateTextMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 273894).a) {
            return;
        }
        // Keeping the wrapper's flag in step means a later Cleaner run frees the native struct
        // only if this object still owns it; once ownership is released, run() just zeroes the
        // pointer.
        this.swigCMemOwnDerived = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPointer = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273901);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Goes through getCPtr, so an owned instance reports the wrapper's pointer, which becomes
        // 0 once the wrapper has run.
        return getCPtr(this);
    }

    /**
     * Static, so it holds no reference to the outer object; an action that referenced that object
     * would keep it reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect = null;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 273892).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273893).a) {
                return;
            }
            // Safe to run twice. ownsPointer is cleared before the native delete and pointer is
            // zeroed after it. If delete() has already run this, the later Cleaner run finds
            // pointer 0 and does nothing, so the struct is freed once.
            if (this.pointer != 0) {
                if (this.ownsPointer) {
                    this.ownsPointer = false;
                    UpdateTextTemplateTextMaterialReqStruct.deleteInner(this.pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    /**
     * Returns 0 for null. For an owned instance the wrapper's pointer wins, so after delete() the
     * result is 0. For a borrowed instance cleanupWrap is null, and swigCPtr is returned.
     */
    public static long getCPtr(UpdateTextTemplateTextMaterialReqStruct updateTextTemplateTextMaterialReqStruct) {
        long cPtr = 0;
        if (updateTextTemplateTextMaterialReqStruct != null) {
            CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextMaterialReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : updateTextTemplateTextMaterialReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273900).a) {
            return;
        }
        UpdateTextTemplateTextMaterialModuleJNI.delete_UpdateTextTemplateTextMaterialReqStruct(cPtr);
    }

    /**
     * Always takes ownership, so the wrapped struct gets a Cleaner.
     */
    public UpdateTextTemplateTextMaterialReqStruct(long cPtr) {
        this(cPtr, true);
        // Hotfix hook only; the delegated constructor has already done the work.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273898).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273897).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public UpdateTextTemplateTextMaterialReqStruct() {
        // Allocates a fresh native struct through JNI and takes ownership of it.
        this(UpdateTextTemplateTextMaterialModuleJNI.new_UpdateTextTemplateTextMaterialReqStruct(), true);
        // Hotfix hook only; the delegated constructor has already done the work.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273902).a) {
        }
    }

    public UpdateTextTemplateTextMaterialParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 273896);
            if (proxy.a) {
                return (UpdateTextTemplateTextMaterialParam) proxy.b;
            }
        }
        // The returned wrapper is built with cMemOwn false, so it gets no Cleaner and the params
        // memory stays with this struct; a native result of 0 comes back as null.
        long UpdateTextTemplateTextMaterialReqStruct_params_get = UpdateTextTemplateTextMaterialModuleJNI.UpdateTextTemplateTextMaterialReqStruct_params_get(this.swigCPtr, this);
        UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam2 = UpdateTextTemplateTextMaterialReqStruct_params_get == 0 ? null : new UpdateTextTemplateTextMaterialParam(UpdateTextTemplateTextMaterialReqStruct_params_get, false);
        return updateTextTemplateTextMaterialParam2;
    }

    public void setParams(UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam) {
        if (changeQuickRedirect != null && PatchProxy.a(updateTextTemplateTextMaterialParam, this, changeQuickRedirect, false, 273899).a) {
            return;
        }
        // Sends both the native pointer and the Java object; a null param is sent as pointer 0
        // through getCPtr.
        UpdateTextTemplateTextMaterialModuleJNI.UpdateTextTemplateTextMaterialReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextMaterialParam.getCPtr(updateTextTemplateTextMaterialParam), updateTextTemplateTextMaterialParam);
    }
}
