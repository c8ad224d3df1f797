/*
 * Declares the native constructor, destructor, upcast and per-field get/set functions for
 * AddTextTemplateParam. The static initializer loads the middle-bridge library before any of them
 * can run. Every accessor takes the raw pointer together with the Java wrapper it belongs to.
 * Setters for struct- or vector-valued fields also take the value's address and its wrapper.
 * AddTextTemplateParam calls registerCleaner to free native memory once one of its wrappers is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextTemplateParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a pointer to this type into one for the ActionParam base. AddTextTemplateParam's
     * constructor calls it and still keeps its own unconverted pointer.
     */
    public static final native long AddTextTemplateParam_SWIGUpcast(long cPtr);

    public static final native int AddTextTemplateParam_add_source_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_add_source_set(long cPtr, AddTextTemplateParam addTextTemplateParam, int value);

    public static final native String AddTextTemplateParam_draft_path_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_draft_path_set(long cPtr, AddTextTemplateParam addTextTemplateParam, String value);

    /**
     * Struct- and vector-valued getters return a raw native address rather than a wrapper. The
     * caller must wrap that address and decide whether the wrapper owns the memory.
     */
    public static final native long AddTextTemplateParam_in_track_types_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    /**
     * The value arrives both as its native address and as its Java wrapper.
     * AddTextTemplateReqStruct.setParams builds the same pairing with a getCPtr helper, which
     * turns null into 0.
     */
    public static final native void AddTextTemplateParam_in_track_types_set(long cPtr, AddTextTemplateParam addTextTemplateParam, long valuePtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native long AddTextTemplateParam_material_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_material_set(long cPtr, AddTextTemplateParam addTextTemplateParam, long valuePtr, TextTemplateMaterialParam textTemplateMaterialParam);

    public static final native boolean AddTextTemplateParam_need_insert_target_track_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_need_insert_target_track_set(long cPtr, AddTextTemplateParam addTextTemplateParam, boolean value);

    public static final native long AddTextTemplateParam_resources_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_resources_set(long cPtr, AddTextTemplateParam addTextTemplateParam, long valuePtr, VectorOfTextTemplateResourceParam vectorOfTextTemplateResourceParam);

    public static final native String AddTextTemplateParam_seg_id_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_seg_id_set(long cPtr, AddTextTemplateParam addTextTemplateParam, String value);

    public static final native int AddTextTemplateParam_track_index_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_track_index_set(long cPtr, AddTextTemplateParam addTextTemplateParam, int value);

    public static final native int AddTextTemplateParam_type_get(long cPtr, AddTextTemplateParam addTextTemplateParam);

    public static final native void AddTextTemplateParam_type_set(long cPtr, AddTextTemplateParam addTextTemplateParam, int value);

    public static final native void delete_AddTextTemplateParam(long cPtr);

    public static final native long new_AddTextTemplateParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186975).a) {
            try {
                // Uses the same library name as the other module classes in this package. A failed
                // load is caught, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AddTextTemplateParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186976).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186974);
            if (dispatch.a) {
                return;
            }
        }
        // Cleaner.create runs runnable after obj becomes phantom reachable. AddTextTemplateParam
        // passes a static nested wrapper, so the action holds no reference back to obj.
        Cleaner.create(obj, runnable);
    }
}
