/*
 * Declares the native entry points for one native material type and loads the "middle-bridge"
 * library when the class is first initialized. Each per-object method takes both the raw pointer
 * and the Java wrapper object. Getters convert native values to Java types, and setters write
 * through to the native object. The from_json and to_json pairs move state between the object and
 * either a native JSON handle or a Java string. registerCleaner links a cleanup Runnable to a
 * wrapper so that native memory is released once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentLyricsEffectMaterialInfoModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * The six trailing longs go straight to native code, and their meaning is defined there; the
     * wrapper object is passed alongside its pointer so it stays reachable for the whole call.
     */
    public static final native void AttachmentLyricsEffectMaterialInfo_restoreByDiff(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Returns the pointer in the form the Node base class expects, for use before handing it to
     * Node's constructor.
     */
    public static final native long AttachmentLyricsEffectMaterialInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentLyricsEffectMaterialInfo_getNodeName(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo);

    public static final native String AttachmentLyricsEffectMaterialInfo_getPanelId(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo);

    public static final native String AttachmentLyricsEffectMaterialInfo_getResourceId(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo);

    /**
     * The other node is identified by its own pointer and wrapper, so both arguments must refer to
     * the same object.
     */
    public static final native boolean AttachmentLyricsEffectMaterialInfo_isEqual(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo, long nodePtr, Node node);

    public static final native void AttachmentLyricsEffectMaterialInfo_setId(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo, String str);

    public static final native void AttachmentLyricsEffectMaterialInfo_setPanelId(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo, String str);

    public static final native void AttachmentLyricsEffectMaterialInfo_setResourceId(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo, String str);

    /**
     * Frees the native object behind cPtr; the pointer must not be used after this call.
     */
    public static final native void delete_AttachmentLyricsEffectMaterialInfo(long cPtr);

    /**
     * The from_json overloads fill an existing object: __SWIG_0 reads from a native JSON handle,
     * and __SWIG_1 parses a Java string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo);

    public static final native void from_json__SWIG_1(String str, long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo);

    /**
     * The creation overloads take decreasing argument lists, from (string, flag, flag) down to
     * none, and each returns a pointer to a newly created native object.
     */
    public static final native long new_AttachmentLyricsEffectMaterialInfo__SWIG_0(String str, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentLyricsEffectMaterialInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentLyricsEffectMaterialInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentLyricsEffectMaterialInfo__SWIG_3();

    /**
     * to_json __SWIG_0 writes into a caller-supplied JSON handle, while __SWIG_1 returns the
     * serialized text.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentLyricsEffectMaterialInfo attachmentLyricsEffectMaterialInfo);

    static {
        // The library is loaded here unless the redirect claims this call. A load failure is
        // caught, so class initialization still finishes, but any native method above then throws
        // UnsatisfiedLinkError when it is called.
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192643).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the Runnable once after obj becomes phantom-reachable; if the Runnable
     * referenced obj, obj could never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192642).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Holds no state, because every member used here is static.
     */
    public AttachmentLyricsEffectMaterialInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192644).a) {
        }
    }
}
