/*
 * Declares the native entry points for a lyric-sticker node and the hook that ties freeing to
 * garbage collection. registerCleaner attaches a Runnable to an object through sun.misc.Cleaner,
 * which runs it once after the object becomes phantom reachable. The static block loads
 * middle-bridge, the library the native methods bind to.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LyricStickerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native void delete_LyricSticker(long cPtr);

    /**
     * Returns the sticker as a native address, not as a Java wrapper.
     */
    public final static native long LyricSticker_getSticker(long cPtr, LyricSticker lyricSticker);

    public final static native int LyricSticker_getLyricTrackId(long cPtr, LyricSticker lyricSticker);

    public final static native String LyricSticker_getNodeName(long cPtr, LyricSticker lyricSticker);

    public final static native void LyricSticker_restoreByDiff(long cPtr, LyricSticker lyricSticker, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public final static native void LyricSticker_resetIsDirty(long cPtr, LyricSticker lyricSticker);

    public final static native long LyricSticker_SWIGSmartPtrUpcast(long cPtr);

    static {
        // A repeat load of the shared library is a no-op. A failed load only shows up as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229505).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here
            }
        }
    }

    public LyricStickerModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229506).a) {
        }
    }

    /**
     * The runnable must not reference obj, or obj stays reachable and the cleanup never runs. The
     * static nested wrappers meet this.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 229504).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
