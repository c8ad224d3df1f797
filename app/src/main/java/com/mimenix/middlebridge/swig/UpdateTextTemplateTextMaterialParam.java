/*
 * Wraps a native text-template text-material update parameter by raw pointer and exposes some of
 * its fields through the param module's native accessors. An owned pointer gets a
 * CustomCleanupWrapper registered as a cleaner, so delete() or collection frees it, and the
 * wrapper's zeroing limits this to one free. The text material and modify-flag getters return
 * non-owning wrappers, or null for a 0 pointer. delete() reads ownership from the inherited
 * swigCMemOwn, while native calls use this class's own nativePointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owned pointers; getCPtr prefers its pointer copy.
     */
    private transient UpdateTextTemplateTextMaterialParam.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived object. The superclass holds the upcast one, so the accessors here
     * must pass this field.
     */
    private transient long nativePointer;

    /**
     * Static nested class, so the registered cleaner holds no reference back to the param. Such a
     * reference would keep the param reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273859).a) {
                // Example: with pointer P and ownsPointer true, the first run frees P and leaves 0
                // and false; any later run finds 0 and returns.
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        UpdateTextTemplateTextMaterialParam.deleteInner(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 273858).a) {
                this.ownsPointer = ownsPointer;
                this.nativePointer = pointer;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273884).a) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed even when not owned, so later accessors receive 0.
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public UpdateTextTemplateTextMaterialParam() {
        // Allocates a fresh native param and owns it.
        this(UpdateTextTemplateTextMaterialParamModuleJNI.new_UpdateTextTemplateTextMaterialParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273887);
        }
    }

    /**
     * Static, so the wrapper can free by pointer alone.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273861).a) {
            UpdateTextTemplateTextMaterialParamModuleJNI.delete_UpdateTextTemplateTextMaterialParam(cPtr);
        }
    }

    public TextMaterialParam getTextMaterial() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273888);
            if (dispatch.a) {
                TextMaterialParam textMaterialParam = (TextMaterialParam) dispatch.b;
                return textMaterialParam;
            }
        }
        long UpdateTextTemplateTextMaterialParam_text_material_get = UpdateTextTemplateTextMaterialParamModuleJNI.UpdateTextTemplateTextMaterialParam_text_material_get(this.nativePointer, this);
        // Built with ownership false, so the returned wrapper never frees the text material; 0
        // maps to null.
        TextMaterialParam textMaterialParam2 = UpdateTextTemplateTextMaterialParam_text_material_get == 0 ? null : new TextMaterialParam(UpdateTextTemplateTextMaterialParam_text_material_get, false);
        return textMaterialParam2;
    }

    public void setTextMaterialId(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 273868).a) {
            // The string goes straight to native code with no check here.
            UpdateTextTemplateTextMaterialParamModuleJNI.UpdateTextTemplateTextMaterialParam_text_material_id_set(this.nativePointer, this, str);
        }
    }

    public VectorOfLVVETextModifyFlag getModifyFlags() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273872);
            if (dispatch.a) {
                VectorOfLVVETextModifyFlag vectorOfLVVETextModifyFlag = (VectorOfLVVETextModifyFlag) dispatch.b;
                return vectorOfLVVETextModifyFlag;
            }
        }
        long UpdateTextTemplateTextMaterialParam_modify_flags_get = UpdateTextTemplateTextMaterialParamModuleJNI.UpdateTextTemplateTextMaterialParam_modify_flags_get(this.nativePointer, this);
        // Same non-owning pattern as getTextMaterial: 0 gives null.
        VectorOfLVVETextModifyFlag vectorOfLVVETextModifyFlag2 = UpdateTextTemplateTextMaterialParam_modify_flags_get == 0 ? null : new VectorOfLVVETextModifyFlag(UpdateTextTemplateTextMaterialParam_modify_flags_get, false);
        return vectorOfLVVETextModifyFlag2;
    }

    /**
     * Returns 0 for null. An owned param reads the wrapper's copy, which is 0 once freed;
     * otherwise it reads nativePointer.
     */
    public static long getCPtr(UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam) {
        long cPtr = 0;
        if (updateTextTemplateTextMaterialParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextMaterialParam.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.nativePointer;
        } else {
            cPtr = updateTextTemplateTextMaterialParam.nativePointer;
        }
        return cPtr;
    }

    public void setSegId(String str) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 273875).a) {
            UpdateTextTemplateTextMaterialParamModuleJNI.UpdateTextTemplateTextMaterialParam_seg_id_set(this.nativePointer, this, str);
        }
    }

    public UpdateTextTemplateTextMaterialParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer and the ownership flag; this class keeps cPtr.
        super(UpdateTextTemplateTextMaterialParamModuleJNI.UpdateTextTemplateTextMaterialParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273871).a) {
            this.nativePointer = cPtr;
            // Only an owned pointer gets a wrapper and a registered cleaner; a borrowed pointer is
            // never freed from here.
            if (cMemoryOwn) {
                this.cleanupWrap = new UpdateTextTemplateTextMaterialParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateTextTemplateTextMaterialParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
