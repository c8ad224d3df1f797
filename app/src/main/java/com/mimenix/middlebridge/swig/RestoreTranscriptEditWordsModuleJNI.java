/*
 * Declares the native functions for the transcript edit-words request and response structs:
 * allocate, delete, upcast, and field accessors. The request has a String paragraph_id and a
 * VectorOfString word_ids, passed as a pointer plus its Java object. The response has an int
 * status. Each accessor takes the raw pointer together with the Java wrapper that owns it.
 * setupCleanup ties a Runnable to an owner through sun.misc.Cleaner, and the static block loads
 * the middle-bridge library before any of these natives are used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RestoreTranscriptEditWordsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RestoreTranscriptEditWordsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the Java wrapper next to its pointer keeps that wrapper reachable for the whole
     * native call. Its cleaner therefore cannot free the memory while native code is reading it.
     */
    public static final native int RestoreTranscriptEditWordsRespStruct_status_get(long cPtr, RestoreTranscriptEditWordsRespStruct self);

    public static final native long RestoreTranscriptEditWordsReqStruct_word_ids_get(long cPtr, RestoreTranscriptEditWordsReqStruct self);

    public static final native void RestoreTranscriptEditWordsReqStruct_word_ids_set(long cPtr, RestoreTranscriptEditWordsReqStruct self, long vectorPtr, VectorOfString vector);

    public static final native long RestoreTranscriptEditWordsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String RestoreTranscriptEditWordsReqStruct_paragraph_id_get(long cPtr, RestoreTranscriptEditWordsReqStruct self);

    public static final native void delete_RestoreTranscriptEditWordsRespStruct(long cPtr);

    public static final native long new_RestoreTranscriptEditWordsRespStruct();

    public static final native void RestoreTranscriptEditWordsReqStruct_paragraph_id_set(long cPtr, RestoreTranscriptEditWordsReqStruct self, String paragraphId);

    public static final native void RestoreTranscriptEditWordsRespStruct_status_set(long cPtr, RestoreTranscriptEditWordsRespStruct self, int status);

    public static final native void delete_RestoreTranscriptEditWordsReqStruct(long cPtr);

    public static final native long new_RestoreTranscriptEditWordsReqStruct();

    public static final native String kRestoreTranscriptEditWords_get();

    public RestoreTranscriptEditWordsModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 248194);
        }
    }

    /**
     * Cleaner.create runs cleanup once after owner becomes phantom reachable. cleanup must not
     * refer back to owner, or owner would stay reachable and never be cleaned.
     */
    public static void setupCleanup(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 248192).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 248193).a) {
            // A caught UnsatisfiedLinkError lets class initialization finish, so later native
            // calls fail individually rather than this class failing to load.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // ignored
            }
        }
    }
}
