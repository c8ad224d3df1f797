/*
 * Declares the static native entry points for the compile-not-send-EOF request and response
 * structs, and loads the middle-bridge library during class initialization. Wrapper classes pass
 * raw native pointers as longs. They create structs with new_ calls, release them with delete_
 * calls, convert through the upcast call, and get or set the enable flag. They attach
 * garbage-collection-driven freeing through registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EnableCompileNotSendEofModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The body runs only when no redirect is installed or PatchProxy reports the call
        // unhandled. An UnsatisfiedLinkError from loading is swallowed, so initialization
        // finishes, and any later native call throws that error instead.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210245).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public EnableCompileNotSendEofModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210246).a) {
        }
    }

    /**
     * Cleaner.create invokes the runnable after obj becomes phantom reachable. The runnable must
     * not refer to obj, or obj stays reachable and the cleanup never happens.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 210244).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long EnableCompileNotSendEofReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors receive both the raw pointer and its Java wrapper.
     */
    public static final native boolean EnableCompileNotSendEofReqStruct_enable_get(long cPtr, EnableCompileNotSendEofReqStruct enableCompileNotSendEofReqStruct);

    public static final native void EnableCompileNotSendEofReqStruct_enable_set(long cPtr, EnableCompileNotSendEofReqStruct enableCompileNotSendEofReqStruct, boolean value);

    public static final native long EnableCompileNotSendEofRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnableCompileNotSendEofReqStruct(long cPtr);

    public static final native void delete_EnableCompileNotSendEofRespStruct(long cPtr);

    public static final native String kEnableCompileNotSendEof_get();

    /**
     * Hands back the address of a new request struct, which the caller must later release through
     * delete_EnableCompileNotSendEofReqStruct.
     */
    public static final native long new_EnableCompileNotSendEofReqStruct();

    public static final native long new_EnableCompileNotSendEofRespStruct();
}
