/*
 * Declares the native entry points for AnimAdjustParamsInfo. These are the smart-pointer upcast,
 * string getters for anim mode, direction and node name, restoreByDiff, and deletion. Unlike the
 * param modules, it has no constructor binding and no registerCleaner, so no garbage-collection
 * cleanup is wired up through this class. The static block loads middle-bridge on first use and
 * ignores a load failure.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AnimAdjustParamsInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AnimAdjustParamsInfo_SWIGSmartPtrUpcast(long j);

    public static final native String AnimAdjustParamsInfo_getAnimMode(long j, AnimAdjustParamsInfo animAdjustParamsInfo);

    public static final native String AnimAdjustParamsInfo_getDirection(long j, AnimAdjustParamsInfo animAdjustParamsInfo);

    public static final native String AnimAdjustParamsInfo_getNodeName(long j, AnimAdjustParamsInfo animAdjustParamsInfo);

    /**
     * Takes the info address and its Java object, followed by six more values passed to native
     * code as longs.
     */
    public static final native void AnimAdjustParamsInfo_restoreByDiff(long j, AnimAdjustParamsInfo animAdjustParamsInfo, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_AnimAdjustParamsInfo(long j);

    public AnimAdjustParamsInfoModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 189298);
        }
    }

    static {
        // The library is loaded unless the redirect reports that it handled this step.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 189297).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
