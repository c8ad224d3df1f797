/*
 * Declares the native calls that create, free and upcast the data-collect-trace request and
 * response structs and that read a string constant. Loads the middle-bridge library when the class
 * initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartDataCollectTraceModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long StartDataCollectTraceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long StartDataCollectTraceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_StartDataCollectTraceReqStruct(long cPtr);

    public static final native void delete_StartDataCollectTraceRespStruct(long cPtr);

    public static final native String kStartDataCollectTrace_get();

    public static final native long new_StartDataCollectTraceReqStruct();

    public static final native long new_StartDataCollectTraceRespStruct();

    public StartDataCollectTraceModuleJNI() {
        if (quickRedirect == null || !PatchProxy
                .a(this, quickRedirect, false, 261833).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy
                .a(null, changeQuickRedirect, true, 261832).a) {
            // An UnsatisfiedLinkError is swallowed so class initialization still succeeds; any
            // native method here then throws UnsatisfiedLinkError when called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
