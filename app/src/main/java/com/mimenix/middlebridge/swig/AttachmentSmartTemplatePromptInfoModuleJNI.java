/*
 * Declares the JNI entry points for the prompt-info node and loads the native library they resolve
 * against. Wrapper code calls these static methods with a raw native address, usually paired with
 * its Java wrapper. The methods cover construction, upcast, field access, comparison, diff
 * restore, JSON conversion and deletion. registerCleaner ties deletion to the garbage collector by
 * attaching a Runnable to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSmartTemplatePromptInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts an object address into its Node base-class address; the wrapper passes the result
     * to the Node constructor.
     */
    public static final native long AttachmentSmartTemplatePromptInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each accessor takes the object's native address plus its Java wrapper, and that second
     * argument keeps the wrapper reachable while native code runs.
     */
    public static final native boolean AttachmentSmartTemplatePromptInfo_getNeedOrder(long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native String AttachmentSmartTemplatePromptInfo_getNodeName(long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native String AttachmentSmartTemplatePromptInfo_getPromptVersion(long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native String AttachmentSmartTemplatePromptInfo_getScreenInfo(long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native String AttachmentSmartTemplatePromptInfo_getStyle(long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native String AttachmentSmartTemplatePromptInfo_getTheme(long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native long AttachmentSmartTemplatePromptInfo_getVideoDuration(long ptr, AttachmentSmartTemplatePromptInfo self);

    /**
     * The other node is given both as a raw address and as its Node wrapper, following the same
     * address-plus-object convention.
     */
    public static final native boolean AttachmentSmartTemplatePromptInfo_isEqual(long ptr, AttachmentSmartTemplatePromptInfo self, long otherPtr, Node other);

    public static final native void AttachmentSmartTemplatePromptInfo_restoreByDiff(long ptr, AttachmentSmartTemplatePromptInfo self, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public static final native void AttachmentSmartTemplatePromptInfo_setId(long ptr, AttachmentSmartTemplatePromptInfo self, String id);

    public static final native void AttachmentSmartTemplatePromptInfo_setNeedOrder(long ptr, AttachmentSmartTemplatePromptInfo self, boolean needOrder);

    public static final native void AttachmentSmartTemplatePromptInfo_setPromptVersion(long ptr, AttachmentSmartTemplatePromptInfo self, String promptVersion);

    public static final native void AttachmentSmartTemplatePromptInfo_setScreenInfo(long ptr, AttachmentSmartTemplatePromptInfo self, String screenInfo);

    public static final native void AttachmentSmartTemplatePromptInfo_setStyle(long ptr, AttachmentSmartTemplatePromptInfo self, String style);

    public static final native void AttachmentSmartTemplatePromptInfo_setTheme(long ptr, AttachmentSmartTemplatePromptInfo self, String theme);

    public static final native void AttachmentSmartTemplatePromptInfo_setVideoDuration(long ptr, AttachmentSmartTemplatePromptInfo self, long videoDuration);

    /**
     * Frees the native object; the wrappers call this only through releaseNative, from a cleanup
     * action that clears its pointer so that it runs once.
     */
    public static final native void delete_AttachmentSmartTemplatePromptInfo(long ptr);

    /**
     * The JSON overloads differ in form: the SWIG_0 pair works on a native JSON value at jsonPtr,
     * and the SWIG_1 pair on Java text, with to_json__SWIG_1 returning the String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentSmartTemplatePromptInfo self);

    /**
     * Each constructor returns the new object's native address, and ownership is settled by the
     * wrapper constructor it is passed to; the wrapper's no-argument constructor uses SWIG_3.
     */
    public static final native long new_AttachmentSmartTemplatePromptInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentSmartTemplatePromptInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentSmartTemplatePromptInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentSmartTemplatePromptInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentSmartTemplatePromptInfo self);

    public static final native String to_json__SWIG_1(long ptr, AttachmentSmartTemplatePromptInfo self);

    static {
        // Loads middle-bridge unless the patch takes over. A load failure is swallowed, so the
        // class still initializes, but each native method then throws UnsatisfiedLinkError when it
        // is called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 195350).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentSmartTemplatePromptInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195351).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the action once, after obj becomes phantom-reachable and on a runtime
     * thread rather than the caller's, so the action must hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 195349).a) {
            return;
        } else {
            Cleaner.create(obj, runnable);
        }
    }
}
