/*
 * Declares the JNI bindings for a native request and response struct pair. Each struct has a
 * boolean field, and the request also has a params field passed as a native address together with
 * its Java object. Allocation, destruction, upcasting and a string constant getter complete the
 * set. The static initializer loads the middle-bridge library behind these natives.
 * registerCleaner lets wrappers free native memory after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCombinationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps a request address to the address used by its base wrapper.
     */
    public static final native long RemoveCombinationReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean RemoveCombinationReqStruct_is_combined_seg_has_linked_seg_get(long cPtr, RemoveCombinationReqStruct removeCombinationReqStruct);

    public static final native void RemoveCombinationReqStruct_is_combined_seg_has_linked_seg_set(long cPtr, RemoveCombinationReqStruct removeCombinationReqStruct, boolean value);

    /**
     * Returns the native address of the params field; a Java wrapper is needed to use it.
     */
    public static final native long RemoveCombinationReqStruct_params_get(long cPtr, RemoveCombinationReqStruct removeCombinationReqStruct);

    /**
     * Takes the param's native address and its Java object alongside the request.
     */
    public static final native void RemoveCombinationReqStruct_params_set(long cPtr, RemoveCombinationReqStruct removeCombinationReqStruct, long paramCPtr, RemoveCombinationParam removeCombinationParam);

    public static final native long RemoveCombinationRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean RemoveCombinationRespStruct_is_combined_seg_has_linked_seg_get(long cPtr, RemoveCombinationRespStruct removeCombinationRespStruct);

    public static final native void RemoveCombinationRespStruct_is_combined_seg_has_linked_seg_set(long cPtr, RemoveCombinationRespStruct removeCombinationRespStruct, boolean value);

    public static final native void delete_RemoveCombinationReqStruct(long cPtr);

    public static final native void delete_RemoveCombinationRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kRemoveCombination_get();

    /**
     * Returns a new address that the caller is expected to own.
     */
    public static final native long new_RemoveCombinationReqStruct();

    public static final native long new_RemoveCombinationRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveCombinationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243518).a) {
            // A failed load is ignored here; UnsatisfiedLinkError then appears on the first native
            // call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RemoveCombinationModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveCombinationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243519).a) {
        }
    }

    /**
     * The runnable runs once obj is phantom reachable, so it must not hold a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243517).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
