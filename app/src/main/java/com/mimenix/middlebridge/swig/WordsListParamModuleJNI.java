/*
 * Declares the static native entry points for the word-list bindings: creation and deletion of
 * Range, WordInfo, WordsListParam and VectorOfWordInfo, field getters and setters, and vector
 * operations. Each instance call takes the raw pointer followed by the Java wrapper it came from.
 * The static block loads the middle-bridge library when the class initializes. registerCleaner
 * ties a release Runnable to a wrapper through sun.misc.Cleaner, which WordInfo and WordsListParam
 * use for the native objects they own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class WordsListParamModuleJNI {
    /**
     * When set, PatchProxy may take over the constructor or registerCleaner; a true a flag on its
     * result skips the original body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Accessors take the pointer from getCPtr and also the wrapper itself. Passing the wrapper as
     * an argument keeps it reachable for the duration of the native call, so its cleaner cannot
     * free the pointer midway.
     */
    public static final native int Range_length_get(long rangePtr, Range range);

    public static final native void Range_length_set(long rangePtr, Range range, int value);

    public static final native int Range_location_get(long rangePtr, Range range);

    public static final native void Range_location_set(long rangePtr, Range range, int value);

    public static final native void VectorOfWordInfo_clear(long vectorPtr, VectorOfWordInfo vectorOfWordInfo);

    public static final native void VectorOfWordInfo_doAdd__SWIG_0(long vectorPtr, VectorOfWordInfo vectorOfWordInfo, long wordInfoPtr, WordInfo wordInfo);

    /**
     * The two doAdd overloads differ only by the int index that the __SWIG_1 form takes before the
     * element pointer.
     */
    public static final native void VectorOfWordInfo_doAdd__SWIG_1(long vectorPtr, VectorOfWordInfo vectorOfWordInfo, int index, long wordInfoPtr, WordInfo wordInfo);

    /**
     * doGet, doRemove and doSet return a native pointer as a long rather than a Java object, so
     * the caller decides how to wrap it and who owns it.
     */
    public static final native long VectorOfWordInfo_doGet(long vectorPtr, VectorOfWordInfo vectorOfWordInfo, int index);

    public static final native long VectorOfWordInfo_doRemove(long vectorPtr, VectorOfWordInfo vectorOfWordInfo, int index);

    public static final native void VectorOfWordInfo_doRemoveRange(long vectorPtr, VectorOfWordInfo vectorOfWordInfo, int fromIndex, int toIndex);

    public static final native long VectorOfWordInfo_doSet(long vectorPtr, VectorOfWordInfo vectorOfWordInfo, int index, long wordInfoPtr, WordInfo wordInfo);

    public static final native int VectorOfWordInfo_doSize(long vectorPtr, VectorOfWordInfo vectorOfWordInfo);

    public static final native boolean VectorOfWordInfo_isEmpty(long vectorPtr, VectorOfWordInfo vectorOfWordInfo);

    public static final native void VectorOfWordInfo_reserve(long vectorPtr, VectorOfWordInfo vectorOfWordInfo, long capacity);

    public static final native long WordInfo_range_get(long wordInfoPtr, WordInfo wordInfo);

    public static final native void WordInfo_range_set(long wordInfoPtr, WordInfo wordInfo, long rangePtr, Range range);

    public static final native String WordInfo_word_get(long wordInfoPtr, WordInfo wordInfo);

    public static final native void WordInfo_word_set(long wordInfoPtr, WordInfo wordInfo, String word);

    public static final native long WordsListParam_words_list_get(long paramPtr, WordsListParam wordsListParam);

    public static final native void WordsListParam_words_list_set(long paramPtr, WordsListParam wordsListParam, long vectorPtr, VectorOfWordInfo vectorOfWordInfo);

    public static final native long VectorOfWordInfo_capacity(long vectorPtr, VectorOfWordInfo vectorOfWordInfo);

    /**
     * Each new_ function returns a fresh native pointer. In this package it is wrapped with
     * ownership set to true, and the matching delete_ function must receive that same pointer
     * exactly once.
     */
    public static final native long new_Range();

    public static final native long new_WordInfo();

    public static final native long new_WordsListParam();

    public static final native void delete_Range(long cPtr);

    public static final native void delete_VectorOfWordInfo(long cPtr);

    public static final native void delete_WordInfo(long cPtr);

    public static final native void delete_WordsListParam(long cPtr);

    public static final native long new_VectorOfWordInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Loading happens once, at class initialization. A failed load is swallowed, so the error
        // appears later as an UnsatisfiedLinkError from the first native call rather than here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290745).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public WordsListParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290746).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290744).a) {
            // Cleaner.create runs the Runnable once obj becomes phantom reachable. If the Runnable
            // held obj, obj would never be collected and the Runnable would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
