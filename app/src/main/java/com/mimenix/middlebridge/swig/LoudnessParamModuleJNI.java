/*
 * Declares native entry points for LoudnessParam, each taking a native address as its first
 * argument and, for per-object calls, the Java object as well. The middle-bridge library is loaded
 * when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LoudnessParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long LoudnessParam_SWIGSmartPtrUpcast(long j);

    public static final native double LoudnessParam_getAvgLoudness(long j, LoudnessParam loudnessParam);

    public static final native String LoudnessParam_getNodeName(long j, LoudnessParam loudnessParam);

    public static final native double LoudnessParam_getPeakLoudness(long j, LoudnessParam loudnessParam);

    public static final native void LoudnessParam_restoreByDiff(long j, LoudnessParam loudnessParam, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_LoudnessParam(long j);

    static {
        // A load failure is caught and ignored so class initialization still completes; any later
        // call to one of these native methods would then throw UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 229046).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The hook's result is discarded, so construction has no other effect.
     */
    public LoudnessParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 229047);
        }
    }
}
