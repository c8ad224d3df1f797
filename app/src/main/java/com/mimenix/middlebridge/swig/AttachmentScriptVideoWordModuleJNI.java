/*
 * Gives Java code the native functions of the middle-bridge library for a script video word node:
 * create, get and set text, origin text, tag, id and time range, compare, restore from a diff,
 * convert to and from JSON, and delete. Each function finds its node by a raw native address
 * passed as a long. Class initialization loads the library before any of these static methods can
 * run. registerCleaner lets a wrapper arrange for its native object to be deleted after the
 * wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptVideoWordModuleJNI {
    /**
     * When set, each guarded method first asks PatchProxy about the call, and a true result ends
     * the method before its own body runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The Java wrapper is passed along with its address so that it stays reachable during the
     * native call, and its cleaner cannot delete the object partway through.
     */
    public static final native String AttachmentScriptVideoWord_getNodeName(long jarg1, AttachmentScriptVideoWord jarg1_);

    /**
     * Cleaner.create runs the runnable once obj is phantom-reachable, so the runnable must not
     * hold a reference to obj or it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 195231).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long AttachmentScriptVideoWord_SWIGSmartPtrUpcast(long jarg1);

    public static final native void AttachmentScriptVideoWord_resetIsDirty(long jarg1, AttachmentScriptVideoWord jarg1_);

    public static final native void delete_AttachmentScriptVideoWord(long jarg1);

    /**
     * The four constructor overloads take fewer arguments each time, from a string and two flags
     * down to none, and each returns the address of a new native object.
     */
    public static final native long new_AttachmentScriptVideoWord__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

    public static final native long new_AttachmentScriptVideoWord__SWIG_1(String jarg1, boolean jarg2);

    public static final native long new_AttachmentScriptVideoWord__SWIG_2(boolean jarg1);

    public static final native long new_AttachmentScriptVideoWord__SWIG_3();

    /**
     * One to_json overload writes into a second native object given by its first address; the
     * other returns the result as a String.
     */
    public static final native void to_json__SWIG_2(long jarg1, long jarg2, AttachmentScriptVideoWord jarg2_);

    public static final native String to_json__SWIG_3(long jarg1, AttachmentScriptVideoWord jarg1_);

    static {
        // A failed load is caught and ignored, so the class still initializes, and the error shows
        // up only when a native method is first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 195232).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentScriptVideoWordModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195233).a) {
            return;
        }
    }

    public static final native String AttachmentScriptVideoWord_getText(long jarg1, AttachmentScriptVideoWord jarg1_);

    public static final native long AttachmentScriptVideoWord_getTimeRange(long jarg1, AttachmentScriptVideoWord jarg1_);

    public static final native boolean AttachmentScriptVideoWord_isEqual(long jarg1, AttachmentScriptVideoWord jarg1_, long jarg2, Node jarg2_);

    public static final native void AttachmentScriptVideoWord_restoreByDiff(long jarg1, AttachmentScriptVideoWord jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native void AttachmentScriptVideoWord_setId(long jarg1, AttachmentScriptVideoWord jarg1_, String jarg2);

    public static final native void AttachmentScriptVideoWord_setText(long jarg1, AttachmentScriptVideoWord jarg1_, String jarg2);

    public static final native void AttachmentScriptVideoWord_setTimeRange(long jarg1, AttachmentScriptVideoWord jarg1_, long jarg2, AttachmentTimeRange jarg2_);

    public static final native void from_json__SWIG_2(long jarg1, long jarg2, AttachmentScriptVideoWord jarg2_);

    public static final native String AttachmentScriptVideoWord_getTag(long jarg1, AttachmentScriptVideoWord jarg1_);

    public static final native String AttachmentScriptVideoWord_getOriginText(long jarg1, AttachmentScriptVideoWord jarg1_);

    public static final native void AttachmentScriptVideoWord_setOriginText(long jarg1, AttachmentScriptVideoWord jarg1_, String jarg2);

    public static final native void AttachmentScriptVideoWord_setTag(long jarg1, AttachmentScriptVideoWord jarg1_, String jarg2);

    public static final native void from_json__SWIG_3(String jarg1, long jarg2, AttachmentScriptVideoWord jarg2_);
}
