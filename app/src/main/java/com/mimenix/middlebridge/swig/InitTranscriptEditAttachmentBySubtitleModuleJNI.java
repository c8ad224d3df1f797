/*
 * Static native entry points into the "middle-bridge" library for a request struct (language,
 * input text, placeholder segment id, silent word threshold, transcript info vector), a response
 * struct (success and bad-tone flags) and a vector of GenerateTranscriptInfo. Each accessor takes
 * the raw native pointer plus the Java wrapper that owns it. The wrapper classes create native
 * objects through the new_ functions and call registerCleaner so that the matching delete_
 * function runs once the wrapper becomes unreachable. The static initializer loads the library
 * before any native is reached. Every guarded body is skipped when changeQuickRedirect is set and
 * PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitTranscriptEditAttachmentBySubtitleModuleJNI {
    /**
     * Null unless assigned elsewhere; while null, every guard in this class falls straight through
     * to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs cleanup once owner is only phantom reachable, so cleanup must not hold a
     * reference to owner, or owner never becomes collectable and the cleanup never runs.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The body is skipped only when a redirect exists and PatchProxy's result flag is true; in
        // that case no cleanup is registered and the native memory is not freed by the collector.
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 224358).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    /**
     * String fields are read and written by value across the boundary; the wrapper argument stays
     * referenced for the whole native call.
     */
    public static final native String InitTranscriptEditAttachmentBySubtitleReqStruct_language_get(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct);

    public static final native void InitTranscriptEditAttachmentBySubtitleReqStruct_language_set(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct, String value);

    public static final native String InitTranscriptEditAttachmentBySubtitleReqStruct_input_text_get(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct);

    public static final native void InitTranscriptEditAttachmentBySubtitleReqStruct_input_text_set(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct, String value);

    public static final native String InitTranscriptEditAttachmentBySubtitleReqStruct_placeholder_seg_id_get(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct);

    public static final native void InitTranscriptEditAttachmentBySubtitleReqStruct_placeholder_seg_id_set(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct, String value);

    /**
     * Response flags are plain booleans held in the native struct.
     */
    public static final native boolean InitTranscriptEditAttachmentBySubtitleRespStruct_is_success_get(long ptr, InitTranscriptEditAttachmentBySubtitleRespStruct struct);

    public static final native void InitTranscriptEditAttachmentBySubtitleRespStruct_is_success_set(long ptr, InitTranscriptEditAttachmentBySubtitleRespStruct struct, boolean value);

    public static final native boolean InitTranscriptEditAttachmentBySubtitleRespStruct_bad_tone_get(long ptr, InitTranscriptEditAttachmentBySubtitleRespStruct struct);

    public static final native void InitTranscriptEditAttachmentBySubtitleRespStruct_bad_tone_set(long ptr, InitTranscriptEditAttachmentBySubtitleRespStruct struct, boolean value);

    /**
     * Vector operations take the vector's own pointer; doAdd__SWIG_0 has no index and
     * doAdd__SWIG_1 takes one, while doRemove, doGet and doSet hand back a long from native code.
     */
    public static final native int VectorOfGenerateTranscriptInfo_doSize(long ptr, VectorOfGenerateTranscriptInfo vector);

    public static final native boolean VectorOfGenerateTranscriptInfo_isEmpty(long ptr, VectorOfGenerateTranscriptInfo vector);

    public static final native void VectorOfGenerateTranscriptInfo_clear(long ptr, VectorOfGenerateTranscriptInfo vector);

    public static final native void VectorOfGenerateTranscriptInfo_doAdd__SWIG_0(long ptr, VectorOfGenerateTranscriptInfo vector, long elementPtr, GenerateTranscriptInfo element);

    public static final native void VectorOfGenerateTranscriptInfo_doAdd__SWIG_1(long ptr, VectorOfGenerateTranscriptInfo vector, int index, long elementPtr, GenerateTranscriptInfo element);

    public static final native long VectorOfGenerateTranscriptInfo_doRemove(long ptr, VectorOfGenerateTranscriptInfo vector, int index);

    public static final native long VectorOfGenerateTranscriptInfo_doGet(long ptr, VectorOfGenerateTranscriptInfo vector, int index);

    public static final native long VectorOfGenerateTranscriptInfo_doSet(long ptr, VectorOfGenerateTranscriptInfo vector, int index, long elementPtr, GenerateTranscriptInfo element);

    /**
     * Takes a pair of indexes, fromIndex and toIndex, rather than a count.
     */
    public static final native void VectorOfGenerateTranscriptInfo_doRemoveRange(long ptr, VectorOfGenerateTranscriptInfo vector, int fromIndex, int toIndex);

    /**
     * new_ and delete_ pair up: a pointer from new_VectorOfGenerateTranscriptInfo is released by
     * passing it to delete_VectorOfGenerateTranscriptInfo.
     */
    public static final native long new_VectorOfGenerateTranscriptInfo();

    public static final native void delete_VectorOfGenerateTranscriptInfo(long ptr);

    public static final native void VectorOfGenerateTranscriptInfo_reserve(long ptr, VectorOfGenerateTranscriptInfo vector, long capacity);

    public static final native long VectorOfGenerateTranscriptInfo_capacity(long ptr, VectorOfGenerateTranscriptInfo vector);

    public static final native long new_InitTranscriptEditAttachmentBySubtitleReqStruct();

    /**
     * Returns a raw pointer that the request wrapper turns into a non-owning vector wrapper.
     */
    public static final native long InitTranscriptEditAttachmentBySubtitleReqStruct_transcript_info_get(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct);

    public static final native void InitTranscriptEditAttachmentBySubtitleReqStruct_transcript_info_set(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct, long vectorPtr, VectorOfGenerateTranscriptInfo vector);

    /**
     * Converts a request pointer into the pointer handed to the base class constructor, so
     * base-class code and this class each hold their own pointer value.
     */
    public static final native long InitTranscriptEditAttachmentBySubtitleReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_InitTranscriptEditAttachmentBySubtitleReqStruct(long ptr);

    public static final native long new_InitTranscriptEditAttachmentBySubtitleRespStruct();

    public static final native long InitTranscriptEditAttachmentBySubtitleRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_InitTranscriptEditAttachmentBySubtitleRespStruct(long ptr);

    /**
     * Takes no pointer, unlike the field accessors.
     */
    public static final native String kInitTranscriptEditAttachmentBySubtitle_get();

    /**
     * The threshold crosses as a Java long in both directions.
     */
    public static final native long InitTranscriptEditAttachmentBySubtitleReqStruct_silent_word_threshold_get(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct);

    public static final native void InitTranscriptEditAttachmentBySubtitleReqStruct_silent_word_threshold_set(long ptr, InitTranscriptEditAttachmentBySubtitleReqStruct struct, long value);

    public InitTranscriptEditAttachmentBySubtitleModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 224360).a) {
            ;
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 224359).a) {
            // Runs once when the class is initialized, before any native method here can be
            // called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failures are ignored.
            }
        }
    }
}
