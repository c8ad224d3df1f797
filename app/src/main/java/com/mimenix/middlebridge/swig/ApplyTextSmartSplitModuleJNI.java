/*
 * Declares the native entry points for the smart text-split request and response objects and for a
 * native vector of split parameters. It also loads the middle-bridge library at class
 * initialization. Each instance operation takes the raw native address first and the Java wrapper
 * second. Vector-field getters return a native address rather than a Java object, so callers must
 * wrap it. Setters take both the address and the wrapper of the new value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyTextSmartSplitModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ApplyTextSmartSplitReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ApplyTextSmartSplitReqStruct_segment_id_get(long cPtr, ApplyTextSmartSplitReqStruct applyTextSmartSplitReqStruct);

    public static final native void ApplyTextSmartSplitReqStruct_segment_id_set(long cPtr, ApplyTextSmartSplitReqStruct applyTextSmartSplitReqStruct, String str);

    /**
     * Returns the split_info vector as a raw address; callers build a
     * VectorOfApplyTextSmartSplitParam around it.
     */
    public static final native long ApplyTextSmartSplitReqStruct_split_info_get(long cPtr, ApplyTextSmartSplitReqStruct applyTextSmartSplitReqStruct);

    public static final native void ApplyTextSmartSplitReqStruct_split_info_set(long cPtr, ApplyTextSmartSplitReqStruct applyTextSmartSplitReqStruct, long valuePtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam);

    public static final native long ApplyTextSmartSplitRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ApplyTextSmartSplitRespStruct_segment_ids_get(long cPtr, ApplyTextSmartSplitRespStruct applyTextSmartSplitRespStruct);

    /**
     * Takes a VectorOfString for the response's segment_ids, given both as address and wrapper.
     */
    public static final native void ApplyTextSmartSplitRespStruct_segment_ids_set(long cPtr, ApplyTextSmartSplitRespStruct applyTextSmartSplitRespStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native long VectorOfApplyTextSmartSplitParam_capacity(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam);

    public static final native void VectorOfApplyTextSmartSplitParam_clear(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam);

    /**
     * The two doAdd variants differ only in that the second takes an int position before the
     * element.
     */
    public static final native void VectorOfApplyTextSmartSplitParam_doAdd__SWIG_0(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam, long valuePtr, ApplyTextSmartSplitParam applyTextSmartSplitParam);

    public static final native void VectorOfApplyTextSmartSplitParam_doAdd__SWIG_1(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam, int i, long valuePtr, ApplyTextSmartSplitParam applyTextSmartSplitParam);

    /**
     * Elements come back as addresses; doRemove takes a single index, and doRemoveRange takes a
     * fromIndex and toIndex pair.
     */
    public static final native long VectorOfApplyTextSmartSplitParam_doGet(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam, int i);

    public static final native long VectorOfApplyTextSmartSplitParam_doRemove(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam, int i);

    public static final native void VectorOfApplyTextSmartSplitParam_doRemoveRange(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam, int fromIndex, int toIndex);

    /**
     * Replaces the element at index i and returns a long address.
     */
    public static final native long VectorOfApplyTextSmartSplitParam_doSet(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam, int i, long valuePtr, ApplyTextSmartSplitParam applyTextSmartSplitParam);

    /**
     * Size is reported as an int, while capacity and reserve use a long.
     */
    public static final native int VectorOfApplyTextSmartSplitParam_doSize(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam);

    public static final native boolean VectorOfApplyTextSmartSplitParam_isEmpty(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam);

    public static final native void VectorOfApplyTextSmartSplitParam_reserve(long cPtr, VectorOfApplyTextSmartSplitParam vectorOfApplyTextSmartSplitParam, long capacity);

    public static final native void delete_ApplyTextSmartSplitReqStruct(long cPtr);

    public static final native void delete_ApplyTextSmartSplitRespStruct(long cPtr);

    /**
     * Each delete_ entry releases a native object made by the matching new_ entry.
     */
    public static final native void delete_VectorOfApplyTextSmartSplitParam(long cPtr);

    /**
     * Returns a String from native code and takes no arguments.
     */
    public static final native String kApplyTextSmartSplit_get();

    public static final native long new_ApplyTextSmartSplitReqStruct();

    public static final native long new_ApplyTextSmartSplitRespStruct();

    public static final native long new_VectorOfApplyTextSmartSplitParam();

    static {
        // Loading is skipped when a patch handles this initializer. A failed load is caught and
        // ignored, so the error surfaces at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189956).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189955).a) {
            // The runnable runs once, after obj becomes phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }

    public ApplyTextSmartSplitModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189957).a) {
        }
    }
}
