/*
 * Declares the JNI accessors for fields of the native AddMultiTextParam, along with its
 * constructor, destructor and upcast, all served by the middle-bridge library loaded in the static
 * initializer. Each field native takes the object's address and its Java wrapper, and no Java-side
 * check guards that address, so the caller must supply a live one. AddMultiTextParam calls new_,
 * delete_ and SWIGUpcast and uses registerCleaner to free owned native objects after their wrapper
 * is garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddMultiTextParamModuleJNI {
    /**
     * Plain values cross as a Java String, boolean or int: setters pass the value and getters
     * return it directly.
     */
    public static final native void AddMultiTextParam_task_language_set(long cPtr, AddMultiTextParam obj, String value);
    public static final native String AddMultiTextParam_task_language_get(long cPtr, AddMultiTextParam obj);
    /**
     * Struct and vector fields work differently: the setter receives the value's address and its
     * wrapper, and the getter returns only an address for the caller to wrap.
     */
    public static final native void AddMultiTextParam_seg_infos_set(long cPtr, AddMultiTextParam obj, long valuePtr, VectorOfTextSegParam value);
    public static final native long AddMultiTextParam_seg_infos_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_template_resource_set(long cPtr, AddMultiTextParam obj, long valuePtr, SubtitleTemplateResource value);
    public static final native long AddMultiTextParam_template_resource_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_task_id_list_set(long cPtr, AddMultiTextParam obj, long valuePtr, VectorOfString value);
    public static final native long AddMultiTextParam_task_id_list_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_cover_old_set(long cPtr, AddMultiTextParam obj, boolean value);
    public static final native boolean AddMultiTextParam_cover_old_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_replace_time_range_set(long cPtr, AddMultiTextParam obj, long valuePtr, TimeRangeParam value);
    public static final native long AddMultiTextParam_replace_time_range_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_apply_external_font_size_set(long cPtr, AddMultiTextParam obj, boolean value);
    public static final native boolean AddMultiTextParam_apply_external_font_size_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_task_content_set(long cPtr, AddMultiTextParam obj, String value);
    public static final native String AddMultiTextParam_task_content_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_track_index_set(long cPtr, AddMultiTextParam obj, int value);
    public static final native int AddMultiTextParam_track_index_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_type_set(long cPtr, AddMultiTextParam obj, int value);
    public static final native int AddMultiTextParam_type_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_task_param_list_set(long cPtr, AddMultiTextParam obj, long valuePtr, VectorOfRecognizeTaskParam value);
    public static final native long AddMultiTextParam_task_param_list_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_apply_subtitle_template_keywords_style_set(long cPtr, AddMultiTextParam obj, boolean value);
    public static final native boolean AddMultiTextParam_apply_subtitle_template_keywords_style_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_use_track_index_first_set(long cPtr, AddMultiTextParam obj, boolean value);
    public static final native boolean AddMultiTextParam_use_track_index_first_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_in_track_types_set(long cPtr, AddMultiTextParam obj, long valuePtr, VectorOfLVVETrackType value);
    public static final native long AddMultiTextParam_in_track_types_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_defaultUsingEmptyTrack_set(long cPtr, AddMultiTextParam obj, boolean value);
    public static final native boolean AddMultiTextParam_defaultUsingEmptyTrack_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_ai_accurate_recognize_enable_set(long cPtr, AddMultiTextParam obj, boolean value);
    public static final native boolean AddMultiTextParam_ai_accurate_recognize_enable_get(long cPtr, AddMultiTextParam obj);
    public static final native void AddMultiTextParam_add_source_set(long cPtr, AddMultiTextParam obj, int value);
    public static final native int AddMultiTextParam_add_source_get(long cPtr, AddMultiTextParam obj);
    /**
     * Returns the ActionParam base address that AddMultiTextParam passes to its superclass
     * constructor.
     */
    public static final native long AddMultiTextParam_SWIGUpcast(long cPtr);
    /**
     * Allocates a fresh native object; the no-argument AddMultiTextParam constructor wraps the
     * returned address as owned.
     */
    public static final native long new_AddMultiTextParam();
    /**
     * Reached from AddMultiTextParam.deleteInner when an owning wrapper is deleted or collected.
     */
    public static final native void delete_AddMultiTextParam(long cPtr);

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Works like the request module's hook: the thunk runs after the referent becomes phantom
     * reachable, and it must not refer back to the referent.
     */
    public static void registerCleaner(final Object referent, final Runnable thunk) {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(referent, thunk, null, changeQuickRedirect, true, 185604).a) {
            Cleaner.create(referent, thunk);
        }
    }

    /**
     * Holds no state; only the patch hook sees the construction.
     */
    public AddMultiTextParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 185606);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextParamModuleJNI.changeQuickRedirect;
        // Loads the same middle-bridge library as the request module, and loading an
        // already-loaded library again does nothing. A failure is swallowed until a native call
        // needs the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185605).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
