/*
 * Declares native accessors for a download parameter object, with url and target_path as strings
 * and expire_time as a long. It also declares that object's create, delete and upcast entry
 * points, plus a registerCleaner helper built on sun.misc.Cleaner. Each accessor takes the raw
 * address j and the wrapper that owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowDownloadParamModuleJNI {
      public static ChangeQuickRedirect patchRedirect;

    public ClipflowDownloadParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 202307);
        }
    }

    public final static native String DownloadClipFlowParams_target_path_get(long j, DownloadClipFlowParams downloadClipFlowParams);

    public final static native void DownloadClipFlowParams_target_path_set(long j, DownloadClipFlowParams downloadClipFlowParams, String str);

    public final static native String DownloadClipFlowParams_url_get(long j, DownloadClipFlowParams downloadClipFlowParams);

    public final static native void DownloadClipFlowParams_url_set(long j, DownloadClipFlowParams downloadClipFlowParams, String str);

    /**
     * Converts the address at j to its base-type address, for a base-class wrapper to hold.
     */
    public final static native long DownloadClipFlowParams_SWIGSmartPtrUpcast(long j);

    public final static native void delete_DownloadClipFlowParams(long j);

    public final static native long DownloadClipFlowParams_expire_time_get(long j, DownloadClipFlowParams downloadClipFlowParams);

    public final static native void DownloadClipFlowParams_expire_time_set(long j, DownloadClipFlowParams downloadClipFlowParams, long j2);

    public final static native long new_DownloadClipFlowParams();

    /**
     * Cleaner.create runs runnable once, after obj is phantom reachable. The runnable must not
     * reference obj or it will never run, and the returned Cleaner is not kept.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 202306).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
