/*
 * Gives Java code the native functions of the middle-bridge library for a search trend node:
 * create, get and set the trend word and id, compare, restore from a diff, convert to and from
 * JSON, and delete. Each function finds its node by a raw native address. Loading the library
 * happens at class initialization. registerCleaner attaches a delete callback to a wrapper's
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSearchTrendModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Returns the address the Node base class uses for the same object; the wrapper constructor
     * passes it to super.
     */
    public static final native long AttachmentSearchTrend_SWIGSmartPtrUpcast(long jarg1);

    public static final native String AttachmentSearchTrend_getNodeName(long jarg1, AttachmentSearchTrend jarg1_);

    public static final native String AttachmentSearchTrend_getTrendWord(long jarg1, AttachmentSearchTrend jarg1_);

    /**
     * The runnable must not reference obj, or obj never becomes phantom-reachable and the cleanup
     * never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 195252).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native boolean AttachmentSearchTrend_isEqual(long jarg1, AttachmentSearchTrend jarg1_, long jarg2, Node jarg2_);

    public static final native void AttachmentSearchTrend_restoreByDiff(long jarg1, AttachmentSearchTrend jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native void AttachmentSearchTrend_setId(long jarg1, AttachmentSearchTrend jarg1_, String jarg2);

    public static final native void AttachmentSearchTrend_setTrendWord(long jarg1, AttachmentSearchTrend jarg1_, String jarg2);

    /**
     * Frees the native object at the address; AttachmentSearchTrend's cleaner reaches it only for
     * owned addresses.
     */
    public static final native void delete_AttachmentSearchTrend(long jarg1);

    /**
     * One from_json overload fills the target from a String; the other reads from a native object
     * given by its address.
     */
    public static final native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentSearchTrend jarg2_);

    public static final native long new_AttachmentSearchTrend__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

    public static final native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentSearchTrend jarg2_);

    public static final native String to_json__SWIG_1(long jarg1, AttachmentSearchTrend jarg1_);

    static {
        // An UnsatisfiedLinkError here is swallowed, so it reappears on the first native call
        // instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 195253).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentSearchTrendModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195254).a) {
            return;
        }
    }

    public static final native long new_AttachmentSearchTrend__SWIG_1(String jarg1, boolean jarg2);

    public static final native long new_AttachmentSearchTrend__SWIG_2(boolean jarg1);

    public static final native long new_AttachmentSearchTrend__SWIG_3();

    public static final native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentSearchTrend jarg2_);
}
