/*
 * Declares the native accessors for ChangeAiMusicMvTemplateParams: a get/set pair for each of its
 * five string fields, plus allocation, deletion and an upcast to the base type. Each accessor
 * takes the raw pointer and the Java wrapper. The static initializer loads the shared library, and
 * registerCleaner ties cleanup actions to wrapper reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangeAiMusicMvTemplateParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts the derived pointer to its base ActionParam pointer for the wrapper's superclass
     * constructor.
     */
    public static final native long ChangeAiMusicMvTemplateParams_SWIGUpcast(long cPtr);

    /**
     * All five fields cross as Java Strings, and nothing is cached in Java, so each get reads the
     * native struct again.
     */
    public static final native String ChangeAiMusicMvTemplateParams_lyrics_template_id_get(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams);

    public static final native void ChangeAiMusicMvTemplateParams_lyrics_template_id_set(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams, String value);

    public static final native String ChangeAiMusicMvTemplateParams_new_draft_content_str_get(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams);

    public static final native void ChangeAiMusicMvTemplateParams_new_draft_content_str_set(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams, String value);

    public static final native String ChangeAiMusicMvTemplateParams_segment_id_get(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams);

    public static final native void ChangeAiMusicMvTemplateParams_segment_id_set(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams, String value);

    public static final native String ChangeAiMusicMvTemplateParams_template_id_get(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams);

    public static final native void ChangeAiMusicMvTemplateParams_template_id_set(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams, String value);

    public static final native String ChangeAiMusicMvTemplateParams_template_name_get(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams);

    public static final native void ChangeAiMusicMvTemplateParams_template_name_set(long cPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams, String value);

    /**
     * Reached through ChangeAiMusicMvTemplateParams.deleteNative from the cleanup wrapper, whose
     * flags let an owned pointer be freed at most once.
     */
    public static final native void delete_ChangeAiMusicMvTemplateParams(long cPtr);

    /**
     * Allocates a new native struct, which the no-argument wrapper constructor takes ownership of.
     */
    public static final native long new_ChangeAiMusicMvTemplateParams();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 200771).a) {
            return;
        }
        // The action runs after obj becomes phantom-reachable, and it must not keep obj reachable
        // itself.
        Cleaner.create(obj, runnable);
    }

    public ChangeAiMusicMvTemplateParamsModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200773).a) {
            // hotfix hook only; nothing else to do
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 200772).a) {
            try {
                // A missing library is not reported here; it surfaces as UnsatisfiedLinkError when
                // a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
