/*
 * Declares the JNI entry points for the native LockedKeyframe node: getters, a dirty-flag reset,
 * restore-from-diff, pointer upcast and delete. The static block loads the native library before
 * any of these can be called. registerCleaner ties an owned keyframe's native free to garbage
 * collection of its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LockedKeyframeModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native String LockedKeyframe_getNodeName(long ptr, LockedKeyframe lockedKeyframe);

    public static final native long LockedKeyframe_getPosition(long ptr, LockedKeyframe lockedKeyframe);

    public static final native double LockedKeyframe_getRotation(long ptr, LockedKeyframe lockedKeyframe);

    public static final native long LockedKeyframe_getScale(long ptr, LockedKeyframe lockedKeyframe);

    public static final native long LockedKeyframe_getTimeOffset(long ptr, LockedKeyframe lockedKeyframe);

    public static final native void LockedKeyframe_resetIsDirty(long ptr, LockedKeyframe lockedKeyframe);

    /**
     * Takes the keyframe pointer and its wrapper plus six long values, all passed unchanged to
     * native code.
     */
    public static final native void LockedKeyframe_restoreByDiff(long ptr, LockedKeyframe lockedKeyframe, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public static final native long LockedKeyframe_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_LockedKeyframe(long ptr);

    static {
        // Loads libmiddle-bridge unless a redirect handles this initializer. A load failure is
        // swallowed, so the first native call raises UnsatisfiedLinkError instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 228969).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public LockedKeyframeModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 228970).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 228968).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
