/*
 * Declares the native functions for the multi-language draft request and response, plus a native
 * int vector used for the request's language list, and loads the middle-bridge library on class
 * initialisation. The request exposes a draft object and the language vector by pointer, and two
 * integers, main and mode, by value. The vector functions mirror list operations: size, get, set,
 * add, remove, range removal, clear, capacity and reserve. Each takes the vector's pointer
 * together with its wrapper. registerCleaner lets the wrappers free their native objects once
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitMultiLanguageDraftModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223967).a) {
            try {
                // A failed load is swallowed, so every native method below throws
                // UnsatisfiedLinkError on first use instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here.
            }
        }
    }

    public InitMultiLanguageDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 223968);
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223966).a) {
            // Cleaner runs the Runnable once obj is phantom-reachable. The Runnable must not hold
            // obj, or it never runs.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long InitMultiLanguageDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a pointer to the request's draft. The wrapper argument keeps the request reachable
     * while the pointer is read.
     */
    public static final native long InitMultiLanguageDraftReqStruct_draft_get(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct);

    /**
     * Takes the new draft's pointer along with its Draft wrapper, keeping both reachable for the
     * duration of the call.
     */
    public static final native void InitMultiLanguageDraftReqStruct_draft_set(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct, long draftCPtr, Draft draft);

    public static final native long InitMultiLanguageDraftReqStruct_languages_get(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct);

    /**
     * The language list is handed over as a vector pointer plus its wrapper, in the same way as
     * the draft.
     */
    public static final native void InitMultiLanguageDraftReqStruct_languages_set(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct, long languagesCPtr,
            VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    /**
     * main and mode travel as plain ints, with no conversion on the Java side.
     */
    public static final native int InitMultiLanguageDraftReqStruct_main_get(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct);

    public static final native void InitMultiLanguageDraftReqStruct_main_set(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct, int value);

    public static final native int InitMultiLanguageDraftReqStruct_mode_get(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct);

    public static final native void InitMultiLanguageDraftReqStruct_mode_set(long cPtr,
            InitMultiLanguageDraftReqStruct initMultiLanguageDraftReqStruct, int value);

    public static final native long InitMultiLanguageDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * capacity comes back as a long, while doSize returns an int.
     */
    public static final native long VectorOfLVVEMultiLanguage_capacity(long cPtr,
            VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    public static final native void VectorOfLVVEMultiLanguage_clear(long cPtr, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    /**
     * There are two overloads: SWIG_0 takes only a value, and SWIG_1 takes an index and a value.
     * Elements are ints.
     */
    public static final native void VectorOfLVVEMultiLanguage_doAdd__SWIG_0(long cPtr,
            VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int value);

    public static final native void VectorOfLVVEMultiLanguage_doAdd__SWIG_1(long cPtr,
            VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int index, int value);

    public static final native int VectorOfLVVEMultiLanguage_doGet(long cPtr, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage,
            int index);

    public static final native int VectorOfLVVEMultiLanguage_doRemove(long cPtr, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage,
            int index);

    /**
     * fromIndex and toIndex are passed straight to native code with no check in Java.
     */
    public static final native void VectorOfLVVEMultiLanguage_doRemoveRange(long cPtr,
            VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int fromIndex, int toIndex);

    /**
     * Returns an int, as doGet and doRemove do.
     */
    public static final native int VectorOfLVVEMultiLanguage_doSet(long cPtr, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage,
            int index, int value);

    public static final native int VectorOfLVVEMultiLanguage_doSize(long cPtr, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    public static final native boolean VectorOfLVVEMultiLanguage_isEmpty(long cPtr,
            VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    /**
     * count is a long, matching the type capacity returns.
     */
    public static final native void VectorOfLVVEMultiLanguage_reserve(long cPtr,
            VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, long count);

    public static final native void delete_InitMultiLanguageDraftReqStruct(long cPtr);

    public static final native void delete_InitMultiLanguageDraftRespStruct(long cPtr);

    public static final native void delete_VectorOfLVVEMultiLanguage(long cPtr);

    public static final native String kInitMultiLanguageDraft_get();

    public static final native long new_InitMultiLanguageDraftReqStruct();

    public static final native long new_InitMultiLanguageDraftRespStruct();

    /**
     * Returns a pointer to a new native vector. Wrapping it decides who owns and frees it.
     */
    public static final native long new_VectorOfLVVEMultiLanguage();
}
