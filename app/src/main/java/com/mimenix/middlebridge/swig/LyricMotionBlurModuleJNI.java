/*
 * Declares the native entry points for a motion-blur node. Each static method takes the raw native
 * address and the Java wrapper, and returns what the native side reads for that node. The static
 * block loads the middle-bridge library that these methods bind to. The only state is the
 * hot-patch redirect field, and unlike the sticker and capacity modules this class has no cleaner
 * hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyricMotionBlurModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native void delete_LyricMotionBlur(long cPtr);

    public final static native int LyricMotionBlur_getBlurFrameType(long cPtr, LyricMotionBlur lyricMotionBlur);

    public final static native int LyricMotionBlur_getMultipleBlur(long cPtr, LyricMotionBlur lyricMotionBlur);

    /**
     * The long result is a native address, not a Java object, so it must be wrapped before Java
     * code can call methods on it.
     */
    public final static native long LyricMotionBlur_getBackupMotionBlur(long cPtr, LyricMotionBlur lyricMotionBlur);

    public final static native double LyricMotionBlur_getBlur(long cPtr, LyricMotionBlur lyricMotionBlur);

    public final static native double LyricMotionBlur_getBlend(long cPtr, LyricMotionBlur lyricMotionBlur);

    public final static native int LyricMotionBlur_getResolution(long cPtr, LyricMotionBlur lyricMotionBlur);

    public final static native String LyricMotionBlur_getNodeName(long cPtr, LyricMotionBlur lyricMotionBlur);

    public final static native void LyricMotionBlur_restoreByDiff(long cPtr, LyricMotionBlur lyricMotionBlur, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public final static native void LyricMotionBlur_resetIsDirty(long cPtr, LyricMotionBlur lyricMotionBlur);

    /**
     * Converts a pointer of this type into the pointer the base node wrapper expects, as the
     * sibling wrappers do in their super calls.
     */
    public final static native long LyricMotionBlur_SWIGSmartPtrUpcast(long cPtr);

    static {
        // Runs once, when the class is initialized. Since every module loads the same library, a
        // repeat load is a no-op. If the load fails, the error shows up instead as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229470).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here
            }
        }
    }

    public LyricMotionBlurModuleJNI() {
        // The body is only the redirect check, so nothing happens whichever way it goes.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229471).a) {
        }
    }
}
