/*
 * Declares the native stubs behind AttachmentMidvideoSubtitleClip, which handle creating and
 * deleting the native object, reading and writing its rotation, scale and transform, resetting its
 * dirty state, comparing it, restoring it from a diff, and converting it to and from JSON. The
 * middle-bridge library is loaded in the static block before any stub can link. registerCleaner is
 * the only method with a Java body; the clip wrapper uses it to schedule deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoSubtitleClipModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 193528).a) {
            try {
                // If loading fails, the error is caught and discarded, and the first native stub
                // called then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentMidvideoSubtitleClipModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 193529).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 193527).a) {
            // The clip constructor calls this only for owned pointers, passing a runnable that
            // holds the pointer but not the clip.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The clip constructor passes the result of this call to super(Node), while keeping the raw
     * pointer for its own stub calls.
     */
    public static final native long AttachmentMidvideoSubtitleClip_SWIGSmartPtrUpcast(long nativePointer);

    public static final native String AttachmentMidvideoSubtitleClip_getNodeName(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    public static final native double AttachmentMidvideoSubtitleClip_getRotation(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    /**
     * Scale and transform come back as raw native handles, not Java wrappers, so a caller must
     * wrap them before use.
     */
    public static final native long AttachmentMidvideoSubtitleClip_getScale(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    public static final native long AttachmentMidvideoSubtitleClip_getTransform(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    public static final native boolean AttachmentMidvideoSubtitleClip_isEqual(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip, long otherPointer, Node node);

    public static final native void AttachmentMidvideoSubtitleClip_resetIsDirty(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    public static final native void AttachmentMidvideoSubtitleClip_restoreByDiff(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void AttachmentMidvideoSubtitleClip_setId(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip, String value);

    public static final native void AttachmentMidvideoSubtitleClip_setRotation(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip, double value);

    /**
     * Setters for composite values take the value's native pointer plus its wrapper object,
     * mirroring the receiver pair in the first two arguments.
     */
    public static final native void AttachmentMidvideoSubtitleClip_setScale(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip, long scalePointer, AttachmentScale attachmentScale);

    public static final native void AttachmentMidvideoSubtitleClip_setTransform(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip, long transformPointer, AttachmentTransform attachmentTransform);

    /**
     * Reached through AttachmentMidvideoSubtitleClip.deleteNative, which the cleanup wrapper calls
     * at most once for an owned pointer.
     */
    public static final native void delete_AttachmentMidvideoSubtitleClip(long nativePointer);

    /**
     * Suffixes 4 and 5 keep these from_json and to_json names distinct within the shared library;
     * the long form works on a native JSON handle and the String form on text.
     */
    public static final native void from_json__SWIG_4(long jsonPointer, long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    public static final native void from_json__SWIG_5(String json, long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    public static final native long new_AttachmentMidvideoSubtitleClip__SWIG_0(String str, boolean flag, boolean flag2);

    public static final native long new_AttachmentMidvideoSubtitleClip__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleClip__SWIG_2(boolean flag);

    /**
     * The clip's default constructor calls only this no-argument form.
     */
    public static final native long new_AttachmentMidvideoSubtitleClip__SWIG_3();

    public static final native void to_json__SWIG_4(long jsonPointer, long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);

    public static final native String to_json__SWIG_5(long nativePointer, AttachmentMidvideoSubtitleClip attachmentMidvideoSubtitleClip);
}
