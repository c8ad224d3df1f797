/*
 * Declares the native entry points for BeginReqStruct and BeginRespStruct, loaded from
 * middle-bridge: allocation, deletion, upcasts, and access to the scene_id and task_id String
 * fields and the int type field. These setters take Java values directly rather than address and
 * wrapper pairs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create invokes the runnable once obj is phantom reachable; a hook returning a hit
     * bypasses registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198637).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long BeginReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native String BeginReqStruct_scene_id_get(long ptr, BeginReqStruct beginReqStruct);

    public static final native void BeginReqStruct_scene_id_set(long ptr, BeginReqStruct beginReqStruct, String str);

    public static final native String BeginReqStruct_task_id_get(long ptr, BeginReqStruct beginReqStruct);

    public static final native void BeginReqStruct_task_id_set(long ptr, BeginReqStruct beginReqStruct, String str);

    public static final native int BeginReqStruct_type_get(long ptr, BeginReqStruct beginReqStruct);

    public static final native void BeginReqStruct_type_set(long ptr, BeginReqStruct beginReqStruct, int type);

    public static final native long BeginRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_BeginReqStruct(long ptr);

    public static final native void delete_BeginRespStruct(long ptr);

    /**
     * Takes no arguments and returns a String from the native side; nothing here caches it, so
     * each call crosses JNI.
     */
    public static final native String kBegin_get();

    public static final native long new_BeginReqStruct();

    public static final native long new_BeginRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = BeginModuleJNI.changeQuickRedirect;
        // UnsatisfiedLinkError is caught and dropped, deferring any failure to the first native
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198638).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Nothing happens beyond the hook dispatch; the class is used only through static members.
     */
    public BeginModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = BeginModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198639).a) {
        }
    }
}
