/*
 * Native entry points for the system-fonts request and response structs, plus operations on the
 * native ListOfPair that holds the response's infos. Lists and their iterators move across as raw
 * long pointers. begin and end yield iterator pointers, and the iterator calls step through or
 * read from them. doHasNext, doNextIndex and doPreviousIndex ask the list about an iterator's
 * position. The response's infos field is read as a list pointer and written with a list pointer
 * and its wrapper. The middle-bridge library is loaded when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftSystemFontsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native String kGetDraftSystemFonts_get();

    public final static native long new_GetDraftSystemFontsReqStruct();

    public final static native void delete_GetDraftSystemFontsReqStruct(long ptr);

    public final static native long new_GetDraftSystemFontsRespStruct();

    public final static native void delete_GetDraftSystemFontsRespStruct(long ptr);

    public final static native long GetDraftSystemFontsReqStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native long GetDraftSystemFontsRespStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native void delete_ListOfPair(long ptr);
    public final static native void delete_ListOfPair_Iterator(long ptr);

    /**
     * Each iterator call takes the iterator's pointer together with its Java wrapper, just as the
     * list calls take the list's pointer and wrapper.
     */
    public final static native long ListOfPair_Iterator_advance_unchecked(long iteratorPtr, ListOfPair.Iterator iterator, long count);

    public final static native long ListOfPair_Iterator_deref_unchecked(long iteratorPtr, ListOfPair.Iterator iterator);

    public final static native long ListOfPair_Iterator_next_unchecked(long iteratorPtr, ListOfPair.Iterator iterator);

    public final static native long ListOfPair_Iterator_previous_unchecked(long iteratorPtr, ListOfPair.Iterator iterator);

    public final static native void ListOfPair_Iterator_set_unchecked(long iteratorPtr, ListOfPair.Iterator iterator, long valuePtr);

    /**
     * Elements cross as a raw valuePtr rather than as a Java object, so the caller is responsible
     * for supplying a valid native pointer.
     */
    public final static native void ListOfPair_addFirst(long listPtr, ListOfPair listOfPair, long valuePtr);

    public final static native void ListOfPair_addLast(long listPtr, ListOfPair listOfPair, long valuePtr);

    public final static native long ListOfPair_begin(long listPtr, ListOfPair listOfPair);

    public final static native void ListOfPair_clear(long listPtr, ListOfPair listOfPair);

    /**
     * These position queries take both the list and the iterator, and the two must refer to the
     * same list.
     */
    public final static native boolean ListOfPair_doHasNext(long listPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    public final static native int ListOfPair_doNextIndex(long listPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    public final static native int ListOfPair_doPreviousIndex(long listPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    public final static native int ListOfPair_doSize(long listPtr, ListOfPair listOfPair);

    public final static native long ListOfPair_end(long listPtr, ListOfPair listOfPair);

    public final static native long ListOfPair_insert(long listPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator, long valuePtr);

    public final static native boolean ListOfPair_isEmpty(long listPtr, ListOfPair listOfPair);

    /**
     * remove returns a long from the native side; the caller must interpret and wrap that pointer
     * itself.
     */
    public final static native long ListOfPair_remove(long listPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    public final static native void ListOfPair_removeFirst(long listPtr, ListOfPair listOfPair);

    public final static native void ListOfPair_removeLast(long listPtr, ListOfPair listOfPair);

    /**
     * Three constructors: one with no arguments, one taking another list's pointer and wrapper,
     * and one taking an int count and a value pointer.
     */
    public final static native long new_ListOfPair__SWIG_0();

    public final static native long new_ListOfPair__SWIG_1(long listPtr, ListOfPair listOfPair);

    public final static native long new_ListOfPair__SWIG_2(int count, long valuePtr);

    /**
     * The getter hands back only a raw pointer, so the caller must wrap it in a ListOfPair to use
     * the list methods above.
     */
    public final static native long GetDraftSystemFontsRespStruct_infos_get(long respPtr,
            GetDraftSystemFontsRespStruct getDraftSystemFontsRespStruct);

    public final static native void GetDraftSystemFontsRespStruct_infos_set(long respPtr,
            GetDraftSystemFontsRespStruct getDraftSystemFontsRespStruct, long listPtr, ListOfPair listOfPair);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, quickRedirect, true, 216057).a) {
                return;
            }
        }
        // Cleaner fires after obj is unreachable; a runnable that referenced obj would stop that
        // from ever happening.
        Cleaner.create(obj, runnable);
    }

    static {
        // Any UnsatisfiedLinkError is dropped here, so a missing library is only noticed when a
        // native method is first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 216058).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * The constructor does nothing beyond the redirect check; every member shown is static.
     */
    public GetDraftSystemFontsModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 216059).a) {
        }
    }
}
