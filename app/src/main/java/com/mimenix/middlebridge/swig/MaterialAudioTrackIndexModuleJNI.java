/*
 * Declares the native functions for MaterialAudioTrackIndex and loads the middle-bridge library
 * once, at class initialization. Every call must come after that load has succeeded.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioTrackIndexModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Accessors take the native address and then the Java wrapper, which stays referenced for the
     * duration of the call.
     */
    public final static native String MaterialAudioTrackIndex_getNodeName(long cPtr, MaterialAudioTrackIndex materialAudioTrackIndex);
    public final static native void MaterialAudioTrackIndex_restoreByDiff(long cPtr, MaterialAudioTrackIndex materialAudioTrackIndex, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
    public final static native void delete_MaterialAudioTrackIndex(long cPtr);
    /**
     * This and the next accessor return the current and the default audio track index as raw ints.
     * No range check is made on the Java side.
     */
    public final static native int MaterialAudioTrackIndex_getAudioTrackIndex(long cPtr, MaterialAudioTrackIndex materialAudioTrackIndex);
    public final static native int MaterialAudioTrackIndex_getDefaultAudioTrackIndex(long cPtr, MaterialAudioTrackIndex materialAudioTrackIndex);
    /**
     * Converts the address to the base-type form. Like delete, it takes no wrapper.
     */
    public final static native long MaterialAudioTrackIndex_SWIGSmartPtrUpcast(long cPtr);

    public MaterialAudioTrackIndexModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231170).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231169).a) {
            try {
                // If loading fails, the error is caught, and the natives throw
                // UnsatisfiedLinkError when they are first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
