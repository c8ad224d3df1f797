/*
 * Declares the Java side of the native entry points for a request/response pair around system
 * fonts and the pair-list type that the response carries. Each static native method maps to one
 * native function in the "middle-bridge" library, which the static initializer loads. Pointers
 * travel as longs, usually followed by the Java wrapper they belong to. Wrapper classes call these
 * functions to create, read, write and delete native objects, and they register their cleanup
 * actions through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftCoverSystemFontsModuleJNI {
    /**
     * Static hook shared by every method here; while it is null, each guarded body runs unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request-struct address into the address its base wrapper expects. Wrapper
     * constructors pass the result to super while keeping the raw address themselves.
     */
    public static final native long GetDraftCoverSystemFontsReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long GetDraftCoverSystemFontsRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Accessors take the native address first and then the Java wrapper. Passing the wrapper as an
     * argument keeps it reachable for the length of the call. The getter returns another native
     * address as a long, not a Java object.
     */
    public static final native long GetDraftCoverSystemFontsRespStruct_infos_get(long j, GetDraftCoverSystemFontsRespStruct getDraftCoverSystemFontsRespStruct);

    /**
     * The setter takes the target struct's address and wrapper, then the value's address and its
     * ListOfPair wrapper, in that order.
     */
    public static final native void GetDraftCoverSystemFontsRespStruct_infos_set(long j, GetDraftCoverSystemFontsRespStruct getDraftCoverSystemFontsRespStruct, long j2, ListOfPair listOfPair);

    /**
     * Iterator functions take the iterator's native address followed by its wrapper; the ones that
     * return long hand back native addresses.
     */
    public static final native long ListOfPair_Iterator_advance_unchecked(long j, ListOfPair.Iterator iterator, long j2);

    public static final native long ListOfPair_Iterator_deref_unchecked(long j, ListOfPair.Iterator iterator);

    public static final native long ListOfPair_Iterator_next_unchecked(long j, ListOfPair.Iterator iterator);

    public static final native long ListOfPair_Iterator_previous_unchecked(long j, ListOfPair.Iterator iterator);

    public static final native void ListOfPair_Iterator_set_unchecked(long j, ListOfPair.Iterator iterator, long j2);

    public static final native void ListOfPair_addFirst(long j, ListOfPair listOfPair, long j2);

    public static final native void ListOfPair_addLast(long j, ListOfPair listOfPair, long j2);

    public static final native long ListOfPair_begin(long j, ListOfPair listOfPair);

    public static final native void ListOfPair_clear(long j, ListOfPair listOfPair);

    /**
     * Index and hasNext queries take the list's address and wrapper first, then the iterator's
     * address and wrapper.
     */
    public static final native boolean ListOfPair_doHasNext(long j, ListOfPair listOfPair, long j2, ListOfPair.Iterator iterator);

    public static final native int ListOfPair_doNextIndex(long j, ListOfPair listOfPair, long j2, ListOfPair.Iterator iterator);

    public static final native int ListOfPair_doPreviousIndex(long j, ListOfPair listOfPair, long j2, ListOfPair.Iterator iterator);

    public static final native int ListOfPair_doSize(long j, ListOfPair listOfPair);

    public static final native long ListOfPair_end(long j, ListOfPair listOfPair);

    public static final native long ListOfPair_insert(long j, ListOfPair listOfPair, long j2, ListOfPair.Iterator iterator, long j3);

    public static final native boolean ListOfPair_isEmpty(long j, ListOfPair listOfPair);

    public static final native long ListOfPair_remove(long j, ListOfPair listOfPair, long j2, ListOfPair.Iterator iterator);

    public static final native void ListOfPair_removeFirst(long j, ListOfPair listOfPair);

    public static final native void ListOfPair_removeLast(long j, ListOfPair listOfPair);

    /**
     * Native destructors are called by the wrappers' deleteStruct helpers. Each must be called at
     * most once per address.
     */
    public static final native void delete_GetDraftCoverSystemFontsReqStruct(long j);

    public static final native void delete_GetDraftCoverSystemFontsRespStruct(long j);

    public static final native void delete_ListOfPair(long j);

    public static final native void delete_ListOfPair_Iterator(long j);

    /**
     * Returns a native-side constant string, read anew on each call.
     */
    public static final native String kGetDraftCoverSystemFonts_get();

    public static final native long new_GetDraftCoverSystemFontsReqStruct();

    public static final native long new_GetDraftCoverSystemFontsRespStruct();

    /**
     * Three native constructor overloads, selected by argument shape. Each returns the new native
     * address, which the caller then owns.
     */
    public static final native long new_ListOfPair__SWIG_0();

    public static final native long new_ListOfPair__SWIG_1(long j, ListOfPair listOfPair);

    public static final native long new_ListOfPair__SWIG_2(int i, long j);

    static {
        // Runs once, when the class initializes. If the library cannot be loaded, the
        // UnsatisfiedLinkError is caught and dropped, so initialization finishes; the first native
        // call would then throw when invoked.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 215820).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetDraftCoverSystemFontsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // The hook result is not used, so construction goes ahead either way.
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 215821).a) {
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner, to run once obj becomes phantom-reachable. The
     * runnable must not refer to obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 215819).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
