/*
 * Declares the static native entry points for the convert-command request. These cover allocation,
 * deletion and upcasting of the request and a response, get and set pairs for six request fields,
 * and its own full set of rich-text parameter vector operations, matching those in
 * OnExecuteConvertCmdForLayerModuleJNI. It also declares a native string constant. The class
 * initialiser loads middle-bridge so these can bind, and registerCleaner attaches cleanup actions
 * to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OnExecuteConvertCmdModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kOnExecuteConvertCmd_get();

    /**
     * Converts a request pointer into the pointer form handed to the ReqStruct base, while a
     * wrapper would keep the original separately.
     */
    public static final native long OnExecuteConvertCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Struct-valued fields are returned as raw pointers and must be wrapped by the caller.
     * edit_param yields a vector pointer, while in_param2 and output yield element pointers.
     */
    public static final native long OnExecuteConvertCmdReqStruct_edit_param_get(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct);

    /**
     * Setters receive the value's pointer alongside its Java wrapper. Both arguments are JNI local
     * references, so the value cannot be cleaned up while the native call is running.
     */
    public static final native void OnExecuteConvertCmdReqStruct_edit_param_set(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct, long valuePtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    /**
     * first_edit, seg_id and sync are plain boolean and String values, marshalled directly with no
     * pointer.
     */
    public static final native boolean OnExecuteConvertCmdReqStruct_first_edit_get(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct);

    public static final native void OnExecuteConvertCmdReqStruct_first_edit_set(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct, boolean value);

    public static final native long OnExecuteConvertCmdReqStruct_in_param2_get(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct);

    public static final native void OnExecuteConvertCmdReqStruct_in_param2_set(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct, long valuePtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native long OnExecuteConvertCmdReqStruct_output_get(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct);

    public static final native void OnExecuteConvertCmdReqStruct_output_set(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct, long valuePtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native String OnExecuteConvertCmdReqStruct_seg_id_get(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct);

    public static final native void OnExecuteConvertCmdReqStruct_seg_id_set(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct, String value);

    public static final native boolean OnExecuteConvertCmdReqStruct_sync_get(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct);

    public static final native void OnExecuteConvertCmdReqStruct_sync_set(long cPtr, OnExecuteConvertCmdReqStruct onExecuteConvertCmdReqStruct, boolean value);

    public static final native long OnExecuteConvertCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Sizes are mixed: capacity and reserve use long, while doSize and every index parameter use
     * int.
     */
    public static final native long VectorOfStickerEditRichTextParam_capacity(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    public static final native void VectorOfStickerEditRichTextParam_clear(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    /**
     * The two add variants differ only in that _SWIG_1 takes an int index before the element
     * pointer and wrapper.
     */
    public static final native void VectorOfStickerEditRichTextParam_doAdd__SWIG_0(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, long elementPtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native void VectorOfStickerEditRichTextParam_doAdd__SWIG_1(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index, long elementPtr, StickerEditRichTextParam stickerEditRichTextParam);

    /**
     * doGet, doRemove and doSet hand back raw element pointers, not wrapper objects. doRemoveRange
     * takes a fromIndex and toIndex pair.
     */
    public static final native long VectorOfStickerEditRichTextParam_doGet(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index);

    public static final native long VectorOfStickerEditRichTextParam_doRemove(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index);

    public static final native void VectorOfStickerEditRichTextParam_doRemoveRange(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int fromIndex, int toIndex);

    public static final native long VectorOfStickerEditRichTextParam_doSet(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, int index, long elementPtr, StickerEditRichTextParam stickerEditRichTextParam);

    public static final native int VectorOfStickerEditRichTextParam_doSize(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    public static final native boolean VectorOfStickerEditRichTextParam_isEmpty(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam);

    public static final native void VectorOfStickerEditRichTextParam_reserve(long cPtr, VectorOfStickerEditRichTextParam vectorOfStickerEditRichTextParam, long capacity);

    /**
     * Each delete_ native here is the release counterpart of the new_ native of the same type
     * further down.
     */
    public static final native void delete_OnExecuteConvertCmdReqStruct(long cPtr);

    public static final native void delete_OnExecuteConvertCmdRespStruct(long cPtr);

    public static final native void delete_VectorOfStickerEditRichTextParam(long cPtr);

    public static final native long new_OnExecuteConvertCmdReqStruct();

    public static final native long new_OnExecuteConvertCmdRespStruct();

    public static final native long new_VectorOfStickerEditRichTextParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A failed library load is ignored, so the class still initialises, but any native below
        // would then throw UnsatisfiedLinkError when it is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237492).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public OnExecuteConvertCmdModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 237493);
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj is only phantom-reachable. The Runnable must hold
     * no reference to obj, or the cleanup would never be triggered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 237491).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
