/*
 * Declares the native bridge for music-id map nodes and loads the middle-bridge library that
 * implements it. Constructors return a new native pointer. Getters, setters, equality, diff
 * restore and JSON conversion take that pointer with its Java wrapper, and delete frees it.
 * AttachmentMusicIdMap uses the default constructor, the upcast, the node-name getter and delete,
 * and registers its cleanup task through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMusicIdMapModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a music-id map pointer to the form the Node base constructor receives.
     */
    public static final native long AttachmentMusicIdMap_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each getter takes the wrapper as well, which stays reachable as a JNI local reference so its
     * cleaner cannot free ptr during the call.
     */
    public static final native String AttachmentMusicIdMap_getMusicId(long ptr, AttachmentMusicIdMap attachmentMusicIdMap);

    public static final native String AttachmentMusicIdMap_getNodeName(long ptr, AttachmentMusicIdMap attachmentMusicIdMap);

    public static final native String AttachmentMusicIdMap_getSegmentId(long ptr, AttachmentMusicIdMap attachmentMusicIdMap);

    /**
     * The other node arrives both as its raw pointer and as its Node wrapper.
     */
    public static final native boolean AttachmentMusicIdMap_isEqual(long ptr, AttachmentMusicIdMap attachmentMusicIdMap, long otherPtr, Node node);

    public static final native void AttachmentMusicIdMap_restoreByDiff(long ptr, AttachmentMusicIdMap attachmentMusicIdMap, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void AttachmentMusicIdMap_setId(long ptr, AttachmentMusicIdMap attachmentMusicIdMap, String id);

    public static final native void AttachmentMusicIdMap_setMusicId(long ptr, AttachmentMusicIdMap attachmentMusicIdMap, String musicId);

    public static final native void AttachmentMusicIdMap_setSegmentId(long ptr, AttachmentMusicIdMap attachmentMusicIdMap, String segmentId);

    /**
     * Reached from AttachmentMusicIdMap.delete, whose cleanup task calls it at most once per owned
     * pointer.
     */
    public static final native void delete_AttachmentMusicIdMap(long ptr);

    /**
     * Loads state from a native JSON value given by pointer, or from a JSON string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentMusicIdMap attachmentMusicIdMap);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentMusicIdMap attachmentMusicIdMap);

    /**
     * Each overload returns a new native object's address; the no-argument form backs the
     * wrapper's default constructor.
     */
    public static final native long new_AttachmentMusicIdMap__SWIG_0(String str, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentMusicIdMap__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentMusicIdMap__SWIG_2(boolean flag);

    public static final native long new_AttachmentMusicIdMap__SWIG_3();

    /**
     * Writes into a native JSON value, or returns the JSON as a String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentMusicIdMap attachmentMusicIdMap);

    public static final native String to_json__SWIG_1(long ptr, AttachmentMusicIdMap attachmentMusicIdMap);

    static {
        // The library is loaded at class initialization; a failure is swallowed and surfaces as
        // UnsatisfiedLinkError on the first native call.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193823).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentMusicIdMapModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193824).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // sun.misc.Cleaner runs runnable after obj becomes phantom-reachable; runnable must not
        // hold obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193822).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
