/*
 * Declares the JNI entry points for the native extra-info node: a pointer upcast, its node name,
 * getters returning raw long values for the subtitle fragment list, text-to-video and track info,
 * a dirty-state reset, a diff restore and a delete. The static initializer loads the native
 * library when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExtraInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ExtraInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ExtraInfo_getNodeName(long cPtr, ExtraInfo extraInfo);

    /**
     * These getters return bare long values; turning them into Java objects is left to the caller.
     */
    public static final native long ExtraInfo_getSubtitleFragmentInfoList(long cPtr, ExtraInfo extraInfo);

    public static final native long ExtraInfo_getTextToVideo(long cPtr, ExtraInfo extraInfo);

    public static final native long ExtraInfo_getTrackInfo(long cPtr, ExtraInfo extraInfo);

    public static final native void ExtraInfo_resetIsDirty(long cPtr, ExtraInfo extraInfo);

    public static final native void ExtraInfo_restoreByDiff(long cPtr, ExtraInfo extraInfo, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    /**
     * Takes no Java wrapper, so it can run after the wrapper is gone.
     */
    public static final native void delete_ExtraInfo(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = ExtraInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 211861).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Ignored: native calls fail later if the library is missing.
            }
        }
    }

    public ExtraInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ExtraInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211862).a) {
        }
    }
}
