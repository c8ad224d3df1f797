/*
 * Declares the native entry points for the sentence-split edit request and response structs:
 * allocation, deletion, smart-pointer upcasts and the response status field. It also provides a
 * helper that ties a cleanup Runnable to an object's reachability. Loading the class runs its
 * static block, which loads the middle-bridge native library before any native method here is
 * used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitTranscriptEditSentenceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a derived struct pointer into the form the Draft base constructors accept; the struct
     * classes call it inside their super(...) arguments.
     */
    public static final native long SplitTranscriptEditSentenceReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long SplitTranscriptEditSentenceRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * The status accessors take the raw pointer together with its Java wrapper object.
     */
    public static final native int SplitTranscriptEditSentenceRespStruct_status_get(long j, SplitTranscriptEditSentenceRespStruct splitTranscriptEditSentenceRespStruct);

    public static final native void SplitTranscriptEditSentenceRespStruct_status_set(long j, SplitTranscriptEditSentenceRespStruct splitTranscriptEditSentenceRespStruct, int i);

    public static final native void delete_SplitTranscriptEditSentenceReqStruct(long j);

    public static final native void delete_SplitTranscriptEditSentenceRespStruct(long j);

    public static final native String kSplitTranscriptEditSentence_get();

    public static final native long new_SplitTranscriptEditSentenceReqStruct();

    public static final native long new_SplitTranscriptEditSentenceRespStruct();

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable. The Runnable therefore
     * must not reference obj, or obj would never reach that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 261232).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once, on the first use of the class, before any of its native methods are invoked.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 261233).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    public SplitTranscriptEditSentenceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 261234);
        }
    }
}
