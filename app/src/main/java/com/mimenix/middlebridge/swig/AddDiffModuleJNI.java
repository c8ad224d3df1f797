/*
 * Declares the static native entry points for diff requests and responses and for a native map
 * keyed by String with DiffList values, together with that map's iterator. The "middle-bridge"
 * library loads when the class initializes. Each native method takes a native address plus its
 * Java wrapper, and every wrapper that owns memory frees it through the matching delete_ method.
 * registerCleaner connects a wrapper's release action to garbage collection, and every non-native
 * body is skipped when changeQuickRedirect is set and PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDiffModuleJNI {

    static {
        // Runs once at class initialization; if the load fails, each native method throws
        // UnsatisfiedLinkError at its first call.
        ChangeQuickRedirect changeQuickRedirect = AddDiffModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184678).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    /**
     * While null, every non-native method here always runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddDiffModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddDiffModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184679).a) {
        }
    }

    /**
     * The runnable runs once after obj becomes phantom-reachable, so it must not refer to obj, or
     * the cleanup never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddDiffModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184677).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Gives the address that the DraftReqStruct base of AddDiffReqStruct is constructed with.
     */
    public static final native long AddDiffReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the native address of the record's diff map, or 0; AddDiffReqStruct.getDiffInfos
     * wraps it.
     */
    public static final native long AddDiffReqStruct_diffInfos_get(long cPtr, AddDiffReqStruct addDiffReqStruct);

    /**
     * The new map is passed as both its address and its wrapper, which keeps the wrapper reachable
     * for the call.
     */
    public static final native void AddDiffReqStruct_diffInfos_set(long cPtr, AddDiffReqStruct addDiffReqStruct, long valuePtr, MapOfStringDiffList mapOfStringDiffList);

    public static final native long AddDiffRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Iterator methods take the iterator's address and wrapper object, the same way map methods
     * take the map's.
     */
    public static final native String MapOfStringDiffList_Iterator_getKey(long cPtr, MapOfStringDiffList.Iterator iterator);

    public static final native long MapOfStringDiffList_Iterator_getNextUnchecked(long cPtr, MapOfStringDiffList.Iterator iterator);

    public static final native long MapOfStringDiffList_Iterator_getValue(long cPtr, MapOfStringDiffList.Iterator iterator);

    /**
     * Compares two iterators, each given as an address plus its wrapper.
     */
    public static final native boolean MapOfStringDiffList_Iterator_isNot(long cPtr, MapOfStringDiffList.Iterator iterator, long otherPtr, MapOfStringDiffList.Iterator other);

    public static final native void MapOfStringDiffList_Iterator_setValue(long cPtr, MapOfStringDiffList.Iterator iterator, long valuePtr, DiffList diffList);

    public static final native long MapOfStringDiffList_begin(long cPtr, MapOfStringDiffList mapOfStringDiffList);

    public static final native void MapOfStringDiffList_clear(long cPtr, MapOfStringDiffList mapOfStringDiffList);

    /**
     * Lookups take the String key directly and return a boolean here, or an iterator address from
     * find.
     */
    public static final native boolean MapOfStringDiffList_containsImpl(long cPtr, MapOfStringDiffList mapOfStringDiffList, String str);

    public static final native long MapOfStringDiffList_end(long cPtr, MapOfStringDiffList mapOfStringDiffList);

    public static final native long MapOfStringDiffList_find(long cPtr, MapOfStringDiffList mapOfStringDiffList, String str);

    public static final native boolean MapOfStringDiffList_isEmpty(long cPtr, MapOfStringDiffList mapOfStringDiffList);

    public static final native void MapOfStringDiffList_putUnchecked(long cPtr, MapOfStringDiffList mapOfStringDiffList, String str, long valuePtr, DiffList diffList);

    public static final native void MapOfStringDiffList_removeUnchecked(long cPtr, MapOfStringDiffList mapOfStringDiffList, long iteratorPtr, MapOfStringDiffList.Iterator iterator);

    /**
     * The size comes back as a Java int.
     */
    public static final native int MapOfStringDiffList_sizeImpl(long cPtr, MapOfStringDiffList mapOfStringDiffList);

    public static final native void delete_AddDiffReqStruct(long cPtr);

    public static final native void delete_AddDiffRespStruct(long cPtr);

    /**
     * The map and its iterator each have their own delete entry point, so each wrapper frees only
     * its own object.
     */
    public static final native void delete_MapOfStringDiffList(long cPtr);

    public static final native void delete_MapOfStringDiffList_Iterator(long cPtr);

    public static final native String kAddDiff_get();

    public static final native long new_AddDiffReqStruct();

    public static final native long new_AddDiffRespStruct();

    /**
     * Two constructors: the first takes nothing, the second takes another map's address and
     * wrapper.
     */
    public static final native long new_MapOfStringDiffList__SWIG_0();

    public static final native long new_MapOfStringDiffList__SWIG_1(long cPtr, MapOfStringDiffList mapOfStringDiffList);
}
