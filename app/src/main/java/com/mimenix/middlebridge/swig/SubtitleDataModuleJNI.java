/*
 * Declares the native bindings for subtitle data, its per-word entries and the vector that holds
 * those words, and loads the "middle-bridge" library on class initialization. Each binding takes a
 * raw address plus the Java wrapper that owns it. Objects come from the new_ functions and must be
 * released through the matching delete_ function. Field access is split into paired get and set
 * calls, and the vector is reached through size, get, set, add and remove calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleDataModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Word start and end times travel as 64-bit Java long values in both directions.
     */
    public static final native long GenerateSubtitleWord_end_time_get(long cPtr, GenerateSubtitleWord generateSubtitleWord);

    public static final native void GenerateSubtitleWord_end_time_set(long cPtr, GenerateSubtitleWord generateSubtitleWord, long value);

    public static final native long GenerateSubtitleWord_start_time_get(long cPtr, GenerateSubtitleWord generateSubtitleWord);

    public static final native void GenerateSubtitleWord_start_time_set(long cPtr, GenerateSubtitleWord generateSubtitleWord, long value);

    /**
     * Tag and text cross the boundary as Java Strings; the native side converts them to and from
     * its own string type.
     */
    public static final native String GenerateSubtitleWord_tag_get(long cPtr, GenerateSubtitleWord generateSubtitleWord);

    public static final native void GenerateSubtitleWord_tag_set(long cPtr, GenerateSubtitleWord generateSubtitleWord, String str);

    public static final native String GenerateSubtitleWord_text_get(long cPtr, GenerateSubtitleWord generateSubtitleWord);

    public static final native void GenerateSubtitleWord_text_set(long cPtr, GenerateSubtitleWord generateSubtitleWord, String str);

    public static final native String SubtitleData_text_get(long cPtr, SubtitleData subtitleData);

    public static final native void SubtitleData_text_set(long cPtr, SubtitleData subtitleData, String str);

    /**
     * Returns the address of the words vector, not a Java object; the caller must wrap it before
     * using the vector methods below.
     */
    public static final native long SubtitleData_words_get(long cPtr, SubtitleData subtitleData);

    /**
     * Takes both the vector's address and its wrapper, so the wrapper cannot be collected, and the
     * vector freed, during the copy.
     */
    public static final native void SubtitleData_words_set(long cPtr, SubtitleData subtitleData, long wordsPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord);

    public static final native long VectorOfGenerateSubtitleWord_capacity(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord);

    public static final native void VectorOfGenerateSubtitleWord_clear(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord);

    /**
     * The _SWIG_0 form takes no index, while _SWIG_1 adds an int position before the element; each
     * passes the element as address plus wrapper.
     */
    public static final native void VectorOfGenerateSubtitleWord_doAdd__SWIG_0(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord, long wordPtr, GenerateSubtitleWord generateSubtitleWord);

    public static final native void VectorOfGenerateSubtitleWord_doAdd__SWIG_1(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord, int index, long wordPtr, GenerateSubtitleWord generateSubtitleWord);

    /**
     * doGet, doRemove and doSet return element addresses as long, so callers wrap the result to
     * read the word.
     */
    public static final native long VectorOfGenerateSubtitleWord_doGet(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord, int index);

    public static final native long VectorOfGenerateSubtitleWord_doRemove(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord, int index);

    /**
     * Removes the span given by fromIndex and toIndex in a single native call instead of one call
     * per element.
     */
    public static final native void VectorOfGenerateSubtitleWord_doRemoveRange(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord, int fromIndex, int toIndex);

    public static final native long VectorOfGenerateSubtitleWord_doSet(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord, int index, long wordPtr, GenerateSubtitleWord generateSubtitleWord);

    /**
     * Size comes back as int, while capacity and reserve use long counts.
     */
    public static final native int VectorOfGenerateSubtitleWord_doSize(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord);

    public static final native boolean VectorOfGenerateSubtitleWord_isEmpty(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord);

    public static final native void VectorOfGenerateSubtitleWord_reserve(long cPtr, VectorOfGenerateSubtitleWord vectorOfGenerateSubtitleWord, long count);

    /**
     * Each delete_ must receive an address from the matching new_, and only once; the wrappers'
     * cleanup actions enforce that for owned objects.
     */
    public static final native void delete_GenerateSubtitleWord(long cPtr);

    public static final native void delete_SubtitleData(long cPtr);

    public static final native void delete_VectorOfGenerateSubtitleWord(long cPtr);

    public static final native long new_GenerateSubtitleWord();

    public static final native long new_SubtitleData();

    public static final native long new_VectorOfGenerateSubtitleWord();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 263179).a) {
            try {
                // Loading failure is ignored, so missing native code shows up later as an
                // UnsatisfiedLinkError from the first binding used.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SubtitleDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263180);
        }
    }

    /**
     * Hands the action to Cleaner.create, which runs it after obj becomes phantom reachable; the
     * action must hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263178).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
