/*
 * JNI bridge for the subtitles-template object. Each accessor takes the raw address plus the Java
 * wrapper and gets or sets one field of the native struct, with creation, upcast and deletion
 * entry points alongside. The static initializer loads the middle-bridge library before any of
 * these natives can run. registerCleaner ties a cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanTemplateSubtitlesModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a subtitles address into the address of its ActionParam base, which the wrapper's
     * constructor hands to its superclass.
     */
    public static final native long DigitalHumanTemplateSubtitles_SWIGUpcast(long cPtr);

    /**
     * Every accessor receives the Java wrapper alongside its address; boolean fields travel by
     * value.
     */
    public static final native boolean DigitalHumanTemplateSubtitles_ai_accurate_recognize_enable_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_ai_accurate_recognize_enable_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, boolean value);

    public static final native boolean DigitalHumanTemplateSubtitles_apply_subtitle_template_keywords_style_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_apply_subtitle_template_keywords_style_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, boolean value);

    /**
     * Vector-valued fields come back as a bare native address, not a Java object. A caller wraps
     * it itself and must choose whether that wrapper owns the memory.
     */
    public static final native long DigitalHumanTemplateSubtitles_seg_infos_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    /**
     * Setters for struct-typed fields take both the value's native address and its Java wrapper.
     */
    public static final native void DigitalHumanTemplateSubtitles_seg_infos_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, long valuePtr, VectorOfTextSegParam vectorOfTextSegParam);

    public static final native long DigitalHumanTemplateSubtitles_subtitle_depend_resources_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_subtitle_depend_resources_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, long valuePtr, VectorOfResourceItemParam vectorOfResourceItemParam);

    /**
     * String fields cross as Java String values rather than addresses.
     */
    public static final native String DigitalHumanTemplateSubtitles_task_content_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_task_content_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, String str);

    public static final native long DigitalHumanTemplateSubtitles_task_id_list_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_task_id_list_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, long valuePtr, VectorOfString vectorOfString);

    public static final native String DigitalHumanTemplateSubtitles_task_language_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_task_language_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, String str);

    public static final native long DigitalHumanTemplateSubtitles_task_param_list_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_task_param_list_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, long valuePtr, VectorOfRecognizeTaskParam vectorOfRecognizeTaskParam);

    public static final native long DigitalHumanTemplateSubtitles_template_resource_get(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles);

    public static final native void DigitalHumanTemplateSubtitles_template_resource_set(long cPtr, DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles, long valuePtr, SubtitleTemplateResource subtitleTemplateResource);

    /**
     * Frees a native object. Owning wrappers reach it through their cleanup runnable, which calls
     * it at most once per address.
     */
    public static final native void delete_DigitalHumanTemplateSubtitles(long cPtr);

    /**
     * Allocates a fresh native object and returns its address; the no-argument wrapper constructor
     * takes ownership of it.
     */
    public static final native long new_DigitalHumanTemplateSubtitles();

    /**
     * Attaches runnable to obj through sun.misc.Cleaner, so it runs once obj becomes phantom
     * reachable. Nothing is attached when the quickRedirect guard intercepts the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 207753).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 207754).a) {
            // An UnsatisfiedLinkError here is caught and dropped, so a missing library shows up
            // only later, as an error from the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public DigitalHumanTemplateSubtitlesModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207755).a) {
        }
    }
}
