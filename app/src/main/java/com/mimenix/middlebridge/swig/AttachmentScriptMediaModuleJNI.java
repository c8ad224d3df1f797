/*
 * Declares the native entry points behind AttachmentScriptMedia and loads the "middle-bridge"
 * library when the class initializes, so those entry points can resolve before first use. Instance
 * operations take both the raw native pointer and its Java wrapper. registerCleaner ties a cleanup
 * action to the lifetime of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptMediaModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentScriptMediaModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 194934).a) {
        }

    }

    /**
     * sun.misc.Cleaner runs cleanupAction once target becomes phantom reachable, so the action
     * must not reference target or target would never be collected.
     */
    public static void registerCleaner(Object target, Runnable cleanupAction) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(target, cleanupAction, null, redirect, true, 194932).a) {
        } else {
            Cleaner.create(target, cleanupAction);
        }
    }

    /**
     * Passing the wrapper alongside its pointer keeps it reachable while the native call runs, so
     * its cleaner cannot free the object mid-call.
     */
    public static final native String AttachmentScriptMedia_getNodeName(long selfPtr, AttachmentScriptMedia self);

    public static final native void AttachmentScriptMedia_setId(long selfPtr, AttachmentScriptMedia self, String id);

    public static final native boolean AttachmentScriptMedia_isEqual(long selfPtr, AttachmentScriptMedia self, long otherPtr, Node other);

    public static final native void AttachmentScriptMedia_restoreByDiff(long selfPtr, AttachmentScriptMedia self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void AttachmentScriptMedia_resetIsDirty(long selfPtr, AttachmentScriptMedia self);

    public static final native void AttachmentScriptMedia_setResources(long selfPtr, AttachmentScriptMedia self, long resourcesPtr, VectorOfAttachmentScriptResource resources);

    /**
     * Yields a raw native pointer to the resource vector rather than a Java object.
     */
    public static final native long AttachmentScriptMedia_getResources(long selfPtr, AttachmentScriptMedia self);

    public static final native long AttachmentScriptMedia_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AttachmentScriptMedia(long ptr);

    /**
     * Zero-argument allocation used by AttachmentScriptMedia's public constructor, which takes
     * ownership of the result.
     */
    public static final native long new_AttachmentScriptMedia__SWIG_3();

    public static final native long new_AttachmentScriptMedia__SWIG_2(boolean flag);

    public static final native long new_AttachmentScriptMedia__SWIG_1(String text, boolean flag);

    public static final native long new_AttachmentScriptMedia__SWIG_0(String text, boolean firstFlag, boolean secondFlag);

    /**
     * The JSON overloads accept the JSON either as a Java String or as a native pointer.
     */
    public static final native void from_json__SWIG_3(String json, long selfPtr, AttachmentScriptMedia self);

    public static final native void from_json__SWIG_2(long jsonPtr, long selfPtr, AttachmentScriptMedia self);

    public static final native void to_json__SWIG_2(long jsonPtr, long selfPtr, AttachmentScriptMedia self);

    public static final native String to_json__SWIG_3(long selfPtr, AttachmentScriptMedia self);

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 194933).a) {
            try {
                // Loading a library already loaded by the same class loader is ignored, so the
                // sibling module classes can share it. A load failure is caught and class
                // initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
            }
        }

    }
}
