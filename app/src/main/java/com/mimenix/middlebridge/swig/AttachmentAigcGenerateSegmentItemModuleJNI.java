/*
 * Declares the native functions behind AttachmentAigcGenerateSegmentItem, plus the library loading
 * and Cleaner registration that wrapper relies on. Every instance function takes the raw pointer
 * and the Java wrapper together. Nested values are returned as native pointers, and the setters
 * take a native pointer alongside the matching Java wrapper. The wrapper's no-argument constructor
 * calls new_AttachmentAigcGenerateSegmentItem__SWIG_3, its releaseNative calls
 * delete_AttachmentAigcGenerateSegmentItem, and its owned constructor calls registerCleaner. The
 * static initializer must complete before any of these natives can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAigcGenerateSegmentItemModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * The wrapper constructor passes this result to Node, so calls made through Node use the
     * upcast pointer while the wrapper keeps the original.
     */
    public static final native long AttachmentAigcGenerateSegmentItem_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The two IDs come back as Java Strings. The list and the last generated item come back as
     * native pointers that a caller must wrap and assign ownership for.
     */
    public static final native String AttachmentAigcGenerateSegmentItem_getAigcGenerateId(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public static final native String AttachmentAigcGenerateSegmentItem_getAigcGenerateItemId(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public static final native long AttachmentAigcGenerateSegmentItem_getAigcGenerateList(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public static final native long AttachmentAigcGenerateSegmentItem_getAigcLastGenerateItem(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public static final native String AttachmentAigcGenerateSegmentItem_getNodeName(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    /**
     * The other Node is passed both as a raw pointer and as its wrapper, matching how the receiver
     * is passed.
     */
    public static final native boolean AttachmentAigcGenerateSegmentItem_isEqual(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem, long otherPtr, Node node);

    public static final native void AttachmentAigcGenerateSegmentItem_resetIsDirty(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public static final native void AttachmentAigcGenerateSegmentItem_restoreByDiff(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentAigcGenerateSegmentItem_setAigcGenerateId(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem, String aigcGenerateId);

    public static final native void AttachmentAigcGenerateSegmentItem_setAigcGenerateItemId(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem, String aigcGenerateItemId);

    /**
     * These setters take the value as a native pointer plus its Java wrapper, which keeps that
     * wrapper reachable while the native call runs.
     */
    public static final native void AttachmentAigcGenerateSegmentItem_setAigcGenerateList(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem, long listPtr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

    public static final native void AttachmentAigcGenerateSegmentItem_setAigcLastGenerateItem(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem, long itemPtr, AttachmentAigcGenerateItem attachmentAigcGenerateItem);

    public static final native void AttachmentAigcGenerateSegmentItem_setId(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem, String id);

    /**
     * The wrapper's releaseNative calls this from its Cleaner task, at most once per owned
     * instance.
     */
    public static final native void delete_AttachmentAigcGenerateSegmentItem(long cPtr);

    /**
     * from_json takes its source either as a native JSON pointer or as a String. JNI binds by
     * exact method name, so suffixes 4 and 5 must stay as they are.
     */
    public static final native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public static final native void from_json__SWIG_5(String json, long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    /**
     * Of the four constructors, only __SWIG_3 takes no arguments; the wrapper's default
     * constructor uses it and marks the result as owned.
     */
    public static final native long new_AttachmentAigcGenerateSegmentItem__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAigcGenerateSegmentItem__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentAigcGenerateSegmentItem__SWIG_2(boolean flag);

    public static final native long new_AttachmentAigcGenerateSegmentItem__SWIG_3();

    /**
     * to_json__SWIG_4 takes a native JSON pointer and returns nothing, while __SWIG_5 returns the
     * JSON as a String.
     */
    public static final native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public static final native String to_json__SWIG_5(long cPtr, AttachmentAigcGenerateSegmentItem attachmentAigcGenerateSegmentItem);

    public AttachmentAigcGenerateSegmentItemModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191154).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The wrapper's cleanup
     * class is static so that it never holds obj. When the redirect reports a as true, nothing is
     * registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191152).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Loading in the static initializer guarantees the natives above can link on first use. A
        // failed load is swallowed, so the error only appears later, at the first native call.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191153).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
