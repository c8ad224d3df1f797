/*
 * Collects the native functions that create, delete, upcast, and read or write the has_use boolean
 * of one module's request and response structs, along with a string constant getter. The static
 * initializer loads their library, and registerCleaner attaches cleanup actions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetHasUseQuickEraserModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public static final native String kGetHasUseQuickEraser_get();

    public static final native void delete_GetHasUseQuickEraserRespStruct(long cPtr);

    public static final native void delete_GetHasUseQuickEraserReqStruct(long cPtr);

    /**
     * Both accessors need the raw address and the Java wrapper object.
     */
    public static final native void GetHasUseQuickEraserRespStruct_has_use_set(long cPtr, GetHasUseQuickEraserRespStruct getHasUseQuickEraserRespStruct, boolean value);

    public static final native long GetHasUseQuickEraserRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetHasUseQuickEraserReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean GetHasUseQuickEraserRespStruct_has_use_get(long cPtr, GetHasUseQuickEraserRespStruct getHasUseQuickEraserRespStruct);

    public static final native long new_GetHasUseQuickEraserRespStruct();

    public static final native long new_GetHasUseQuickEraserReqStruct();

    public GetHasUseQuickEraserModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216878).a) {
        }
    }

    static {
        // Runs at class initialization. If middle-bridge cannot be loaded, the error is ignored
        // here and reappears as UnsatisfiedLinkError at the first native call.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216877).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Registers runnable with Cleaner to run after obj turns phantom reachable, so the runnable
     * must not capture obj itself.
     */
    public static
    void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216876).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
