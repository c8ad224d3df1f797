/*
 * Declares the native entry points for the multi-export start request, the response and the
 * export-config vector, and loads the library that implements them. Wrapper classes pass a raw
 * native address as the first argument, usually together with the Java wrapper that address
 * belongs to, and get back addresses, primitives or strings. Objects are made by the new_ calls
 * and freed by the matching delete_ calls, and registerCleaner ties a wrapper's cleanup runnable
 * to that wrapper's reachability. None of the natives can run until the static initializer has
 * loaded the library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiExportStartModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address that the base-class wrapper holds for the same request;
     * MultiExportStartReqStruct passes it to its superclass constructor.
     */
    public static final native long MultiExportStartReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Getters for object-typed fields return a native address rather than a Java object, and the
     * caller wraps it.
     */
    public static final native long MultiExportStartReqStruct_configs_get(long ptr, MultiExportStartReqStruct multiExportStartReqStruct);

    /**
     * Setters take both the value's address and its wrapper object; passing the object keeps it
     * reachable until the native call returns.
     */
    public static final native void MultiExportStartReqStruct_configs_set(long ptr, MultiExportStartReqStruct multiExportStartReqStruct, long valuePtr, VectorOfExportConfig vectorOfExportConfig);

    public static final native long MultiExportStartReqStruct_outputs_get(long ptr, MultiExportStartReqStruct multiExportStartReqStruct);

    public static final native void MultiExportStartReqStruct_outputs_set(long ptr, MultiExportStartReqStruct multiExportStartReqStruct, long valuePtr, VectorOfString vectorOfString);

    /**
     * The usage type crosses the boundary as a Java String, so no address or wrapper is involved.
     */
    public static final native String MultiExportStartReqStruct_usage_type_get(long ptr, MultiExportStartReqStruct multiExportStartReqStruct);

    public static final native void MultiExportStartReqStruct_usage_type_set(long ptr, MultiExportStartReqStruct multiExportStartReqStruct, String value);

    public static final native long MultiExportStartRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Response flags and progress are plain primitives, read and written directly in the native
     * struct.
     */
    public static final native boolean MultiExportStartRespStruct_completion_callback_flag_get(long ptr, MultiExportStartRespStruct multiExportStartRespStruct);

    public static final native void MultiExportStartRespStruct_completion_callback_flag_set(long ptr, MultiExportStartRespStruct multiExportStartRespStruct, boolean value);

    /**
     * The error field comes back as an address, in the same way as the vector fields.
     */
    public static final native long MultiExportStartRespStruct_error_get(long ptr, MultiExportStartRespStruct multiExportStartRespStruct);

    public static final native void MultiExportStartRespStruct_error_set(long ptr, MultiExportStartRespStruct multiExportStartRespStruct, long valuePtr, Error error);

    public static final native boolean MultiExportStartRespStruct_information_callback_flag_get(long ptr, MultiExportStartRespStruct multiExportStartRespStruct);

    public static final native void MultiExportStartRespStruct_information_callback_flag_set(long ptr, MultiExportStartRespStruct multiExportStartRespStruct, boolean value);

    public static final native boolean MultiExportStartRespStruct_progress_callback_flag_get(long ptr, MultiExportStartRespStruct multiExportStartRespStruct);

    public static final native void MultiExportStartRespStruct_progress_callback_flag_set(long ptr, MultiExportStartRespStruct multiExportStartRespStruct, boolean value);

    public static final native double MultiExportStartRespStruct_progress_get(long ptr, MultiExportStartRespStruct multiExportStartRespStruct);

    public static final native void MultiExportStartRespStruct_progress_set(long ptr, MultiExportStartRespStruct multiExportStartRespStruct, double value);

    public static final native boolean MultiExportStartRespStruct_success_get(long ptr, MultiExportStartRespStruct multiExportStartRespStruct);

    public static final native void MultiExportStartRespStruct_success_set(long ptr, MultiExportStartRespStruct multiExportStartRespStruct, boolean value);

    /**
     * Capacity and reserve use long counts, while size and indexes use int.
     */
    public static final native long VectorOfExportConfig_capacity(long ptr, VectorOfExportConfig vectorOfExportConfig);

    public static final native void VectorOfExportConfig_clear(long ptr, VectorOfExportConfig vectorOfExportConfig);

    /**
     * Two add forms: _SWIG_0 takes no index, and _SWIG_1 takes an int index before the element's
     * address.
     */
    public static final native void VectorOfExportConfig_doAdd__SWIG_0(long ptr, VectorOfExportConfig vectorOfExportConfig, long valuePtr, ExportConfig exportConfig);

    public static final native void VectorOfExportConfig_doAdd__SWIG_1(long ptr, VectorOfExportConfig vectorOfExportConfig, int index, long valuePtr, ExportConfig exportConfig);

    /**
     * Index access returns an element address; doRemove and doSet also return a long.
     */
    public static final native long VectorOfExportConfig_doGet(long ptr, VectorOfExportConfig vectorOfExportConfig, int index);

    public static final native long VectorOfExportConfig_doRemove(long ptr, VectorOfExportConfig vectorOfExportConfig, int index);

    /**
     * Removes the span between fromIndex and toIndex in one native call.
     */
    public static final native void VectorOfExportConfig_doRemoveRange(long ptr, VectorOfExportConfig vectorOfExportConfig, int fromIndex, int toIndex);

    public static final native long VectorOfExportConfig_doSet(long ptr, VectorOfExportConfig vectorOfExportConfig, int index, long valuePtr, ExportConfig exportConfig);

    public static final native int VectorOfExportConfig_doSize(long ptr, VectorOfExportConfig vectorOfExportConfig);

    public static final native boolean VectorOfExportConfig_isEmpty(long ptr, VectorOfExportConfig vectorOfExportConfig);

    public static final native void VectorOfExportConfig_reserve(long ptr, VectorOfExportConfig vectorOfExportConfig, long count);

    /**
     * Each delete_ call frees a struct made by the matching new_ call; the request and response
     * wrappers reach theirs through deleteInner.
     */
    public static final native void delete_MultiExportStartReqStruct(long ptr);

    public static final native void delete_MultiExportStartRespStruct(long ptr);

    public static final native void delete_VectorOfExportConfig(long ptr);

    /**
     * Reads a string constant from the native side on each call.
     */
    public static final native String kMultiExportStart_get();

    /**
     * Allocates a native struct and returns its address; the wrappers' no-argument constructors
     * take ownership of it.
     */
    public static final native long new_MultiExportStartReqStruct();

    public static final native long new_MultiExportStartRespStruct();

    public static final native long new_VectorOfExportConfig();

    static {
        // Loads middle-bridge when the class initializes, unless the redirect reports the call
        // handled; a load failure is caught, so initialization still completes and a later native
        // call throws UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235543).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MultiExportStartModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235544).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom reachable; the runnable
     * must not hold obj, or obj would never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = MultiExportStartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235542).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
