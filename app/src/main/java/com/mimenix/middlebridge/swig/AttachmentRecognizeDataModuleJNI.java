/*
 * Declares the static native entry points for an attachment-recognition record in the
 * "middle-bridge" library and loads that library on class initialisation. The record holds a
 * collection of recognition tasks, read as an address and written from a
 * VectorOfAttachmentRecognizeTaskInfo. It also supports dirty-flag reset, JSON conversion,
 * equality and diff restore. registerCleaner links a native free to a Java object's reachability,
 * and AttachmentRecognizeData uses it for owned records.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentRecognizeDataModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 194490).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Produces the Node-base address that AttachmentRecognizeData passes to super.
     */
    public static final native long AttachmentRecognizeData_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentRecognizeData_getNodeName(long cPtr, AttachmentRecognizeData self);

    /**
     * Returns the task collection as a raw address, not as a Java wrapper. The caller decides how
     * to wrap it.
     */
    public static final native long AttachmentRecognizeData_getRecognizeTasks(long cPtr, AttachmentRecognizeData self);

    public static final native boolean AttachmentRecognizeData_isEqual(long cPtr, AttachmentRecognizeData self, long otherPtr, Node other);

    /**
     * Clears the record's dirty state. The native side defines what counts as dirty.
     */
    public static final native void AttachmentRecognizeData_resetIsDirty(long cPtr, AttachmentRecognizeData self);

    public static final native void AttachmentRecognizeData_restoreByDiff(long cPtr, AttachmentRecognizeData self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void AttachmentRecognizeData_setId(long cPtr, AttachmentRecognizeData self, String value);

    /**
     * Takes the task vector both as its address and as its wrapper object, which keeps the wrapper
     * reachable during the call.
     */
    public static final native void AttachmentRecognizeData_setRecognizeTasks(long cPtr, AttachmentRecognizeData self, long tasksPtr, VectorOfAttachmentRecognizeTaskInfo tasks);

    public static final native void delete_AttachmentRecognizeData(long cPtr);

    /**
     * These JSON methods carry the suffixes _4 and _5, not _0 and _1 as in the other module
     * classes, so callers must use these exact names.
     */
    public static final native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentRecognizeData self);

    public static final native void from_json__SWIG_5(String json, long cPtr, AttachmentRecognizeData self);

    public static final native long new_AttachmentRecognizeData__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentRecognizeData__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentRecognizeData__SWIG_2(boolean flag);

    public static final native long new_AttachmentRecognizeData__SWIG_3();

    /**
     * The _4 overload writes through a native JSON handle, and the _5 overload returns a String.
     */
    public static final native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentRecognizeData self);

    public static final native String to_json__SWIG_5(long cPtr, AttachmentRecognizeData self);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // UnsatisfiedLinkError is swallowed, so a missing library only shows up when a native
        // method is first called.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 194491).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AttachmentRecognizeDataModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 194492);
        }
    }
}
