/*
 * Declares the native entry points for the auto preset type and loads the middle-bridge library
 * when the class is initialized. Each native method takes the raw pointer plus its Java wrapper;
 * restoreByDiff also takes six further native pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeautyFaceAutoPresetModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the pointer form handed to the base class constructor, as the other wrappers in this
     * package do with their own upcast.
     */
    public static final native long BeautyFaceAutoPreset_SWIGSmartPtrUpcast(long swigCPtr);

    public static final native String BeautyFaceAutoPreset_getName(long swigCPtr, BeautyFaceAutoPreset beautyFaceAutoPreset);

    public static final native String BeautyFaceAutoPreset_getNodeName(long swigCPtr, BeautyFaceAutoPreset beautyFaceAutoPreset);

    public static final native String BeautyFaceAutoPreset_getPresetId(long swigCPtr, BeautyFaceAutoPreset beautyFaceAutoPreset);

    public static final native String BeautyFaceAutoPreset_getRateMap(long swigCPtr, BeautyFaceAutoPreset beautyFaceAutoPreset);

    public static final native void BeautyFaceAutoPreset_restoreByDiff(long swigCPtr, BeautyFaceAutoPreset beautyFaceAutoPreset, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_BeautyFaceAutoPreset(long swigCPtr);

    public BeautyFaceAutoPresetModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 198370);
        }
    }

    static {
        // A failed load is swallowed here, so the error only appears later, as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 198369).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
