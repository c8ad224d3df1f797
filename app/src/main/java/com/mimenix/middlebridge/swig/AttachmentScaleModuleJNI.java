/*
 * Declares the native entry points behind AttachmentScale: double-valued X and Y getters and
 * setters, id, equality, diff restore, JSON conversion, construction and deletion. AttachmentScale
 * itself calls getNodeName, SWIGSmartPtrUpcast, the no-argument constructor and delete through
 * here. The static initializer loads the middle-bridge library, and registerCleaner schedules
 * deletion of owned native objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScaleModuleJNI {
    /**
     * When set and PatchProxy.a reports the call as handled, registerCleaner, the constructor and
     * the static initializer skip their own bodies. For the static initializer, that means the
     * library is not loaded.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native String AttachmentScale_getNodeName(long cPtr, AttachmentScale attachmentScale);

    public static final native double AttachmentScale_getX(long cPtr, AttachmentScale attachmentScale);

    public static final native double AttachmentScale_getY(long cPtr, AttachmentScale attachmentScale);

    public static final native boolean AttachmentScale_isEqual(long cPtr, AttachmentScale attachmentScale, long otherCPtr, Node node);

    public static final native void AttachmentScale_restoreByDiff(long cPtr, AttachmentScale attachmentScale, long argPtr1, long argPtr2, long argPtr3, long argPtr4, long argPtr5, long argPtr6);

    public static final native void AttachmentScale_setId(long cPtr, AttachmentScale attachmentScale, String id);

    public static final native void AttachmentScale_setX(long cPtr, AttachmentScale attachmentScale, double x);

    public static final native void AttachmentScale_setY(long cPtr, AttachmentScale attachmentScale, double y);

    /**
     * Both from_json overloads fill the object at cPtr: the first takes its source as a native
     * pointer, the second as a Java string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentScale attachmentScale);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentScale attachmentScale);

    public static final native long AttachmentScale_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AttachmentScale(long cPtr);

    public static final native long new_AttachmentScale__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentScale__SWIG_1(String id, boolean flag1);

    public static final native long new_AttachmentScale__SWIG_2(boolean flag1);

    public static final native long new_AttachmentScale__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentScale attachmentScale);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentScale attachmentScale);

    /**
     * AttachmentScale calls this only when it owns the native pointer, so borrowed objects are
     * never queued for deletion.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194633).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentScaleModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194635).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194634).a) {
            try {
                // Load failures are ignored here; a missing library shows up as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
