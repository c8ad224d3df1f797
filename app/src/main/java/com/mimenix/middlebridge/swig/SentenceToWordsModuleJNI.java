/*
 * Native bridge for the sentence-to-words request and response structs and for a native vector of
 * WordsListParam elements. Each call takes a raw pointer plus the Java wrapper owning it.
 * registerCleaner lets the wrapper classes tie native frees to garbage collection. The vector
 * functions expose size, capacity, insertion, removal and element access by index, so a list-style
 * Java wrapper can sit on top of them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SentenceToWordsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Runs at class initialization, before any native method here can be used. A link error is
        // ignored, so failures appear on first native use.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252730).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SentenceToWordsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252731).a) {
        }
    }

    /**
     * Arranges for runnable to run once obj becomes phantom reachable, via sun.misc.Cleaner. The
     * wrapper classes pass their cleanup wrapper here, and that wrapper runs at most its delete
     * once because it zeroes its pointer.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252729).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long SentenceToWordsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the wrapper object alongside its raw pointer keeps it referenced for the whole
     * native call, so its Cleaner cannot free the struct mid-call. The result is a pointer to the
     * text list.
     */
    public static final native long SentenceToWordsReqStruct_text_list_get(long cPtr, SentenceToWordsReqStruct sentenceToWordsReqStruct);

    public static final native void SentenceToWordsReqStruct_text_list_set(long cPtr, SentenceToWordsReqStruct sentenceToWordsReqStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native long SentenceToWordsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SentenceToWordsRespStruct_sentences_words_list_get(long cPtr, SentenceToWordsRespStruct sentenceToWordsRespStruct);

    public static final native void SentenceToWordsRespStruct_sentences_words_list_set(long cPtr, SentenceToWordsRespStruct sentenceToWordsRespStruct, long valuePtr, VectorOfWordsListParam vectorOfWordsListParam);

    public static final native long VectorOfWordsListParam_capacity(long cPtr, VectorOfWordsListParam vectorOfWordsListParam);

    public static final native void VectorOfWordsListParam_clear(long cPtr, VectorOfWordsListParam vectorOfWordsListParam);

    /**
     * The __SWIG_0 overload appends valuePtr at the end. The __SWIG_1 overload below inserts it at
     * index, shifting later elements.
     */
    public static final native void VectorOfWordsListParam_doAdd__SWIG_0(long cPtr, VectorOfWordsListParam vectorOfWordsListParam, long valuePtr, WordsListParam wordsListParam);

    public static final native void VectorOfWordsListParam_doAdd__SWIG_1(long cPtr, VectorOfWordsListParam vectorOfWordsListParam, int index, long valuePtr, WordsListParam wordsListParam);

    public static final native long VectorOfWordsListParam_doGet(long cPtr, VectorOfWordsListParam vectorOfWordsListParam, int index);

    /**
     * Removes the element at index and returns a native pointer that the caller must wrap.
     */
    public static final native long VectorOfWordsListParam_doRemove(long cPtr, VectorOfWordsListParam vectorOfWordsListParam, int index);

    /**
     * Removes the elements from fromIndex toward toIndex, using the bounds given by the caller.
     */
    public static final native void VectorOfWordsListParam_doRemoveRange(long cPtr, VectorOfWordsListParam vectorOfWordsListParam, int fromIndex, int toIndex);

    public static final native long VectorOfWordsListParam_doSet(long cPtr, VectorOfWordsListParam vectorOfWordsListParam, int index, long valuePtr, WordsListParam wordsListParam);

    public static final native int VectorOfWordsListParam_doSize(long cPtr, VectorOfWordsListParam vectorOfWordsListParam);

    public static final native boolean VectorOfWordsListParam_isEmpty(long cPtr, VectorOfWordsListParam vectorOfWordsListParam);

    /**
     * Changes only the allocated capacity reported by VectorOfWordsListParam_capacity. doSize is
     * unaffected.
     */
    public static final native void VectorOfWordsListParam_reserve(long cPtr, VectorOfWordsListParam vectorOfWordsListParam, long capacity);

    public static final native void delete_SentenceToWordsReqStruct(long cPtr);

    public static final native void delete_SentenceToWordsRespStruct(long cPtr);

    public static final native void delete_VectorOfWordsListParam(long cPtr);

    public static final native String kSentenceToWords_get();

    public static final native long new_SentenceToWordsReqStruct();

    public static final native long new_SentenceToWordsRespStruct();

    public static final native long new_VectorOfWordsListParam();
}
