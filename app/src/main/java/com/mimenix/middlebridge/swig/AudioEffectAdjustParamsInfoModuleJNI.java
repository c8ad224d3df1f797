/*
 * Declares the native entry points for the adjustable-parameter node. These are readers for its
 * default, minimum, maximum and current double values, its name and node name, and its parameter
 * and port indexes. There is also a restoreByDiff call, plus deletion and upcast. Static
 * initialization loads the native library, and registerCleaner attaches a release runnable to a
 * wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioEffectAdjustParamsInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AudioEffectAdjustParamsInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native double AudioEffectAdjustParamsInfo_getDefaultValue(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native double AudioEffectAdjustParamsInfo_getMaxValue(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native double AudioEffectAdjustParamsInfo_getMinValue(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native String AudioEffectAdjustParamsInfo_getName(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native String AudioEffectAdjustParamsInfo_getNodeName(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native int AudioEffectAdjustParamsInfo_getParameterIndex(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native int AudioEffectAdjustParamsInfo_getPortIndex(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native double AudioEffectAdjustParamsInfo_getValue(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo);

    public static final native void AudioEffectAdjustParamsInfo_restoreByDiff(long cPtr, AudioEffectAdjustParamsInfo audioEffectAdjustParamsInfo, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void delete_AudioEffectAdjustParamsInfo(long cPtr);

    public AudioEffectAdjustParamsInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196800).a) {
        }
    }

    /**
     * Relies on sun.misc.Cleaner, which runs the runnable once obj is phantom reachable. The
     * callers pass a static nested runnable, so it holds no reference back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196798).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196799).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped. The class still loads, and native
                // calls fail only when they are made.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
