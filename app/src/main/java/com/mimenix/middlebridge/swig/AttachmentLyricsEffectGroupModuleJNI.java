/*
 * Declares the JNI entry points for the native lyrics-effect group: creation overloads, getters
 * and setters for group id, segments and the local-limit flag, equality, diff restore, dirty-flag
 * reset, JSON conversion and deletion. The middle-bridge library is loaded during class
 * initialization so the natives can bind. Instance calls pass the raw address together with the
 * Java wrapper. registerCleaner schedules a wrapper's cleanup for when that wrapper is no longer
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentLyricsEffectGroupModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The factory overloads differ only in their parameters, and each returns the address of the
     * new native group.
     */
    public static final native long new_AttachmentLyricsEffectGroup__SWIG_0(String id, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentLyricsEffectGroup__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentLyricsEffectGroup__SWIG_2(boolean flag);

    public static final native long new_AttachmentLyricsEffectGroup__SWIG_3();

    /**
     * Passing the Java wrapper with its address keeps it reachable for the whole call, so its
     * cleaner cannot free the group mid-call.
     */
    public static final native String AttachmentLyricsEffectGroup_getNodeName(long cPtr, AttachmentLyricsEffectGroup self);

    public static final native String AttachmentLyricsEffectGroup_getGroupId(long cPtr, AttachmentLyricsEffectGroup self);

    public static final native void AttachmentLyricsEffectGroup_setGroupId(long cPtr, AttachmentLyricsEffectGroup self, String groupId);

    /**
     * Returns the segment collection as a raw native address, not as a Java object.
     */
    public static final native long AttachmentLyricsEffectGroup_getSegments(long cPtr, AttachmentLyricsEffectGroup self);

    public static final native boolean AttachmentLyricsEffectGroup_getDisableLocalLimitFree(long cPtr, AttachmentLyricsEffectGroup self);

    public static final native void AttachmentLyricsEffectGroup_setDisableLocalLimitFree(long cPtr, AttachmentLyricsEffectGroup self, boolean disableLocalLimitFree);

    /**
     * Converts a group address into the Node address that the wrapper constructor hands to its
     * superclass.
     */
    public static final native long AttachmentLyricsEffectGroup_SWIGSmartPtrUpcast(long cPtr);

    public static final native void AttachmentLyricsEffectGroup_setId(long cPtr, AttachmentLyricsEffectGroup self, String id);

    public static final native boolean AttachmentLyricsEffectGroup_isEqual(long cPtr, AttachmentLyricsEffectGroup self, long otherPtr, Node other);

    /**
     * Takes the vector's address and its Java wrapper, so the vector stays reachable while native
     * code reads it.
     */
    public static final native void AttachmentLyricsEffectGroup_setSegments(long cPtr, AttachmentLyricsEffectGroup self, long segmentsPtr, VectorOfAttachmentLyricsEffectSegmentInfo segments);

    public static final native void AttachmentLyricsEffectGroup_restoreByDiff(long cPtr, AttachmentLyricsEffectGroup self, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void AttachmentLyricsEffectGroup_resetIsDirty(long cPtr, AttachmentLyricsEffectGroup self);

    public static final native void delete_AttachmentLyricsEffectGroup(long cPtr);

    /**
     * JSON conversion has two forms: one fills or writes a native JSON value given by address, the
     * other parses or returns a Java String.
     */
    public static final native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentLyricsEffectGroup node);

    public static final native void from_json__SWIG_5(String json, long cPtr, AttachmentLyricsEffectGroup node);

    public static final native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentLyricsEffectGroup node);

    public static final native String to_json__SWIG_5(long cPtr, AttachmentLyricsEffectGroup node);

    public AttachmentLyricsEffectGroupModuleJNI() {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) != null && PatchProxy.a(this, redirect, false, 192616).a) {
        }
    }

    /**
     * Cleaner.create runs cleanup once target is phantom reachable; Cleaner keeps its own
     * reference, so discarding the returned object does not cancel it.
     */
    public static void registerCleaner(Object target, Runnable cleanup) {
        ChangeQuickRedirect redirect;
        // When a patch handles the call, no cleaner is created and the native group is not freed
        // automatically.
        if ((redirect = patchRedirect) == null || !PatchProxy.a(target, cleanup, null, redirect, true, 192614).a) {
            Cleaner.create(target, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(null, redirect, true, 192615).a) {
            try {
                // A load failure is caught, so initialization finishes; the natives then throw
                // UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
