/*
 * Declares the native bridge for GetRequestTtsParams request and response structs and for
 * VectorOfRequestTtsParam, the native vector held in the response's tts_params field. The vector
 * is reached only through calls on its raw pointer: size, capacity, reserve, clear, add at the end
 * or at an index, get, set, remove, and remove a range. Elements cross as raw pointers paired with
 * their RequestTtsParam wrappers. Loading middle-bridge in the static initializer lets these
 * declarations link on first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetRequestTtsParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetRequestTtsParamsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetRequestTtsParamsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the field as a raw vector pointer that the caller must wrap.
     */
    public static final native long GetRequestTtsParamsRespStruct_tts_params_get(long cPtr, GetRequestTtsParamsRespStruct getRequestTtsParamsRespStruct);

    public static final native void GetRequestTtsParamsRespStruct_tts_params_set(long cPtr, GetRequestTtsParamsRespStruct getRequestTtsParamsRespStruct, long valuePtr, VectorOfRequestTtsParam vectorOfRequestTtsParam);

    /**
     * Capacity comes back as a long while doSize returns an int, so the two cannot be compared
     * without a conversion.
     */
    public static final native long VectorOfRequestTtsParam_capacity(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam);

    public static final native void VectorOfRequestTtsParam_clear(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam);

    /**
     * The first overload takes no index and the second takes one, so doAdd__SWIG_1 is the form
     * that places an element at a given position.
     */
    public static final native void VectorOfRequestTtsParam_doAdd__SWIG_0(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam, long elementPtr, RequestTtsParam requestTtsParam);

    public static final native void VectorOfRequestTtsParam_doAdd__SWIG_1(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam, int index, long elementPtr, RequestTtsParam requestTtsParam);

    /**
     * Returns the element as a raw pointer, not a RequestTtsParam.
     */
    public static final native long VectorOfRequestTtsParam_doGet(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam, int index);

    /**
     * Returns a pointer for the element at index, which the caller has to wrap.
     */
    public static final native long VectorOfRequestTtsParam_doRemove(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam, int index);

    /**
     * Removes by a pair of int indices in one native call, not by repeated single removals.
     */
    public static final native void VectorOfRequestTtsParam_doRemoveRange(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam, int fromIndex, int toIndex);

    /**
     * Passes the new element as a pointer with its wrapper, and gets back a pointer.
     */
    public static final native long VectorOfRequestTtsParam_doSet(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam, int index, long elementPtr, RequestTtsParam requestTtsParam);

    public static final native int VectorOfRequestTtsParam_doSize(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam);

    public static final native boolean VectorOfRequestTtsParam_isEmpty(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam);

    /**
     * Takes a long, matching the type that capacity returns.
     */
    public static final native void VectorOfRequestTtsParam_reserve(long cPtr, VectorOfRequestTtsParam vectorOfRequestTtsParam, long capacity);

    public static final native void delete_GetRequestTtsParamsReqStruct(long cPtr);

    public static final native void delete_GetRequestTtsParamsRespStruct(long cPtr);

    public static final native void delete_VectorOfRequestTtsParam(long cPtr);

    public static final native String kGetRequestTtsParams_get();

    public static final native long new_GetRequestTtsParamsReqStruct();

    public static final native long new_GetRequestTtsParamsRespStruct();

    public static final native long new_VectorOfRequestTtsParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Whatever runnable is given must not refer to obj, or obj never becomes phantom reachable
        // and the cleanup never runs.
        if (quickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, quickRedirect, true, 218717).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], null, quickRedirect, true, 218718).a) {
            try {
                // Any UnsatisfiedLinkError is dropped here, so the failure shows up later, at the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetRequestTtsParamsModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 218719).a) {
        }
    }
}
