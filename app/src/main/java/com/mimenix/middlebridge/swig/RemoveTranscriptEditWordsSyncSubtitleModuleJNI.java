/*
 * Declares the native entry points for the sync-subtitle request and response records, plus a
 * cleaner hook; the static block loads the middle-bridge library before any of them can be called.
 * Each field accessor takes the record pointer together with its Java wrapper, and the delete_
 * functions free records created by the new_ functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTranscriptEditWordsSyncSubtitleModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245032).a) {
            // A missing library is swallowed here, so the class still loads and the failure
            // instead surfaces as UnsatisfiedLinkError when a native method is first called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveTranscriptEditWordsSyncSubtitleModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245033).a) {
        }
    }

    /**
     * Uses sun.misc.Cleaner, which runs the runnable once obj becomes phantom reachable; the
     * runnable must not reference obj or it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245031).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native String RemoveTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_get(long j, RemoveTranscriptEditWordsSyncSubtitleReqStruct removeTranscriptEditWordsSyncSubtitleReqStruct);

    public static final native void RemoveTranscriptEditWordsSyncSubtitleReqStruct_paragraph_id_set(long j, RemoveTranscriptEditWordsSyncSubtitleReqStruct removeTranscriptEditWordsSyncSubtitleReqStruct, String str);

    /**
     * Converts a request pointer to the pointer its base class wrapper is built from.
     */
    public static final native long RemoveTranscriptEditWordsSyncSubtitleReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long RemoveTranscriptEditWordsSyncSubtitleReqStruct_word_ids_get(long j, RemoveTranscriptEditWordsSyncSubtitleReqStruct removeTranscriptEditWordsSyncSubtitleReqStruct);

    public static final native void RemoveTranscriptEditWordsSyncSubtitleReqStruct_word_ids_set(long j, RemoveTranscriptEditWordsSyncSubtitleReqStruct removeTranscriptEditWordsSyncSubtitleReqStruct, long j2, VectorOfString vectorOfString);

    public static final native long RemoveTranscriptEditWordsSyncSubtitleRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Status is exchanged as a plain int.
     */
    public static final native int RemoveTranscriptEditWordsSyncSubtitleRespStruct_status_get(long j, RemoveTranscriptEditWordsSyncSubtitleRespStruct removeTranscriptEditWordsSyncSubtitleRespStruct);

    public static final native void RemoveTranscriptEditWordsSyncSubtitleRespStruct_status_set(long j, RemoveTranscriptEditWordsSyncSubtitleRespStruct removeTranscriptEditWordsSyncSubtitleRespStruct, int i);

    public static final native void delete_RemoveTranscriptEditWordsSyncSubtitleReqStruct(long j);

    public static final native void delete_RemoveTranscriptEditWordsSyncSubtitleRespStruct(long j);

    public static final native String kRemoveTranscriptEditWordsSyncSubtitle_get();

    public static final native long new_RemoveTranscriptEditWordsSyncSubtitleReqStruct();

    public static final native long new_RemoveTranscriptEditWordsSyncSubtitleRespStruct();
}
