/*
 * Static JNI entry points for the flush-seek command: a string read from native code, allocation
 * and deletion of its request and response structs, and the upcasts each struct uses to hand a
 * base pointer to ReqStruct or RespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FlushSeekCmdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FlushSeekCmdModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212551);
        }
    }

    public static final native String kFlushSeekCmd_get();

    public static final native long new_FlushSeekCmdReqStruct();

    public static final native void delete_FlushSeekCmdReqStruct(long cPtr);

    public static final native long new_FlushSeekCmdRespStruct();

    public static final native void delete_FlushSeekCmdRespStruct(long cPtr);

    public static final native long FlushSeekCmdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long FlushSeekCmdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Ties cleanup to owner through sun.misc.Cleaner; both flush-seek proxies use it for the
     * structs they own.
     */
    public static void createCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212549).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        // Runs once at class initialization, so the native library is requested before any native
        // method here is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212550).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load of the native library is ignored
            }

        }
    }
}
