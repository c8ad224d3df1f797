/*
 * Declares the native functions behind MaterialAudioSampleListen and loads the middle-bridge
 * library when the class initializes. Each accessor takes the native address followed by the Java
 * wrapper. Delete and the upcast take only an address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAudioSampleListenModuleJNI {
    /**
     * Hook slot. When it is set and PatchProxy.a reports the call handled, the constructor and the
     * library load are skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    public final static native String MaterialAudioSampleListen_getNodeName(long cPtr, MaterialAudioSampleListen materialAudioSampleListen);
    /**
     * Returns a bare long. Turning it into a time range object is up to the caller.
     */
    public final static native long MaterialAudioSampleListen_getTimeRange(long cPtr, MaterialAudioSampleListen materialAudioSampleListen);
    public final static native boolean MaterialAudioSampleListen_getEnable(long cPtr, MaterialAudioSampleListen materialAudioSampleListen);
    public final static native String MaterialAudioSampleListen_getProductionPath(long cPtr, MaterialAudioSampleListen materialAudioSampleListen);
    /**
     * Six extra native addresses are passed through unchecked, and the void return reports no
     * outcome to the caller.
     */
    public final static native void MaterialAudioSampleListen_restoreByDiff(long cPtr, MaterialAudioSampleListen materialAudioSampleListen, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
    /**
     * Frees the native object. Call it at most once per address, and only for an address that no
     * live wrapper still uses.
     */
    public final static native void delete_MaterialAudioSampleListen(long cPtr);
    public final static native void MaterialAudioSampleListen_resetIsDirty(long cPtr, MaterialAudioSampleListen materialAudioSampleListen);
    /**
     * Converts the address to its base-type form. It takes no Java wrapper.
     */
    public final static native long MaterialAudioSampleListen_SWIGSmartPtrUpcast(long cPtr);

    public MaterialAudioSampleListenModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231155).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231154).a) {
            try {
                // Loads the same library as the other module classes. A repeated
                // System.loadLibrary of a library already loaded in the same class loader has no
                // further effect, so each class can load it independently and in any order.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
