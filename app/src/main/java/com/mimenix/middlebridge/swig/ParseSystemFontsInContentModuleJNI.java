/*
 * Declares the native entry points for a font-parsing request and response and for ListOfPair, the
 * native list that the response's infos field holds. The request struct exposes content, group_id
 * and id as strings. The response's infos getter and setter exchange a raw ListOfPair address. The
 * list functions cover construction, size and emptiness, adding and removing at either end,
 * clearing, inserting and removing at an iterator, and stepping, dereferencing and assigning
 * through iterators. kParseSystemFontsInContent_get returns a string from the native side. The
 * static initializer loads middle-bridge before any native call, and every guarded body is skipped
 * when the PatchProxy check's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ParseSystemFontsInContentModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Iterator calls pass the iterator's raw address alongside its Java wrapper, which stays
     * reachable for the call; results come back as raw addresses for the caller to wrap.
     */
    public static final native long ListOfPair_Iterator_advance_unchecked(long cPtr, ListOfPair.Iterator iterator, long offset);

    public static final native long ListOfPair_Iterator_deref_unchecked(long cPtr, ListOfPair.Iterator iterator);

    public static final native long ListOfPair_Iterator_next_unchecked(long cPtr, ListOfPair.Iterator iterator);

    public static final native long ListOfPair_Iterator_previous_unchecked(long cPtr, ListOfPair.Iterator iterator);

    /**
     * valuePtr is the raw address of the element to store at the iterator position.
     */
    public static final native void ListOfPair_Iterator_set_unchecked(long cPtr, ListOfPair.Iterator iterator, long valuePtr);

    public static final native void ListOfPair_addFirst(long cPtr, ListOfPair listOfPair, long valuePtr);

    public static final native void ListOfPair_addLast(long cPtr, ListOfPair listOfPair, long valuePtr);

    public static final native long ListOfPair_begin(long cPtr, ListOfPair listOfPair);

    public static final native void ListOfPair_clear(long cPtr, ListOfPair listOfPair);

    /**
     * These take both the list and the iterator, each as a raw address with its wrapper, since the
     * answer depends on the iterator's place within that list.
     */
    public static final native boolean ListOfPair_doHasNext(long cPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    public static final native int ListOfPair_doNextIndex(long cPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    public static final native int ListOfPair_doPreviousIndex(long cPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    /**
     * Size comes back as a Java int.
     */
    public static final native int ListOfPair_doSize(long cPtr, ListOfPair listOfPair);

    public static final native long ListOfPair_end(long cPtr, ListOfPair listOfPair);

    /**
     * Takes a position iterator and a value address and returns a native address.
     */
    public static final native long ListOfPair_insert(long cPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator, long valuePtr);

    public static final native boolean ListOfPair_isEmpty(long cPtr, ListOfPair listOfPair);

    public static final native long ListOfPair_remove(long cPtr, ListOfPair listOfPair, long iteratorPtr, ListOfPair.Iterator iterator);

    public static final native void ListOfPair_removeFirst(long cPtr, ListOfPair listOfPair);

    public static final native void ListOfPair_removeLast(long cPtr, ListOfPair listOfPair);

    /**
     * Converts a request address to its smart-pointer base form for calls that expect the base.
     */
    public static final native long ParseSystemFontsInContentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ParseSystemFontsInContentReqStruct_content_get(long cPtr, ParseSystemFontsInContentReqStruct parseSystemFontsInContentReqStruct);

    /**
     * Strings cross as Java String values in both directions, so callers never handle raw
     * character memory.
     */
    public static final native void ParseSystemFontsInContentReqStruct_content_set(long cPtr, ParseSystemFontsInContentReqStruct parseSystemFontsInContentReqStruct, String value);

    public static final native String ParseSystemFontsInContentReqStruct_group_id_get(long cPtr, ParseSystemFontsInContentReqStruct parseSystemFontsInContentReqStruct);

    public static final native void ParseSystemFontsInContentReqStruct_group_id_set(long cPtr, ParseSystemFontsInContentReqStruct parseSystemFontsInContentReqStruct, String value);

    public static final native String ParseSystemFontsInContentReqStruct_id_get(long cPtr, ParseSystemFontsInContentReqStruct parseSystemFontsInContentReqStruct);

    public static final native void ParseSystemFontsInContentReqStruct_id_set(long cPtr, ParseSystemFontsInContentReqStruct parseSystemFontsInContentReqStruct, String value);

    public static final native long ParseSystemFontsInContentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the response's list; the caller must wrap it to use it.
     */
    public static final native long ParseSystemFontsInContentRespStruct_infos_get(long cPtr, ParseSystemFontsInContentRespStruct parseSystemFontsInContentRespStruct);

    /**
     * Takes the new list by address plus its wrapper, which stays reachable while the call runs.
     */
    public static final native void ParseSystemFontsInContentRespStruct_infos_set(long cPtr, ParseSystemFontsInContentRespStruct parseSystemFontsInContentRespStruct, long infosPtr, ListOfPair listOfPair);

    public static final native void delete_ListOfPair(long cPtr);

    public static final native void delete_ListOfPair_Iterator(long cPtr);

    public static final native void delete_ParseSystemFontsInContentReqStruct(long cPtr);

    public static final native void delete_ParseSystemFontsInContentRespStruct(long cPtr);

    public static final native String kParseSystemFontsInContent_get();

    /**
     * Overloads, told apart by suffix: no arguments, a copy of another list given by address and
     * wrapper, or count copies of the element at valuePtr.
     */
    public static final native long new_ListOfPair__SWIG_0();

    public static final native long new_ListOfPair__SWIG_1(long otherPtr, ListOfPair listOfPair);

    public static final native long new_ListOfPair__SWIG_2(int count, long valuePtr);

    public static final native long new_ParseSystemFontsInContentReqStruct();

    public static final native long new_ParseSystemFontsInContentRespStruct();

    /**
     * Holds only static members; an instance carries no state.
     */
    public ParseSystemFontsInContentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238066).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238065).a) {
            try {
                // A failed load is swallowed, so later native calls throw UnsatisfiedLinkError at
                // the point of use instead of here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 238064).a) {
            // The runnable fires after obj becomes phantom reachable, so it must not hold obj
            // itself.
            Cleaner.create(obj, runnable);
        }
    }
}
