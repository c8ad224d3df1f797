/*
 * Declares the JNI entry points for the native request and response structs of the text-to-audio
 * tone update, plus a string getter, and loads the middle-bridge library when the class
 * initializes. Wrapper classes pass native pointers to these methods as longs, and their
 * constructors hand a cleanup Runnable to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextToAudioToneModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kUpdateTextToAudioTone_get();

    public final static native long UpdateTextToAudioToneReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native long UpdateTextToAudioToneReqStruct_params_get(long j, UpdateTextToAudioToneReqStruct updateTextToAudioToneReqStruct);

    public final static native void UpdateTextToAudioToneReqStruct_params_set(long j, UpdateTextToAudioToneReqStruct updateTextToAudioToneReqStruct, long j2, UpdateTextToAudioToneParam updateTextToAudioToneParam);

    public final static native long UpdateTextToAudioToneRespStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_UpdateTextToAudioToneReqStruct(long j);

    public final static native void delete_UpdateTextToAudioToneRespStruct(long j);

    public final static native long new_UpdateTextToAudioToneReqStruct();

    public final static native long new_UpdateTextToAudioToneRespStruct();

    /**
     * Ties runnable to obj through sun.misc.Cleaner, which runs it once obj becomes phantom
     * reachable, so the runnable must not refer back to obj. Nothing is registered when
     * changeQuickRedirect is set and PatchProxy.a reports the call as handled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274056).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTextToAudioToneModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274058).a) {
        }
    }

    static {
        // A failed load is caught, so class initialization still completes and only later native
        // calls fail.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274057).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
