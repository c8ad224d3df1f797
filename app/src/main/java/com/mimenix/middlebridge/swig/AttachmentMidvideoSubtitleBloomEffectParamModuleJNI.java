/*
 * Declares the Java entry points into the middle-bridge native library for a bloom effect
 * parameter object: construction, deletion, getters and setters, equality, diff restore and JSON
 * conversion. Every method except registerCleaner is a static native stub, so all state lives on
 * the native side and Java passes only a long handle plus, usually, the wrapper object. The static
 * block loads the library before any stub is linked, and registerCleaner lets wrappers tie native
 * deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMidvideoSubtitleBloomEffectParamModuleJNI {
    /**
     * While this is null every guard falls through to the normal body; when it is set and
     * PatchProxy.a returns a result whose a flag is true, the guarded body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The library loads once, on first use of the class; if it is missing, the
        // UnsatisfiedLinkError is swallowed here and comes back as an UnsatisfiedLinkError from
        // the first native stub called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 193497).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AttachmentMidvideoSubtitleBloomEffectParamModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193498).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 193496).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
            // must not hold obj or the action never fires.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Turns this type's pointer into the form the Node base constructor expects; wrappers pass the
     * result of this call to super, not the raw pointer.
     */
    public static final native long AttachmentMidvideoSubtitleBloomEffectParam_SWIGSmartPtrUpcast(long nativePointer);

    /**
     * Accessors share one shape: the long is the receiver's native pointer, and the wrapper passed
     * beside it stays reachable for the length of the native call.
     */
    public static final native String AttachmentMidvideoSubtitleBloomEffectParam_getBloomColor(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    public static final native double AttachmentMidvideoSubtitleBloomEffectParam_getBloomDirX(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    public static final native double AttachmentMidvideoSubtitleBloomEffectParam_getBloomDirY(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    public static final native double AttachmentMidvideoSubtitleBloomEffectParam_getBloomRange(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    public static final native double AttachmentMidvideoSubtitleBloomEffectParam_getBloomStrength(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    public static final native String AttachmentMidvideoSubtitleBloomEffectParam_getNodeName(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    /**
     * The other node arrives the same way, as its native pointer plus its Node wrapper.
     */
    public static final native boolean AttachmentMidvideoSubtitleBloomEffectParam_isEqual(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, long otherPointer, Node node);

    public static final native void AttachmentMidvideoSubtitleBloomEffectParam_restoreByDiff(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void AttachmentMidvideoSubtitleBloomEffectParam_setBloomColor(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, String value);

    public static final native void AttachmentMidvideoSubtitleBloomEffectParam_setBloomDirX(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, double value);

    public static final native void AttachmentMidvideoSubtitleBloomEffectParam_setBloomDirY(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, double value);

    public static final native void AttachmentMidvideoSubtitleBloomEffectParam_setBloomRange(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, double value);

    public static final native void AttachmentMidvideoSubtitleBloomEffectParam_setBloomStrength(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, double value);

    public static final native void AttachmentMidvideoSubtitleBloomEffectParam_setId(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam, String value);

    /**
     * Frees the native object behind the pointer; no Java field is reset, so the caller must not
     * reuse the pointer.
     */
    public static final native void delete_AttachmentMidvideoSubtitleBloomEffectParam(long nativePointer);

    /**
     * The two from_json forms differ only in their source, a native JSON handle or a Java string;
     * the _0 and _1 suffixes keep these names apart from other types' from_json stubs in the same
     * library.
     */
    public static final native void from_json__SWIG_0(long jsonPointer, long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    public static final native void from_json__SWIG_1(String json, long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    /**
     * Constructor overloads drop trailing arguments one at a time down to the no-argument form,
     * and each returns the new object's native pointer.
     */
    public static final native long new_AttachmentMidvideoSubtitleBloomEffectParam__SWIG_0(String str, boolean flag, boolean flag2);

    public static final native long new_AttachmentMidvideoSubtitleBloomEffectParam__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleBloomEffectParam__SWIG_2(boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleBloomEffectParam__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPointer, long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);

    /**
     * Unlike to_json__SWIG_0, which writes into a native JSON handle, this form returns the JSON
     * as a Java string.
     */
    public static final native String to_json__SWIG_1(long nativePointer, AttachmentMidvideoSubtitleBloomEffectParam attachmentMidvideoSubtitleBloomEffectParam);
}
