/*
 * Declares the natives for the remove-transform request and response structs: creation, deletion,
 * upcasting each to its base pointer, and reading the kCanvasRemoveTransform string. No field
 * accessors are declared. The static block loads middle-bridge so the natives can be linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasRemoveTransformModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long CanvasRemoveTransformReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CanvasRemoveTransformRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CanvasRemoveTransformReqStruct(long cPtr);

    public static final native void delete_CanvasRemoveTransformRespStruct(long cPtr);

    public static final native String kCanvasRemoveTransform_get();

    /**
     * Returns the new request's address; pair it with delete_CanvasRemoveTransformReqStruct.
     */
    public static final native long new_CanvasRemoveTransformReqStruct();

    public static final native long new_CanvasRemoveTransformRespStruct();

    public CanvasRemoveTransformModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 200406);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // When patchRedirect is set and its result's a flag is true, the library load is skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200405).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
