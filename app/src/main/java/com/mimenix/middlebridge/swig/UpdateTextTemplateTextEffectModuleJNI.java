/*
 * Declares the native entry points for the text-effect update request and response structs:
 * creating and deleting them, pointer upcasts, params access, and a string constant. The static
 * initialiser loads middle-bridge the first time the class is used. registerCleaner lets wrappers
 * free owned native memory once their Java owner is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextEffectModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long UpdateTextTemplateTextEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns the address of the request's params. The setter takes the value's pointer
     * together with its wrapper, and each call also passes the owning struct's wrapper, keeping
     * both reachable until native code returns.
     */
    public static final native long UpdateTextTemplateTextEffectReqStruct_params_get(long cPtr, UpdateTextTemplateTextEffectReqStruct updateTextTemplateTextEffectReqStruct);

    public static final native void UpdateTextTemplateTextEffectReqStruct_params_set(long cPtr, UpdateTextTemplateTextEffectReqStruct updateTextTemplateTextEffectReqStruct, long valueCPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    public static final native long UpdateTextTemplateTextEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTextTemplateTextEffectReqStruct(long cPtr);

    public static final native void delete_UpdateTextTemplateTextEffectRespStruct(long cPtr);

    /**
     * Reads a string constant that is defined in native code.
     */
    public static final native String kUpdateTextTemplateTextEffect_get();

    public static final native long new_UpdateTextTemplateTextEffectReqStruct();

    public static final native long new_UpdateTextTemplateTextEffectRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // If a redirect handles the call, the load is skipped. A failed load is caught, so the
        // class still initialises, and the error shows up only when a native method is first
        // called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273804).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateTextTemplateTextEffectModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273805).a) {
        }
    }

    // Frees the native object through the runnable once the owner becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273803).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
