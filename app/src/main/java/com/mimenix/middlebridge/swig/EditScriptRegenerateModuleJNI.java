/*
 * Declares the native entry points for the EditScriptRegenerate request and response structs and
 * for a native vector of SubtitleTtsParam. That vector is the type of the request's
 * subtitleTtsParamList field. The vector functions take the vector's address and its Java wrapper,
 * and elements cross as an address paired with their SubtitleTtsParam wrapper. Natives exist for
 * size and capacity, reserve, clear, and adding, getting, setting and removing by int index or
 * range. The static block loads "middle-bridge", and registerCleaner lets owning wrappers free
 * their native memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EditScriptRegenerateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long EditScriptRegenerateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the native address of the subtitleTtsParamList vector rather than a copy of its
     * contents.
     */
    public static final native long EditScriptRegenerateReqStruct_subtitleTtsParamList_get(long cPtr, EditScriptRegenerateReqStruct editScriptRegenerateReqStruct);

    public static final native void EditScriptRegenerateReqStruct_subtitleTtsParamList_set(long cPtr, EditScriptRegenerateReqStruct editScriptRegenerateReqStruct, long valuePtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam);

    public static final native long EditScriptRegenerateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Capacity is a long here while doSize returns an int, so Java-side indices and sizes are
     * limited to int range.
     */
    public static final native long VectorOfSubtitleTtsParam_capacity(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam);

    public static final native void VectorOfSubtitleTtsParam_clear(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam);

    /**
     * Overload without an index; the _1 overload below takes an int index before the element.
     */
    public static final native void VectorOfSubtitleTtsParam_doAdd__SWIG_0(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam, long valuePtr, SubtitleTtsParam subtitleTtsParam);

    public static final native void VectorOfSubtitleTtsParam_doAdd__SWIG_1(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam, int index, long valuePtr, SubtitleTtsParam subtitleTtsParam);

    /**
     * Returns the element's native address for the caller to wrap.
     */
    public static final native long VectorOfSubtitleTtsParam_doGet(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam, int index);

    public static final native long VectorOfSubtitleTtsParam_doRemove(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam, int index);

    /**
     * Removes by a fromIndex and toIndex pair of ints.
     */
    public static final native void VectorOfSubtitleTtsParam_doRemoveRange(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam, int fromIndex, int toIndex);

    /**
     * Takes the new element as an address plus its wrapper and returns a long address.
     */
    public static final native long VectorOfSubtitleTtsParam_doSet(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam, int index, long valuePtr, SubtitleTtsParam subtitleTtsParam);

    public static final native int VectorOfSubtitleTtsParam_doSize(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam);

    public static final native boolean VectorOfSubtitleTtsParam_isEmpty(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam);

    /**
     * Takes the requested capacity as a long, matching the type returned by capacity.
     */
    public static final native void VectorOfSubtitleTtsParam_reserve(long cPtr, VectorOfSubtitleTtsParam vectorOfSubtitleTtsParam, long capacity);

    public static final native void delete_EditScriptRegenerateReqStruct(long cPtr);

    public static final native void delete_EditScriptRegenerateRespStruct(long cPtr);

    public static final native void delete_VectorOfSubtitleTtsParam(long cPtr);

    public static final native String kEditScriptRegenerate_get();

    public static final native long new_EditScriptRegenerateReqStruct();

    public static final native long new_EditScriptRegenerateRespStruct();

    /**
     * Allocates an empty native vector and returns its address.
     */
    public static final native long new_VectorOfSubtitleTtsParam();

    public EditScriptRegenerateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209769).a) {
            return;
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj is phantom reachable. The runnable must not hold
     * obj, or obj can never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209767).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209768).a) {
            try {
                // A failed load is swallowed, so the error surfaces as an UnsatisfiedLinkError on
                // the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
