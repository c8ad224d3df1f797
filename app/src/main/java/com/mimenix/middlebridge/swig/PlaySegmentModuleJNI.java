/*
 * Static native entry points for the play-segment request and response objects: allocation,
 * deletion, smart-pointer upcasts and a getter for kPlaySegment. The static block loads the
 * middle-bridge library before these natives are linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlaySegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long PlaySegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long PlaySegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PlaySegmentReqStruct(long cPtr);

    public static final native void delete_PlaySegmentRespStruct(long cPtr);

    public static final native String kPlaySegment_get();

    public static final native long new_PlaySegmentReqStruct();

    public static final native long new_PlaySegmentRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238708).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so the class still initializes. The
                // first native call then throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public PlaySegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238709).a) {
        }
    }
}
