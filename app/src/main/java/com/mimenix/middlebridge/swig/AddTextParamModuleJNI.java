/*
 * Declares the native accessors behind AddTextParam: paired get and set calls for its int,
 * boolean, String and nested-object fields, creation and destruction through raw pointers held as
 * long, and the upcast applied before the pointer reaches ActionParam. Each accessor takes the raw
 * pointer together with its Java wrapper. registerCleaner attaches cleanup to a wrapper's
 * reachability, and the static block loads the native library these natives need.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddTextParam_SWIGUpcast(long cPtr);

    public static final native int AddTextParam_add_source_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_add_source_set(long cPtr, AddTextParam addTextParam, int value);

    public static final native int AddTextParam_flag_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_flag_set(long cPtr, AddTextParam addTextParam, int value);

    public static final native String AddTextParam_group_id_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_group_id_set(long cPtr, AddTextParam addTextParam, String str);

    /**
     * Struct-valued fields such as in_track_types and seg_info travel as raw pointers, and their
     * setters take both the value's pointer and its Java wrapper.
     */
    public static final native long AddTextParam_in_track_types_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_in_track_types_set(long cPtr, AddTextParam addTextParam, long valuePtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native boolean AddTextParam_need_insert_target_track_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_need_insert_target_track_set(long cPtr, AddTextParam addTextParam, boolean value);

    public static final native long AddTextParam_seg_info_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_seg_info_set(long cPtr, AddTextParam addTextParam, long valuePtr, TextSegParam textSegParam);

    public static final native int AddTextParam_track_index_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_track_index_set(long cPtr, AddTextParam addTextParam, int value);

    public static final native String AddTextParam_track_name_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_track_name_set(long cPtr, AddTextParam addTextParam, String str);

    public static final native int AddTextParam_type_get(long cPtr, AddTextParam addTextParam);

    public static final native void AddTextParam_type_set(long cPtr, AddTextParam addTextParam, int value);

    public static final native void delete_AddTextParam(long cPtr);

    /**
     * AddTextParam() always wraps the returned pointer as owned.
     */
    public static final native long new_AddTextParam();

    /**
     * Cleaner.create runs the Runnable at most once, after obj is phantom reachable. AddTextParam
     * passes a static nested wrapper, so the Runnable holds no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186916).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    // Loads the native bridge unless a hotfix patch takes over; a missing library is ignored.
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186917).a) {
            try {
                // A swallowed load failure surfaces later as UnsatisfiedLinkError on the first
                // native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AddTextParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186918).a) {
        }
    }
}
