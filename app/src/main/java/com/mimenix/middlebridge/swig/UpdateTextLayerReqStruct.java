/*
 * Wraps a native request struct whose params field holds an UpdateTextMaterialParam for updating a
 * text layer, and extends DraftReqStruct. A constructor stores the native pointer in swigCPtr.
 * When the wrapper owns the struct, it also copies the pointer into a CustomCleanupWrapper
 * registered through UpdateTextLayerModuleJNI.registerCleaner, so that either delete() or garbage
 * collection frees it through the same run(). getParams and setParams go through swigCPtr and
 * therefore need an undeleted struct. Every method except getCPtr returns early when the
 * changeQuickRedirect hook is set and the proxy result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextLayerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only for owned instances; its pointer is zeroed once the native struct has been
     * freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Separate from the base class's flag; delete() consults it before running the wrapper.
     */
    private transient boolean swigCMemOwnDerived;

    public UpdateTextLayerReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before anything else because the base constructor call must come first;
        // the base class keeps the upcast pointer and this class keeps cPtr.
        super(UpdateTextLayerModuleJNI.UpdateTextLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273423);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // The native object is freed by the cleaner once this wrapper becomes unreachable
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextLayerModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        // Not owned: nothing is registered and this wrapper never frees cPtr.
        this.cleanupWrap = null;
    }

    public UpdateTextLayerReqStruct(long cPtr) {
        // A one-argument construction always takes ownership of cPtr.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 273425);
            if (dispatch.a) {
                return;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 273422);
            if (dispatch.a) {
                return;
            }
        }
        // The wrapper's flag is updated too, because run() checks only that flag; setting false
        // leaves the native struct alive when the cleaner fires.
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    // Prefers the pointer held by the cleanup wrapper when one is registered
    public static long getCPtr(UpdateTextLayerReqStruct updateTextLayerReqStruct) {
        if (updateTextLayerReqStruct == null) {
            return 0;
        }
        // Example: an owned, deleted instance reads 0 from its wrapper; a non-owned instance reads
        // its own swigCPtr; null gives 0.
        return updateTextLayerReqStruct.cleanupWrap != null ? updateTextLayerReqStruct.cleanupWrap.swigCPtr : updateTextLayerReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273429);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the derived pointer, not the upcast one held by the base class.
        return getCPtr(this);
    }

    /**
     * Static nested, so it holds no reference to the outer object, which must become unreachable
     * before the cleaner runs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273420).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273421).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner so a repeated run() cannot free
                    // twice; for example, the cleaner runs after delete() and sees cPtr equal to
                    // 0.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateTextLayerReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273424);
            if (dispatch.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // Going through run() also zeroes the wrapper's pointer, which getCPtr then
                    // reports.
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base class's delete runs on every call.
        super.delete();
    }

    public UpdateTextMaterialParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273426);
            if (dispatch.a) {
                return (UpdateTextMaterialParam) dispatch.b;
            }
        }
        // this is passed so the wrapper stays reachable during the native call.
        long UpdateTextLayerReqStruct_params_get = UpdateTextLayerModuleJNI.UpdateTextLayerReqStruct_params_get(this.swigCPtr, this);
        if (UpdateTextLayerReqStruct_params_get == 0) {
            return null;
        }
        // Passing false gives a view that registers no cleaner, so the params remain owned by this
        // struct.
        return new UpdateTextMaterialParam(UpdateTextLayerReqStruct_params_get, false);
    }

    public UpdateTextLayerReqStruct() {
        // A newly allocated native struct, owned by this wrapper.
        this(UpdateTextLayerModuleJNI.new_UpdateTextLayerReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273430);
            if (dispatch.a) {
                return;
            }
        }
    }

    public void setParams(UpdateTextMaterialParam updateTextMaterialParam) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(updateTextMaterialParam, this, changeQuickRedirect, false, 273428);
            if (dispatch.a) {
                return;
            }
        }
        // A null argument becomes pointer 0; the param object is passed too, so it cannot be
        // collected during the call.
        UpdateTextLayerModuleJNI.UpdateTextLayerReqStruct_params_set(this.swigCPtr, this, UpdateTextMaterialParam.getCPtr(updateTextMaterialParam), updateTextMaterialParam);
    }

    /**
     * Static so the cleanup wrapper can call it with a bare pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273427);
            if (dispatch.a) {
                return;
            }
        }
        UpdateTextLayerModuleJNI.delete_UpdateTextLayerReqStruct(cPtr);
    }
}
