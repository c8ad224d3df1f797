/*
 * Declares the native entry points behind AttachmentTimeRange, each keyed by a raw pointer held as
 * a long. A factory returns the pointer, accessors, equality and JSON calls work on it, and
 * delete_AttachmentTimeRange frees it. AttachmentTimeRange uses the zero-argument factory, the
 * upcast, getNodeName and the delete, and schedules the delete through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTimeRangeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AttachmentTimeRange_SWIGSmartPtrUpcast(long ptr);

    /**
     * Start and duration cross as longs with no wrapper argument, unlike object-valued fields.
     */
    public static final native long AttachmentTimeRange_getDuration(long ptr, AttachmentTimeRange attachmentTimeRange);

    public static final native String AttachmentTimeRange_getNodeName(long ptr, AttachmentTimeRange attachmentTimeRange);

    public static final native long AttachmentTimeRange_getStart(long ptr, AttachmentTimeRange attachmentTimeRange);

    /**
     * otherPtr and node describe the node compared against; node is typed as Node, so any subtype
     * fits.
     */
    public static final native boolean AttachmentTimeRange_isEqual(long ptr, AttachmentTimeRange attachmentTimeRange, long otherPtr, Node node);

    public static final native void AttachmentTimeRange_restoreByDiff(long ptr, AttachmentTimeRange attachmentTimeRange, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public static final native void AttachmentTimeRange_setDuration(long ptr, AttachmentTimeRange attachmentTimeRange, long duration);

    public static final native void AttachmentTimeRange_setId(long ptr, AttachmentTimeRange attachmentTimeRange, String id);

    public static final native void AttachmentTimeRange_setStart(long ptr, AttachmentTimeRange attachmentTimeRange, long start);

    /**
     * Frees by pointer alone; AttachmentTimeRange.deleteNative forwards here, including from its
     * cleanup runnable.
     */
    public static final native void delete_AttachmentTimeRange(long ptr);

    /**
     * The first overload reads JSON given as a native pointer, and the second reads a Java String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentTimeRange attachmentTimeRange);

    public static final native void from_json__SWIG_1(String json, long ptr, AttachmentTimeRange attachmentTimeRange);

    public static final native long new_AttachmentTimeRange__SWIG_0(String id, boolean option, boolean option2);

    public static final native long new_AttachmentTimeRange__SWIG_1(String id, boolean option);

    public static final native long new_AttachmentTimeRange__SWIG_2(boolean option);

    /**
     * Used by AttachmentTimeRange's no-argument constructor; the other factories take up to an id
     * String and two booleans.
     */
    public static final native long new_AttachmentTimeRange__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentTimeRange attachmentTimeRange);

    public static final native String to_json__SWIG_1(long ptr, AttachmentTimeRange attachmentTimeRange);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196190).a) {
            try {
                // A load failure is caught, leaving the native methods unlinked until one is
                // called and throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AttachmentTimeRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196191).a) {
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner to run after obj is phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196189).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
