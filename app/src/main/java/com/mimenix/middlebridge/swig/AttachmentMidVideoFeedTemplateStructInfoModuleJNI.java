/*
 * Declares the static native entry points through which Java reads and writes a native
 * feed-template structure held in the middle-bridge library, and loads that library when the class
 * initialises. Each per-object call takes the raw native address together with its Java wrapper,
 * so the wrapper, and with it its cleaner, stays reachable for the whole call. The new_ functions
 * return a fresh native address that the wrappers in this package own, and delete_ frees it.
 * registerCleaner ties such a wrapper to the Runnable that later calls delete_.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidVideoFeedTemplateStructInfoModuleJNI {
    /**
     * Every Java-bodied method here checks this first; while it is null the hotfix PatchProxy is
     * never consulted and the plain body always runs.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts the structure's native address into the address of its base Node view; the wrappers
     * in this package hand that result to the Node superclass and keep the original address for
     * their own calls.
     */
    public static final native long AttachmentMidVideoFeedTemplateStructInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the action list as a native address, not as Java strings, so the caller must wrap it
     * before use; the matching setter takes a list back as an address plus its VectorOfString
     * wrapper.
     */
    public static final native long AttachmentMidVideoFeedTemplateStructInfo_getActionList(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native int AttachmentMidVideoFeedTemplateStructInfo_getChapterId(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native String AttachmentMidVideoFeedTemplateStructInfo_getDescription(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    /**
     * Duration and fragment ranges are each split into a head int and a tail int with separate
     * getters and setters, so changing a whole range takes two native calls.
     */
    public static final native int AttachmentMidVideoFeedTemplateStructInfo_getDurationRangeHead(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native int AttachmentMidVideoFeedTemplateStructInfo_getDurationRangeTail(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native int AttachmentMidVideoFeedTemplateStructInfo_getFragmentRangeHead(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native int AttachmentMidVideoFeedTemplateStructInfo_getFragmentRangeTail(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native boolean AttachmentMidVideoFeedTemplateStructInfo_getIsFilling(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native boolean AttachmentMidVideoFeedTemplateStructInfo_getIsPlaceholder(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native String AttachmentMidVideoFeedTemplateStructInfo_getNodeName(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native String AttachmentMidVideoFeedTemplateStructInfo_getShortText(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native long AttachmentMidVideoFeedTemplateStructInfo_getShortTextList(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native int AttachmentMidVideoFeedTemplateStructInfo_getTimeLimit(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native String AttachmentMidVideoFeedTemplateStructInfo_getTitle(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    /**
     * Compares against any Node subtype; the other node's address and wrapper are both passed, so
     * the other side also stays reachable during the comparison.
     */
    public static final native boolean AttachmentMidVideoFeedTemplateStructInfo_isEqual(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, long otherPtr, Node other);

    /**
     * Takes six native addresses besides the target; nothing on the Java side checks them, so each
     * must refer to a live native object.
     */
    public static final native void AttachmentMidVideoFeedTemplateStructInfo_restoreByDiff(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setActionList(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, long vectorPtr, VectorOfString vectorOfString);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setChapterId(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, int value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setDescription(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, String value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setDurationRangeHead(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, int value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setDurationRangeTail(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, int value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setFragmentRangeHead(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, int value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setFragmentRangeTail(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, int value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setId(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, String id);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setIsFilling(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, boolean value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setIsPlaceholder(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, boolean value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setShortText(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, String value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setShortTextList(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, long vectorPtr, VectorOfString vectorOfString);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setTimeLimit(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, int value);

    public static final native void AttachmentMidVideoFeedTemplateStructInfo_setTitle(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo, String value);

    /**
     * Frees the native object at the given address and must run at most once per owned address;
     * the wrappers' cleanup Runnable enforces this by zeroing its copy after the first call.
     */
    public static final native void delete_AttachmentMidVideoFeedTemplateStructInfo(long ptr);

    /**
     * Both overloads fill an existing native object: this one from a native JSON value given by
     * address, the next one by parsing a JSON string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    /**
     * The four constructors drop trailing arguments one at a time, from an id plus two flags down
     * to none. The Java default constructors in this package use the no-argument form. Each result
     * is a fresh address that must eventually reach delete_.
     */
    public static final native long new_AttachmentMidVideoFeedTemplateStructInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentMidVideoFeedTemplateStructInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentMidVideoFeedTemplateStructInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentMidVideoFeedTemplateStructInfo__SWIG_3();

    /**
     * Writes into an existing native JSON value given by address; the overload below returns a
     * Java string instead.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    public static final native String to_json__SWIG_1(long ptr, AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo);

    static {
        // Runs during class initialisation, which the JVM completes before any static native
        // method here is first invoked, so the library is loaded by the first native call unless
        // the hook claims this block.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 193024).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Nothing here needs an instance; every member is static.
     */
    public AttachmentMidVideoFeedTemplateStructInfoModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193025).a) {
        }
    }

    /**
     * Uses the platform Cleaner, which runs the Runnable once after obj becomes phantom-reachable.
     * The Runnable must not refer back to obj, or obj would never become collectable and its
     * native memory would never be freed.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 193023).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
