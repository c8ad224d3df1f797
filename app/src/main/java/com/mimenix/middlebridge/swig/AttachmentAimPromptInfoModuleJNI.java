/*
 * Static native entry points for the prompt-info node, bound to the middle-bridge library when the
 * class initializes. Each instance call takes the raw pointer followed by the Java proxy. The
 * constructors return a new pointer, and delete_AttachmentAimPromptInfo frees one. registerCleaner
 * ties a cleanup action to an object's reachability, and owned proxies call it during
 * construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimPromptInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts the pointer into the form handed to the Node base constructor.
     */
    public static final native long AttachmentAimPromptInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentAimPromptInfo_getAutoHighlight(long cPtr, AttachmentAimPromptInfo self);

    public static final native String AttachmentAimPromptInfo_getNodeName(long cPtr, AttachmentAimPromptInfo self);

    public static final native String AttachmentAimPromptInfo_getStyleId(long cPtr, AttachmentAimPromptInfo self);

    public static final native String AttachmentAimPromptInfo_getStyleName(long cPtr, AttachmentAimPromptInfo self);

    public static final native String AttachmentAimPromptInfo_getTheme(long cPtr, AttachmentAimPromptInfo self);

    /**
     * The other node is passed twice, once as a raw pointer and once as the Java object.
     */
    public static final native boolean AttachmentAimPromptInfo_isEqual(long cPtr, AttachmentAimPromptInfo self, long otherPtr, Node other);

    public static final native void AttachmentAimPromptInfo_restoreByDiff(long cPtr, AttachmentAimPromptInfo self, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void AttachmentAimPromptInfo_setAutoHighlight(long cPtr, AttachmentAimPromptInfo self, String value);

    public static final native void AttachmentAimPromptInfo_setId(long cPtr, AttachmentAimPromptInfo self, String value);

    public static final native void AttachmentAimPromptInfo_setStyleId(long cPtr, AttachmentAimPromptInfo self, String value);

    public static final native void AttachmentAimPromptInfo_setStyleName(long cPtr, AttachmentAimPromptInfo self, String value);

    public static final native void AttachmentAimPromptInfo_setTheme(long cPtr, AttachmentAimPromptInfo self, String value);

    /**
     * Reached only through deleteNative. The cleanup wrapper calls that at most once per owned
     * proxy, because it clears its flag first.
     */
    public static final native void delete_AttachmentAimPromptInfo(long cPtr);

    /**
     * The two from_json overloads differ only in the source they read: a native pointer or a Java
     * String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAimPromptInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentAimPromptInfo self);

    /**
     * The four native constructors differ only in their arguments. The proxy's no-argument
     * constructor uses just __SWIG_3.
     */
    public static final native long new_AttachmentAimPromptInfo__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentAimPromptInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentAimPromptInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentAimPromptInfo__SWIG_3();

    /**
     * to_json__SWIG_0 takes a target pointer and returns nothing, while to_json__SWIG_1 returns
     * its result as a String.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentAimPromptInfo self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentAimPromptInfo self);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191240).a) {
            try {
                // If loading fails, the error is swallowed and class initialization still
                // completes. The first native method call then throws UnsatisfiedLinkError
                // instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 191239).a) {
            // Cleaner.create runs the action once, after obj becomes phantom-reachable. The action
            // must not hold obj, or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentAimPromptInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191241).a) {
            return;
        }
    }
}
