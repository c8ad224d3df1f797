/*
 * Declares the native entry points behind the subtitle-data request and response wrappers and the
 * vector of attachment script video sentences, plus a helper that ties native cleanup to Java
 * object lifetime. Wrapper classes pass a native handle as a long and, for member calls, the Java
 * wrapper as well. Their constructors get handles from the new_ functions, and their cleanup
 * actions release them through the delete_ functions. The static initializer loads the
 * middle-bridge library when the class is first initialized, and the native methods here need that
 * library loaded before they can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateSubtitleDataModuleJNI {
    /**
     * Hotfix hook shared by every method of this class; while it stays null, each method runs its
     * own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    public GenerateSubtitleDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The body is empty, so the check only lets an installed patch take over construction.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213659).a) {
        }
    }

    /**
     * Returns a string constant held in the native library.
     */
    public final static native String kGenerateSubtitleData_get();

    /**
     * Allocates an empty native vector and returns its handle as a long, which stays usable until
     * it is passed to delete_VectorOfAttachmentScriptVideoSentence.
     */
    public final static native long new_VectorOfAttachmentScriptVideoSentence();
    /**
     * Member calls take the raw handle first and the Java wrapper second. Passing the wrapper
     * keeps it reachable for the whole native call, so its cleaner cannot free the handle
     * mid-call.
     */
    public final static native boolean VectorOfAttachmentScriptVideoSentence_isEmpty(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_);
    public final static native void VectorOfAttachmentScriptVideoSentence_clear(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_);
    /**
     * There are two overloads; the second takes an extra int position before the element handle
     * and its wrapper.
     */
    public final static native void VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_0(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_, long jarg2, AttachmentScriptVideoSentence jarg2_);
    public final static native void VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_1(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_, int jarg2, long jarg3, AttachmentScriptVideoSentence jarg3_);
    /**
     * Remove, get and set return the element as a raw native handle (long), which a caller wraps
     * to use it from Java.
     */
    public final static native long VectorOfAttachmentScriptVideoSentence_doRemove(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_, int jarg2);
    public final static native long VectorOfAttachmentScriptVideoSentence_doGet(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_, int jarg2);
    public final static native long VectorOfAttachmentScriptVideoSentence_doSet(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_, int jarg2, long jarg3, AttachmentScriptVideoSentence jarg3_);
    public final static native int VectorOfAttachmentScriptVideoSentence_doSize(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_);
    public final static native void VectorOfAttachmentScriptVideoSentence_doRemoveRange(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_, int jarg2, int jarg3);
    /**
     * Capacity and reserve use long values, while size, index and range arguments are int.
     */
    public final static native long VectorOfAttachmentScriptVideoSentence_capacity(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_);
    public final static native void VectorOfAttachmentScriptVideoSentence_reserve(long jarg1, VectorOfAttachmentScriptVideoSentence jarg1_, long jarg2);
    public final static native void delete_VectorOfAttachmentScriptVideoSentence(long jarg1);

    public final static native long new_GenerateSubtitleDataReqStruct();
    /**
     * The getter returns the request's sentence vector as a handle; the setter takes a vector
     * handle together with its wrapper.
     */
    public final static native long GenerateSubtitleDataReqStruct_sentences_get(long jarg1, GenerateSubtitleDataReqStruct jarg1_);
    public final static native void GenerateSubtitleDataReqStruct_sentences_set(long jarg1, GenerateSubtitleDataReqStruct jarg1_, long jarg2, VectorOfAttachmentScriptVideoSentence jarg2_);
    /**
     * The request constructor calls this to produce the pointer it hands to the ReqStruct base
     * constructor.
     */
    public final static native long GenerateSubtitleDataReqStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_GenerateSubtitleDataReqStruct(long jarg1);

    public final static native long new_GenerateSubtitleDataRespStruct();
    /**
     * The getter returns the subtitle data as a handle; the setter takes a SubtitleData handle and
     * its wrapper.
     */
    public final static native long GenerateSubtitleDataRespStruct_subtitle_data_get(long jarg1, GenerateSubtitleDataRespStruct jarg1_);
    public final static native void GenerateSubtitleDataRespStruct_subtitle_data_set(long jarg1, GenerateSubtitleDataRespStruct jarg1_, long jarg2, SubtitleData jarg2_);
    /**
     * The response constructor calls this to produce the pointer it hands to the RespStruct base
     * constructor.
     */
    public final static native long GenerateSubtitleDataRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_GenerateSubtitleDataRespStruct(long jarg1);

    /**
     * Uses sun.misc.Cleaner to run action once value becomes phantom reachable. The action must
     * not reference value, or value never becomes unreachable and the action never runs. The
     * struct classes pass static nested wrappers that hold only the raw pointer.
     */
    public static void registerCleaner(Object value, Runnable action) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(value, action, null, changeQuickRedirect, true, 213657).a) {
            Cleaner.create(value, action);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213658).a) {
            try {
                // On Android this loads libmiddle-bridge.so, once, during class initialization.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // A missing native library is ignored here.
            }
        }
    }
}
