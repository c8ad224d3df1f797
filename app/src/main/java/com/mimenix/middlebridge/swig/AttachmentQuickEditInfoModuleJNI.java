/*
 * Declares the static native entry points for a quick-edit attachment record in the
 * "middle-bridge" library and loads that library on class initialisation. Each record method takes
 * the record's address plus its AttachmentQuickEditInfo wrapper. The fields cover music details, a
 * template and request id, material feature text, last action, a slow-speed flag and per-kind
 * material counts. The record's lifetime runs through new_ (returns an address), optional
 * from_json and to_json, and delete_AttachmentQuickEditInfo (frees it). registerCleaner attaches
 * such a free to a Java object's reachability. registerCleaner, the static initialiser and the
 * constructor each check changeQuickRedirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentQuickEditInfoModuleJNI {
    /**
     * Redirect hook. When it is null, the guarded bodies in this class always execute.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Hands runnable to sun.misc.Cleaner, to be run once after obj becomes phantom-reachable.
     * AttachmentQuickEditInfo passes its static cleanup wrapper here so the Runnable does not keep
     * obj alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 194468).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns the address AttachmentQuickEditInfo passes to the Node constructor, while it keeps
     * the original address for the calls below.
     */
    public static final native long AttachmentQuickEditInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getters take the record address and the wrapper. Passing the wrapper keeps it reachable for
     * the duration of the native call.
     */
    public static final native boolean AttachmentQuickEditInfo_getIsSlowSpeedSpot(long cPtr, AttachmentQuickEditInfo self);

    /**
     * The last action is returned as a raw int. What each value means is defined natively.
     */
    public static final native int AttachmentQuickEditInfo_getLastAction(long cPtr, AttachmentQuickEditInfo self);

    public static final native String AttachmentQuickEditInfo_getMaterialFeature(long cPtr, AttachmentQuickEditInfo self);

    /**
     * Music duration is returned as a long. Its unit is set by the native record.
     */
    public static final native long AttachmentQuickEditInfo_getMusicDuration(long cPtr, AttachmentQuickEditInfo self);

    public static final native String AttachmentQuickEditInfo_getMusicId(long cPtr, AttachmentQuickEditInfo self);

    public static final native String AttachmentQuickEditInfo_getMusicName(long cPtr, AttachmentQuickEditInfo self);

    public static final native String AttachmentQuickEditInfo_getMusicSegmentId(long cPtr, AttachmentQuickEditInfo self);

    public static final native String AttachmentQuickEditInfo_getNodeName(long cPtr, AttachmentQuickEditInfo self);

    public static final native String AttachmentQuickEditInfo_getRequestId(long cPtr, AttachmentQuickEditInfo self);

    public static final native String AttachmentQuickEditInfo_getTemplateId(long cPtr, AttachmentQuickEditInfo self);

    /**
     * The duration detail comes back as a String, unlike the three count fields below, which are
     * ints.
     */
    public static final native String AttachmentQuickEditInfo_getTrackMaterialDurationDetail(long cPtr, AttachmentQuickEditInfo self);

    /**
     * There are three separate counters: live photo, photo and video. Each has a matching setter
     * taking an int.
     */
    public static final native int AttachmentQuickEditInfo_getTrackMaterialLivePhotoCnt(long cPtr, AttachmentQuickEditInfo self);

    public static final native int AttachmentQuickEditInfo_getTrackMaterialPhotoCnt(long cPtr, AttachmentQuickEditInfo self);

    public static final native int AttachmentQuickEditInfo_getTrackMaterialVideoCnt(long cPtr, AttachmentQuickEditInfo self);

    /**
     * Equality is decided natively against any Node, given as both its address and its Java
     * wrapper.
     */
    public static final native boolean AttachmentQuickEditInfo_isEqual(long cPtr, AttachmentQuickEditInfo self, long otherPtr, Node other);

    /**
     * The six long arguments are passed straight through to the native record.
     */
    public static final native void AttachmentQuickEditInfo_restoreByDiff(long cPtr, AttachmentQuickEditInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * There is an id setter but no matching id getter in this class.
     */
    public static final native void AttachmentQuickEditInfo_setId(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setIsSlowSpeedSpot(long cPtr, AttachmentQuickEditInfo self, boolean value);

    public static final native void AttachmentQuickEditInfo_setLastAction(long cPtr, AttachmentQuickEditInfo self, int value);

    public static final native void AttachmentQuickEditInfo_setMaterialFeature(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setMusicDuration(long cPtr, AttachmentQuickEditInfo self, long value);

    public static final native void AttachmentQuickEditInfo_setMusicId(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setMusicName(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setMusicSegmentId(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setRequestId(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setTemplateId(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setTrackMaterialDurationDetail(long cPtr, AttachmentQuickEditInfo self, String value);

    public static final native void AttachmentQuickEditInfo_setTrackMaterialLivePhotoCnt(long cPtr, AttachmentQuickEditInfo self, int value);

    public static final native void AttachmentQuickEditInfo_setTrackMaterialPhotoCnt(long cPtr, AttachmentQuickEditInfo self, int value);

    public static final native void AttachmentQuickEditInfo_setTrackMaterialVideoCnt(long cPtr, AttachmentQuickEditInfo self, int value);

    /**
     * Frees the record at cPtr. It is reached through AttachmentQuickEditInfo.deleteNative, which
     * that class's cleanup action calls at most once per owned address.
     */
    public static final native void delete_AttachmentQuickEditInfo(long cPtr);

    /**
     * This overload fills the record from a native JSON handle. The next one parses a Java String
     * instead.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentQuickEditInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentQuickEditInfo self);

    /**
     * Constructor overloads return a new record's address. The no-argument SWIG_3 form is the one
     * AttachmentQuickEditInfo's default constructor uses, with ownership set to true.
     */
    public static final native long new_AttachmentQuickEditInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentQuickEditInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentQuickEditInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentQuickEditInfo__SWIG_3();

    /**
     * to_json__SWIG_0 writes through a native JSON handle, while to_json__SWIG_1 returns the text
     * as a String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentQuickEditInfo self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentQuickEditInfo self);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A failed load is ignored here. Any later native call then throws UnsatisfiedLinkError
        // instead.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 194469).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Instances carry no state. The constructor only reports to the redirect hook when one is set.
     */
    public AttachmentQuickEditInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 194470);
        }
    }
}
