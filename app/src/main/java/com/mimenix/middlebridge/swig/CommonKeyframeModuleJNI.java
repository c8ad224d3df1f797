/*
 * Declares the JNI entry points behind CommonKeyframe and loads the native library when the class
 * is first initialized. Each accessor takes the raw keyframe pointer followed by the Java wrapper.
 * registerCleaner attaches a Runnable that runs after an object becomes unreachable, which
 * CommonKeyframe uses to free owned native keyframes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CommonKeyframeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a keyframe pointer to the smart-pointer form that the Node base class expects.
     */
    public static final native long CommonKeyframe_SWIGSmartPtrUpcast(long cptr);

    public static final native int CommonKeyframe_getCurveType(long cptr, CommonKeyframe keyframe);

    public static final native long CommonKeyframe_getGraph(long cptr, CommonKeyframe keyframe);

    public static final native long CommonKeyframe_getLeftControl(long cptr, CommonKeyframe keyframe);

    public static final native String CommonKeyframe_getNodeName(long cptr, CommonKeyframe keyframe);

    public static final native long CommonKeyframe_getRightControl(long cptr, CommonKeyframe keyframe);

    public static final native String CommonKeyframe_getStringValue(long cptr, CommonKeyframe keyframe);

    public static final native long CommonKeyframe_getTimeOffset(long cptr, CommonKeyframe keyframe);

    public static final native long CommonKeyframe_getValues(long cptr, CommonKeyframe keyframe);

    public static final native void CommonKeyframe_resetIsDirty(long cptr, CommonKeyframe keyframe);

    /**
     * Takes six pointer arguments after the keyframe and its wrapper, in the order the native side
     * defines.
     */
    public static final native void CommonKeyframe_restoreByDiff(long cptr, CommonKeyframe keyframe, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    /**
     * Frees a native keyframe; reached through CommonKeyframe.deleteInner.
     */
    public static final native void delete_CommonKeyframe(long cptr);

    public CommonKeyframeModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203391).a) {
            return;
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj is phantom reachable; a Runnable that referenced
     * obj would keep it alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 203389).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The load is skipped only when a redirect is installed and the patch proxy reports the
        // call handled.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 203390).a) {
            // A failed load is swallowed, so the failure appears as UnsatisfiedLinkError on the
            // first native call instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
