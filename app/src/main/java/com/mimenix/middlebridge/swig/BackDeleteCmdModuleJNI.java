/*
 * Declares the native entry points for a back-delete command request and response pair, loading
 * "middle-bridge" in the static initializer. The request carries a TextBackDeleteCmdParam and the
 * response carries an LVVERectF. The getters return those nested values as raw pointers, and the
 * setters take the target pointer and proxy plus the value's pointer and proxy. createCleaner
 * registers the freeing runnable for proxies that own memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BackDeleteCmdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kBackDeleteCmd_get();

    public static final native long BackDeleteCmdReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns a raw address for the params field, not a Java object.
     */
    public static final native long BackDeleteCmdReqStruct_params_get(long j, BackDeleteCmdReqStruct backDeleteCmdReqStruct);

    public static final native long BackDeleteCmdRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long BackDeleteCmdRespStruct_rect_get(long j, BackDeleteCmdRespStruct backDeleteCmdRespStruct);

    /**
     * Passes both Java proxies so the target and the value stay reachable during the native call.
     */
    public static final native void BackDeleteCmdReqStruct_params_set(long j, BackDeleteCmdReqStruct backDeleteCmdReqStruct, long j2, TextBackDeleteCmdParam textBackDeleteCmdParam);

    public static final native void BackDeleteCmdRespStruct_rect_set(long j, BackDeleteCmdRespStruct backDeleteCmdRespStruct, long j2, LVVERectF lVVERectF);

    public static final native void delete_BackDeleteCmdReqStruct(long j);

    public static final native void delete_BackDeleteCmdRespStruct(long j);

    public static final native long new_BackDeleteCmdReqStruct();

    public static final native long new_BackDeleteCmdRespStruct();

    // Registers the runnable to be run once obj becomes phantom reachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197875).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public BackDeleteCmdModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197877).a) {
        }
    }

    static {
        // Runs at class initialization; a load failure is caught, so initialization still
        // completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197876).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
