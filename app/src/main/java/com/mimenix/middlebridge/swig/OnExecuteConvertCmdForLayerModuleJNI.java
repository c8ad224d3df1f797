/*
 * Declares the static native entry points for the layer-convert request. These cover allocation
 * and deletion of the request, a response and a rich-text parameter vector, the two upcasts, get
 * and set pairs for six request fields, and list-style operations on the vector. It also declares
 * a native string constant. The class initialiser loads middle-bridge so these can bind, and
 * registerCleaner lets OnExecuteConvertCmdForLayerReqStruct attach its cleanup action to a
 * Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OnExecuteConvertCmdForLayerModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kOnExecuteConvertCmdForLayer_get();

    /**
     * Turns a request pointer into the pointer that OnExecuteConvertCmdForLayerReqStruct passes to
     * ReqStruct's constructor. The wrapper keeps the unconverted value separately.
     */
    public static final native long OnExecuteConvertCmdForLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Object-typed fields cross the boundary as raw pointers. edit_param gives a vector pointer,
     * and in_param2 and output give element pointers, so the caller wraps each result itself.
     */
    public static final native long OnExecuteConvertCmdForLayerReqStruct_edit_param_get(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct);

    /**
     * Setters take the value's pointer together with its Java wrapper. As JNI local references,
     * both the request and the value wrapper stay reachable until the call returns.
     */
    public static final native void OnExecuteConvertCmdForLayerReqStruct_edit_param_set(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct, long valuePtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    /**
     * Boolean and String fields (first_edit, seg_id, sync) are passed by value with no wrapper
     * object.
     */
    public static final native boolean OnExecuteConvertCmdForLayerReqStruct_first_edit_get(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct);

    public static final native void OnExecuteConvertCmdForLayerReqStruct_first_edit_set(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct, boolean value);

    public static final native long OnExecuteConvertCmdForLayerReqStruct_in_param2_get(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct);

    public static final native void OnExecuteConvertCmdForLayerReqStruct_in_param2_set(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct, long valuePtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native long OnExecuteConvertCmdForLayerReqStruct_output_get(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct);

    public static final native void OnExecuteConvertCmdForLayerReqStruct_output_set(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct, long valuePtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native String OnExecuteConvertCmdForLayerReqStruct_seg_id_get(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct);

    public static final native void OnExecuteConvertCmdForLayerReqStruct_seg_id_set(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct, String value);

    public static final native boolean OnExecuteConvertCmdForLayerReqStruct_sync_get(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct);

    public static final native void OnExecuteConvertCmdForLayerReqStruct_sync_set(long cPtr, OnExecuteConvertCmdForLayerReqStruct onExecuteConvertCmdForLayerReqStruct, boolean value);

    public static final native long OnExecuteConvertCmdForLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * capacity returns a long, while doSize returns an int. reserve likewise takes its capacity as
     * a long.
     */
    public static final native long VectorOfStickerEditRichTextParam_capacity(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    public static final native void VectorOfStickerEditRichTextParam_clear(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    /**
     * The two add variants differ only by the int index that _SWIG_1 takes before the element
     * pointer and wrapper.
     */
    public static final native void VectorOfStickerEditRichTextParam_doAdd__SWIG_0(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, long elementPtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native void VectorOfStickerEditRichTextParam_doAdd__SWIG_1(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index, long elementPtr, StickerEditRichTextParam stickerEditRichTextParam);

    /**
     * doGet, doRemove and doSet return raw element pointers rather than wrapper objects.
     * doRemoveRange takes a fromIndex and toIndex pair instead of a single index.
     */
    public static final native long VectorOfStickerEditRichTextParam_doGet(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index);

    public static final native long VectorOfStickerEditRichTextParam_doRemove(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index);

    public static final native void VectorOfStickerEditRichTextParam_doRemoveRange(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int fromIndex, int toIndex);

    public static final native long VectorOfStickerEditRichTextParam_doSet(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index, long elementPtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native int VectorOfStickerEditRichTextParam_doSize(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    public static final native boolean VectorOfStickerEditRichTextParam_isEmpty(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    public static final native void VectorOfStickerEditRichTextParam_reserve(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, long capacity);

    /**
     * Each delete_ native pairs with the new_ native of the same type further down. A pointer from
     * new_ has to be released through its matching delete_.
     */
    public static final native void delete_OnExecuteConvertCmdForLayerReqStruct(long cPtr);

    public static final native void delete_OnExecuteConvertCmdForLayerRespStruct(long cPtr);

    public static final native void delete_VectorOfStickerEditRichTextParam(long cPtr);

    public static final native long new_OnExecuteConvertCmdForLayerReqStruct();

    public static final native long new_OnExecuteConvertCmdForLayerRespStruct();

    public static final native long new_VectorOfStickerEditRichTextParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If loading fails the error is swallowed, and any native declared here would then throw
        // UnsatisfiedLinkError when first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237457).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public OnExecuteConvertCmdForLayerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 237458);
        }
    }

    /**
     * The Runnable must not reach obj. If it did, obj would stay reachable and Cleaner.create
     * would never run it.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 237456).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
