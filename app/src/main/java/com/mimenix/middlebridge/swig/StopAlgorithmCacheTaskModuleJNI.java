/*
 * Declares the native entry points for the stop-algorithm-cache-task request and response structs.
 * These cover allocation, freeing, upcasting to the base struct address, and a string constant
 * read from native code. The request has no field accessors here. The static initializer loads the
 * middle-bridge library, and an addresses returned by new_ must be freed by the matching delete_.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopAlgorithmCacheTaskModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns a request address into the base-struct address used by a ReqStruct superclass.
     */
    public static final native long StopAlgorithmCacheTaskReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long StopAlgorithmCacheTaskRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_StopAlgorithmCacheTaskReqStruct(long ptr);

    public static final native void delete_StopAlgorithmCacheTaskRespStruct(long ptr);

    public static final native String kStopAlgorithmCacheTask_get();

    public static final native long new_StopAlgorithmCacheTaskReqStruct();

    public static final native long new_StopAlgorithmCacheTaskRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A load failure is swallowed, so it appears as UnsatisfiedLinkError when the first native
        // method is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262760).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * The constructor only runs the patch check.
     */
    public StopAlgorithmCacheTaskModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262761).a) {
        }
    }
}
