/*
 * Declares the JNI entry points for the native SetMaskMaterialPath request and response types, and
 * loads the middle-bridge library when the class initializes. Each request field has a get and set
 * pair that takes the raw address plus the Java proxy. The new_ and delete_ functions allocate and
 * free native objects, and the _SWIGSmartPtrUpcast functions convert a derived pointer for the
 * base wrapper. registerCleaner attaches a cleanup action to a proxy object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMaskMaterialPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs runnable once obj becomes phantom reachable. A runnable that referred to
     * obj would keep it reachable, so the action would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 255991).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long SetMaskMaterialPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the native address together with the proxy that owns it. Passing the proxy
     * keeps it reachable for the length of the call, so its Cleaner cannot free the memory
     * mid-call.
     */
    public static final native long SetMaskMaterialPathReqStruct_algorithm_get(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct);

    public static final native void SetMaskMaterialPathReqStruct_algorithm_set(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct, long algorithmPtr, AlgorithmWrap algorithmWrap);

    public static final native long SetMaskMaterialPathReqStruct_duration_get(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct);

    public static final native void SetMaskMaterialPathReqStruct_duration_set(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct, long duration);

    /**
     * String fields cross the boundary as Java Strings in both directions.
     */
    public static final native String SetMaskMaterialPathReqStruct_segment_generate_item_id_get(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct);

    public static final native void SetMaskMaterialPathReqStruct_segment_generate_item_id_set(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct, String str);

    public static final native String SetMaskMaterialPathReqStruct_segment_id_get(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct);

    public static final native void SetMaskMaterialPathReqStruct_segment_id_set(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct, String str);

    public static final native String SetMaskMaterialPathReqStruct_segment_mask_media_path_get(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct);

    public static final native void SetMaskMaterialPathReqStruct_segment_mask_media_path_set(long cPtr, SetMaskMaterialPathReqStruct setMaskMaterialPathReqStruct, String str);

    /**
     * The response type has only upcast, new_ and delete_ functions here and no field accessors.
     */
    public static final native long SetMaskMaterialPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetMaskMaterialPathReqStruct(long cPtr);

    public static final native void delete_SetMaskMaterialPathRespStruct(long cPtr);

    /**
     * Reads a native string constant named kSetMaskMaterialPath.
     */
    public static final native String kSetMaskMaterialPath_get();

    public static final native long new_SetMaskMaterialPathReqStruct();

    public static final native long new_SetMaskMaterialPathRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 255992).a) {
            // A failed load is caught and ignored, so class initialization still completes; the
            // native methods here are usable only once the library is loaded.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetMaskMaterialPathModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 255993).a) {
        }
    }
}
