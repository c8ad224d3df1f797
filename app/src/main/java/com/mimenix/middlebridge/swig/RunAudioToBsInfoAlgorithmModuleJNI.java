/*
 * Declares the native functions for an audio-to-BsInfo algorithm request struct, which holds
 * params, and a response struct, which holds a result. They create, free and upcast both structs,
 * read and write those fields, and return a string constant. The static initializer loads the
 * middle-bridge library on first use of the class. registerCleaner lets wrapper classes tie the
 * freeing of native memory to garbage collection of their Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RunAudioToBsInfoAlgorithmModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RunAudioToBsInfoAlgorithmModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249183).a) {
        }
    }

    public static final native long RunAudioToBsInfoAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter takes the struct's raw pointer and its Java object and returns a raw pointer for
     * the params field, which callers treat as absent when it is 0.
     */
    public static final native long RunAudioToBsInfoAlgorithmReqStruct_params_get(long cPtr, RunAudioToBsInfoAlgorithmReqStruct runAudioToBsInfoAlgorithmReqStruct);

    /**
     * The setter receives the value both as a raw pointer and as its Java object, alongside the
     * struct's own pointer and object.
     */
    public static final native void RunAudioToBsInfoAlgorithmReqStruct_params_set(long cPtr, RunAudioToBsInfoAlgorithmReqStruct runAudioToBsInfoAlgorithmReqStruct, long paramsPtr, AudioToBsInfoAlgorithmParam audioToBsInfoAlgorithmParam);

    public static final native long RunAudioToBsInfoAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Same pattern as the params accessors, applied to the response struct's result field.
     */
    public static final native long RunAudioToBsInfoAlgorithmRespStruct_result_get(long cPtr, RunAudioToBsInfoAlgorithmRespStruct runAudioToBsInfoAlgorithmRespStruct);

    public static final native void RunAudioToBsInfoAlgorithmRespStruct_result_set(long cPtr, RunAudioToBsInfoAlgorithmRespStruct runAudioToBsInfoAlgorithmRespStruct, long resultPtr, AudioToBsInfoAlgorithmResult audioToBsInfoAlgorithmResult);

    public static final native void delete_RunAudioToBsInfoAlgorithmReqStruct(long cPtr);

    public static final native void delete_RunAudioToBsInfoAlgorithmRespStruct(long cPtr);

    public static final native String kRunAudioToBsInfoAlgorithm_get();

    public static final native long new_RunAudioToBsInfoAlgorithmReqStruct();

    public static final native long new_RunAudioToBsInfoAlgorithmRespStruct();

    static {
        // Runs before any native method of this class can be called, and a failed load is caught
        // so initialization completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249182).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 249181).a) {
            // The runnable runs once obj becomes phantom reachable, so it must hold no reference
            // to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
