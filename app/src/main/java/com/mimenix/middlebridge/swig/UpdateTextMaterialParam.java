/*
 * Wraps a native text-material update parameter and extends ActionParam, using the same ownership
 * scheme as the request structs. An owned pointer is copied into a CustomCleanupWrapper registered
 * as a cleaner, and delete() frees through that wrapper. The accessors return the text material
 * and the modify-flag vector as non-owning wrappers and write the segment id, all through
 * swigCPtr, so they need an instance that has not been deleted. Unlike the request structs, it
 * keeps no derived ownership flag; its delete() reads the inherited swigCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owned instances; it carries the pointer that the cleaner frees.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public UpdateTextMaterialParam(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer, while this class keeps cPtr for the
        // param-specific natives.
        super(UpdateTextMaterialParamModuleJNI.UpdateTextMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273460);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The native object is freed by the cleaner once this wrapper becomes unreachable
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateTextMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        // Not owned: no cleaner is registered, so this wrapper never frees cPtr.
        this.cleanupWrap = null;
    }

    // Prefers the pointer held by the cleanup wrapper when one is registered
    public static long getCPtr(UpdateTextMaterialParam updateTextMaterialParam) {
        if (updateTextMaterialParam == null) {
            return 0;
        }
        // Example: after delete() an owned instance's wrapper holds 0, so this returns 0; a
        // non-owned instance returns swigCPtr, which delete() also zeroes; null gives 0.
        return updateTextMaterialParam.cleanupWrap != null ? updateTextMaterialParam.cleanupWrap.swigCPtr : updateTextMaterialParam.swigCPtr;
    }

    /**
     * Static nested so the registered runnable keeps no reference to the outer instance and does
     * not block its collection.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273445).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273446).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the wrapper's own flag first means a later run(), for example from
                    // the cleaner after delete(), finds cPtr equal to 0 and frees nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateTextMaterialParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273474);
            if (dispatch.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            // The inherited flag is cleared before run(), but the wrapper checks its own separate
            // flag, so the native free still happens.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public TextMaterialParam getTextMaterial() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273478);
            if (dispatch.a) {
                return (TextMaterialParam) dispatch.b;
            }
        }
        // this is passed so the param stays reachable during the native read.
        long UpdateTextMaterialParam_text_material_get = UpdateTextMaterialParamModuleJNI.UpdateTextMaterialParam_text_material_get(this.swigCPtr, this);
        if (UpdateTextMaterialParam_text_material_get == 0) {
            return null;
        }
        // Passing false means the returned wrapper registers no cleaner, so the text material
        // stays owned by this param.
        return new TextMaterialParam(UpdateTextMaterialParam_text_material_get, false);
    }

    public void setSegId(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(str, this, changeQuickRedirect, false, 273464);
            if (dispatch.a) {
                return;
            }
        }
        // Writes the string into the native seg_id field through swigCPtr.
        UpdateTextMaterialParamModuleJNI.UpdateTextMaterialParam_seg_id_set(this.swigCPtr, this, str);
    }

    public VectorOfLVVETextModifyFlag getModifyFlags() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273461);
            if (dispatch.a) {
                return (VectorOfLVVETextModifyFlag) dispatch.b;
            }
        }
        long UpdateTextMaterialParam_modify_flags_get = UpdateTextMaterialParamModuleJNI.UpdateTextMaterialParam_modify_flags_get(this.swigCPtr, this);
        if (UpdateTextMaterialParam_modify_flags_get == 0) {
            return null;
        }
        // The vector wrapper is created without ownership, so this param keeps responsibility for
        // freeing the vector.
        return new VectorOfLVVETextModifyFlag(UpdateTextMaterialParam_modify_flags_get, false);
    }

    public UpdateTextMaterialParam() {
        // Allocates a new native param and takes ownership of it.
        this(UpdateTextMaterialParamModuleJNI.new_UpdateTextMaterialParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273477);
            if (dispatch.a) {
                return;
            }
        }
    }

    /**
     * Static so that CustomCleanupWrapper can free a bare pointer without holding any instance.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273449);
            if (dispatch.a) {
                return;
            }
        }
        UpdateTextMaterialParamModuleJNI.delete_UpdateTextMaterialParam(cPtr);
    }
}
