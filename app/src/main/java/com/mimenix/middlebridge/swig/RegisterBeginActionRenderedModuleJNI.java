/*
 * Declares the middle-bridge native functions for the begin-action-rendered request and response
 * structs, and loads the library once in the static initializer. The response struct exposes a
 * single int field, action_id, through a get/set pair taking the struct pointer and its Java
 * proxy. Both structs have create, delete and upcast functions, plus a getter for a string
 * constant. registerCleaner ties a Runnable to an object through sun.misc.Cleaner, and each
 * Java-bodied member yields to PatchProxy.a when patchRedirect is set and the result's a flag is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterBeginActionRenderedModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241542).a) {
            try {
                // A failed load is caught and ignored, so class initialisation succeeds, and
                // native methods throw only when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long RegisterBeginActionRenderedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterBeginActionRenderedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * action_id maps to a Java int.
     */
    public static final native int RegisterBeginActionRenderedRespStruct_action_id_get(long cPtr, RegisterBeginActionRenderedRespStruct registerBeginActionRenderedRespStruct);

    public static final native void RegisterBeginActionRenderedRespStruct_action_id_set(long cPtr, RegisterBeginActionRenderedRespStruct registerBeginActionRenderedRespStruct, int value);

    public static final native void delete_RegisterBeginActionRenderedReqStruct(long cPtr);

    public static final native void delete_RegisterBeginActionRenderedRespStruct(long cPtr);

    public static final native String kRegisterBeginActionRendered_get();

    public static final native long new_RegisterBeginActionRenderedReqStruct();

    public static final native long new_RegisterBeginActionRenderedRespStruct();

    public RegisterBeginActionRenderedModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241543).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241541).a) {
            return;
        }
        // The Runnable fires once after obj becomes phantom-reachable.
        Cleaner.create(obj, runnable);
    }
}
