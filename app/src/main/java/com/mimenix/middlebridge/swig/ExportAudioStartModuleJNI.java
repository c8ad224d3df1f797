/*
 * Declares the JNI entry points for the export-audio-start request and response structs and loads
 * the middle-bridge native library during class initialization. The struct classes call the new_
 * and delete_ methods to allocate and free native structs. They use the _SWIGSmartPtrUpcast
 * methods to get the pointer handed to their ReqStruct or RespStruct base. Field getters and
 * setters take the raw struct pointer together with its Java wrapper. registerCleaner ties a
 * cleanup Runnable to an object's reachability through sun.misc.Cleaner. Each struct class
 * registers the wrapper that frees its memory here.
 */
package com.mimenix.middlebridge.swig;

public class ExportAudioStartModuleJNI {

    public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;

    public final static native long ExportAudioStartReqStruct_SWIGSmartPtrUpcast(long structPtr);

    /**
     * Passing the wrapper object next to its pointer keeps that wrapper strongly reachable for the
     * whole native call, so its cleaner cannot free the struct while the call is still using it.
     */
    public final static native long ExportAudioStartReqStruct_config_get(long structPtr, ExportAudioStartReqStruct swigCPtr);

    /**
     * Struct-valued fields travel as a pointer plus its wrapper object, here an ExportConfig,
     * while the matching getter returns only a raw long.
     */
    public final static native void ExportAudioStartReqStruct_config_set(long structPtr, ExportAudioStartReqStruct swigCPtr, long configPtr, ExportConfig inConfig);

    public final static native String ExportAudioStartReqStruct_output_get(long structPtr, ExportAudioStartReqStruct swigCPtr);

    public final static native void ExportAudioStartReqStruct_output_set(long structPtr, ExportAudioStartReqStruct swigCPtr, String value);

    public final static native String ExportAudioStartReqStruct_usage_type_get(long structPtr, ExportAudioStartReqStruct swigCPtr);

    public final static native void ExportAudioStartReqStruct_usage_type_set(long structPtr, ExportAudioStartReqStruct swigCPtr, String value);

    public final static native long ExportAudioStartRespStruct_SWIGSmartPtrUpcast(long structPtr);

    public final static native boolean ExportAudioStartRespStruct_completion_callback_flag_get(long structPtr, ExportAudioStartRespStruct swigCPtr);

    public final static native void ExportAudioStartRespStruct_completion_callback_flag_set(long structPtr, ExportAudioStartRespStruct swigCPtr, boolean value);

    public final static native long ExportAudioStartRespStruct_error_get(long structPtr, ExportAudioStartRespStruct swigCPtr);

    /**
     * The error field is set the same way, as the Error's pointer together with the Error wrapper.
     */
    public final static native void ExportAudioStartRespStruct_error_set(long structPtr, ExportAudioStartRespStruct swigCPtr, long errorPtr, Error error);

    public final static native boolean ExportAudioStartRespStruct_information_callback_flag_get(long structPtr, ExportAudioStartRespStruct swigCPtr);

    public final static native void ExportAudioStartRespStruct_information_callback_flag_set(long structPtr, ExportAudioStartRespStruct swigCPtr, boolean value);

    public final static native boolean ExportAudioStartRespStruct_progress_callback_flag_get(long structPtr, ExportAudioStartRespStruct swigCPtr);

    public final static native void ExportAudioStartRespStruct_progress_callback_flag_set(long structPtr, ExportAudioStartRespStruct swigCPtr, boolean value);

    public final static native double ExportAudioStartRespStruct_progress_get(long structPtr, ExportAudioStartRespStruct swigCPtr);

    public final static native void ExportAudioStartRespStruct_progress_set(long structPtr, ExportAudioStartRespStruct swigCPtr, double value);

    public final static native boolean ExportAudioStartRespStruct_success_get(long structPtr, ExportAudioStartRespStruct swigCPtr);

    public final static native void ExportAudioStartRespStruct_success_set(long structPtr, ExportAudioStartRespStruct swigCPtr, boolean value);

    /**
     * Returns a string constant whose value lives only on the native side.
     */
    public final static native String kExportAudioStart_get();

    public final static native void delete_ExportAudioStartReqStruct(long structPtr);

    public final static native void delete_ExportAudioStartRespStruct(long structPtr);

    public final static native long new_ExportAudioStartReqStruct();

    public final static native long new_ExportAudioStartRespStruct();

    static {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(null, changeQuickRedirect, true, 211164).a) {
            // A failed load is swallowed here, so the problem surfaces later as
            // UnsatisfiedLinkError on the first native method call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 211163).a)) {
            // The Runnable runs once obj becomes phantom reachable. It must not refer to obj, or
            // obj would never reach that state and the action would never run.
            sun.misc.Cleaner.create(obj, runnable);
        }
    }

    public ExportAudioStartModuleJNI() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 211165).a) {
        }
    }
}
