/*
 * Declares the native entry points for one native parameter record: a getter and setter for each
 * of its fields, a constructor and destructor that hand out and release a raw native address, and
 * a pointer upcast. Every field accessor takes that address as a long plus the Java wrapper it
 * came from, so wrapper classes drive all reads and writes through these static calls. The static
 * initializer loads the shared library, and the JVM runs it on first use of the class, before any
 * native method here can be reached. registerCleaner ties a release action to the lifetime of a
 * Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddLyricEffectParamModuleJNI {
    /**
     * Patch hook shared by the whole class. While it is null every method runs its own body; when
     * it is set, PatchProxy.dispatch may report the call handled, and then the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * String fields cross the boundary as Java strings. The wrapper argument is passed beside the
     * address, as SWIG does, so the JVM keeps the wrapper reachable for the length of the native
     * call.
     */
    public static final native String AddLyricEffectParam_algorithm_dir_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_algorithm_dir_set(long cPtr, AddLyricEffectParam addLyricEffectParam, String value);

    public static final native boolean AddLyricEffectParam_apply_subtitle_template_keywords_style_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_apply_subtitle_template_keywords_style_set(long cPtr, AddLyricEffectParam addLyricEffectParam, boolean value);

    /**
     * Returns the address of the same native object viewed as its base type, for wrappers whose
     * superclass keeps its own pointer.
     */
    public static final native long AddLyricEffectParam_SWIGUpcast(long cPtr);

    public static final native boolean AddLyricEffectParam_cover_old_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_cover_old_set(long cPtr, AddLyricEffectParam addLyricEffectParam, boolean value);

    public static final native boolean AddLyricEffectParam_defaultUsingEmptyTrack_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_defaultUsingEmptyTrack_set(long cPtr, AddLyricEffectParam addLyricEffectParam, boolean value);

    public static final native boolean AddLyricEffectParam_enable_track_opt_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_enable_track_opt_set(long cPtr, AddLyricEffectParam addLyricEffectParam, boolean value);

    /**
     * Struct and vector fields come back as a raw native address rather than a Java object, and
     * the caller decides how to wrap it. The matching setters take both the value's address and
     * its wrapper.
     */
    public static final native long AddLyricEffectParam_in_track_types_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_in_track_types_set(long cPtr, AddLyricEffectParam addLyricEffectParam, long valueCPtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native long AddLyricEffectParam_replace_time_range_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_replace_time_range_set(long cPtr, AddLyricEffectParam addLyricEffectParam, long valueCPtr, TimeRangeParam timeRangeParam);

    public static final native int AddLyricEffectParam_sub_type_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_sub_type_set(long cPtr, AddLyricEffectParam addLyricEffectParam, int value);

    public static final native String AddLyricEffectParam_task_content_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_task_content_set(long cPtr, AddLyricEffectParam addLyricEffectParam, String value);

    public static final native String AddLyricEffectParam_task_language_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_task_language_set(long cPtr, AddLyricEffectParam addLyricEffectParam, String value);

    public static final native long AddLyricEffectParam_task_param_list_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_task_param_list_set(long cPtr, AddLyricEffectParam addLyricEffectParam, long valueCPtr, VectorOfRecognizeTaskParam vectorOfRecognizeTaskParam);

    public static final native long AddLyricEffectParam_template_resource_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_template_resource_set(long cPtr, AddLyricEffectParam addLyricEffectParam, long valueCPtr, LyricTemplateResource lyricTemplateResource);

    public static final native int AddLyricEffectParam_track_index_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_track_index_set(long cPtr, AddLyricEffectParam addLyricEffectParam, int value);

    public static final native int AddLyricEffectParam_type_get(long cPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native void AddLyricEffectParam_type_set(long cPtr, AddLyricEffectParam addLyricEffectParam, int value);

    /**
     * Frees the native object at cPtr. Each owned address must reach this call only once and must
     * not be used after it.
     */
    public static final native void delete_AddLyricEffectParam(long cPtr);

    /**
     * Allocates a native object and returns its address. The caller owns that address until it
     * passes it to the delete function.
     */
    public static final native long new_AddLyricEffectParam();

    /**
     * Registers runnable to run once after obj becomes phantom reachable, so native memory is
     * released even when delete is never called. The runnable must not hold a reference to obj, or
     * obj never becomes unreachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(obj, runnable, null, changeQuickRedirect, true, 185350).handled) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(null, changeQuickRedirect, true, 185351).handled) {
            try {
                // A missing library is swallowed here. Each native method then throws
                // UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Instances carry no state, because every member of the class is static.
     */
    public AddLyricEffectParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddLyricEffectParamModuleJNI.changeQuickRedirect;
        // Patch hook only; the constructor has no work of its own.
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 185352).handled) {
        }
    }
}
