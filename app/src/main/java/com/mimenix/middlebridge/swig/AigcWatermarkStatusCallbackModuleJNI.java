/*
 * Declares the native calls behind the Aigc watermark status callback's request and response
 * structs. These cover allocating and deleting each struct, the response's two int fields, a
 * string constant, and smart-pointer upcasts. The static initializer loads middle-bridge, and
 * registerCleaner hands a runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AigcWatermarkStatusCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Turns a struct pointer into the pointer its base class expects.
     * AigcWatermarkStatusCallbackRespStruct passes this result to its super constructor and keeps
     * the original pointer for itself.
     */
    public static final native long AigcWatermarkStatusCallbackReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long AigcWatermarkStatusCallbackRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native int AigcWatermarkStatusCallbackRespStruct_current_aigc_watermark_count_get(long ptr, AigcWatermarkStatusCallbackRespStruct aigcWatermarkStatusCallbackRespStruct);

    public static final native void AigcWatermarkStatusCallbackRespStruct_current_aigc_watermark_count_set(long ptr, AigcWatermarkStatusCallbackRespStruct aigcWatermarkStatusCallbackRespStruct, int value);

    public static final native int AigcWatermarkStatusCallbackRespStruct_type_get(long ptr, AigcWatermarkStatusCallbackRespStruct aigcWatermarkStatusCallbackRespStruct);

    public static final native void AigcWatermarkStatusCallbackRespStruct_type_set(long ptr, AigcWatermarkStatusCallbackRespStruct aigcWatermarkStatusCallbackRespStruct, int value);

    public static final native void delete_AigcWatermarkStatusCallbackReqStruct(long ptr);

    public static final native void delete_AigcWatermarkStatusCallbackRespStruct(long ptr);

    /**
     * Returns a string constant rather than a struct field, so it takes no pointer.
     */
    public static final native String kAigcWatermarkStatusCallback_get();

    public static final native long new_AigcWatermarkStatusCallbackReqStruct();

    public static final native long new_AigcWatermarkStatusCallbackRespStruct();

    static {
        // As in the other module classes, a failed load is swallowed and only shows up when a
        // native method is first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 188525).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 188524).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public AigcWatermarkStatusCallbackModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 188526);
        }
    }
}
