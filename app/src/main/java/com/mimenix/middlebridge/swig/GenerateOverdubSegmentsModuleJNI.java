/*
 * Declares the native functions behind the GenerateOverdubSegments request and response wrappers,
 * and loads the middle-bridge library on first use of the class. The request holds a paragraph id
 * and a vector of sentence ids, and the response holds an overdub info struct and a status code.
 * Each field is reached by a get/set pair that takes the struct pointer and its Java wrapper. The
 * new_ and delete_ functions allocate and free the structs, the upcast functions convert pointers
 * for the base classes, and registerCleaner attaches a wrapper's free routine to its lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateOverdubSegmentsModuleJNI {
    // Hotfix redirect; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String GenerateOverdubSegmentsReqStruct_paragraph_id_get(long cPtr, GenerateOverdubSegmentsReqStruct generateOverdubSegmentsReqStruct);

    public static final native void GenerateOverdubSegmentsReqStruct_paragraph_id_set(long cPtr, GenerateOverdubSegmentsReqStruct generateOverdubSegmentsReqStruct, String value);

    /**
     * Returns a raw pointer to the native string vector, not a VectorOfString object; the setter
     * takes the pointer and its VectorOfString wrapper together.
     */
    public static final native long GenerateOverdubSegmentsReqStruct_sentence_ids_get(long cPtr, GenerateOverdubSegmentsReqStruct generateOverdubSegmentsReqStruct);

    public static final native void GenerateOverdubSegmentsReqStruct_sentence_ids_set(long cPtr, GenerateOverdubSegmentsReqStruct generateOverdubSegmentsReqStruct, long vectorPtr, VectorOfString vectorOfString);

    /**
     * Returns the overdub info as a raw pointer, which GenerateOverdubInfo can wrap with its
     * (long, boolean) constructor.
     */
    public static final native long GenerateOverdubSegmentsRespStruct_overdubInfo_get(long cPtr, GenerateOverdubSegmentsRespStruct generateOverdubSegmentsRespStruct);

    public static final native void GenerateOverdubSegmentsRespStruct_overdubInfo_set(long cPtr, GenerateOverdubSegmentsRespStruct generateOverdubSegmentsRespStruct, long infoPtr, GenerateOverdubInfo generateOverdubInfo);

    public static final native int GenerateOverdubSegmentsRespStruct_status_get(long cPtr, GenerateOverdubSegmentsRespStruct generateOverdubSegmentsRespStruct);

    public static final native void GenerateOverdubSegmentsRespStruct_status_set(long cPtr, GenerateOverdubSegmentsRespStruct generateOverdubSegmentsRespStruct, int value);

    /**
     * Convert a derived pointer for the ReqStruct or RespStruct base; the wrapper constructors
     * pass the result to super.
     */
    public static final native long GenerateOverdubSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GenerateOverdubSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GenerateOverdubSegmentsReqStruct(long cPtr);

    public static final native void delete_GenerateOverdubSegmentsRespStruct(long cPtr);

    /**
     * Returns a string constant defined by the native library.
     */
    public static final native String kGenerateOverdubSegments_get();

    public static final native long new_GenerateOverdubSegmentsReqStruct();

    public static final native long new_GenerateOverdubSegmentsRespStruct();

    /**
     * sun.misc.Cleaner runs runnable once, after obj is phantom-reachable; runnable must not hold
     * a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213562).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * All members are static, so instances serve no purpose beyond the redirect check.
     */
    public GenerateOverdubSegmentsModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213564).a) {
        }
    }

    static {
        // The library loads during class initialization. A failed load is caught, so
        // initialization completes and the failure surfaces only as UnsatisfiedLinkError from a
        // later native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213563).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
