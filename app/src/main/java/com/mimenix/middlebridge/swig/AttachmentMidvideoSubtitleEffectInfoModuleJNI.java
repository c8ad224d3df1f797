/*
 * Declares the native stubs behind AttachmentMidvideoSubtitleEffectInfo, which cover construction,
 * deletion, string and int fields, a nested bloom-params value, dirty reset, equality, diff
 * restore and JSON conversion. Each stub after the first takes the receiver's native pointer and,
 * where the receiver is passed, its wrapper. Values cross as Java strings, doubles or ints, or as
 * raw long handles for native objects. The static block loads middle-bridge before any stub links,
 * and registerCleaner hooks deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoSubtitleEffectInfoModuleJNI {
    /**
     * When null, each guard runs its normal body; when set and PatchProxy.a reports a true a flag,
     * the guarded body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 193571).a) {
            try {
                // A load failure is swallowed, so the failure shows up later as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentMidvideoSubtitleEffectInfoModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 193572).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 193570).a) {
            // The runnable runs once, after obj becomes phantom reachable; it must not reference
            // obj, or that never happens.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Produces the pointer form handed to the Node base constructor; the wrapper keeps the raw
     * pointer separately.
     */
    public static final native long AttachmentMidvideoSubtitleEffectInfo_SWIGSmartPtrUpcast(long nativePointer);

    /**
     * Returns the nested bloom params as a raw native handle, not a Java object; a caller must
     * wrap it to use it.
     */
    public static final native long AttachmentMidvideoSubtitleEffectInfo_getBloomParams(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    /**
     * The string getters and setters share this shape: receiver pointer and wrapper in, Java
     * String out or in.
     */
    public static final native String AttachmentMidvideoSubtitleEffectInfo_getCategoryId(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native String AttachmentMidvideoSubtitleEffectInfo_getCategoryName(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native String AttachmentMidvideoSubtitleEffectInfo_getName(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native String AttachmentMidvideoSubtitleEffectInfo_getNodeName(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native String AttachmentMidvideoSubtitleEffectInfo_getPath(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native String AttachmentMidvideoSubtitleEffectInfo_getPlatform(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native String AttachmentMidvideoSubtitleEffectInfo_getRequestId(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native String AttachmentMidvideoSubtitleEffectInfo_getResourceId(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    /**
     * The source platform crosses as a plain int, unlike the string-typed platform field.
     */
    public static final native int AttachmentMidvideoSubtitleEffectInfo_getSourcePlatform(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    /**
     * The other node arrives as its native pointer together with its Node wrapper.
     */
    public static final native boolean AttachmentMidvideoSubtitleEffectInfo_isEqual(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, long otherPointer, Node node);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_resetIsDirty(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    /**
     * The six long arguments are handles whose meaning the native side defines.
     */
    public static final native void AttachmentMidvideoSubtitleEffectInfo_restoreByDiff(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Takes the new bloom params as their native pointer plus their wrapper, mirroring the
     * receiver pair.
     */
    public static final native void AttachmentMidvideoSubtitleEffectInfo_setBloomParams(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, long bloomParamsPointer, AttachmentBloomParams attachmentBloomParams);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setCategoryId(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setCategoryName(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setId(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setName(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setPath(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setPlatform(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setRequestId(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setResourceId(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, String value);

    public static final native void AttachmentMidvideoSubtitleEffectInfo_setSourcePlatform(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo, int value);

    /**
     * Reached through AttachmentMidvideoSubtitleEffectInfo.deleteNative, which the cleanup wrapper
     * calls at most once for an owned pointer.
     */
    public static final native void delete_AttachmentMidvideoSubtitleEffectInfo(long nativePointer);

    /**
     * Suffixes 2 and 3 keep these names unique among from_json and to_json stubs in the shared
     * library; the long form uses a native JSON handle and the String form uses text.
     */
    public static final native void from_json__SWIG_2(long jsonPointer, long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    public static final native void from_json__SWIG_3(String json, long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    /**
     * Overloads drop trailing arguments one at a time; each returns the new object's native
     * pointer, and the wrapper's default constructor uses only the no-argument form.
     */
    public static final native long new_AttachmentMidvideoSubtitleEffectInfo__SWIG_0(String str, boolean flag, boolean flag2);

    public static final native long new_AttachmentMidvideoSubtitleEffectInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleEffectInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleEffectInfo__SWIG_3();

    public static final native void to_json__SWIG_2(long jsonPointer, long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);

    /**
     * Returns the JSON as a Java string instead of writing it into a native JSON handle.
     */
    public static final native String to_json__SWIG_3(long nativePointer, AttachmentMidvideoSubtitleEffectInfo attachmentMidvideoSubtitleEffectInfo);
}
