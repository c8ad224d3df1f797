/*
 * Declares the native entry points for ExportReplaceHdPathParam: upcast, a getter and setter for
 * each of its two String members, and allocation and deletion. Each accessor takes the raw address
 * with its Java wrapper, and the strings cross as Java String values. The static block loads the
 * shared native library, and registerCleaner attaches a free-routine to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportReplaceHdPathParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long ExportReplaceHdPathParam_SWIGUpcast(long j);

    public static final native String ExportReplaceHdPathParam_src_path_get(long j, ExportReplaceHdPathParam exportReplaceHdPathParam);

    public static final native void ExportReplaceHdPathParam_src_path_set(long j, ExportReplaceHdPathParam exportReplaceHdPathParam, String str);

    public static final native String ExportReplaceHdPathParam_target_path_get(long j, ExportReplaceHdPathParam exportReplaceHdPathParam);

    public static final native void ExportReplaceHdPathParam_target_path_set(long j, ExportReplaceHdPathParam exportReplaceHdPathParam, String str);

    public static final native void delete_ExportReplaceHdPathParam(long j);

    public static final native long new_ExportReplaceHdPathParam();

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 211736).a) {
            try {
                // A failure is caught and ignored; if no other class has loaded this library, the
                // first native call throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ExportReplaceHdPathParamModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 211737).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 211735).a) {
            // Fires the Runnable once obj is phantom-reachable; the returned Cleaner is not
            // stored, because sun.misc.Cleaner keeps its own registration.
            Cleaner.create(obj, runnable);
        }
    }
}
