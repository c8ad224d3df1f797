/*
 * Declares the native entry points behind the caption-timeline request and response wrappers:
 * constructors that return raw pointers, deleters, field getters and setters, upcasts to the base
 * struct pointer and a getter for a name constant. The static initializer loads the middle-bridge
 * library when the class is first used, and the native methods resolve only if that load succeeds.
 * registerCleaner ties a wrapper's cleanup Runnable to the wrapper's reachability, and the struct
 * classes use it to free the native memory they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MatchCaptionTimelineModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MatchCaptionTimelineReqStruct_SWIGSmartPtrUpcast(long nativePtr);

    public static final native long MatchCaptionTimelineReqStruct_caption_animation_duraiton_get(long nativePtr,
            MatchCaptionTimelineReqStruct matchCaptionTimelineReqStruct);

    public static final native void MatchCaptionTimelineReqStruct_caption_animation_duraiton_set(long nativePtr,
            MatchCaptionTimelineReqStruct matchCaptionTimelineReqStruct, long duration);

    public static final native long MatchCaptionTimelineReqStruct_text_get(long nativePtr,
            MatchCaptionTimelineReqStruct matchCaptionTimelineReqStruct);

    public static final native void MatchCaptionTimelineReqStruct_text_set(long nativePtr,
            MatchCaptionTimelineReqStruct matchCaptionTimelineReqStruct, long textPtr, MaterialText materialText);

    public static final native long MatchCaptionTimelineRespStruct_SWIGSmartPtrUpcast(long nativePtr);

    public static final native String MatchCaptionTimelineRespStruct_words_get(long nativePtr,
            MatchCaptionTimelineRespStruct matchCaptionTimelineRespStruct);

    public static final native void MatchCaptionTimelineRespStruct_words_set(long nativePtr,
            MatchCaptionTimelineRespStruct matchCaptionTimelineRespStruct, String words);

    public static final native void delete_MatchCaptionTimelineReqStruct(long nativePtr);

    public static final native void delete_MatchCaptionTimelineRespStruct(long nativePtr);

    public static final native String kMatchCaptionTimeline_get();

    public static final native long new_MatchCaptionTimelineReqStruct();

    public static final native long new_MatchCaptionTimelineRespStruct();

    static {
        // The load is skipped when quickRedirect is set and the PatchProxy result's a flag is
        // true. A missing library is swallowed, so the failure only shows up later, as an
        // UnsatisfiedLinkError on the first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 230926).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MatchCaptionTimelineModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 230927).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // With a non-null quickRedirect and a true a flag, no cleaner is registered. Owned native
        // memory is then freed only by an explicit delete().
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 230925).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
