/*
 * Declares the JNI entry points for the native request and response structs of the text-to-video
 * text update, plus a string getter, and loads middle-bridge when the class initializes. Wrapper
 * classes pass native pointers as longs to these methods and hand cleanup Runnables to
 * registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextToVideoTextModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kUpdateTextToVideoText_get();

    public final static native long UpdateTextToVideoTextReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native long UpdateTextToVideoTextReqStruct_params_get(long j, UpdateTextToVideoTextReqStruct updateTextToVideoTextReqStruct);

    public final static native void UpdateTextToVideoTextReqStruct_params_set(long j, UpdateTextToVideoTextReqStruct updateTextToVideoTextReqStruct, long j2, UpdateTextToVideoTextParam updateTextToVideoTextParam);

    public final static native long UpdateTextToVideoTextRespStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_UpdateTextToVideoTextReqStruct(long j);

    public final static native void delete_UpdateTextToVideoTextRespStruct(long j);

    public final static native long new_UpdateTextToVideoTextReqStruct();

    public final static native long new_UpdateTextToVideoTextRespStruct();

    /**
     * Ties runnable to obj through sun.misc.Cleaner, which runs it once obj becomes phantom
     * reachable, so the runnable must not refer back to obj. Nothing is registered when
     * changeQuickRedirect is set and PatchProxy.a reports the call as handled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274097).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTextToVideoTextModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274099).a) {
        }
    }

    static {
        // A failed load is caught, so class initialization still completes and only later native
        // calls fail.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274098).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
