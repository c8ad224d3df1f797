/*
 * Declares the native calls for a tracking configuration: getters for centre x and y, width,
 * height, rotation and node name, a restore from six diff values, a SmartPtrUpcast and a delete.
 * Each getter takes the raw pointer and the Java wrapper. The static block loads middle-bridge
 * once on class initialisation and lets a missing library pass silently.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTrackingConfigModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long VideoTrackingConfig_SWIGSmartPtrUpcast(long cPtr);

    public final static native double VideoTrackingConfig_getCenterX(long cPtr, VideoTrackingConfig videoTrackingConfig);

    public final static native double VideoTrackingConfig_getCenterY(long cPtr, VideoTrackingConfig videoTrackingConfig);

    public final static native double VideoTrackingConfig_getHeight(long cPtr, VideoTrackingConfig videoTrackingConfig);

    public final static native String VideoTrackingConfig_getNodeName(long cPtr, VideoTrackingConfig videoTrackingConfig);

    public final static native double VideoTrackingConfig_getRotation(long cPtr, VideoTrackingConfig videoTrackingConfig);

    public final static native double VideoTrackingConfig_getWidth(long cPtr, VideoTrackingConfig videoTrackingConfig);

    /**
     * The six diff values are passed through unchanged; this layer puts no range or order on them.
     */
    public final static native void VideoTrackingConfig_restoreByDiff(long cPtr, VideoTrackingConfig videoTrackingConfig, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public final static native void delete_VideoTrackingConfig(long cPtr);

    public VideoTrackingConfigModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290049).a) {
            return;
        }
    }

    static {
        // If the library fails to load, the error is swallowed here and surfaces later as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 290048).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a missing native library is ignored here
            }
        }
    }
}
