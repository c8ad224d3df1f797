/*
 * Declares the native entry points for the add-tag-for-words request and response: creation,
 * deletion, base-type upcasts, and accessors for the word_ids vector and the integer word_tag. The
 * class loads the native library when it is first initialised, so any struct class that calls
 * these methods causes the load first. registerCleaner is the hook the struct wrappers use to tie
 * freeing their native object to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTagForWordsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddTagForWordsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the vector field; the struct argument keeps its Java wrapper
     * reachable during the call.
     */
    public static final native long AddTagForWordsReqStruct_word_ids_get(long cPtr, AddTagForWordsReqStruct struct);

    /**
     * Takes both the vector's native pointer and its Java wrapper.
     */
    public static final native void AddTagForWordsReqStruct_word_ids_set(long cPtr, AddTagForWordsReqStruct struct, long valuePtr, VectorOfString value);

    public static final native int AddTagForWordsReqStruct_word_tag_get(long cPtr, AddTagForWordsReqStruct struct);

    public static final native void AddTagForWordsReqStruct_word_tag_set(long cPtr, AddTagForWordsReqStruct struct, int value);

    public static final native long AddTagForWordsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AddTagForWordsReqStruct(long cPtr);

    public static final native void delete_AddTagForWordsRespStruct(long cPtr);

    public static final native String kAddTagForWords_get();

    public static final native long new_AddTagForWordsReqStruct();

    public static final native long new_AddTagForWordsRespStruct();

    static {
        // A load failure is swallowed here, so it surfaces only as UnsatisfiedLinkError when a
        // native method is first called.
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186388).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AddTagForWordsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186389).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable must not
     * hold a reference to obj, or obj never becomes unreachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186387).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
