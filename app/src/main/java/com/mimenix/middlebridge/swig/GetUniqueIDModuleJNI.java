/*
 * Declares the JNI entry points for the unique-ID request and response native objects: allocation,
 * deletion, upcasts, field getters and setters, and a constant getter. The static initializer
 * loads the middle-bridge library before any of these natives can be called. registerCleaner ties
 * a native free to a Java object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetUniqueIDModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns a derived-type address into the form the base wrapper takes; the struct constructors
     * pass its result to super and keep the raw address themselves.
     */
    public static final native long GetUniqueIDReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Each accessor takes the native address together with its Java wrapper; as a JNI argument the
     * wrapper stays reachable until the call returns, so its cleaner cannot free the address
     * mid-call.
     */
    public static final native int GetUniqueIDReqStruct_element_type_get(long pointer, GetUniqueIDReqStruct getUniqueIDReqStruct);

    public static final native void GetUniqueIDReqStruct_element_type_set(long pointer, GetUniqueIDReqStruct getUniqueIDReqStruct, int value);

    public static final native long GetUniqueIDReqStruct_node_get(long pointer, GetUniqueIDReqStruct getUniqueIDReqStruct);

    /**
     * Object fields are set from another wrapper's address plus that wrapper, keeping the value's
     * owner reachable during the call as well.
     */
    public static final native void GetUniqueIDReqStruct_node_set(long pointer, GetUniqueIDReqStruct getUniqueIDReqStruct, long valuePointer, ClipflowNodeDesc clipflowNodeDesc);

    public static final native long GetUniqueIDReqStruct_task_get(long pointer, GetUniqueIDReqStruct getUniqueIDReqStruct);

    public static final native void GetUniqueIDReqStruct_task_set(long pointer, GetUniqueIDReqStruct getUniqueIDReqStruct, long valuePointer, ClipflowTaskDesc clipflowTaskDesc);

    public static final native long GetUniqueIDRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String GetUniqueIDRespStruct_unique_id_get(long pointer, GetUniqueIDRespStruct getUniqueIDRespStruct);

    public static final native void GetUniqueIDRespStruct_unique_id_set(long pointer, GetUniqueIDRespStruct getUniqueIDRespStruct, String value);

    public static final native void delete_GetUniqueIDReqStruct(long pointer);

    public static final native void delete_GetUniqueIDRespStruct(long pointer);

    public static final native String kGetUniqueID_get();

    public static final native long new_GetUniqueIDReqStruct();

    public static final native long new_GetUniqueIDRespStruct();

    static {
        // A failed load is swallowed, so the problem surfaces as an UnsatisfiedLinkError from the
        // first native call rather than here.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220600).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetUniqueIDModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220601).a) {
            return;
        }
    }

    /**
     * Cleaner runs the runnable once obj becomes phantom reachable; the runnable must not
     * reference obj, or that moment never comes.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 220599).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
