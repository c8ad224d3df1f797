/*
 * Declares the native calls behind the GetScriptTemplateDefaultTexts request and response
 * wrappers. They allocate and free each struct, convert an address to its base-struct form, and
 * access the request's path string and the response's texts vector. Wrappers pass their stored
 * address and themselves to each call. Loading middle-bridge in the static initializer must happen
 * before any native call, and registerCleaner lets a wrapper free its struct once collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetScriptTemplateDefaultTextsModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    public static final native long GetScriptTemplateDefaultTextsReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String GetScriptTemplateDefaultTextsReqStruct_path_get(long pointer, GetScriptTemplateDefaultTextsReqStruct self);

    public static final native void GetScriptTemplateDefaultTextsReqStruct_path_set(long pointer, GetScriptTemplateDefaultTextsReqStruct self, String value);

    public static final native long GetScriptTemplateDefaultTextsRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Returns the address of the native vector inside the response, not a Java copy; a caller
     * wraps it to read the strings.
     */
    public static final native long GetScriptTemplateDefaultTextsRespStruct_texts_get(long pointer, GetScriptTemplateDefaultTextsRespStruct self);

    /**
     * Takes the vector's address plus its wrapper, which stays reachable for the call.
     */
    public static final native void GetScriptTemplateDefaultTextsRespStruct_texts_set(long pointer, GetScriptTemplateDefaultTextsRespStruct self, long valuePointer, VectorOfString value);

    public static final native void delete_GetScriptTemplateDefaultTextsReqStruct(long pointer);

    public static final native void delete_GetScriptTemplateDefaultTextsRespStruct(long pointer);

    public static final native String kGetScriptTemplateDefaultTexts_get();

    public static final native long new_GetScriptTemplateDefaultTextsReqStruct();

    public static final native long new_GetScriptTemplateDefaultTextsRespStruct();

    static {
        if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 219053).a) {
            try {
                // A load failure is caught, so each native method throws UnsatisfiedLinkError on
                // its first call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetScriptTemplateDefaultTextsModuleJNI() {
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219054).a) {
        }
    }

    /**
     * The runnable must not reference obj, or the Cleaner can never run it.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeRedirect == null || !PatchProxy.a(obj, runnable, null, changeRedirect, true, 219052).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
