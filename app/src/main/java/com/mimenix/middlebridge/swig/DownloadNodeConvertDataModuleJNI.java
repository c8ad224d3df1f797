/*
 * Declares the native entry points for the download-node convert request and response types, plus
 * registerCleaner, which ties a cleanup Runnable to a wrapper object. Wrapper classes allocate
 * with the new_ methods and pass their superclass a pointer converted by an upcast method. They
 * read and write response fields through the get and set pairs, and free through the delete_
 * methods once their cleanup runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DownloadNodeConvertDataModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long DownloadNodeConvertReq_SWIGSmartPtrUpcast(long ptr);

    /**
     * DownloadNodeConvertResp applies this to its pointer before passing it to the
     * ClipflowNodeResp constructor.
     */
    public static final native long DownloadNodeConvertResp_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each field accessor takes the raw address together with the Java wrapper that holds it.
     */
    public static final native String DownloadNodeConvertResp_base64_string_get(long ptr, DownloadNodeConvertResp downloadNodeConvertResp);

    public static final native void DownloadNodeConvertResp_base64_string_set(long ptr, DownloadNodeConvertResp downloadNodeConvertResp, String str);

    public static final native long DownloadNodeConvertResp_expire_time_get(long ptr, DownloadNodeConvertResp downloadNodeConvertResp);

    public static final native void DownloadNodeConvertResp_expire_time_set(long ptr, DownloadNodeConvertResp downloadNodeConvertResp, long value);

    public static final native String DownloadNodeConvertResp_target_path_get(long ptr, DownloadNodeConvertResp downloadNodeConvertResp);

    public static final native void DownloadNodeConvertResp_target_path_set(long ptr, DownloadNodeConvertResp downloadNodeConvertResp, String str);

    public static final native String DownloadNodeConvertResp_url_get(long ptr, DownloadNodeConvertResp downloadNodeConvertResp);

    public static final native void DownloadNodeConvertResp_url_set(long ptr, DownloadNodeConvertResp downloadNodeConvertResp, String str);

    public static final native void delete_DownloadNodeConvertReq(long ptr);

    /**
     * Frees a response by address. DownloadNodeConvertResp calls this from deleteInner.
     */
    public static final native void delete_DownloadNodeConvertResp(long ptr);

    public static final native String kDownloadNodeConvert_get();

    public static final native long new_DownloadNodeConvertReq();

    public static final native long new_DownloadNodeConvertResp();

    public DownloadNodeConvertDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeConvertDataModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207994);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeConvertDataModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 207993).a) {
            // sun.misc.Cleaner runs the runnable at most once, after obj becomes phantom
            // reachable, so the runnable must not refer to obj. The wrappers pass a static nested
            // class that holds only the address.
            Cleaner.create(obj, runnable);
        }
    }
}
