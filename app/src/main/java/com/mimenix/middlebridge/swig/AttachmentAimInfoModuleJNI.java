/*
 * Declares the native functions behind AttachmentAimInfo, including access to its server-extra and
 * task-info parts. Getters for those parts return raw native pointers, and setters take a native
 * pointer together with the matching Java wrapper. The wrapper's default constructor uses
 * new_AttachmentAimInfo__SWIG_3, and its releaseNative uses delete_AttachmentAimInfo. The static
 * initializer loads the native library, and registerCleaner schedules the release for owned
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AttachmentAimInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentAimInfo_getNodeName(long cPtr, AttachmentAimInfo attachmentAimInfo);

    /**
     * The server extra and task info are returned as raw pointers. Wrapping them as
     * AttachmentAimServerExtra or AttachmentAimTaskInfo, and choosing ownership, is left to the
     * caller.
     */
    public static final native long AttachmentAimInfo_getServerExtra(long cPtr, AttachmentAimInfo attachmentAimInfo);

    public static final native long AttachmentAimInfo_getTaskInfo(long cPtr, AttachmentAimInfo attachmentAimInfo);

    public static final native boolean AttachmentAimInfo_isEqual(long cPtr, AttachmentAimInfo attachmentAimInfo, long otherPtr, Node node);

    public static final native void AttachmentAimInfo_resetIsDirty(long cPtr, AttachmentAimInfo attachmentAimInfo);

    public static final native void AttachmentAimInfo_restoreByDiff(long cPtr, AttachmentAimInfo attachmentAimInfo, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentAimInfo_setId(long cPtr, AttachmentAimInfo attachmentAimInfo, String id);

    /**
     * Both setters pass the value's pointer along with its wrapper, which keeps that wrapper
     * reachable during the native call.
     */
    public static final native void AttachmentAimInfo_setServerExtra(long cPtr, AttachmentAimInfo attachmentAimInfo, long serverExtraPtr, AttachmentAimServerExtra attachmentAimServerExtra);

    public static final native void AttachmentAimInfo_setTaskInfo(long cPtr, AttachmentAimInfo attachmentAimInfo, long taskInfoPtr, AttachmentAimTaskInfo attachmentAimTaskInfo);

    public static final native void delete_AttachmentAimInfo(long cPtr);

    /**
     * from_json takes a native JSON pointer or a String. Suffixes 10 and 11 are part of the
     * JNI-bound name and must match the native side.
     */
    public static final native void from_json__SWIG_10(long jsonPtr, long cPtr, AttachmentAimInfo attachmentAimInfo);

    public static final native void from_json__SWIG_11(String json, long cPtr, AttachmentAimInfo attachmentAimInfo);

    public static final native long new_AttachmentAimInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAimInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentAimInfo__SWIG_2(boolean flag);

    /**
     * The no-argument constructor the wrapper uses; its result is wrapped as owned.
     */
    public static final native long new_AttachmentAimInfo__SWIG_3();

    /**
     * One to_json takes a native JSON pointer and returns nothing; the other returns a String.
     */
    public static final native void to_json__SWIG_10(long jsonPtr, long cPtr, AttachmentAimInfo attachmentAimInfo);

    public static final native String to_json__SWIG_11(long cPtr, AttachmentAimInfo attachmentAimInfo);

    public AttachmentAimInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191209).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj is phantom reachable; nothing is registered when
     * the redirect reports a as true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191207).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Loading here makes every native above linkable on first use. A load failure is
        // swallowed, so it surfaces at the first native call instead.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191208).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
