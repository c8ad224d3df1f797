/*
 * Declares the native accessors for the add-shape parameter object that AddShapeParam wraps. There
 * is a get and set pair for each of adaption_model, in_track_types, need_insert_target_track,
 * seg_info, track_index and type, plus construction, deletion and an upcast to the base param
 * type. Plain fields pass as int or boolean values, while in_track_types and seg_info pass native
 * addresses together with their wrapper objects. The library is loaded at class initialization,
 * and AddShapeParam uses registerCleaner to free the objects it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddShapeParamModuleJNI {

    static {
        if (AddShapeParamModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, AddShapeParamModuleJNI.changeQuickRedirect, true, 186197).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186196).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The result is the pointer AddShapeParam passes to its ActionParam superclass.
     */
    public static final native long AddShapeParam_SWIGUpcast(long ptr);

    public static final native int AddShapeParam_adaption_model_get(long ptr, AddShapeParam addShapeParam);

    public static final native void AddShapeParam_adaption_model_set(long ptr, AddShapeParam addShapeParam, int value);

    /**
     * Returns a native address for the track type vector, not a Java list.
     */
    public static final native long AddShapeParam_in_track_types_get(long ptr, AddShapeParam addShapeParam);

    public static final native void AddShapeParam_in_track_types_set(long ptr, AddShapeParam addShapeParam, long trackTypesPtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native boolean AddShapeParam_need_insert_target_track_get(long ptr, AddShapeParam addShapeParam);

    public static final native void AddShapeParam_need_insert_target_track_set(long ptr, AddShapeParam addShapeParam, boolean value);

    public static final native long AddShapeParam_seg_info_get(long ptr, AddShapeParam addShapeParam);

    /**
     * Takes the ShapeSegParam's native address together with the wrapper object.
     */
    public static final native void AddShapeParam_seg_info_set(long ptr, AddShapeParam addShapeParam, long segInfoPtr, ShapeSegParam shapeSegParam);

    public static final native int AddShapeParam_track_index_get(long ptr, AddShapeParam addShapeParam);

    public static final native void AddShapeParam_track_index_set(long ptr, AddShapeParam addShapeParam, int value);

    public static final native int AddShapeParam_type_get(long ptr, AddShapeParam addShapeParam);

    public static final native void AddShapeParam_type_set(long ptr, AddShapeParam addShapeParam, int value);

    /**
     * AddShapeParam reaches this through deleteInner, when an owning cleanup wrapper runs.
     */
    public static final native void delete_AddShapeParam(long ptr);

    public static final native long new_AddShapeParam();

    public AddShapeParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186198).a) {
        }
    }
}
