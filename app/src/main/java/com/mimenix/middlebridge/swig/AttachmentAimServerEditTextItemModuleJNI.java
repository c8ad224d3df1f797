/*
 * Static native entry points for the server edit text-item node, bound to the middle-bridge
 * library at class initialization. Each instance call takes the raw pointer and the Java proxy.
 * The index accessors use int, while the id, segment id and text accessors use String.
 * registerCleaner ties a proxy's cleanup action to that proxy's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimServerEditTextItemModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Gives the pointer form that the proxy hands to the Node constructor.
     */
    public static final native long AttachmentAimServerEditTextItem_SWIGSmartPtrUpcast(long cPtr);

    public static final native int AttachmentAimServerEditTextItem_getIndex(long cPtr, AttachmentAimServerEditTextItem self);

    public static final native String AttachmentAimServerEditTextItem_getNodeName(long cPtr, AttachmentAimServerEditTextItem self);

    public static final native String AttachmentAimServerEditTextItem_getSegmentId(long cPtr, AttachmentAimServerEditTextItem self);

    public static final native String AttachmentAimServerEditTextItem_getText(long cPtr, AttachmentAimServerEditTextItem self);

    /**
     * The compared node is passed both as a raw pointer and as its Java object.
     */
    public static final native boolean AttachmentAimServerEditTextItem_isEqual(long cPtr, AttachmentAimServerEditTextItem self, long otherPtr, Node other);

    public static final native void AttachmentAimServerEditTextItem_restoreByDiff(long cPtr, AttachmentAimServerEditTextItem self, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void AttachmentAimServerEditTextItem_setId(long cPtr, AttachmentAimServerEditTextItem self, String value);

    public static final native void AttachmentAimServerEditTextItem_setIndex(long cPtr, AttachmentAimServerEditTextItem self, int value);

    public static final native void AttachmentAimServerEditTextItem_setSegmentId(long cPtr, AttachmentAimServerEditTextItem self, String value);

    public static final native void AttachmentAimServerEditTextItem_setText(long cPtr, AttachmentAimServerEditTextItem self, String value);

    /**
     * The proxy's deleteNative reaches this, and the cleanup wrapper invokes deleteNative at most
     * once per owned proxy.
     */
    public static final native void delete_AttachmentAimServerEditTextItem(long cPtr);

    /**
     * The from_json overloads differ in their input: a native pointer or a Java String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAimServerEditTextItem self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAimServerEditTextItem self);

    /**
     * The four constructors differ only in their arguments. The proxy's no-argument constructor
     * uses __SWIG_3.
     */
    public static final native long new_AttachmentAimServerEditTextItem__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentAimServerEditTextItem__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentAimServerEditTextItem__SWIG_2(boolean flag);

    public static final native long new_AttachmentAimServerEditTextItem__SWIG_3();

    /**
     * to_json__SWIG_0 takes a target pointer and returns void, while to_json__SWIG_1 returns a
     * String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAimServerEditTextItem self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentAimServerEditTextItem self);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191301).a) {
            try {
                // A failed load is caught, so the class still initializes. Any later native call
                // then fails with UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191300).a) {
            // Runs the runnable once, after obj is phantom-reachable. The runnable must not keep
            // obj alive.
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentAimServerEditTextItemModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191302).a) {
            return;
        }
    }
}
