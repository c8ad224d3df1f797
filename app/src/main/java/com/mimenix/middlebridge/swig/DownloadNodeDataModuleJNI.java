/*
 * Declares the native entry points for the download-node request and response types, plus
 * registerCleaner. DownloadNodeReq and DownloadNodeResp call the new_ methods from their
 * no-argument constructors and the upcast methods inside their super calls. They call the delete_
 * methods from deleteInner when their cleanup runs. Fields are read and written through get and
 * set pairs keyed by the raw address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DownloadNodeDataModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the form the ClipflowNodeReq constructor receives from
     * DownloadNodeReq.
     */
    public static final native long DownloadNodeReq_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each accessor takes the raw address plus the Java wrapper holding it.
     */
    public static final native String DownloadNodeReq_base64_string_get(long ptr, DownloadNodeReq downloadNodeReq);

    public static final native void DownloadNodeReq_base64_string_set(long ptr, DownloadNodeReq downloadNodeReq, String str);

    /**
     * expire_time crosses JNI as a Java long in both directions.
     */
    public static final native long DownloadNodeReq_expire_time_get(long ptr, DownloadNodeReq downloadNodeReq);

    public static final native void DownloadNodeReq_expire_time_set(long ptr, DownloadNodeReq downloadNodeReq, long value);

    public static final native String DownloadNodeReq_target_path_get(long ptr, DownloadNodeReq downloadNodeReq);

    public static final native void DownloadNodeReq_target_path_set(long ptr, DownloadNodeReq downloadNodeReq, String str);

    public static final native String DownloadNodeReq_url_get(long ptr, DownloadNodeReq downloadNodeReq);

    public static final native void DownloadNodeReq_url_set(long ptr, DownloadNodeReq downloadNodeReq, String str);

    public static final native long DownloadNodeResp_SWIGSmartPtrUpcast(long ptr);

    public static final native String DownloadNodeResp_target_path_get(long ptr, DownloadNodeResp downloadNodeResp);

    public static final native void DownloadNodeResp_target_path_set(long ptr, DownloadNodeResp downloadNodeResp, String str);

    /**
     * Frees by address. DownloadNodeReq calls this from deleteInner, and DownloadNodeResp calls
     * the matching response method.
     */
    public static final native void delete_DownloadNodeReq(long ptr);

    public static final native void delete_DownloadNodeResp(long ptr);

    public static final native String kDownloadNode_get();

    public static final native long new_DownloadNodeReq();

    public static final native long new_DownloadNodeResp();

    public DownloadNodeDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeDataModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 208024);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeDataModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 208023).a) {
            // The runnable runs at most once, after obj becomes phantom reachable, so it must not
            // hold obj. Each wrapper passes a static nested class carrying only the address and an
            // owned flag.
            Cleaner.create(obj, runnable);
        }
    }
}
