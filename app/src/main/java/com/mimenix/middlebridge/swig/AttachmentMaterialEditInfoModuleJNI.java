/*
 * Declares the native functions for an edit-record node holding a segment id, a resource id and
 * start, end and edit times, and loads "middle-bridge" during class initialization. Each
 * per-object call passes the raw pointer and the wrapper that owns or borrows it. Time values move
 * across as plain longs in both directions, and string fields move as Java strings. JSON import
 * and export go through either a native handle or a string. registerCleaner connects an owned
 * wrapper to a Runnable that deletes the native object after the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentMaterialEditInfoModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * The six longs after the wrapper are passed straight to native code, which defines how they
     * are read.
     */
    public static final native void AttachmentMaterialEditInfo_restoreByDiff(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Converts the pointer into the form Node's constructor takes; AttachmentMaterialEditInfo's
     * constructor calls this before super.
     */
    public static final native long AttachmentMaterialEditInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The time getters return raw longs, and no unit conversion or range check happens on the Java
     * side.
     */
    public static final native long AttachmentMaterialEditInfo_getEditTime(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    public static final native long AttachmentMaterialEditInfo_getEndTime(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    public static final native String AttachmentMaterialEditInfo_getNodeName(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    public static final native String AttachmentMaterialEditInfo_getResourceId(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    public static final native String AttachmentMaterialEditInfo_getSegmentId(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    public static final native long AttachmentMaterialEditInfo_getStartTime(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    /**
     * The other node comes as pointer and wrapper, and these must belong to the same object.
     */
    public static final native boolean AttachmentMaterialEditInfo_isEqual(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, long nodePtr, Node node);

    /**
     * The time setters write the given long through as it is, so any range rules live in native
     * code.
     */
    public static final native void AttachmentMaterialEditInfo_setEditTime(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, long value);

    public static final native void AttachmentMaterialEditInfo_setEndTime(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, long value);

    public static final native void AttachmentMaterialEditInfo_setId(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, String str);

    public static final native void AttachmentMaterialEditInfo_setResourceId(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, String str);

    public static final native void AttachmentMaterialEditInfo_setSegmentId(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, String str);

    public static final native void AttachmentMaterialEditInfo_setStartTime(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo, long value);

    /**
     * Frees the native record; AttachmentMaterialEditInfo.delete forwards here, and its cleaner
     * calls that at most once.
     */
    public static final native void delete_AttachmentMaterialEditInfo(long cPtr);

    /**
     * These overloads reuse the _0 and _1 suffixes of the material JNI class because each class
     * declares its own: _0 reads a native JSON handle, and _1 parses a string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    public static final native void from_json__SWIG_1(String str, long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    /**
     * Creation overloads run from three arguments down to none, and each returns a new native
     * pointer; the no-argument Java constructor uses __SWIG_3.
     */
    public static final native long new_AttachmentMaterialEditInfo__SWIG_0(String str, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentMaterialEditInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentMaterialEditInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentMaterialEditInfo__SWIG_3();

    /**
     * __SWIG_0 fills a supplied JSON handle, while __SWIG_1 returns the JSON as a string.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

    static {
        // The library loads unless the redirect claims this call. UnsatisfiedLinkError is caught
        // so the class still initializes, though native calls would then throw it.
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192706).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Called only for owned pointers; the cleaner fires once after obj is phantom-reachable, and
     * the Runnable must hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192705).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentMaterialEditInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192707).a) {
        }
    }
}
