/*
 * Declares the native entry points for SubtitleBatchEditingInfo: its node name, a boolean query
 * for batch-edit detail, restoreByDiff taking six raw long arguments, resetIsDirty, delete and a
 * smart-pointer upcast. Every instance method takes the raw address together with the Java
 * wrapper. The static initializer loads "middle-bridge" when the class first initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubtitleBatchEditingInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String SubtitleBatchEditingInfo_getNodeName(long cPtr, SubtitleBatchEditingInfo subtitleBatchEditingInfo);

    /**
     * Returns the boolean straight from the native call, with no caching on the Java side.
     */
    public final static native boolean SubtitleBatchEditingInfo_getHasSubtitleBatchEditDetail(long cPtr, SubtitleBatchEditingInfo subtitleBatchEditingInfo);

    public final static native void SubtitleBatchEditingInfo_restoreByDiff(long cPtr, SubtitleBatchEditingInfo subtitleBatchEditingInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public final static native void SubtitleBatchEditingInfo_resetIsDirty(long cPtr, SubtitleBatchEditingInfo subtitleBatchEditingInfo);

    public final static native void delete_SubtitleBatchEditingInfo(long cPtr);

    public final static native long SubtitleBatchEditingInfo_SWIGSmartPtrUpcast(long cPtr);

    public SubtitleBatchEditingInfoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263149);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    static {
        // A load failure is caught and dropped, so any error shows up on the first native call.
        // The load is skipped when a redirect is installed and its flag is true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263148).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
