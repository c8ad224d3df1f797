/*
 * Declares the JNI entry points for the native AiMusicLyric vector and loads the middle-bridge
 * library when the class is initialised. Each vector call takes the raw vector address together
 * with its Java wrapper, and element calls also take the element address with its wrapper.
 * VectorOfAiMusicLyric supplies these pairs. registerCleaner links a wrapper to its free routine
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAiMusicLyricModuleJNI {
    /**
     * Patch hook checked by the static initialiser, the constructor and registerCleaner.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAiMusicLyric_capacity(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric);

    public static final native void VectorOfAiMusicLyric_clear(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric);

    public static final native void VectorOfAiMusicLyric_doAdd__SWIG_0(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric, long elementPtr, AiMusicLyric aiMusicLyric);

    public static final native void VectorOfAiMusicLyric_doAdd__SWIG_1(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric, int index, long elementPtr, AiMusicLyric aiMusicLyric);

    /**
     * Returns the address of the element at index inside the vector, which the caller then wraps.
     */
    public static final native long VectorOfAiMusicLyric_doGet(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric, int index);

    public static final native long VectorOfAiMusicLyric_doRemove(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric, int index);

    public static final native void VectorOfAiMusicLyric_doRemoveRange(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric, int fromIndex, int toIndex);

    public static final native long VectorOfAiMusicLyric_doSet(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric, int index, long elementPtr, AiMusicLyric aiMusicLyric);

    public static final native int VectorOfAiMusicLyric_doSize(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric);

    public static final native boolean VectorOfAiMusicLyric_isEmpty(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric);

    public static final native void VectorOfAiMusicLyric_reserve(long vectorPtr, VectorOfAiMusicLyric vectorOfAiMusicLyric, long count);

    /**
     * Frees the vector at vectorPtr; VectorOfAiMusicLyric.destroyNative routes here from the
     * cleaner.
     */
    public static final native void delete_VectorOfAiMusicLyric(long vectorPtr);

    /**
     * Allocates an empty vector and returns its address, which the no-argument wrapper constructor
     * takes ownership of.
     */
    public static final native long new_VectorOfAiMusicLyric();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 276408).a) {
            try {
                // A load failure is swallowed, so the class still initialises, but the first
                // native method call then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAiMusicLyricModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276409).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 276407).a) {
            // Cleaner.create ties runnable to obj through a phantom reference. The runnable runs
            // once, on a system thread, after obj becomes phantom reachable, so it must not hold a
            // reference back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
