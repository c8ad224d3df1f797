/*
 * Declares the native accessors, mutators, JSON conversion, comparison, diff restore and lifetime
 * calls for the report-info node, and loads the native library on first use. Every instance call
 * takes the raw native handle first and the Java wrapper second. Of these, the wrapper class
 * itself uses only the argument-less factory, the upcast, getNodeName and delete functions.
 * registerCleaner ties a wrapper's cleanup action to that wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPromptToTextReportInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a report-info handle into the handle form the Node base constructor takes; the
     * wrapper keeps the unconverted handle for its own calls.
     */
    public static final native long AttachmentPromptToTextReportInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Apart from getNodeName and setId, getters and setters pair up by field name, and each setter
     * takes the type its getter returns. Most fields are String; EditPromptAreaCnt and
     * IsTextToVideoNew are int, and TextToVideoConverMethod and TextToVideoVideoCnt are long.
     */
    public static final native String AttachmentPromptToTextReportInfo_getEditPromptArea(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native int AttachmentPromptToTextReportInfo_getEditPromptAreaCnt(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native int AttachmentPromptToTextReportInfo_getIsTextToVideoNew(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    /**
     * Returns the node's name; the wrapper's getNodeName override calls this with its stored raw
     * handle.
     */
    public static final native String AttachmentPromptToTextReportInfo_getNodeName(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native long AttachmentPromptToTextReportInfo_getTextToVideoConverMethod(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoInputType(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoIntelligentMatchMethod(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoIntelligentScriptType(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoProductDetails(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoPromptTextDetail(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoRealDetail(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoResultId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoScriptCategory(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoScriptDetail(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoScriptId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoTheme(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoThemeFromAnchor(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoThemeId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoType(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native long AttachmentPromptToTextReportInfo_getTextToVideoVideoCnt(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String AttachmentPromptToTextReportInfo_getTextToVideoYuntuScriptId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    /**
     * Compares this node with another node, given as a handle plus its Node wrapper, so both
     * wrappers stay reachable during the native comparison.
     */
    public static final native boolean AttachmentPromptToTextReportInfo_isEqual(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, long otherPtr, Node node);

    /**
     * Has the same parameter shape as the draft module's restoreByDiff: handle, wrapper, then six
     * longs.
     */
    public static final native void AttachmentPromptToTextReportInfo_restoreByDiff(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void AttachmentPromptToTextReportInfo_setEditPromptArea(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setEditPromptAreaCnt(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, int value);

    /**
     * The id can be set here but is not read back by any getter in this class.
     */
    public static final native void AttachmentPromptToTextReportInfo_setId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setIsTextToVideoNew(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, int value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoConverMethod(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, long value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoInputType(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoIntelligentMatchMethod(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoIntelligentScriptType(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoProductDetails(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoPromptTextDetail(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoRealDetail(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoResultId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoScriptCategory(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoScriptDetail(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoScriptId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoTheme(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoThemeFromAnchor(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoThemeId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoType(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoVideoCnt(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, long value);

    public static final native void AttachmentPromptToTextReportInfo_setTextToVideoYuntuScriptId(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo, String value);

    /**
     * Deletes the native object; the wrapper reaches this only through deleteNative, which the
     * cleanup action calls only while its handle is nonzero and owned.
     */
    public static final native void delete_AttachmentPromptToTextReportInfo(long cPtr);

    /**
     * from_json fills an existing node, given by handle and wrapper, from a native JSON handle
     * (SWIG_0) or from a Java String (SWIG_1). to_json writes into a native JSON handle (SWIG_0)
     * or returns a String (SWIG_1).
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    /**
     * Four factory overloads drop trailing arguments one at a time, from an id and two flags down
     * to none. Each returns a raw handle, and the wrapper's no-argument constructor adopts the
     * SWIG_3 result as owned.
     */
    public static final native long new_AttachmentPromptToTextReportInfo__SWIG_0(String id, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentPromptToTextReportInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentPromptToTextReportInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentPromptToTextReportInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    /**
     * Holds no state; its constructor only consults the hook, and every other member is static.
     */
    public AttachmentPromptToTextReportInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194383).a)) {
        }
    }

    // Runs the given action once obj becomes unreachable, freeing the native object.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // The action must not reference obj, or obj would stay reachable and the action would
        // never run; the wrapper classes pass a static nested action that holds only the handle.
        // The returned Cleaner is dropped here because sun.misc.Cleaner keeps its own list of
        // pending cleaners.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194381).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // quickRedirect is still null while this initializer runs, since an outside write to it
        // first triggers initialization, so the load proceeds. Calling System.loadLibrary for a
        // library the same class loader has already loaded, as the draft module does, is a no-op.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194382).a) {
            try {
                // The UnsatisfiedLinkError is caught, so class initialization succeeds and the
                // error surfaces instead at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
