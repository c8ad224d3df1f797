/*
 * Declares the native entry points for the attachment configuration. These cover allocation,
 * deletion and a getter and setter for each field: four string fields, three booleans and three
 * long values. The static block loads the shared library that binds these natives. createCleaner
 * ties a cleanup runnable to an object's reachability. Each accessor takes the raw pointer
 * together with the Java wrapper it belongs to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TranscriptEditAttachmentConfigModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Unless a patch redirect handles initialization, the shared library is loaded once, when
        // the class is first initialized.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 267023).a) {
            try {
                // A load failure is caught, so class initialization still completes. The missing
                // library then shows up as an UnsatisfiedLinkError when a native method here is
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public TranscriptEditAttachmentConfigModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 267024).a) {
            return;
        }
    }

    public static void createCleaner(Object referent, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(referent, runnable, null, redirect, true, 267022).a) {
            // The runnable runs once the referent becomes phantom reachable, so it must not hold a
            // reference to the referent or it would never run.
            Cleaner.create(referent, runnable);
        }
    }

    /**
     * Returns the address of a newly allocated config, which the no-argument constructor of the
     * wrapper adopts with ownership.
     */
    public final static native long new_TranscriptEditAttachmentConfig();

    /**
     * Reached from the wrapper's cleanup runnable with a non-zero pointer, at most once for each
     * owned config.
     */
    public final static native void delete_TranscriptEditAttachmentConfig(long jarg1);

    /**
     * Every accessor below takes the pointer first and the owning wrapper second. Setters add the
     * new value as a third argument.
     */
    public final static native String TranscriptEditAttachmentConfig_overdub_segment_title_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_overdub_segment_title_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, String jarg2);

    public final static native String TranscriptEditAttachmentConfig_black_field_name_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_black_field_name_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, String jarg2);

    public final static native String TranscriptEditAttachmentConfig_black_field_path_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_black_field_path_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, String jarg2);

    public final static native String TranscriptEditAttachmentConfig_empty_audio_path_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_empty_audio_path_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, String jarg2);

    public final static native boolean TranscriptEditAttachmentConfig_use_space_split_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_use_space_split_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, boolean jarg2);

    public final static native boolean TranscriptEditAttachmentConfig_listen_draft_update_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_listen_draft_update_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, boolean jarg2);

    /**
     * The long fields are read and written as raw 64-bit values, with no range check on the Java
     * side.
     */
    public final static native long TranscriptEditAttachmentConfig_insert_word_duration_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_insert_word_duration_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, long jarg2);

    public final static native long TranscriptEditAttachmentConfig_min_overdub_duration_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_min_overdub_duration_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, long jarg2);

    public final static native long TranscriptEditAttachmentConfig_max_translate_duration_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_max_translate_duration_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, long jarg2);

    /**
     * Boolean flag with the same pointer-plus-wrapper calling form as the other accessors.
     */
    public final static native boolean TranscriptEditAttachmentConfig_is_memory_cache_valid_with_edit_result_get(long jarg1, TranscriptEditAttachmentConfig jarg1_);

    public final static native void TranscriptEditAttachmentConfig_is_memory_cache_valid_with_edit_result_set(long jarg1, TranscriptEditAttachmentConfig jarg1_, boolean jarg2);
}
