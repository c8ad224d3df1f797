/*
 * Declares the native accessors for a multi-camera material, each taking the raw handle and its
 * MaterialMultiCamera wrapper. They return the current camera track id as a string, a flag, and
 * the open audio track id list as a long handle. The static initializer loads middle-bridge so
 * these can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialMultiCameraModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialMultiCamera_SWIGSmartPtrUpcast(long cPtr);
    /**
     * The list comes back as a native handle, not a Java collection.
     */
    public static final native long MaterialMultiCamera_getAudioOpenTrackIdList(long cPtr, MaterialMultiCamera materialMultiCamera);
    public static final native String MaterialMultiCamera_getCurCameraTrackId(long cPtr, MaterialMultiCamera materialMultiCamera);
    public static final native String MaterialMultiCamera_getNodeName(long cPtr, MaterialMultiCamera materialMultiCamera);
    public static final native boolean MaterialMultiCamera_getPreCompileToNormalVideo(long cPtr, MaterialMultiCamera materialMultiCamera);
    /**
     * The six long arguments after the wrapper are forwarded to native code as they are.
     */
    public static final native void MaterialMultiCamera_restoreByDiff(long cPtr, MaterialMultiCamera materialMultiCamera, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);
    public static final native void delete_MaterialMultiCamera(long cPtr);

    public MaterialMultiCameraModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 232222).a) {
        }
    }

    static {
        // Skipped when a hotfix patch takes over the initializer; load failures are ignored.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 232221).a) {
            try {
                // A missing library is swallowed here and surfaces as UnsatisfiedLinkError on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
