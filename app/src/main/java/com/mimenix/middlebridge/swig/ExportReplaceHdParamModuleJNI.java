/*
 * Declares the native entry points for ExportReplaceHdParam: upcast, a getter and setter per
 * member, and allocation and deletion. Each accessor takes the raw address plus its Java wrapper.
 * Object-valued members cross as addresses, so setters also take the value's address and wrapper.
 * The static block loads the shared native library, and registerCleaner attaches a free-routine to
 * a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportReplaceHdParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long ExportReplaceHdParam_SWIGUpcast(long j);

    public static final native long ExportReplaceHdParam_compileSize_get(long j, ExportReplaceHdParam exportReplaceHdParam);

    public static final native void ExportReplaceHdParam_compileSize_set(long j, ExportReplaceHdParam exportReplaceHdParam, long j2, SizeParam sizeParam);

    public static final native long ExportReplaceHdParam_video_params_get(long j, ExportReplaceHdParam exportReplaceHdParam);

    public static final native void ExportReplaceHdParam_video_params_set(long j, ExportReplaceHdParam exportReplaceHdParam, long j2, VectorOfExportReplaceHdPathParam vectorOfExportReplaceHdPathParam);

    public static final native void delete_ExportReplaceHdParam(long j);

    public static final native long new_ExportReplaceHdParam();

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 211720).a) {
            try {
                // A load failure is swallowed, so unless another module class has loaded the same
                // library, it surfaces as UnsatisfiedLinkError at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ExportReplaceHdParamModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 211721).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 211719).a) {
            // The Runnable runs once obj becomes phantom-reachable; the returned Cleaner is not
            // kept, because sun.misc.Cleaner holds its own registration until it runs.
            Cleaner.create(obj, runnable);
        }
    }
}
