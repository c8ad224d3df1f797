/*
 * Declares the static native entry points that create, read, write and free native custom-matting
 * request and response records, and loads the "middle-bridge" library when the class initializes
 * so those methods can link. Each getter and setter takes a record's raw native address together
 * with its Java wrapper, which AddCustomMattingReqStruct and AddCustomMattingRespStruct supply
 * from their stored pointers. registerCleaner ties a wrapper's release action to garbage
 * collection. Each non-native body first checks the static changeQuickRedirect hook and runs only
 * when the hook is null or PatchProxy.a reports the call as not handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCustomMattingModuleJNI {

    static {
        // Runs once at class initialization, before any native method here can be reached; if
        // loading fails, each native method throws UnsatisfiedLinkError when it is first called
        // instead.
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184633).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    /**
     * Static hook read at the start of every non-native method in this class; while it stays null,
     * each of those methods always runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddCustomMattingModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184634).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom-reachable; the runnable
     * must not reference obj, or obj never becomes unreachable and the cleanup never runs, which
     * is why callers pass a static nested wrapper that holds only a pointer and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddCustomMattingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184632).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Turns a request record's native address into the address handed to the ReqStruct base
     * constructor; the wrapper constructor calls it before storing cPtr itself.
     */
    public static final native long AddCustomMattingReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Every _get and _set below passes the wrapper object along with its address; as a native-call
     * argument the wrapper stays reachable for the whole call, so its Cleaner cannot free the
     * record while native code is using it.
     */
    public static final native long AddCustomMattingReqStruct_brush_points_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    /**
     * The new value travels the same way as the record, as its native address plus its
     * VectorOfFloat wrapper.
     */
    public static final native void AddCustomMattingReqStruct_brush_points_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, long valuePtr, VectorOfFloat vectorOfFloat);

    public static final native int AddCustomMattingReqStruct_brush_size_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_brush_size_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, int value);

    public static final native int AddCustomMattingReqStruct_brush_type_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_brush_type_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, int value);

    public static final native String AddCustomMattingReqStruct_config_path_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_config_path_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, String str);

    public static final native String AddCustomMattingReqStruct_custom_matting_id_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_custom_matting_id_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, String str);

    /**
     * The interactive time crosses the boundary as a 64-bit Java long.
     */
    public static final native long AddCustomMattingReqStruct_interactive_time_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_interactive_time_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, long value);

    public static final native int AddCustomMattingReqStruct_matting_type_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_matting_type_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, int value);

    public static final native String AddCustomMattingReqStruct_segment_id_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_segment_id_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, String str);

    public static final native String AddCustomMattingReqStruct_workspace_get(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct);

    public static final native void AddCustomMattingReqStruct_workspace_set(long cPtr, AddCustomMattingReqStruct addCustomMattingReqStruct, String str);

    public static final native long AddCustomMattingRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int AddCustomMattingRespStruct_callback_type_get(long cPtr, AddCustomMattingRespStruct addCustomMattingRespStruct);

    public static final native void AddCustomMattingRespStruct_callback_type_set(long cPtr, AddCustomMattingRespStruct addCustomMattingRespStruct, int value);

    public static final native boolean AddCustomMattingRespStruct_result_get(long cPtr, AddCustomMattingRespStruct addCustomMattingRespStruct);

    public static final native void AddCustomMattingRespStruct_result_set(long cPtr, AddCustomMattingRespStruct addCustomMattingRespStruct, boolean value);

    /**
     * Frees a request record without any ownership check; it is reached through
     * AddCustomMattingReqStruct.deleteInner, which the cleanup wrapper calls only while it still
     * owns the pointer.
     */
    public static final native void delete_AddCustomMattingReqStruct(long cPtr);

    public static final native void delete_AddCustomMattingRespStruct(long cPtr);

    /**
     * Takes no record address, so the returned string comes from the native side rather than from
     * any particular record.
     */
    public static final native String kAddCustomMatting_get();

    /**
     * Allocates a native request record and returns its address; the no-argument
     * AddCustomMattingReqStruct constructor takes ownership of it.
     */
    public static final native long new_AddCustomMattingReqStruct();

    /**
     * Same for a response record, whose no-argument wrapper constructor takes ownership.
     */
    public static final native long new_AddCustomMattingRespStruct();
}
