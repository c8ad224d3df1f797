/*
 * Declares the native entry points for DigitalHumanBsInfo. They read its data and merged-audio
 * paths, duration, fps, frame count and node name, restore it from a diff, free it, and upcast its
 * smart pointer. Every accessor takes the raw pointer plus the Java wrapper. All of them depend on
 * the static block having loaded middle-bridge first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanBsInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a pointer to this type into one for its base type. DigitalHumanConvertTtsReqStruct
     * shows the same pattern, passing such a result to its superclass constructor.
     */
    public static final native long DigitalHumanBsInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String DigitalHumanBsInfo_getBsDataPath(long cPtr, DigitalHumanBsInfo digitalHumanBsInfo);

    public static final native long DigitalHumanBsInfo_getDuration(long cPtr, DigitalHumanBsInfo digitalHumanBsInfo);

    public static final native long DigitalHumanBsInfo_getFps(long cPtr, DigitalHumanBsInfo digitalHumanBsInfo);

    public static final native long DigitalHumanBsInfo_getFrameNums(long cPtr, DigitalHumanBsInfo digitalHumanBsInfo);

    public static final native String DigitalHumanBsInfo_getMergedAudioPath(long cPtr, DigitalHumanBsInfo digitalHumanBsInfo);

    public static final native String DigitalHumanBsInfo_getNodeName(long cPtr, DigitalHumanBsInfo digitalHumanBsInfo);

    /**
     * The six long arguments after the pointer and wrapper go to native code in this order, with
     * no Java-side check of their values.
     */
    public static final native void DigitalHumanBsInfo_restoreByDiff(long cPtr, DigitalHumanBsInfo digitalHumanBsInfo, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void delete_DigitalHumanBsInfo(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBsInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207390).a) {
            try {
                // A load failure is swallowed, so it surfaces later as UnsatisfiedLinkError on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public DigitalHumanBsInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanBsInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207391).a) {
        }
    }
}
