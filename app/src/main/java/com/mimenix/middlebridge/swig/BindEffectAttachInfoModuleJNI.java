/*
 * Declares the static native entry points for BindEffectAttachInfo: an upcast; getters for clip,
 * duration, start time, original size and node name; a dirty-flag reset; restore-by-diff; and
 * delete. Each instance call takes the raw pointer together with the Java object it belongs to.
 * The static initializer loads the middle-bridge library unless the PatchProxy hook handles
 * initialization. A load failure is caught and ignored, so the class still initializes, and later
 * calls to these natives throw UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BindEffectAttachInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long BindEffectAttachInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native long BindEffectAttachInfo_getClip(long cPtr, BindEffectAttachInfo bindEffectAttachInfo);

    public static final native long BindEffectAttachInfo_getDuration(long cPtr, BindEffectAttachInfo bindEffectAttachInfo);

    public static final native String BindEffectAttachInfo_getNodeName(long cPtr, BindEffectAttachInfo bindEffectAttachInfo);

    public static final native double BindEffectAttachInfo_getOriginalSizeHeight(long cPtr, BindEffectAttachInfo bindEffectAttachInfo);

    public static final native double BindEffectAttachInfo_getOriginalSizeWidth(long cPtr, BindEffectAttachInfo bindEffectAttachInfo);

    public static final native long BindEffectAttachInfo_getStartTime(long cPtr, BindEffectAttachInfo bindEffectAttachInfo);

    public static final native void BindEffectAttachInfo_resetIsDirty(long cPtr, BindEffectAttachInfo bindEffectAttachInfo);

    /**
     * The six diff arguments go to native code unchanged after the pointer and owner.
     */
    public static final native void BindEffectAttachInfo_restoreByDiff(long cPtr, BindEffectAttachInfo bindEffectAttachInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_BindEffectAttachInfo(long cPtr);

    public BindEffectAttachInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198699);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198698).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
