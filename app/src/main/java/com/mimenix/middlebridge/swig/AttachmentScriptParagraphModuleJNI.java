/*
 * Lists the native functions behind AttachmentScriptParagraph and loads "middle-bridge" during
 * class initialization so they can link. Each function that acts on a paragraph takes its raw
 * pointer plus the Java wrapper. String fields cross as Java Strings. Collection fields are set
 * with a pointer and its vector wrapper, and read back as raw pointers. registerCleaner schedules
 * native cleanup for a wrapper once it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptParagraphModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentScriptParagraphModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 194973).a) {
        }

    }

    /**
     * The cleanup action runs after target becomes phantom reachable. It must hold no reference to
     * target, because such a reference would keep target alive.
     */
    public static void registerCleaner(Object target, Runnable cleanupAction) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(target, cleanupAction, null, redirect, true, 194971).a) {
        } else {
            Cleaner.create(target, cleanupAction);
        }
    }

    /**
     * The Java wrapper travels with its pointer so it stays reachable, and cannot be cleaned,
     * during the native call.
     */
    public static final native String AttachmentScriptParagraph_getNodeName(long selfPtr, AttachmentScriptParagraph self);

    public static final native void AttachmentScriptParagraph_setId(long selfPtr, AttachmentScriptParagraph self, String id);

    public static final native void AttachmentScriptParagraph_setTitle(long selfPtr, AttachmentScriptParagraph self, String title);

    public static final native String AttachmentScriptParagraph_getTitle(long selfPtr, AttachmentScriptParagraph self);

    /**
     * The vector is passed both as its native pointer and as its VectorOfString wrapper, which
     * keeps that wrapper reachable during the call.
     */
    public static final native void AttachmentScriptParagraph_setLinesIds(long selfPtr, AttachmentScriptParagraph self, long linesIdsPtr, VectorOfString linesIds);

    /**
     * Yields the native address of the line-id vector, not a Java object.
     */
    public static final native long AttachmentScriptParagraph_getLinesIds(long selfPtr, AttachmentScriptParagraph self);

    public static final native void AttachmentScriptParagraph_setFragmentsIds(long selfPtr, AttachmentScriptParagraph self, long fragmentsIdsPtr, VectorOfString fragmentsIds);

    public static final native long AttachmentScriptParagraph_getFragmentsIds(long selfPtr, AttachmentScriptParagraph self);

    public static final native void AttachmentScriptParagraph_setPreviewVideo(long selfPtr, AttachmentScriptParagraph self, String previewVideo);

    public static final native String AttachmentScriptParagraph_getPreviewVideo(long selfPtr, AttachmentScriptParagraph self);

    public static final native void AttachmentScriptParagraph_setCoverUrl(long selfPtr, AttachmentScriptParagraph self, String coverUrl);

    public static final native String AttachmentScriptParagraph_getCoverUrl(long selfPtr, AttachmentScriptParagraph self);

    /**
     * Same pointer-plus-wrapper convention as the id vectors, here for the extra-column vector.
     */
    public static final native void AttachmentScriptParagraph_setExtraCols(long selfPtr, AttachmentScriptParagraph self, long extraColsPtr, VectorOfAttachmentScriptExtraCol extraCols);

    /**
     * Result is a raw native pointer to the extra-column vector.
     */
    public static final native long AttachmentScriptParagraph_getExtraCols(long selfPtr, AttachmentScriptParagraph self);

    public static final native void AttachmentScriptParagraph_setContent(long selfPtr, AttachmentScriptParagraph self, String content);

    public static final native String AttachmentScriptParagraph_getContent(long selfPtr, AttachmentScriptParagraph self);

    /**
     * Accepts any Node as the other side, passed as its pointer plus wrapper.
     */
    public static final native boolean AttachmentScriptParagraph_isEqual(long selfPtr, AttachmentScriptParagraph self, long otherPtr, Node other);

    public static final native void AttachmentScriptParagraph_restoreByDiff(long selfPtr, AttachmentScriptParagraph self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentScriptParagraph_resetIsDirty(long selfPtr, AttachmentScriptParagraph self);

    public static final native long AttachmentScriptParagraph_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AttachmentScriptParagraph(long ptr);

    /**
     * Zero-argument allocation used by AttachmentScriptParagraph's public constructor, which then
     * owns the result.
     */
    public static final native long new_AttachmentScriptParagraph__SWIG_3();

    public static final native long new_AttachmentScriptParagraph__SWIG_2(boolean flag);

    public static final native long new_AttachmentScriptParagraph__SWIG_1(String text, boolean flag);

    public static final native long new_AttachmentScriptParagraph__SWIG_0(String text, boolean firstFlag, boolean secondFlag);

    /**
     * from_json takes the JSON as a Java String or as a native pointer. to_json either returns a
     * String or takes a native JSON pointer.
     */
    public static final native void from_json__SWIG_3(String json, long selfPtr, AttachmentScriptParagraph self);

    public static final native void from_json__SWIG_2(long jsonPtr, long selfPtr, AttachmentScriptParagraph self);

    public static final native void to_json__SWIG_2(long jsonPtr, long selfPtr, AttachmentScriptParagraph self);

    public static final native String to_json__SWIG_3(long selfPtr, AttachmentScriptParagraph self);

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 194972).a) {
            try {
                // The same library is loaded by the other module classes; repeat loads in one
                // class loader are ignored. A load failure is caught, so initialization continues.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
            }
        }

    }
}
