/*
 * Declares the static native entry points behind VectorOfLyricSticker, loads the middle-bridge
 * library when the class initializes, and provides registerCleaner for tying native deletion to a
 * Java object's reachability. Each instance native takes the raw vector pointer plus the Java
 * wrapper, which, as a JNI argument, stays reachable for the length of the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLyricStickerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfLyricSticker_capacity(long j, VectorOfLyricSticker vectorOfLyricSticker);

    public static final native void VectorOfLyricSticker_clear(long j, VectorOfLyricSticker vectorOfLyricSticker);

    /**
     * Appends to the end of the vector. It is used by addNative.
     */
    public static final native void VectorOfLyricSticker_doAdd__SWIG_0(long j, VectorOfLyricSticker vectorOfLyricSticker, long j2, LyricSticker lyricSticker);

    /**
     * Inserts at the given index. It is used by insertNative.
     */
    public static final native void VectorOfLyricSticker_doAdd__SWIG_1(long j, VectorOfLyricSticker vectorOfLyricSticker, int i, long j2, LyricSticker lyricSticker);

    public static final native long VectorOfLyricSticker_doGet(long j, VectorOfLyricSticker vectorOfLyricSticker, int i);

    public static final native long VectorOfLyricSticker_doRemove(long j, VectorOfLyricSticker vectorOfLyricSticker, int i);

    public static final native void VectorOfLyricSticker_doRemoveRange(long j, VectorOfLyricSticker vectorOfLyricSticker, int i, int i2);

    public static final native long VectorOfLyricSticker_doSet(long j, VectorOfLyricSticker vectorOfLyricSticker, int i, long j2, LyricSticker lyricSticker);

    public static final native int VectorOfLyricSticker_doSize(long j, VectorOfLyricSticker vectorOfLyricSticker);

    public static final native boolean VectorOfLyricSticker_isEmpty(long j, VectorOfLyricSticker vectorOfLyricSticker);

    public static final native void VectorOfLyricSticker_reserve(long j, VectorOfLyricSticker vectorOfLyricSticker, long j2);

    public static final native void delete_VectorOfLyricSticker(long j);

    public static final native long new_VectorOfLyricSticker();

    public VectorOfLyricStickerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282169).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Runs once when the class is first initialized, which happens before any of its natives
        // are first called. The library load is skipped only when a patch claims this block.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 282168).a) {
            try {
                // An UnsatisfiedLinkError from the load is caught here instead of escaping class
                // initialization.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Uses sun.misc.Cleaner to run the runnable once obj becomes phantom-reachable. The runnable
     * must not reference obj, or obj never becomes unreachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 282167).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
