/*
 * Declares the static native entry points for the AttachmentTemplateItemInfo vector wrapper and
 * for the GetAllEditorTemplateInfo request and response structs. It also provides registerCleaner,
 * which ties a Runnable to an object's reachability through sun.misc.Cleaner. The static
 * initializer loads the middle-bridge library for these natives. Calls that act on an existing
 * native object take the raw pointer together with its Java wrapper. Creation calls return a new
 * pointer as a long, and delete calls take only the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAllEditorTemplateInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * In the vector natives, cPtr is the vector's native address and the vector argument is its
     * Java wrapper. Element indexes are int, while capacity is returned as a long and reserve
     * takes a long count.
     */
    public static final native long VectorOfAttachmentTemplateItemInfo_capacity(long cPtr, VectorOfAttachmentTemplateItemInfo vector);

    public static final native void VectorOfAttachmentTemplateItemInfo_reserve(long cPtr, VectorOfAttachmentTemplateItemInfo vector, long count);

    public static final native long new_VectorOfAttachmentTemplateItemInfo();

    public static final native void delete_VectorOfAttachmentTemplateItemInfo(long cPtr);

    public static final native int VectorOfAttachmentTemplateItemInfo_doSize(long cPtr, VectorOfAttachmentTemplateItemInfo vector);

    public static final native boolean VectorOfAttachmentTemplateItemInfo_isEmpty(long cPtr, VectorOfAttachmentTemplateItemInfo vector);

    public static final native void VectorOfAttachmentTemplateItemInfo_clear(long cPtr, VectorOfAttachmentTemplateItemInfo vector);

    public static final native long VectorOfAttachmentTemplateItemInfo_doGet(long cPtr, VectorOfAttachmentTemplateItemInfo vector, int index);

    /**
     * Element arguments arrive as a raw itemPtr plus the AttachmentTemplateItemInfo wrapper. doSet
     * and doRemove return a long. The two doAdd overloads differ only in the int index that
     * __SWIG_1 takes.
     */
    public static final native long VectorOfAttachmentTemplateItemInfo_doSet(long cPtr, VectorOfAttachmentTemplateItemInfo vector, int index, long itemPtr, AttachmentTemplateItemInfo item);

    public static final native void VectorOfAttachmentTemplateItemInfo_doAdd__SWIG_0(long cPtr, VectorOfAttachmentTemplateItemInfo vector, long itemPtr, AttachmentTemplateItemInfo item);

    public static final native void VectorOfAttachmentTemplateItemInfo_doAdd__SWIG_1(long cPtr, VectorOfAttachmentTemplateItemInfo vector, int index, long itemPtr, AttachmentTemplateItemInfo item);

    public static final native long VectorOfAttachmentTemplateItemInfo_doRemove(long cPtr, VectorOfAttachmentTemplateItemInfo vector, int index);

    /**
     * Takes two int bounds, fromIndex and toIndex, instead of one index.
     */
    public static final native void VectorOfAttachmentTemplateItemInfo_doRemoveRange(long cPtr, VectorOfAttachmentTemplateItemInfo vector, int fromIndex, int toIndex);

    /**
     * Takes no pointer, so it reads from no particular struct instance.
     */
    public static final native String kGetAllEditorTemplateInfo_get();

    public static final native long new_GetAllEditorTemplateInfoReqStruct();

    public static final native void delete_GetAllEditorTemplateInfoReqStruct(long cPtr);

    public static final native long new_GetAllEditorTemplateInfoRespStruct();

    public static final native void delete_GetAllEditorTemplateInfoRespStruct(long cPtr);

    /**
     * template_infos is written from a vector pointer and read back as a raw address, which the
     * caller must wrap before use.
     */
    public static final native void GetAllEditorTemplateInfoRespStruct_template_infos_set(long cPtr, GetAllEditorTemplateInfoRespStruct struct, long vectorPtr, VectorOfAttachmentTemplateItemInfo vector);

    public static final native long GetAllEditorTemplateInfoRespStruct_template_infos_get(long cPtr, GetAllEditorTemplateInfoRespStruct struct);

    /**
     * These convert a derived struct pointer into the pointer that the ReqStruct or RespStruct
     * base constructor receives.
     */
    public static final native long GetAllEditorTemplateInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetAllEditorTemplateInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleaner.create runs action once obj is only phantom reachable. If action refers to obj, obj
     * stays reachable and action never runs.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, action, null, changeQuickRedirect, true, 214310).a) {
            Cleaner.create(obj, action);
        }
    }

    /**
     * Instances carry no state: every other member here is static.
     */
    public GetAllEditorTemplateInfoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214312).a) {
            ;
        }
    }

    static {
        // Runs once, at class initialization. An UnsatisfiedLinkError is caught, so initialization
        // completes without the library, and the error appears instead when a native method is
        // first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214311).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
