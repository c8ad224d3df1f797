/*
 * Lists the native calls behind the subtitle text-to-speech parameter wrapper and the vector of
 * recognized subtitle word parameters held in its words field. Both types share one scheme: new_
 * returns a fresh address, delete_ frees it, and every other call takes that address plus its Java
 * wrapper. The vector calls give list behaviour on the native side, with sizes and positions as
 * int indexes. The static initializer loads the library first, and registerCleaner ties freeing to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleTtsParamModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Returns the address of the nested audio parameter member inside the object at cPtr.
     */
    public static final native long SubtitleTtsParam_addTextAudioParam_get(long cPtr, SubtitleTtsParam subtitleTtsParam);

    public static final native void SubtitleTtsParam_addTextAudioParam_set(long cPtr, SubtitleTtsParam subtitleTtsParam, long valuePtr, AddTextAudioParam addTextAudioParam);

    /**
     * The segment id and text fields cross as Java strings rather than addresses.
     */
    public static final native String SubtitleTtsParam_subtitleSegId_get(long cPtr, SubtitleTtsParam subtitleTtsParam);

    public static final native void SubtitleTtsParam_subtitleSegId_set(long cPtr, SubtitleTtsParam subtitleTtsParam, String value);

    public static final native String SubtitleTtsParam_text_get(long cPtr, SubtitleTtsParam subtitleTtsParam);

    public static final native void SubtitleTtsParam_text_set(long cPtr, SubtitleTtsParam subtitleTtsParam, String value);

    /**
     * Returns the address of the words vector member.
     */
    public static final native long SubtitleTtsParam_words_get(long cPtr, SubtitleTtsParam subtitleTtsParam);

    /**
     * Assigns the words field from another vector given by address and wrapper.
     */
    public static final native void SubtitleTtsParam_words_set(long cPtr, SubtitleTtsParam subtitleTtsParam, long valuePtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    /**
     * Capacity and reserve use long, while size and every index use int.
     */
    public static final native long VectorOfRecognizedSubtitleWordParam_capacity(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    public static final native void VectorOfRecognizedSubtitleWordParam_clear(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    /**
     * Two overloads share the name; the __SWIG_1 form additionally takes the index at which to add
     * the element.
     */
    public static final native void VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_0(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, long elementPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    public static final native void VectorOfRecognizedSubtitleWordParam_doAdd__SWIG_1(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index, long elementPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    /**
     * doGet, doRemove and doSet each return an element as a long address.
     */
    public static final native long VectorOfRecognizedSubtitleWordParam_doGet(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index);

    public static final native long VectorOfRecognizedSubtitleWordParam_doRemove(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index);

    /**
     * Removes the run of elements between fromIndex and toIndex in one native call.
     */
    public static final native void VectorOfRecognizedSubtitleWordParam_doRemoveRange(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int fromIndex, int toIndex);

    public static final native long VectorOfRecognizedSubtitleWordParam_doSet(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, int index, long elementPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    public static final native int VectorOfRecognizedSubtitleWordParam_doSize(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    public static final native boolean VectorOfRecognizedSubtitleWordParam_isEmpty(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam);

    public static final native void VectorOfRecognizedSubtitleWordParam_reserve(long cPtr, VectorOfRecognizedSubtitleWordParam vectorOfRecognizedSubtitleWordParam, long capacity);

    /**
     * Each type has its own new_/delete_ pair; an address must go to the delete matching the new_
     * that produced it.
     */
    public static final native void delete_SubtitleTtsParam(long cPtr);

    public static final native void delete_VectorOfRecognizedSubtitleWordParam(long cPtr);

    public static final native long new_SubtitleTtsParam();

    public static final native long new_VectorOfRecognizedSubtitleWordParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A failed load is caught, so this class still initializes and only a later native call
        // raises UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263401).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SubtitleTtsParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263402).a) {
        }
    }

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 263400).a) {
            // The runnable is kept strongly by Cleaner, so it must not refer to owner.
            Cleaner.create(owner, runnable);
        }
    }
}
