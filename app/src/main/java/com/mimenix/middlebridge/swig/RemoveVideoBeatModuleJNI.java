/*
 * Holds the JNI entry points for the native remove-video-beat request and response structs, plus
 * the cleanup registration their wrappers use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoBeatModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Loads middle-bridge once, when the class initializes. A load failure is swallowed, so
        // the class still loads and the first native call fails instead with UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245138).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RemoveVideoBeatModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245139).a) {
            ;
        }
    }

    /**
     * sun.misc.Cleaner runs cleanup once o becomes phantom reachable. The cleanup must not refer
     * to o, or o never becomes so.
     */
    public static void register(Object o, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(o, cleanup, null, changeQuickRedirect, true, 245137).a) {
            Cleaner.create(o, cleanup);
        }
    }

    public static final native String kRemoveVideoBeat_get();

    public static final native long RemoveVideoBeatReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_RemoveVideoBeatReqStruct();

    public static final native void delete_RemoveVideoBeatReqStruct(long cPtr);

    /**
     * Takes both the raw params pointer and the Java params object.
     */
    public static final native void RemoveVideoBeatReqStruct_params_set(long cPtr, RemoveVideoBeatReqStruct self,
                                                                        long paramsPtr, RemoveVideoBeatParam params);

    public static final native long RemoveVideoBeatReqStruct_params_get(long cPtr, RemoveVideoBeatReqStruct self);

    public static final native long RemoveVideoBeatRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_RemoveVideoBeatRespStruct();

    public static final native void delete_RemoveVideoBeatRespStruct(long cPtr);
}
