/*
 * Declares the native entry points for the split-transcript-edit-paragraph request and response
 * objects. For each object these create, destroy and upcast it to its base struct pointer. The
 * request carries paragraph_id and word_id strings, and the response carries an int status. Each
 * field accessor takes the raw pointer and its Java wrapper object together. The static
 * initializer loads the native library once, so these declarations can bind on first use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitTranscriptEditParagraphModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived request pointer to the base-class pointer used by the request wrapper's
     * superclass.
     */
    public static final native long SplitTranscriptEditParagraphReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String SplitTranscriptEditParagraphReqStruct_paragraph_id_get(long j, SplitTranscriptEditParagraphReqStruct splitTranscriptEditParagraphReqStruct);

    public static final native void SplitTranscriptEditParagraphReqStruct_paragraph_id_set(long j, SplitTranscriptEditParagraphReqStruct splitTranscriptEditParagraphReqStruct, String str);

    public static final native String SplitTranscriptEditParagraphReqStruct_word_id_get(long j, SplitTranscriptEditParagraphReqStruct splitTranscriptEditParagraphReqStruct);

    public static final native void SplitTranscriptEditParagraphReqStruct_word_id_set(long j, SplitTranscriptEditParagraphReqStruct splitTranscriptEditParagraphReqStruct, String str);

    public static final native long SplitTranscriptEditParagraphRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * status crosses the boundary as a plain int, with no Java-side mapping in this class.
     */
    public static final native int SplitTranscriptEditParagraphRespStruct_status_get(long j, SplitTranscriptEditParagraphRespStruct splitTranscriptEditParagraphRespStruct);

    public static final native void SplitTranscriptEditParagraphRespStruct_status_set(long j, SplitTranscriptEditParagraphRespStruct splitTranscriptEditParagraphRespStruct, int i);

    public static final native void delete_SplitTranscriptEditParagraphReqStruct(long j);

    public static final native void delete_SplitTranscriptEditParagraphRespStruct(long j);

    /**
     * Only a getter exists for this string constant; its value comes from the native library.
     */
    public static final native String kSplitTranscriptEditParagraph_get();

    public static final native long new_SplitTranscriptEditParagraphReqStruct();

    public static final native long new_SplitTranscriptEditParagraphRespStruct();

    public SplitTranscriptEditParagraphModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SplitTranscriptEditParagraphModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261205).a) {
        }
    }

    static {
        // Load errors are swallowed, so class initialization succeeds. A missing library then
        // surfaces as UnsatisfiedLinkError on the first native call.
        ChangeQuickRedirect changeQuickRedirect = SplitTranscriptEditParagraphModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261204).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Hands the runnable to sun.misc.Cleaner, which runs it once after obj becomes
     * phantom-reachable. The runnable must not refer to obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SplitTranscriptEditParagraphModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 261203).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
