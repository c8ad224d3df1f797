/*
 * Declares the native calls that create and free proxy node request and response objects, convert
 * their pointers to the base-class form, and read a proxy node string constant. Wrapper classes
 * pass raw native pointers through these calls. They use registerCleaner to tie the freeing of
 * each owned object to their own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ProxyNodeDataModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kProxyNode_get();

    public static final native long new_ProxyNodeReq();

    public static final native void delete_ProxyNodeReq(long cPtr);

    public static final native long ProxyNodeReq_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_ProxyNodeResp();

    public static final native void delete_ProxyNodeResp(long cPtr);

    public static final native long ProxyNodeResp_SWIGSmartPtrUpcast(long cPtr);

    public ProxyNodeDataModuleJNI() {
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239851);
    }

    // Runs the given cleanup once the referent becomes phantom reachable.
    public static void registerCleaner(Object referent, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(referent, runnable, null, quickRedirect, true, 239850).a) {
            return;
        }
        // The runnable must hold no reference to referent; otherwise the referent never becomes
        // phantom reachable and the cleanup never runs.
        Cleaner.create(referent, runnable);
    }
}
