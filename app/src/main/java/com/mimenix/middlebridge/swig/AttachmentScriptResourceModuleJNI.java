/*
 * Holds the native bindings behind AttachmentScriptResource and loads "middle-bridge" as the class
 * initializes so they can resolve. Each operation on a resource passes its raw pointer plus the
 * Java wrapper. Timing values cross as Java longs, and type and path cross as Strings.
 * registerCleaner connects a wrapper's reachability to its native cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptResourceModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public AttachmentScriptResourceModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 195002).a) {
        }

    }

    /**
     * The action runs once target is phantom reachable. Because it must not reference target,
     * callers pass a separate object holding only the pointer.
     */
    public static void registerCleaner(Object target, Runnable cleanupAction) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(target, cleanupAction, null, redirect, true, 195000).a) {
        } else {
            Cleaner.create(target, cleanupAction);
        }
    }

    /**
     * Sending the wrapper with its pointer keeps it reachable through the native call, so the
     * cleaner cannot free the resource mid-call.
     */
    public static final native String AttachmentScriptResource_getNodeName(long selfPtr, AttachmentScriptResource self);

    public static final native void AttachmentScriptResource_setId(long selfPtr, AttachmentScriptResource self, String id);

    /**
     * The start time, duration and total duration setters and getters all pass their values as
     * 64-bit Java longs.
     */
    public static final native void AttachmentScriptResource_setStartTime(long selfPtr, AttachmentScriptResource self, long startTime);

    public static final native long AttachmentScriptResource_getStartTime(long selfPtr, AttachmentScriptResource self);

    public static final native void AttachmentScriptResource_setDuration(long selfPtr, AttachmentScriptResource self, long duration);

    public static final native long AttachmentScriptResource_getDuration(long selfPtr, AttachmentScriptResource self);

    public static final native void AttachmentScriptResource_setTotalDuration(long selfPtr, AttachmentScriptResource self, long totalDuration);

    public static final native long AttachmentScriptResource_getTotalDuration(long selfPtr, AttachmentScriptResource self);

    public static final native void AttachmentScriptResource_setType(long selfPtr, AttachmentScriptResource self, String type);

    public static final native String AttachmentScriptResource_getType(long selfPtr, AttachmentScriptResource self);

    public static final native void AttachmentScriptResource_setPath(long selfPtr, AttachmentScriptResource self, String path);

    public static final native String AttachmentScriptResource_getPath(long selfPtr, AttachmentScriptResource self);

    /**
     * The other side may be any Node, passed as pointer and wrapper.
     */
    public static final native boolean AttachmentScriptResource_isEqual(long selfPtr, AttachmentScriptResource self, long otherPtr, Node other);

    public static final native void AttachmentScriptResource_restoreByDiff(long selfPtr, AttachmentScriptResource self, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native long AttachmentScriptResource_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AttachmentScriptResource(long ptr);

    /**
     * Zero-argument allocation used by AttachmentScriptResource's public constructor, which takes
     * ownership.
     */
    public static final native long new_AttachmentScriptResource__SWIG_3();

    public static final native long new_AttachmentScriptResource__SWIG_2(boolean flag);

    public static final native long new_AttachmentScriptResource__SWIG_1(String text, boolean flag);

    public static final native long new_AttachmentScriptResource__SWIG_0(String text, boolean firstFlag, boolean secondFlag);

    /**
     * from_json accepts the JSON as a Java String or as a native pointer. to_json either returns a
     * String or takes a native JSON pointer.
     */
    public static final native void from_json__SWIG_1(String json, long selfPtr, AttachmentScriptResource self);

    public static final native void from_json__SWIG_0(long jsonPtr, long selfPtr, AttachmentScriptResource self);

    public static final native void to_json__SWIG_0(long jsonPtr, long selfPtr, AttachmentScriptResource self);

    public static final native String to_json__SWIG_1(long selfPtr, AttachmentScriptResource self);

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 195001).a) {
            try {
                // Other module classes load the same library; a second load in the same class
                // loader is ignored. A load failure is caught, so class initialization still
                // completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
            }
        }

    }
}
