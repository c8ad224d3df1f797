/*
 * Declares the native entry points for the node that AttachmentTextCurve wraps, each acting on a
 * raw pointer held as a long. Factories return a pointer, accessors and JSON methods act on it,
 * and delete_AttachmentTextCurve frees it. AttachmentTextCurve calls the zero-argument factory,
 * the upcast, getNodeName and the delete, and routes its cleanup through registerCleaner here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTextCurveModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Its result, not the raw pointer, is what AttachmentTextCurve passes to the Node constructor.
     */
    public static final native long AttachmentTextCurve_SWIGSmartPtrUpcast(long ptr);

    /**
     * Angle travels as a double and enable as a boolean, so these need no pointer wrapping.
     */
    public static final native double AttachmentTextCurve_getAngle(long ptr, AttachmentTextCurve attachmentTextCurve);

    public static final native boolean AttachmentTextCurve_getEnable(long ptr, AttachmentTextCurve attachmentTextCurve);

    public static final native String AttachmentTextCurve_getNodeName(long ptr, AttachmentTextCurve attachmentTextCurve);

    public static final native boolean AttachmentTextCurve_isEqual(long ptr, AttachmentTextCurve attachmentTextCurve, long otherPtr, Node node);

    /**
     * The six long arguments reach native code unchanged.
     */
    public static final native void AttachmentTextCurve_restoreByDiff(long ptr, AttachmentTextCurve attachmentTextCurve, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public static final native void AttachmentTextCurve_setAngle(long ptr, AttachmentTextCurve attachmentTextCurve, double angle);

    public static final native void AttachmentTextCurve_setEnable(long ptr, AttachmentTextCurve attachmentTextCurve, boolean enable);

    public static final native void AttachmentTextCurve_setId(long ptr, AttachmentTextCurve attachmentTextCurve, String id);

    /**
     * Called by AttachmentTextCurve.deleteNative, and so by its cleanup runnable when the wrapper
     * owns the object.
     */
    public static final native void delete_AttachmentTextCurve(long ptr);

    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentTextCurve attachmentTextCurve);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentTextCurve attachmentTextCurve);

    /**
     * Factory overloads differ in arity, from three arguments down to none; AttachmentTextCurve's
     * no-argument constructor uses SWIG_3.
     */
    public static final native long new_AttachmentTextCurve__SWIG_0(String id, boolean option, boolean option2);

    public static final native long new_AttachmentTextCurve__SWIG_1(String id, boolean option);

    public static final native long new_AttachmentTextCurve__SWIG_2(boolean option);

    public static final native long new_AttachmentTextCurve__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentTextCurve attachmentTextCurve);

    public static final native String to_json__SWIG_1(long ptr, AttachmentTextCurve attachmentTextCurve);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196167).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so the class still initializes and
                // the error surfaces only at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AttachmentTextCurveModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196168).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196166).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
