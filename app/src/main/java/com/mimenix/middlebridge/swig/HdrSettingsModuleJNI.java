/*
 * Declares the native entry points of the middle-bridge library for an HDR settings object. They
 * cover reads of intensity, mode, node name and nits, a smart-pointer upcast, a restore call
 * taking six further pointers, and a delete. Every call takes the native address as a long. The
 * static initializer loads the library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HdrSettingsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native double HdrSettings_getIntensity(long cPtr, HdrSettings hdrSettings);

    public static final native long HdrSettings_SWIGSmartPtrUpcast(long cPtr);

    public static final native int HdrSettings_getMode(long cPtr, HdrSettings hdrSettings);

    public static final native String HdrSettings_getNodeName(long cPtr, HdrSettings hdrSettings);

    public static final native int HdrSettings_getNits(long cPtr, HdrSettings hdrSettings);

    public static final native void HdrSettings_restoreByDiff(long cPtr, HdrSettings hdrSettings, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_HdrSettings(long cPtr);

    public HdrSettingsModuleJNI() {
        // The constructor has no body beyond the redirect check, since every member is static.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222847).a) {
        }
    }

    static {
        // The library is loaded only when changeQuickRedirect is null or the returned result's a
        // field is false.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222846).a) {
            try {
                // A load failure is swallowed here, so a missing library shows up later as
                // UnsatisfiedLinkError on the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // the native library may be unavailable; failures are ignored here
            }
        }
    }
}
