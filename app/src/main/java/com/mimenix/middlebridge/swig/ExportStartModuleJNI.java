/*
 * Declares the native entry points behind three structs, ExportErrorInfo, ExportStartReqStruct and
 * ExportStartRespStruct, plus kExportStart_get, which returns a String. Each member has a get and
 * set pair taking the struct's raw address with its Java wrapper. Primitives and Strings cross by
 * value. Struct-typed members (config, error, error_info) cross as addresses, and their setters
 * also take the value's wrapper. The request and response structs each have a smart-pointer
 * upcast, and all three structs have new_ and delete_ calls for their wrappers' lifecycles.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportStartModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native String ExportErrorInfo_msg_get(long j, ExportErrorInfo exportErrorInfo);

    public static final native void ExportErrorInfo_msg_set(long j, ExportErrorInfo exportErrorInfo, String str);

    public static final native double ExportErrorInfo_process_get(long j, ExportErrorInfo exportErrorInfo);

    public static final native void ExportErrorInfo_process_set(long j, ExportErrorInfo exportErrorInfo, double d);

    public static final native long ExportErrorInfo_sub_type_get(long j, ExportErrorInfo exportErrorInfo);

    public static final native void ExportErrorInfo_sub_type_set(long j, ExportErrorInfo exportErrorInfo, long j2);

    public static final native int ExportErrorInfo_type_get(long j, ExportErrorInfo exportErrorInfo);

    public static final native void ExportErrorInfo_type_set(long j, ExportErrorInfo exportErrorInfo, int i);

    /**
     * Converts a request address to its base-class address, in the same way
     * ExportReplaceHdMaterialRespStruct passes its upcast address to its parent constructor.
     */
    public static final native long ExportStartReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns a bare address with no wrapper; the caller must wrap it and treat 0 as null, as the
     * getters in ExportReplaceHdParam do.
     */
    public static final native long ExportStartReqStruct_config_get(long j, ExportStartReqStruct exportStartReqStruct);

    public static final native void ExportStartReqStruct_config_set(long j, ExportStartReqStruct exportStartReqStruct, long j2, ExportConfig exportConfig);

    public static final native String ExportStartReqStruct_output_get(long j, ExportStartReqStruct exportStartReqStruct);

    public static final native void ExportStartReqStruct_output_set(long j, ExportStartReqStruct exportStartReqStruct, String str);

    public static final native String ExportStartReqStruct_usage_type_get(long j, ExportStartReqStruct exportStartReqStruct);

    public static final native void ExportStartReqStruct_usage_type_set(long j, ExportStartReqStruct exportStartReqStruct, String str);

    public static final native long ExportStartRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native int ExportStartRespStruct_callback_type_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_callback_type_set(long j, ExportStartRespStruct exportStartRespStruct, int i);

    /**
     * data and offset are plain longs with no companion object, unlike error and error_info, so
     * their setters take no wrapper argument.
     */
    public static final native long ExportStartRespStruct_data_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_data_set(long j, ExportStartRespStruct exportStartRespStruct, long j2);

    /**
     * Like config, error comes back as a bare address, while its setter takes both the address and
     * an Error wrapper.
     */
    public static final native long ExportStartRespStruct_error_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native long ExportStartRespStruct_error_info_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_error_info_set(long j, ExportStartRespStruct exportStartRespStruct, long j2, ExportErrorInfo exportErrorInfo);

    public static final native void ExportStartRespStruct_error_set(long j, ExportStartRespStruct exportStartRespStruct, long j2, Error error);

    public static final native boolean ExportStartRespStruct_isFinish_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_isFinish_set(long j, ExportStartRespStruct exportStartRespStruct, boolean z);

    public static final native long ExportStartRespStruct_offset_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_offset_set(long j, ExportStartRespStruct exportStartRespStruct, long j2);

    public static final native double ExportStartRespStruct_progress_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_progress_set(long j, ExportStartRespStruct exportStartRespStruct, double d);

    public static final native int ExportStartRespStruct_size_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_size_set(long j, ExportStartRespStruct exportStartRespStruct, int i);

    public static final native boolean ExportStartRespStruct_success_get(long j, ExportStartRespStruct exportStartRespStruct);

    public static final native void ExportStartRespStruct_success_set(long j, ExportStartRespStruct exportStartRespStruct, boolean z);

    public static final native void delete_ExportErrorInfo(long j);

    public static final native void delete_ExportStartReqStruct(long j);

    public static final native void delete_ExportStartRespStruct(long j);

    /**
     * Takes no address or wrapper, unlike every other accessor declared here.
     */
    public static final native String kExportStart_get();

    /**
     * Each new_ returns the address of a fresh native struct that the matching delete_ frees; the
     * wrappers decide when that pairing happens.
     */
    public static final native long new_ExportErrorInfo();

    public static final native long new_ExportStartReqStruct();

    public static final native long new_ExportStartRespStruct();

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 211741).a) {
            try {
                // A load failure is swallowed here; if nothing else has loaded the library, it
                // reappears as UnsatisfiedLinkError at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ExportStartModuleJNI() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 211742).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 211740).a) {
            // The Runnable fires once obj becomes phantom-reachable, so it must not refer back to
            // obj itself.
            Cleaner.create(obj, runnable);
        }
    }
}
