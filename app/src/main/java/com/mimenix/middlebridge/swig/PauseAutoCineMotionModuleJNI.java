/*
 * Declares the native functions behind the pause-auto-cine-motion request and response: creation,
 * deletion, upcasting to the base pointer, a string getter, and get/set of the request's ispause
 * flag. The class initializer loads the middle-bridge library. addCleaner lets the request wrapper
 * attach its free action to garbage collection of the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PauseAutoCineMotionModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long PauseAutoCineMotionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter and setter take the raw pointer together with its Java wrapper object.
     */
    public static final native boolean PauseAutoCineMotionReqStruct_ispause_get(long cPtr, PauseAutoCineMotionReqStruct pauseAutoCineMotionReqStruct);

    public static final native void PauseAutoCineMotionReqStruct_ispause_set(long cPtr, PauseAutoCineMotionReqStruct pauseAutoCineMotionReqStruct, boolean value);

    public static final native long PauseAutoCineMotionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PauseAutoCineMotionReqStruct(long cPtr);

    public static final native void delete_PauseAutoCineMotionRespStruct(long cPtr);

    public static final native String kPauseAutoCineMotion_get();

    public static final native long new_PauseAutoCineMotionReqStruct();

    public static final native long new_PauseAutoCineMotionRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238276).a) {
            try {
                // A load failure is swallowed, so it appears only as an UnsatisfiedLinkError when
                // a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void addCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 238275).a) {
            // The runnable runs once obj becomes phantom reachable, and it must not reference obj,
            // or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public PauseAutoCineMotionModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238277).a) {
        }
    }
}
