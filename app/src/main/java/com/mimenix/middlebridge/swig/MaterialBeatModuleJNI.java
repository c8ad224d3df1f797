/*
 * Declares the native functions for MaterialBeat and loads the middle-bridge library when the
 * class initializes. Beat collections come back as raw longs, and gear and mode come back as ints.
 * This class converts none of them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialBeatModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each accessor takes the native address first and the Java wrapper second. The address must
     * be live and non-zero.
     */
    public final static native String MaterialBeat_getNodeName(long cPtr, MaterialBeat materialBeat);
    public final static native boolean MaterialBeat_getEnableAiBeats(long cPtr, MaterialBeat materialBeat);
    /**
     * This and the next two accessors return raw 64-bit values for AI beats, user beats and
     * deleted AI beats. Any conversion into Java objects is left to the caller.
     */
    public final static native long MaterialBeat_getAiBeats(long cPtr, MaterialBeat materialBeat);
    public final static native long MaterialBeat_getUserBeats(long cPtr, MaterialBeat materialBeat);
    public final static native long MaterialBeat_getUserDeleteAiBeats(long cPtr, MaterialBeat materialBeat);
    /**
     * Gear, mode and gear count are returned as raw ints. No bounds check or mapping is applied in
     * Java.
     */
    public final static native int MaterialBeat_getGear(long cPtr, MaterialBeat materialBeat);
    public final static native int MaterialBeat_getMode(long cPtr, MaterialBeat materialBeat);
    public final static native int MaterialBeat_getGearCount(long cPtr, MaterialBeat materialBeat);
    /**
     * Six extra native addresses are passed through unchecked, and the void return gives no
     * outcome.
     */
    public final static native void MaterialBeat_restoreByDiff(long cPtr, MaterialBeat materialBeat, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);
    /**
     * Frees the native object. Call it at most once per address.
     */
    public final static native void delete_MaterialBeat(long cPtr);
    public final static native void MaterialBeat_resetIsDirty(long cPtr, MaterialBeat materialBeat);
    public final static native long MaterialBeat_SWIGSmartPtrUpcast(long cPtr);

    public MaterialBeatModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231191).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231190).a) {
            try {
                // A failed load is swallowed, which leaves the natives unlinked until a later call
                // throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
