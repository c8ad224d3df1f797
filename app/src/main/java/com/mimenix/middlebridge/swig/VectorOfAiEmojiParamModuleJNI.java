/*
 * Declares the JNI entry points for the native AiEmojiParam vector and loads the middle-bridge
 * library when the class is initialised. Each vector call takes the raw vector address together
 * with its Java wrapper, and element calls also take the element address with its wrapper.
 * VectorOfAiEmojiParam supplies these pairs. registerCleaner links a wrapper to its free routine
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAiEmojiParamModuleJNI {
    /**
     * Patch hook checked by the static initialiser, the constructor and registerCleaner.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAiEmojiParam_capacity(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam);

    public static final native void VectorOfAiEmojiParam_clear(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam);

    public static final native void VectorOfAiEmojiParam_doAdd__SWIG_0(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam, long elementPtr, AiEmojiParam aiEmojiParam);

    public static final native void VectorOfAiEmojiParam_doAdd__SWIG_1(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam, int index, long elementPtr, AiEmojiParam aiEmojiParam);

    /**
     * Returns the address of the element at index inside the vector, which the caller then wraps.
     */
    public static final native long VectorOfAiEmojiParam_doGet(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam, int index);

    public static final native long VectorOfAiEmojiParam_doRemove(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam, int index);

    public static final native void VectorOfAiEmojiParam_doRemoveRange(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam, int fromIndex, int toIndex);

    public static final native long VectorOfAiEmojiParam_doSet(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam, int index, long elementPtr, AiEmojiParam aiEmojiParam);

    public static final native int VectorOfAiEmojiParam_doSize(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam);

    public static final native boolean VectorOfAiEmojiParam_isEmpty(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam);

    public static final native void VectorOfAiEmojiParam_reserve(long vectorPtr, VectorOfAiEmojiParam vectorOfAiEmojiParam, long count);

    /**
     * Frees the vector at vectorPtr; VectorOfAiEmojiParam.destroyNative routes here from the
     * cleaner.
     */
    public static final native void delete_VectorOfAiEmojiParam(long vectorPtr);

    /**
     * Allocates an empty vector and returns its address, which the no-argument wrapper constructor
     * takes ownership of.
     */
    public static final native long new_VectorOfAiEmojiParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 276377).a) {
            try {
                // A load failure is swallowed, so the class still initialises, but the first
                // native method call then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAiEmojiParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276378).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 276376).a) {
            // Cleaner.create ties runnable to obj through a phantom reference. The runnable runs
            // once, on a system thread, after obj becomes phantom reachable, so it must not hold a
            // reference back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
