/*
 * Declares the native entry points for an attachment request struct, its response struct and a
 * vector of transcript info items. They are resolved from the "middle-bridge" library, which the
 * static initializer loads. The proxy classes pass their raw native address, and usually
 * themselves, to these methods. The new_* methods return a freshly allocated native address and
 * the delete_* methods free one. The _SWIGSmartPtrUpcast methods turn a derived address into the
 * one handed to the base proxy class. registerCleaner lets owning proxies have their native memory
 * freed once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitTranscriptEditAttachmentModuleJNI {
    /**
     * While null, which is the default, every guard in this class falls through and the normal
     * body runs. When set, PatchProxy is consulted first and its result's flag can make the body
     * be skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each call crosses JNI, because nothing on the Java side caches the returned string.
     */
    public final static native String kInitTranscriptEditAttachment_get();

    public final static native long new_InitTranscriptEditAttachmentReqStruct();

    /**
     * Proxy constructors hand the result of this to their superclass but keep the original cPtr
     * for their own accessors, so the base and derived views can hold different addresses.
     */
    public final static native long InitTranscriptEditAttachmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_InitTranscriptEditAttachmentReqStruct(long cPtr);

    /**
     * Accessors take both the address and the proxy object. Holding the proxy as an argument keeps
     * it reachable for the whole native call, so its Cleaner cannot free the struct while the call
     * runs.
     */
    public final static native void InitTranscriptEditAttachmentReqStruct_asr_json_set(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct, String str);

    public final static native String InitTranscriptEditAttachmentReqStruct_asr_json_get(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct);

    public final static native void InitTranscriptEditAttachmentReqStruct_transcript_info_set(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct, long vectorPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo);

    /**
     * The request proxy wraps the returned vector address without ownership, and turns an address
     * of 0 into null.
     */
    public final static native long InitTranscriptEditAttachmentReqStruct_transcript_info_get(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct);

    public final static native void InitTranscriptEditAttachmentReqStruct_silent_word_threshold_set(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct, long value);

    /**
     * The threshold crosses JNI as a Java long in both directions.
     */
    public final static native long InitTranscriptEditAttachmentReqStruct_silent_word_threshold_get(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct);

    public final static native void InitTranscriptEditAttachmentReqStruct_translate_type_set(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct, String str);

    public final static native String InitTranscriptEditAttachmentReqStruct_translate_type_get(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct);

    public final static native void InitTranscriptEditAttachmentReqStruct_language_set(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct, String str);

    public final static native String InitTranscriptEditAttachmentReqStruct_language_get(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct);

    public final static native void InitTranscriptEditAttachmentReqStruct_update_subtitle_set(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct, boolean value);

    public final static native boolean InitTranscriptEditAttachmentReqStruct_update_subtitle_get(long cPtr, InitTranscriptEditAttachmentReqStruct initTranscriptEditAttachmentReqStruct);

    public final static native long new_VectorOfGenerateTranscriptInfo();

    public final static native void delete_VectorOfGenerateTranscriptInfo(long cPtr);

    public final static native boolean VectorOfGenerateTranscriptInfo_isEmpty(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo);

    public final static native void VectorOfGenerateTranscriptInfo_clear(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo);

    /**
     * Both add variants take the element's address together with its proxy; the __SWIG_1 form also
     * takes an int index.
     */
    public final static native void VectorOfGenerateTranscriptInfo_doAdd__SWIG_0(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo, long elementPtr, GenerateTranscriptInfo generateTranscriptInfo);

    public final static native void VectorOfGenerateTranscriptInfo_doAdd__SWIG_1(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo, int index, long elementPtr, GenerateTranscriptInfo generateTranscriptInfo);

    /**
     * Indices cross JNI as Java int, so positions beyond Integer.MAX_VALUE cannot be addressed
     * through these methods.
     */
    public final static native long VectorOfGenerateTranscriptInfo_doRemove(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo, int index);

    public final static native void VectorOfGenerateTranscriptInfo_doRemoveRange(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo, int fromIndex, int toIndex);

    public final static native long VectorOfGenerateTranscriptInfo_doGet(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo, int index);

    public final static native long VectorOfGenerateTranscriptInfo_doSet(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo, int index, long elementPtr, GenerateTranscriptInfo generateTranscriptInfo);

    public final static native int VectorOfGenerateTranscriptInfo_doSize(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo);

    /**
     * reserve and capacity work in long counts, while doSize reports an int.
     */
    public final static native void VectorOfGenerateTranscriptInfo_reserve(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo, long count);

    public final static native long VectorOfGenerateTranscriptInfo_capacity(long cPtr, VectorOfGenerateTranscriptInfo vectorOfGenerateTranscriptInfo);

    public final static native long new_InitTranscriptEditAttachmentRespStruct();

    public final static native long InitTranscriptEditAttachmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_InitTranscriptEditAttachmentRespStruct(long cPtr);

    public final static native void InitTranscriptEditAttachmentRespStruct_is_success_set(long cPtr, InitTranscriptEditAttachmentRespStruct initTranscriptEditAttachmentRespStruct, boolean value);

    public final static native boolean InitTranscriptEditAttachmentRespStruct_is_success_get(long cPtr, InitTranscriptEditAttachmentRespStruct initTranscriptEditAttachmentRespStruct);

    /**
     * Cleaner.create keeps the runnable and runs it once, after obj becomes phantom-reachable. The
     * runnable must not refer to obj, or obj would stay reachable and the runnable would never
     * run. To free early, the proxies call the same runnable directly from their delete() methods.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 224395).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once, on the class's first use, before any native method here can be called. An
        // UnsatisfiedLinkError is swallowed, so the class still initializes without the library,
        // and the failure shows up only when a native method is first invoked.
        if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 224396).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * All members are static, so an instance carries no state.
     */
    public InitTranscriptEditAttachmentModuleJNI() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224397).a)) {
        }
    }
}
