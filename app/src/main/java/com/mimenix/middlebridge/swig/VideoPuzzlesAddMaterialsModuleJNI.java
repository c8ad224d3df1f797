/*
 * Declares the JNI entry points for the video-puzzles add-materials request and response records:
 * creating and freeing each one, upcasting each to its native base type, reading and writing the
 * request's params field, and fetching a string from native code. All members are static and the
 * class keeps no state. The static initializer loads middle-bridge before any of these natives can
 * resolve. VideoPuzzlesAddMaterialsReqStruct drives the request-side calls and passes the upcast
 * result to its superclass constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoPuzzlesAddMaterialsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-type address for a request. The request wrapper hands this address to
     * DraftReqStruct, while it keeps cPtr itself for its own params calls.
     */
    public static final native long VideoPuzzlesAddMaterialsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params value as a raw address; 0 is possible, and the request wrapper maps 0 to
     * null.
     */
    public static final native long VideoPuzzlesAddMaterialsReqStruct_params_get(long cPtr, VideoPuzzlesAddMaterialsReqStruct videoPuzzlesAddMaterialsReqStruct);

    public static final native void VideoPuzzlesAddMaterialsReqStruct_params_set(long cPtr, VideoPuzzlesAddMaterialsReqStruct videoPuzzlesAddMaterialsReqStruct, long videoAddParamPtr, VideoAddParam videoAddParam);

    public static final native long VideoPuzzlesAddMaterialsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoPuzzlesAddMaterialsReqStruct(long cPtr);

    public static final native void delete_VideoPuzzlesAddMaterialsRespStruct(long cPtr);

    public static final native String kVideoPuzzlesAddMaterials_get();

    public static final native long new_VideoPuzzlesAddMaterialsReqStruct();

    public static final native long new_VideoPuzzlesAddMaterialsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 289066).handled) {
            try {
                // Another module may already have loaded the same library, and in that case the
                // JVM ignores a repeat load from the same class loader.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VideoPuzzlesAddMaterialsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 289067).handled) {
        }
    }

    // Frees the native object through the runnable once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(obj, runnable, null, changeQuickRedirect, true, 289065).handled) {
            // The runnable must not refer to obj; if it did, obj would stay reachable and the
            // cleanup would never fire.
            Cleaner.create(obj, runnable);
        }
    }
}
