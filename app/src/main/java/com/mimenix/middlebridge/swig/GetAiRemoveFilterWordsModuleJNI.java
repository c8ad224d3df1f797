/*
 * Declares the JNI entry points of the middle-bridge library for a request/response pair. They
 * create, delete and upcast a request struct and a response struct, read and write the response's
 * attachment field, and read a native string constant. The static initializer loads the library.
 * registerCleaner is what the response wrapper uses to free its native struct once the wrapper is
 * collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAiRemoveFilterWordsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_GetAiRemoveFilterWordsRespStruct();

    /**
     * Turns a response address into its base-struct address for the RespStruct superclass
     * constructor.
     */
    public final static native long GetAiRemoveFilterWordsRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_GetAiRemoveFilterWordsRespStruct(long cPtr);

    /**
     * The setter receives both the attachment's address and its Java wrapper, and the response's
     * own address and wrapper.
     */
    public final static native void GetAiRemoveFilterWordsRespStruct_ai_remove_filter_words_set(
            long cPtr,
            GetAiRemoveFilterWordsRespStruct getAiRemoveFilterWordsRespStruct,
            long attachmentPtr,
            AttachmentAiRemoveFilterWords attachmentAiRemoveFilterWords);

    /**
     * Returns only a raw address, not a Java object; the caller decides how to wrap it.
     */
    public final static native long GetAiRemoveFilterWordsRespStruct_ai_remove_filter_words_get(
            long cPtr,
            GetAiRemoveFilterWordsRespStruct getAiRemoveFilterWordsRespStruct);

    public final static native long new_GetAiRemoveFilterWordsReqStruct();

    public final static native void delete_GetAiRemoveFilterWordsReqStruct(long cPtr);

    public final static native String kGetAiRemoveFilterWords_get();

    public final static native long GetAiRemoveFilterWordsReqStruct_SWIGSmartPtrUpcast(
            long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = GetAiRemoveFilterWordsModuleJNI.changeQuickRedirect;
        // The library is loaded only when the redirect field is null or the PatchProxy.a result's
        // a flag is false. A failed load is caught here, and the failure shows up later as an
        // UnsatisfiedLinkError from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 214018).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetAiRemoveFilterWordsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GetAiRemoveFilterWordsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214019).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GetAiRemoveFilterWordsModuleJNI.changeQuickRedirect;
        // The Runnable runs once, after obj is only phantom reachable; it must not hold obj, or it
        // would keep obj alive.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 214017).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
