/*
 * Declares the JNI functions for a text-layer request struct and response struct and loads the
 * native library when the class is initialised. Its params setter takes a TextEndComposeCmdParam.
 * registerCleaner hands an action to sun.misc.Cleaner so that it runs after the given object is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndComposeTextLayerCmdModuleJNI {
    // Set by the hotfix framework; when a patch claims a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kEndComposeTextLayerCmd_get();

    public static final native long new_EndComposeTextLayerCmdReqStruct();

    public static final native void delete_EndComposeTextLayerCmdReqStruct(long cPtr);

    /**
     * Gives the address that a DraftReqStruct base constructor would receive for this struct.
     */
    public static final native long EndComposeTextLayerCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long EndComposeTextLayerCmdReqStruct_params_get(long cPtr, EndComposeTextLayerCmdReqStruct endComposeTextLayerCmdReqStruct);

    /**
     * Receives each object together with its address, which keeps both Java objects reachable
     * while native code uses the addresses.
     */
    public static final native void EndComposeTextLayerCmdReqStruct_params_set(long cPtr, EndComposeTextLayerCmdReqStruct endComposeTextLayerCmdReqStruct, long paramPtr, TextEndComposeCmdParam textEndComposeCmdParam);

    public static final native long new_EndComposeTextLayerCmdRespStruct();

    public static final native void delete_EndComposeTextLayerCmdRespStruct(long cPtr);

    public static final native long EndComposeTextLayerCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The runnable must not hold obj, otherwise obj never becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210570).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public EndComposeTextLayerCmdModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210572).a) {
            return;
        }
    }

    static {
        // A failed load still lets the class initialise, but later native calls fail with
        // UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210571).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A missing library is tolerated here.
            }
        }
    }
}
