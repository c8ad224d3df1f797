/*
 * Declares the native entry points for the CopyNodeReq and CopyNodeResp proxies: src_path and
 * dst_path getters and setters, a constructor, a destructor and an upcast for each, plus
 * kCopyNode_get. It also provides a helper that ties a cleanup action to an owner through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyNodeDataModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CopyNodeDataModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 204664).a) {
        }
    }

    public static final native String CopyNodeReq_src_path_get(long ptr, CopyNodeReq self);

    public static final native void CopyNodeReq_src_path_set(long ptr, CopyNodeReq self, String value);

    public static final native String CopyNodeReq_dst_path_get(long ptr, CopyNodeReq self);

    public static final native void CopyNodeReq_dst_path_set(long ptr, CopyNodeReq self, String value);

    /**
     * Returns the address of a new native request; the no-argument CopyNodeReq constructor adopts
     * it as owned.
     */
    public static final native long new_CopyNodeReq();

    public static final native void delete_CopyNodeReq(long ptr);

    /**
     * Converts a CopyNodeReq address into the pointer that the ClipflowNodeReq base constructor
     * receives.
     */
    public static final native long CopyNodeReq_SWIGSmartPtrUpcast(long ptr);

    public static final native String CopyNodeResp_src_path_get(long ptr, CopyNodeResp self);

    public static final native void CopyNodeResp_src_path_set(long ptr, CopyNodeResp self, String value);

    public static final native String CopyNodeResp_dst_path_get(long ptr, CopyNodeResp self);

    public static final native void CopyNodeResp_dst_path_set(long ptr, CopyNodeResp self, String value);

    public static final native long new_CopyNodeResp();

    public static final native void delete_CopyNodeResp(long ptr);

    public static final native long CopyNodeResp_SWIGSmartPtrUpcast(long ptr);

    public static final native String kCopyNode_get();

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleanup(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 204663).a) {
            // The action must not reference owner, or owner never becomes unreachable; when the
            // hook handles the call, nothing is registered.
            Cleaner.create(owner, cleanup);
        }
    }
}
