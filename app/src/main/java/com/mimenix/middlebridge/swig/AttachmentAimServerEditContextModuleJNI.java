/*
 * Static native entry points for the server edit-context node, bound to the middle-bridge library
 * when the class loads. Instance calls pass the raw pointer first, then the Java proxy. The list
 * getters return a long rather than a Java collection. The list setters take a list's raw pointer
 * together with its wrapper object. Owned proxies hand their cleanup action to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimServerEditContextModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Produces the pointer form that the proxy passes to the Node constructor.
     */
    public static final native long AttachmentAimServerEditContext_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a long rather than a Java object.
     */
    public static final native long AttachmentAimServerEditContext_getDisableAblitiyList(long cPtr, AttachmentAimServerEditContext self);

    public static final native String AttachmentAimServerEditContext_getMusicRecommendJson(long cPtr, AttachmentAimServerEditContext self);

    public static final native String AttachmentAimServerEditContext_getNodeName(long cPtr, AttachmentAimServerEditContext self);

    public static final native long AttachmentAimServerEditContext_getTextItemList(long cPtr, AttachmentAimServerEditContext self);

    /**
     * The other node arrives as both a raw pointer and its Java object.
     */
    public static final native boolean AttachmentAimServerEditContext_isEqual(long cPtr, AttachmentAimServerEditContext self, long otherPtr, Node other);

    public static final native void AttachmentAimServerEditContext_resetIsDirty(long cPtr, AttachmentAimServerEditContext self);

    public static final native void AttachmentAimServerEditContext_restoreByDiff(long cPtr, AttachmentAimServerEditContext self, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    /**
     * The new list is passed twice, as its raw pointer and as the VectorOfString object.
     */
    public static final native void AttachmentAimServerEditContext_setDisableAblitiyList(long cPtr, AttachmentAimServerEditContext self, long listPtr, VectorOfString list);

    public static final native void AttachmentAimServerEditContext_setId(long cPtr, AttachmentAimServerEditContext self, String value);

    public static final native void AttachmentAimServerEditContext_setMusicRecommendJson(long cPtr, AttachmentAimServerEditContext self, String value);

    /**
     * Takes the text-item list both as a raw pointer and as its vector wrapper object.
     */
    public static final native void AttachmentAimServerEditContext_setTextItemList(long cPtr, AttachmentAimServerEditContext self, long listPtr, VectorOfAttachmentAimServerEditTextItem list);

    /**
     * Called from the proxy's deleteNative, which the cleanup wrapper reaches at most once per
     * owned proxy.
     */
    public static final native void delete_AttachmentAimServerEditContext(long cPtr);

    /**
     * The from_json overloads differ only in their source: a native pointer or a Java String.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAimServerEditContext self);

    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentAimServerEditContext self);

    /**
     * The four constructors differ only in their arguments. The proxy's no-argument constructor
     * calls __SWIG_3.
     */
    public static final native long new_AttachmentAimServerEditContext__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentAimServerEditContext__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentAimServerEditContext__SWIG_2(boolean flag);

    public static final native long new_AttachmentAimServerEditContext__SWIG_3();

    /**
     * The __SWIG_2 variant takes a target pointer and returns void, while __SWIG_3 returns a
     * String.
     */
    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAimServerEditContext self);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentAimServerEditContext self);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191271).a) {
            try {
                // A failed load is absorbed, so this class still initializes. Native calls made
                // afterwards throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191270).a) {
            // The runnable runs once, after obj becomes phantom-reachable. If it held obj, obj
            // would stay reachable and the runnable would never run.
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentAimServerEditContextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191272).a) {
            return;
        }
    }
}
