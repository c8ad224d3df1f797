/*
 * Declares the native entry points, loaded from the middle-bridge library, for a convert command
 * executor's request and response structs and for a native vector of StickerEditRichTextParam
 * elements. The response exposes an int result, a vector of edit params, output and input rich
 * text params, a segment id string and two booleans. Each of these is a get/set pair keyed by the
 * raw struct pointer. The vector functions provide index-based get, set, add and remove, plus
 * range removal, size, emptiness, clear, reserve and capacity. registerCleaner, the static
 * initializer and the constructor each first offer control to a hot-fix redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetConvertCmdExecutorModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    // Schedules runnable to run once obj is no longer reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Cleaner.create ties runnable to obj's reachability; the whole step is skipped when a
        // redirect handles the call.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254115).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String kSetConvertCmdExecutor_get();

    public final static native long SetConvertCmdExecutorReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Scalar fields pass straight through as int, String or boolean, with cPtr naming the response
     * struct and obj its Java wrapper.
     */
    public final static native int SetConvertCmdExecutorRespStruct_result_get(long cPtr, SetConvertCmdExecutorRespStruct obj);
    public final static native void SetConvertCmdExecutorRespStruct_result_set(long cPtr, SetConvertCmdExecutorRespStruct obj, int result);

    /**
     * Struct-valued fields are read back as a raw native pointer in a long, and written by passing
     * the value's pointer together with its Java wrapper.
     */
    public final static native long SetConvertCmdExecutorRespStruct_edit_param_get(long cPtr, SetConvertCmdExecutorRespStruct obj);
    public final static native void SetConvertCmdExecutorRespStruct_edit_param_set(long cPtr, SetConvertCmdExecutorRespStruct obj, long valueCPtr, VectorOfStickerEditRichTextParam edit_param);

    public final static native long SetConvertCmdExecutorRespStruct_output_get(long cPtr, SetConvertCmdExecutorRespStruct obj);
    public final static native void SetConvertCmdExecutorRespStruct_output_set(long cPtr, SetConvertCmdExecutorRespStruct obj, long valueCPtr, StickerEditRichTextParam output);

    /**
     * The field reached here is in_param2, while the setter's Java argument is named in_param.
     */
    public final static native long SetConvertCmdExecutorRespStruct_in_param2_get(long cPtr, SetConvertCmdExecutorRespStruct obj);
    public final static native void SetConvertCmdExecutorRespStruct_in_param2_set(long cPtr, SetConvertCmdExecutorRespStruct obj, long valueCPtr, StickerEditRichTextParam in_param);

    public final static native String SetConvertCmdExecutorRespStruct_seg_id_get(long cPtr, SetConvertCmdExecutorRespStruct obj);
    public final static native void SetConvertCmdExecutorRespStruct_seg_id_set(long cPtr, SetConvertCmdExecutorRespStruct obj, String seg_id);

    public final static native boolean SetConvertCmdExecutorRespStruct_first_edit_get(long cPtr, SetConvertCmdExecutorRespStruct obj);
    public final static native void SetConvertCmdExecutorRespStruct_first_edit_set(long cPtr, SetConvertCmdExecutorRespStruct obj, boolean first_edit);

    public final static native boolean SetConvertCmdExecutorRespStruct_sync_get(long cPtr, SetConvertCmdExecutorRespStruct obj);
    public final static native void SetConvertCmdExecutorRespStruct_sync_set(long cPtr, SetConvertCmdExecutorRespStruct obj, boolean sync);

    public final static native long new_SetConvertCmdExecutorRespStruct();
    public final static native void delete_SetConvertCmdExecutorRespStruct(long cPtr);

    public final static native long SetConvertCmdExecutorRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SetConvertCmdExecutorReqStruct();
    public final static native void delete_SetConvertCmdExecutorReqStruct(long cPtr);

    public final static native long new_VectorOfStickerEditRichTextParam();
    public final static native void delete_VectorOfStickerEditRichTextParam(long cPtr);

    /**
     * Vector operations take the vector's raw pointer and its Java wrapper plus an int index;
     * element values come back as raw pointers rather than wrapper objects.
     */
    public final static native long VectorOfStickerEditRichTextParam_doGet(long cPtr, VectorOfStickerEditRichTextParam obj, int index);

    public final static native long VectorOfStickerEditRichTextParam_doSet(long cPtr, VectorOfStickerEditRichTextParam obj, int index, long valueCPtr, StickerEditRichTextParam e);

    /**
     * doAdd has two overloads: __SWIG_0 takes only the element, while __SWIG_1 also takes an index
     * before it.
     */
    public final static native void VectorOfStickerEditRichTextParam_doAdd__SWIG_0(long cPtr, VectorOfStickerEditRichTextParam obj, long valueCPtr, StickerEditRichTextParam e);

    public final static native void VectorOfStickerEditRichTextParam_doAdd__SWIG_1(long cPtr, VectorOfStickerEditRichTextParam obj, int index, long valueCPtr, StickerEditRichTextParam e);

    public final static native long VectorOfStickerEditRichTextParam_doRemove(long cPtr, VectorOfStickerEditRichTextParam obj, int index);

    public final static native int VectorOfStickerEditRichTextParam_doSize(long cPtr, VectorOfStickerEditRichTextParam obj);

    public final static native boolean VectorOfStickerEditRichTextParam_isEmpty(long cPtr, VectorOfStickerEditRichTextParam obj);

    /**
     * Removes the elements in the span given by fromIndex and toIndex from the native vector.
     */
    public final static native void VectorOfStickerEditRichTextParam_doRemoveRange(long cPtr, VectorOfStickerEditRichTextParam obj, int fromIndex, int toIndex);

    public final static native void VectorOfStickerEditRichTextParam_clear(long cPtr, VectorOfStickerEditRichTextParam obj);

    /**
     * reserve and capacity use long counts, while doSize reports an int.
     */
    public final static native void VectorOfStickerEditRichTextParam_reserve(long cPtr, VectorOfStickerEditRichTextParam obj, long n);

    public final static native long VectorOfStickerEditRichTextParam_capacity(long cPtr, VectorOfStickerEditRichTextParam obj);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254116).a) {
            try {
                // A load failure is swallowed, so initialization completes; calling any native
                // method here then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Instances carry no state; construction only passes this to an installed redirect and ignores
     * the result.
     */
    public SetConvertCmdExecutorModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 254117);
        }
    }
}
