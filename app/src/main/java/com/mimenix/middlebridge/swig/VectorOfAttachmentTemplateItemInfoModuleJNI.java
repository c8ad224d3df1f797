/*
 * Declares the native entry points for a vector of AttachmentTemplateItemInfo held in the
 * middle-bridge library, and loads that library when the class is first initialised. Every
 * operation takes the vector's raw pointer together with its Java wrapper. Element arguments are
 * passed the same way, as a pointer and wrapper pair, and element results come back as raw
 * addresses in a long.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfAttachmentTemplateItemInfoModuleJNI {
    /**
     * Static hotfix hook checked by the static initializer and the constructor; while it is null,
     * their normal bodies run unchanged.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentTemplateItemInfo_capacity(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo);

    public static final native void VectorOfAttachmentTemplateItemInfo_clear(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo);

    /**
     * SWIG_0 appends at the end; SWIG_1 below takes an index and inserts the element there.
     */
    public static final native void VectorOfAttachmentTemplateItemInfo_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo, long itemPtr, AttachmentTemplateItemInfo attachmentTemplateItemInfo);

    public static final native void VectorOfAttachmentTemplateItemInfo_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo, int index, long itemPtr, AttachmentTemplateItemInfo attachmentTemplateItemInfo);

    public static final native long VectorOfAttachmentTemplateItemInfo_doGet(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo, int index);

    public static final native long VectorOfAttachmentTemplateItemInfo_doRemove(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo, int index);

    public static final native void VectorOfAttachmentTemplateItemInfo_doRemoveRange(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentTemplateItemInfo_doSet(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo, int index, long itemPtr, AttachmentTemplateItemInfo attachmentTemplateItemInfo);

    public static final native int VectorOfAttachmentTemplateItemInfo_doSize(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo);

    public static final native boolean VectorOfAttachmentTemplateItemInfo_isEmpty(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo);

    /**
     * Capacity is a long here, unlike the int indices used by the other calls.
     */
    public static final native void VectorOfAttachmentTemplateItemInfo_reserve(long vectorPtr, VectorOfAttachmentTemplateItemInfo vectorOfAttachmentTemplateItemInfo, long capacity);

    /**
     * Frees the native vector; the same pointer must not be passed to any other call afterwards.
     */
    public static final native void delete_VectorOfAttachmentTemplateItemInfo(long vectorPtr);

    public static final native long new_VectorOfAttachmentTemplateItemInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded unless the hook is set and the result of its PatchProxy dispatch
        // has its flag set.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278932).a) {
            try {
                // A missing library is swallowed, so the failure surfaces later as
                // UnsatisfiedLinkError from the first native call rather than at class
                // initialisation.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Creating an instance does nothing beyond the hook check, since every member is static.
     */
    public VectorOfAttachmentTemplateItemInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278933).a) {
        }
    }
}
