/*
 * Declares the native operations behind the Java container wrappers. These cover a map from int to
 * PairFloat, a map from String to double, their iterators, two pair types and a vector of
 * PairParam. Every container, pair and iterator is a native pointer created by a new_* call or
 * returned by begin, end, find or getNextUnchecked, and isNot compares two iterators. Element
 * values go by value when they are primitives or strings and as pointer plus object when they are
 * structs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ContainerTemplatesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Keys come back by value as int, while the matching value getter returns a PairFloat pointer.
     */
    public static final native int MapOfDevideResult_Iterator_getKey(long cPtr, MapOfDevideResult.Iterator iterator);

    public static final native long MapOfDevideResult_Iterator_getNextUnchecked(long cPtr, MapOfDevideResult.Iterator iterator);

    public static final native long MapOfDevideResult_Iterator_getValue(long cPtr, MapOfDevideResult.Iterator iterator);

    public static final native boolean MapOfDevideResult_Iterator_isNot(long cPtr, MapOfDevideResult.Iterator iterator, long otherPtr, MapOfDevideResult.Iterator other);

    /**
     * Writes a PairFloat, given as pointer plus object, into the entry that the iterator
     * addresses.
     */
    public static final native void MapOfDevideResult_Iterator_setValue(long cPtr, MapOfDevideResult.Iterator iterator, long valuePtr, PairFloat value);

    public static final native long MapOfDevideResult_begin(long cPtr, MapOfDevideResult map);

    public static final native void MapOfDevideResult_clear(long cPtr, MapOfDevideResult map);

    public static final native boolean MapOfDevideResult_containsImpl(long cPtr, MapOfDevideResult map, int key);

    public static final native long MapOfDevideResult_end(long cPtr, MapOfDevideResult map);

    public static final native long MapOfDevideResult_find(long cPtr, MapOfDevideResult map, int key);

    public static final native boolean MapOfDevideResult_isEmpty(long cPtr, MapOfDevideResult map);

    /**
     * Takes the key by value and the PairFloat by pointer; the String-to-double map's put takes
     * both by value instead.
     */
    public static final native void MapOfDevideResult_putUnchecked(long cPtr, MapOfDevideResult map, int key, long valuePtr, PairFloat value);

    /**
     * Removes by iterator pointer, not by key; find returns such a pointer for a given key.
     */
    public static final native void MapOfDevideResult_removeUnchecked(long cPtr, MapOfDevideResult map, long iteratorPtr, MapOfDevideResult.Iterator iterator);

    /**
     * The size comes back as an int, whereas VectorParams_capacity returns a long.
     */
    public static final native int MapOfDevideResult_sizeImpl(long cPtr, MapOfDevideResult map);

    public static final native String MapOfStringDouble_Iterator_getKey(long cPtr, MapOfStringDouble.Iterator iterator);

    public static final native long MapOfStringDouble_Iterator_getNextUnchecked(long cPtr, MapOfStringDouble.Iterator iterator);

    public static final native double MapOfStringDouble_Iterator_getValue(long cPtr, MapOfStringDouble.Iterator iterator);

    public static final native boolean MapOfStringDouble_Iterator_isNot(long cPtr, MapOfStringDouble.Iterator iterator, long otherPtr, MapOfStringDouble.Iterator other);

    /**
     * Double values are written by value, so no native pointer is involved.
     */
    public static final native void MapOfStringDouble_Iterator_setValue(long cPtr, MapOfStringDouble.Iterator iterator, double value);

    public static final native long MapOfStringDouble_begin(long cPtr, MapOfStringDouble map);

    public static final native void MapOfStringDouble_clear(long cPtr, MapOfStringDouble map);

    public static final native boolean MapOfStringDouble_containsImpl(long cPtr, MapOfStringDouble map, String key);

    public static final native long MapOfStringDouble_end(long cPtr, MapOfStringDouble map);

    public static final native long MapOfStringDouble_find(long cPtr, MapOfStringDouble map, String key);

    public static final native boolean MapOfStringDouble_isEmpty(long cPtr, MapOfStringDouble map);

    public static final native void MapOfStringDouble_putUnchecked(long cPtr, MapOfStringDouble map, String key, double value);

    public static final native void MapOfStringDouble_removeUnchecked(long cPtr, MapOfStringDouble map, long iteratorPtr, MapOfStringDouble.Iterator iterator);

    public static final native int MapOfStringDouble_sizeImpl(long cPtr, MapOfStringDouble map);

    public static final native float PairFloat_first_get(long cPtr, PairFloat pairFloat);

    public static final native void PairFloat_first_set(long cPtr, PairFloat pairFloat, float value);

    public static final native float PairFloat_second_get(long cPtr, PairFloat pairFloat);

    public static final native void PairFloat_second_set(long cPtr, PairFloat pairFloat, float value);

    public static final native String PairParam_first_get(long cPtr, PairParam pairParam);

    public static final native void PairParam_first_set(long cPtr, PairParam pairParam, String value);

    public static final native long PairParam_second_get(long cPtr, PairParam pairParam);

    public static final native void PairParam_second_set(long cPtr, PairParam pairParam, long valuePtr, ActionParam value);

    public static final native long VectorParams_capacity(long cPtr, VectorParams vectorParams);

    public static final native void VectorParams_clear(long cPtr, VectorParams vectorParams);

    /**
     * This overload takes only the value, while the SWIG_1 overload also takes an int index.
     */
    public static final native void VectorParams_doAdd__SWIG_0(long cPtr, VectorParams vectorParams, long valuePtr, PairParam value);

    public static final native void VectorParams_doAdd__SWIG_1(long cPtr, VectorParams vectorParams, int index, long valuePtr, PairParam value);

    public static final native long VectorParams_doGet(long cPtr, VectorParams vectorParams, int index);

    public static final native long VectorParams_doRemove(long cPtr, VectorParams vectorParams, int index);

    public static final native void VectorParams_doRemoveRange(long cPtr, VectorParams vectorParams, int fromIndex, int toIndex);

    public static final native long VectorParams_doSet(long cPtr, VectorParams vectorParams, int index, long valuePtr, PairParam value);

    public static final native int VectorParams_doSize(long cPtr, VectorParams vectorParams);

    public static final native boolean VectorParams_isEmpty(long cPtr, VectorParams vectorParams);

    /**
     * Capacity travels as a long, while element indexes are ints.
     */
    public static final native void VectorParams_reserve(long cPtr, VectorParams vectorParams, long capacity);

    public static final native void delete_MapOfDevideResult(long cPtr);

    public static final native void delete_MapOfDevideResult_Iterator(long cPtr);

    public static final native void delete_MapOfStringDouble(long cPtr);

    public static final native void delete_MapOfStringDouble_Iterator(long cPtr);

    public static final native void delete_PairFloat(long cPtr);

    public static final native void delete_PairParam(long cPtr);

    public static final native void delete_VectorParams(long cPtr);

    public static final native long new_MapOfDevideResult__SWIG_0();

    /**
     * Builds a new map from another map's pointer and object and returns the new map's pointer.
     */
    public static final native long new_MapOfDevideResult__SWIG_1(long otherPtr, MapOfDevideResult other);

    public static final native long new_MapOfStringDouble__SWIG_0();

    public static final native long new_MapOfStringDouble__SWIG_1(long otherPtr, MapOfStringDouble other);

    public static final native long new_PairFloat(float first, float second);

    /**
     * Builds a pair from a String and an ActionParam passed as pointer plus object.
     */
    public static final native long new_PairParam(String first, long secondPtr, ActionParam second);

    public static final native long new_VectorParams();

    /**
     * Registers runnable to run once after obj becomes phantom-reachable. The runnable must not
     * hold obj itself, or obj stays reachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 203939).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public ContainerTemplatesModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203941).a) {
        }
    }

    static {
        // Loads middle-bridge when the class is initialised. An UnsatisfiedLinkError is caught
        // here, so the native methods fail when first called instead.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 203940).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
