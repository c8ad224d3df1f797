/*
 * Declares the native entry points behind the draft performance-data wrappers. These cover field
 * getters and setters on a DraftPerformanceData record, plus the full operation set for three
 * string-keyed native maps (bool, double and 64-bit integer values) and their iterators. Instance
 * operations take the target's raw pointer followed by its Java wrapper. The static block loads
 * middle-bridge when the class is first initialised, so that load must have succeeded before any
 * native method here is called. The new_ methods return native pointers, the delete_ methods take
 * them back, and registerCleaner ties such a release to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Only the static members do any work; an instance has no state and its constructor does nothing.
 */
public class DraftPerformanceDataModuleJNI {
    /**
     * When this is non-null, each guarded method first offers its call to PatchProxy.a and skips
     * its own body if the returned result has its a flag set.
     */
    public static ChangeQuickRedirect hotfixRedirect;

    public DraftPerformanceDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // Both branches leave the body empty, so constructing an instance has no effect whatever
        // PatchProxy.a returns.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209243).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // Runs once, during class initialisation, unless the redirect reports that it handled the
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209242).a) {
            try {
                // A missing or unloadable library is caught and ignored here, so the failure
                // surfaces later as an UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Cleaner.create arranges for runnable to run once obj becomes phantom-reachable. The runnable
     * must not hold a reference to obj, or obj never becomes unreachable and the runnable never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209241).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Getters for nested records and maps return a raw pointer to the field, not a Java object.
     * Passing the wrapper alongside cPtr keeps it reachable for the length of the call, so its
     * cleaner cannot release the native object mid-call.
     */
    public static final native long DraftPerformanceData_bool_data_get(long cPtr, DraftPerformanceData draftPerformanceData);

    /**
     * Setters take the new value the same way, as its raw pointer followed by its wrapper, for
     * example a MapOfStringBool for bool_data.
     */
    public static final native void DraftPerformanceData_bool_data_set(long cPtr, DraftPerformanceData draftPerformanceData, long valuePtr, MapOfStringBool mapOfStringBool);

    public static final native long DraftPerformanceData_common_data_get(long cPtr, DraftPerformanceData draftPerformanceData);

    public static final native void DraftPerformanceData_common_data_set(long cPtr, DraftPerformanceData draftPerformanceData, long valuePtr, DraftPerformanceDataCommon draftPerformanceDataCommon);

    public static final native long DraftPerformanceData_float_data_get(long cPtr, DraftPerformanceData draftPerformanceData);

    public static final native void DraftPerformanceData_float_data_set(long cPtr, DraftPerformanceData draftPerformanceData, long valuePtr, MapOfStringDouble mapOfStringDouble);

    public static final native long DraftPerformanceData_integer_data_get(long cPtr, DraftPerformanceData draftPerformanceData);

    public static final native void DraftPerformanceData_integer_data_set(long cPtr, DraftPerformanceData draftPerformanceData, long valuePtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long DraftPerformanceData_mobile_data_get(long cPtr, DraftPerformanceData draftPerformanceData);

    public static final native void DraftPerformanceData_mobile_data_set(long cPtr, DraftPerformanceData draftPerformanceData, long valuePtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native long DraftPerformanceData_pc_data_get(long cPtr, DraftPerformanceData draftPerformanceData);

    public static final native void DraftPerformanceData_pc_data_set(long cPtr, DraftPerformanceData draftPerformanceData, long valuePtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native long DraftPerformanceData_string_data_get(long cPtr, DraftPerformanceData draftPerformanceData);

    public static final native void DraftPerformanceData_string_data_set(long cPtr, DraftPerformanceData draftPerformanceData, long valuePtr, MapOfStringString mapOfStringString);

    /**
     * Iterator operations work on a native iterator's pointer. getKey and getValue read the
     * current entry, and setValue writes the value in place without a put.
     */
    public static final native String MapOfStringBool_Iterator_getKey(long cPtr, MapOfStringBool.Iterator iterator);

    public static final native long MapOfStringBool_Iterator_getNextUnchecked(long cPtr, MapOfStringBool.Iterator iterator);

    public static final native boolean MapOfStringBool_Iterator_getValue(long cPtr, MapOfStringBool.Iterator iterator);

    public static final native boolean MapOfStringBool_Iterator_isNot(long cPtr, MapOfStringBool.Iterator iterator, long otherPtr, MapOfStringBool.Iterator other);

    public static final native void MapOfStringBool_Iterator_setValue(long cPtr, MapOfStringBool.Iterator iterator, boolean value);

    /**
     * A traversal starts from the pointer begin returns and advances with getNextUnchecked while
     * isNot against the pointer from end is true; each returned pointer is a separate native
     * iterator.
     */
    public static final native long MapOfStringBool_begin(long cPtr, MapOfStringBool mapOfStringBool);

    public static final native void MapOfStringBool_clear(long cPtr, MapOfStringBool mapOfStringBool);

    public static final native boolean MapOfStringBool_containsImpl(long cPtr, MapOfStringBool mapOfStringBool, String key);

    public static final native long MapOfStringBool_end(long cPtr, MapOfStringBool mapOfStringBool);

    /**
     * find answers with an iterator pointer rather than the value, while containsImpl answers
     * presence directly as a boolean.
     */
    public static final native long MapOfStringBool_find(long cPtr, MapOfStringBool mapOfStringBool, String key);

    public static final native boolean MapOfStringBool_isEmpty(long cPtr, MapOfStringBool mapOfStringBool);

    public static final native void MapOfStringBool_putUnchecked(long cPtr, MapOfStringBool mapOfStringBool, String key, boolean value);

    /**
     * removeUnchecked erases by iterator position rather than by key, so the entry must be located
     * first, for example with find.
     */
    public static final native void MapOfStringBool_removeUnchecked(long cPtr, MapOfStringBool mapOfStringBool, long iteratorPtr, MapOfStringBool.Iterator iterator);

    public static final native int MapOfStringBool_sizeImpl(long cPtr, MapOfStringBool mapOfStringBool);

    /**
     * The MapOfStringDouble group mirrors MapOfStringBool one for one, with double values in
     * getValue, setValue and putUnchecked.
     */
    public static final native String MapOfStringDouble_Iterator_getKey(long cPtr, MapOfStringDouble.Iterator iterator);

    public static final native long MapOfStringDouble_Iterator_getNextUnchecked(long cPtr, MapOfStringDouble.Iterator iterator);

    public static final native double MapOfStringDouble_Iterator_getValue(long cPtr, MapOfStringDouble.Iterator iterator);

    public static final native boolean MapOfStringDouble_Iterator_isNot(long cPtr, MapOfStringDouble.Iterator iterator, long otherPtr, MapOfStringDouble.Iterator other);

    public static final native void MapOfStringDouble_Iterator_setValue(long cPtr, MapOfStringDouble.Iterator iterator, double value);

    public static final native long MapOfStringDouble_begin(long cPtr, MapOfStringDouble mapOfStringDouble);

    public static final native void MapOfStringDouble_clear(long cPtr, MapOfStringDouble mapOfStringDouble);

    public static final native boolean MapOfStringDouble_containsImpl(long cPtr, MapOfStringDouble mapOfStringDouble, String key);

    public static final native long MapOfStringDouble_end(long cPtr, MapOfStringDouble mapOfStringDouble);

    public static final native long MapOfStringDouble_find(long cPtr, MapOfStringDouble mapOfStringDouble, String key);

    public static final native boolean MapOfStringDouble_isEmpty(long cPtr, MapOfStringDouble mapOfStringDouble);

    public static final native void MapOfStringDouble_putUnchecked(long cPtr, MapOfStringDouble mapOfStringDouble, String key, double value);

    public static final native void MapOfStringDouble_removeUnchecked(long cPtr, MapOfStringDouble mapOfStringDouble, long iteratorPtr, MapOfStringDouble.Iterator iterator);

    public static final native int MapOfStringDouble_sizeImpl(long cPtr, MapOfStringDouble mapOfStringDouble);

    public static final native String MapOfStringLongLong_Iterator_getKey(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native long MapOfStringLongLong_Iterator_getNextUnchecked(long cPtr, MapOfStringLongLong.Iterator iterator);

    /**
     * Unlike the long results of begin, end, find and getNextUnchecked, this long is the stored
     * value itself, not a pointer, even though the Java types match.
     */
    public static final native long MapOfStringLongLong_Iterator_getValue(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native boolean MapOfStringLongLong_Iterator_isNot(long cPtr, MapOfStringLongLong.Iterator iterator, long otherPtr, MapOfStringLongLong.Iterator other);

    public static final native void MapOfStringLongLong_Iterator_setValue(long cPtr, MapOfStringLongLong.Iterator iterator, long value);

    public static final native long MapOfStringLongLong_begin(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_clear(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native boolean MapOfStringLongLong_containsImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native long MapOfStringLongLong_end(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long MapOfStringLongLong_find(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native boolean MapOfStringLongLong_isEmpty(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_putUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key, long value);

    public static final native void MapOfStringLongLong_removeUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, long iteratorPtr, MapOfStringLongLong.Iterator iterator);

    public static final native int MapOfStringLongLong_sizeImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    /**
     * Each delete_ takes only the raw pointer, so the caller must own the object and must not pass
     * the same pointer again.
     */
    public static final native void delete_DraftPerformanceData(long cPtr);

    public static final native void delete_MapOfStringBool(long cPtr);

    public static final native void delete_MapOfStringBool_Iterator(long cPtr);

    public static final native void delete_MapOfStringDouble(long cPtr);

    public static final native void delete_MapOfStringDouble_Iterator(long cPtr);

    public static final native void delete_MapOfStringLongLong(long cPtr);

    public static final native void delete_MapOfStringLongLong_Iterator(long cPtr);

    /**
     * Each new_ method creates a native object and returns its pointer.
     */
    public static final native long new_DraftPerformanceData();

    /**
     * __SWIG_0 takes no arguments; __SWIG_1 takes an existing map's pointer and wrapper to build
     * the new one from.
     */
    public static final native long new_MapOfStringBool__SWIG_0();

    public static final native long new_MapOfStringBool__SWIG_1(long cPtr, MapOfStringBool mapOfStringBool);

    public static final native long new_MapOfStringDouble__SWIG_0();

    public static final native long new_MapOfStringDouble__SWIG_1(long cPtr, MapOfStringDouble mapOfStringDouble);

    public static final native long new_MapOfStringLongLong__SWIG_0();

    public static final native long new_MapOfStringLongLong__SWIG_1(long cPtr, MapOfStringLongLong mapOfStringLongLong);
}
