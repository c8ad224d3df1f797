/*
 * Declares the JNI entry points for a native vector of LVVEAiEmojiModifyFlag values and loads the
 * middle-bridge library behind them. Unlike object vectors, elements travel as plain ints: doAdd
 * and doSet take the value as an int, and doGet, doRemove and doSet return one, leaving conversion
 * to and from the enum to VectorOfLVVEAiEmojiModifyFlag. Every vector call takes the native
 * address plus the Java wrapper, while new_ and delete_ allocate and free the native vector.
 * registerCleaner attaches a wrapper's release action to that wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLVVEAiEmojiModifyFlagModuleJNI {
    /**
     * While null, the constructor, registerCleaner and the static initializer run their bodies
     * directly. When set, each consults PatchProxy.a first and skips its body if the result's a
     * flag is set.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfLVVEAiEmojiModifyFlag_capacity(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag);

    public static final native void VectorOfLVVEAiEmojiModifyFlag_clear(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag);

    /**
     * The SWIG_0 overload appends at the end; the SWIG_1 overload below takes an index i for the
     * insert position.
     */
    public static final native void VectorOfLVVEAiEmojiModifyFlag_doAdd__SWIG_0(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag, int value);

    public static final native void VectorOfLVVEAiEmojiModifyFlag_doAdd__SWIG_1(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag, int i, int value);

    public static final native int VectorOfLVVEAiEmojiModifyFlag_doGet(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag, int i);

    public static final native int VectorOfLVVEAiEmojiModifyFlag_doRemove(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag, int i);

    public static final native void VectorOfLVVEAiEmojiModifyFlag_doRemoveRange(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag, int fromIndex, int toIndex);

    public static final native int VectorOfLVVEAiEmojiModifyFlag_doSet(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag, int i, int value);

    public static final native int VectorOfLVVEAiEmojiModifyFlag_doSize(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag);

    public static final native boolean VectorOfLVVEAiEmojiModifyFlag_isEmpty(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag);

    public static final native void VectorOfLVVEAiEmojiModifyFlag_reserve(long ptr, VectorOfLVVEAiEmojiModifyFlag vectorOfLVVEAiEmojiModifyFlag, long capacity);

    public static final native void delete_VectorOfLVVEAiEmojiModifyFlag(long ptr);

    public static final native long new_VectorOfLVVEAiEmojiModifyFlag();

    public VectorOfLVVEAiEmojiModifyFlagModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 281705).a) {
                return;
            }
        }
    }

    /**
     * Backed by sun.misc.Cleaner, so runnable runs once, after obj becomes phantom-reachable; the
     * runnable must not refer back to obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 281703).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Loads the library when the class initializes. An UnsatisfiedLinkError is caught and
        // discarded, so initialization still succeeds and a missing library only shows up when the
        // first native method is called.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 281704).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
