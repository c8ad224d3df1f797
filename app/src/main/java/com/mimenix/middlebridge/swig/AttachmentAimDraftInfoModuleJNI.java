/*
 * Declares the native functions behind AttachmentAimDraftInfo: a music ID getter and setter, node
 * name, equality, ID, restore, JSON conversion, and construction and deletion by raw pointer. The
 * static initializer loads the native library so these can link. registerCleaner is how an owned
 * wrapper schedules delete_AttachmentAimDraftInfo through releaseNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimDraftInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * The wrapper constructor feeds this result to its Node superclass.
     */
    public static final native long AttachmentAimDraftInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The music ID is read and written as a Java String, keyed by the raw pointer and wrapper
     * pair.
     */
    public static final native String AttachmentAimDraftInfo_getMusicId(long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo);

    public static final native String AttachmentAimDraftInfo_getNodeName(long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo);

    public static final native boolean AttachmentAimDraftInfo_isEqual(long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo, long otherPtr, Node node);

    public static final native void AttachmentAimDraftInfo_restoreByDiff(long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentAimDraftInfo_setId(long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo, String id);

    public static final native void AttachmentAimDraftInfo_setMusicId(long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo, String musicId);

    public static final native void delete_AttachmentAimDraftInfo(long cPtr);

    /**
     * from_json takes a native JSON pointer or a String. JNI binds by exact name, so suffixes 0
     * and 1 cannot be changed on the Java side alone.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo);

    public static final native long new_AttachmentAimDraftInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAimDraftInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentAimDraftInfo__SWIG_2(boolean flag);

    /**
     * The no-argument form is the one the wrapper's default constructor calls and then marks as
     * owned.
     */
    public static final native long new_AttachmentAimDraftInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentAimDraftInfo attachmentAimDraftInfo);

    public AttachmentAimDraftInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191180).a) {
        }
    }

    /**
     * The runnable fires when obj becomes phantom reachable. Registration is skipped when the
     * redirect reports a as true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191178).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs before any native here can link. A failed load is swallowed, and the failure shows
        // only when a native method is first called.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191179).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
