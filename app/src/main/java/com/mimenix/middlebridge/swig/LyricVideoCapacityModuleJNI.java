/*
 * Declares the native entry points for a lyric-video capacity node: its motion blur, name, diff
 * restore, dirty reset and upcast. It also has the hook that ties freeing to garbage collection:
 * registerCleaner attaches a Runnable through sun.misc.Cleaner, which runs it once after the
 * object becomes phantom reachable. The static block loads middle-bridge first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LyricVideoCapacityModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native void delete_LyricVideoCapacity(long cPtr);

    /**
     * The motion blur comes back as a native address, not as a Java wrapper.
     */
    public final static native long LyricVideoCapacity_getMotionBlur(long cPtr, LyricVideoCapacity lyricVideoCapacity);

    public final static native String LyricVideoCapacity_getNodeName(long cPtr, LyricVideoCapacity lyricVideoCapacity);

    public final static native void LyricVideoCapacity_restoreByDiff(long cPtr, LyricVideoCapacity lyricVideoCapacity, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public final static native void LyricVideoCapacity_resetIsDirty(long cPtr, LyricVideoCapacity lyricVideoCapacity);

    public final static native long LyricVideoCapacity_SWIGSmartPtrUpcast(long cPtr);

    static {
        // A repeat load of the shared library is a no-op. A failed load only shows up as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229558).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here
            }
        }
    }

    public LyricVideoCapacityModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229559).a) {
        }
    }

    /**
     * The runnable must not reference obj, or obj stays reachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 229557).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
