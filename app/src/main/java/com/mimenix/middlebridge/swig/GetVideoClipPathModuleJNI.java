/*
 * Declares the native entry points for the clip-path request and response structs. These cover a
 * segment id string on the request, a result string on the response, and allocation, deletion and
 * upcast of raw struct addresses, plus a getter for a command-name constant. The struct wrappers
 * pass each call the raw address and the owning Java object. The static initializer loads the
 * middle-bridge library. registerCleaner ties a release action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoClipPathModuleJNI {
    // hotfix redirect, checked before each method body
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Instance accessors take the raw native address first and the Java wrapper second; a zero
     * address cannot name a live struct.
     */
    public final static native String GetVideoClipPathReqStruct_segment_id_get(long jarg1, GetVideoClipPathReqStruct jarg1_);

    public final static native void GetVideoClipPathReqStruct_segment_id_set(long jarg1, GetVideoClipPathReqStruct jarg1_, String jarg2);

    public final static native String kGetVideoClipPath_get();

    public final static native long GetVideoClipPathReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetVideoClipPathReqStruct();

    public final static native void delete_GetVideoClipPathReqStruct(long jarg1);

    public final static native String GetVideoClipPathRespStruct_result_get(long jarg1, GetVideoClipPathRespStruct jarg1_);

    public final static native void GetVideoClipPathRespStruct_result_set(long jarg1, GetVideoClipPathRespStruct jarg1_, String jarg2);

    public final static native long GetVideoClipPathRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetVideoClipPathRespStruct();

    public final static native void delete_GetVideoClipPathRespStruct(long jarg1);

    static {
        // The library is loaded unless a redirect reports that it handled this block. A load
        // failure is caught and ignored, so the class still initialises, and the first native call
        // would then throw UnsatisfiedLinkError.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 220840).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch(UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(java.lang.Object object, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(object, action, null, redirect, true, 220839).a) {
            return;
        }
        // Cleaner.create runs the action once object becomes phantom reachable. The action
        // therefore must not refer back to object, or the object would stay reachable and the
        // action would never run.
        Cleaner.create(object, action);
    }

    public GetVideoClipPathModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 220841);
        }
    }

}
