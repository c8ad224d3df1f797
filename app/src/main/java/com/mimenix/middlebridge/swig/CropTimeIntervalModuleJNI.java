/*
 * Declares the native entry points for the crop-time-interval request and response structs, a
 * string-to-long map with its iterator, a time-interval info struct and a vector of those infos,
 * all served by the "middle-bridge" library that the static block loads. Every accessor takes an
 * object's raw native address together with its Java wrapper, so wrapper classes pass both their
 * pointer and themselves on each call. Native objects are created through the new_ methods, which
 * return addresses, and freed through the matching delete_ methods. registerCleaner ties such a
 * free to the garbage collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CropTimeIntervalModuleJNI {
    /**
     * Hot-patch hook checked by the static block, the constructor and registerCleaner; while it is
     * null each of them takes its normal path.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request-struct address to the address the base-class wrapper expects; the request
     * wrapper hands this result to its superclass and keeps the original address for itself.
     */
    public static final native long CropTimeIntervalReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The wrapper argument rides along with its address, so the Java object stays referenced for
     * the length of the native call; every accessor below has this shape.
     */
    public static final native String CropTimeIntervalReqStruct_draft_path_get(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct);

    public static final native void CropTimeIntervalReqStruct_draft_path_set(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct, String value);

    public static final native boolean CropTimeIntervalReqStruct_is_delete_get(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct);

    public static final native void CropTimeIntervalReqStruct_is_delete_set(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct, boolean value);

    /**
     * Returns the address of the params vector inside the struct, not a Java object; it has to be
     * wrapped, for example as VectorOfTimeIntervalInfo, before Java code can read it.
     */
    public static final native long CropTimeIntervalReqStruct_params_get(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct);

    /**
     * The new vector is passed both as an address and as its wrapper, the same address form the
     * getter returns.
     */
    public static final native void CropTimeIntervalReqStruct_params_set(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct, long valuePtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo);

    public static final native String CropTimeIntervalReqStruct_text_edit_clip_id_get(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct);

    public static final native void CropTimeIntervalReqStruct_text_edit_clip_id_set(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct, String value);

    public static final native long CropTimeIntervalReqStruct_undo_redo_tips_get(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct);

    public static final native void CropTimeIntervalReqStruct_undo_redo_tips_set(long cPtr, CropTimeIntervalReqStruct cropTimeIntervalReqStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native long CropTimeIntervalRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CropTimeIntervalRespStruct_cut_segment_ids_get(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct);

    public static final native void CropTimeIntervalRespStruct_cut_segment_ids_set(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native boolean CropTimeIntervalRespStruct_has_remove_segment_group_get(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct);

    public static final native void CropTimeIntervalRespStruct_has_remove_segment_group_set(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct, boolean value);

    /**
     * The offsets map comes back as an address that MapOfStringLongLong can wrap.
     */
    public static final native long CropTimeIntervalRespStruct_packing_segments_offset_get(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct);

    public static final native void CropTimeIntervalRespStruct_packing_segments_offset_set(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct, long valuePtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native boolean CropTimeIntervalRespStruct_success_all_get(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct);

    public static final native void CropTimeIntervalRespStruct_success_all_set(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct, boolean value);

    public static final native int CropTimeIntervalRespStruct_success_size_get(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct);

    public static final native void CropTimeIntervalRespStruct_success_size_set(long cPtr, CropTimeIntervalRespStruct cropTimeIntervalRespStruct, int value);

    /**
     * Iterator calls take the iterator's own address; getKey and getValue read the entry at that
     * position, and getNextUnchecked returns the address of the following position.
     */
    public static final native String MapOfStringLongLong_Iterator_getKey(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native long MapOfStringLongLong_Iterator_getNextUnchecked(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native long MapOfStringLongLong_Iterator_getValue(long cPtr, MapOfStringLongLong.Iterator iterator);

    /**
     * Compares two iterator positions given as address and wrapper; together with begin and end it
     * lets Java step through the map.
     */
    public static final native boolean MapOfStringLongLong_Iterator_isNot(long cPtr, MapOfStringLongLong.Iterator iterator, long otherPtr, MapOfStringLongLong.Iterator other);

    public static final native void MapOfStringLongLong_Iterator_setValue(long cPtr, MapOfStringLongLong.Iterator iterator, long value);

    /**
     * begin, end and find each return an iterator address rather than a Java iterator.
     */
    public static final native long MapOfStringLongLong_begin(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_clear(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native boolean MapOfStringLongLong_containsImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native long MapOfStringLongLong_end(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long MapOfStringLongLong_find(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native boolean MapOfStringLongLong_isEmpty(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_putUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key, long value);

    /**
     * Removal takes an iterator position, not a key, so a key has to be turned into an iterator
     * first, for example with find.
     */
    public static final native void MapOfStringLongLong_removeUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, long iteratorPtr, MapOfStringLongLong.Iterator iterator);

    public static final native int MapOfStringLongLong_sizeImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    /**
     * Start and end cut times cross the boundary as Java longs, next to the is_invalid_mark flag.
     */
    public static final native long TimeIntervalInfo_end_cut_time_get(long cPtr, TimeIntervalInfo timeIntervalInfo);

    public static final native void TimeIntervalInfo_end_cut_time_set(long cPtr, TimeIntervalInfo timeIntervalInfo, long value);

    public static final native boolean TimeIntervalInfo_is_invalid_mark_get(long cPtr, TimeIntervalInfo timeIntervalInfo);

    public static final native void TimeIntervalInfo_is_invalid_mark_set(long cPtr, TimeIntervalInfo timeIntervalInfo, boolean value);

    public static final native long TimeIntervalInfo_start_cut_time_get(long cPtr, TimeIntervalInfo timeIntervalInfo);

    public static final native void TimeIntervalInfo_start_cut_time_set(long cPtr, TimeIntervalInfo timeIntervalInfo, long value);

    /**
     * capacity and reserve use a long count while size and indices use int, so elements are
     * reachable by index only up to Integer.MAX_VALUE.
     */
    public static final native long VectorOfTimeIntervalInfo_capacity(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo);

    public static final native void VectorOfTimeIntervalInfo_clear(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo);

    /**
     * The __SWIG_0 form appends the element and the __SWIG_1 form inserts it at index; both take
     * the element's address and wrapper.
     */
    public static final native void VectorOfTimeIntervalInfo_doAdd__SWIG_0(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo, long elementPtr, TimeIntervalInfo timeIntervalInfo);

    public static final native void VectorOfTimeIntervalInfo_doAdd__SWIG_1(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo, int index, long elementPtr, TimeIntervalInfo timeIntervalInfo);

    public static final native long VectorOfTimeIntervalInfo_doGet(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo, int index);

    public static final native long VectorOfTimeIntervalInfo_doRemove(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo, int index);

    public static final native void VectorOfTimeIntervalInfo_doRemoveRange(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo, int fromIndex, int toIndex);

    public static final native long VectorOfTimeIntervalInfo_doSet(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo, int index, long elementPtr, TimeIntervalInfo timeIntervalInfo);

    public static final native int VectorOfTimeIntervalInfo_doSize(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo);

    public static final native boolean VectorOfTimeIntervalInfo_isEmpty(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo);

    public static final native void VectorOfTimeIntervalInfo_reserve(long cPtr, VectorOfTimeIntervalInfo vectorOfTimeIntervalInfo, long count);

    /**
     * The request and response wrappers reach their delete_ through a cleanup runnable that zeroes
     * its pointer after the first free, so each owned address is passed here once.
     */
    public static final native void delete_CropTimeIntervalReqStruct(long cPtr);

    public static final native void delete_CropTimeIntervalRespStruct(long cPtr);

    public static final native void delete_MapOfStringLongLong(long cPtr);

    public static final native void delete_MapOfStringLongLong_Iterator(long cPtr);

    public static final native void delete_TimeIntervalInfo(long cPtr);

    public static final native void delete_VectorOfTimeIntervalInfo(long cPtr);

    public static final native String kCropTimeInterval_get();

    /**
     * Each new_ returns the address of a freshly allocated native object; a wrapper built on it
     * with cMemoryOwn true becomes its owner.
     */
    public static final native long new_CropTimeIntervalReqStruct();

    public static final native long new_CropTimeIntervalRespStruct();

    public static final native long new_MapOfStringLongLong__SWIG_0();

    /**
     * Builds a new map from another map given as address and wrapper.
     */
    public static final native long new_MapOfStringLongLong__SWIG_1(long otherPtr, MapOfStringLongLong other);

    public static final native long new_TimeIntervalInfo();

    public static final native long new_VectorOfTimeIntervalInfo();

    static {
        // An UnsatisfiedLinkError is caught and dropped, so class initialisation still completes
        // and a missing library surfaces at the first native call instead.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205726).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public CropTimeIntervalModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205727).a) {
            return;
        }
    }

    /**
     * Runs runnable once obj becomes phantom-reachable. The runnable must not refer to obj, or obj
     * would never become unreachable; the Cleaner returned by create may be dropped because
     * sun.misc.Cleaner keeps its own reference until it runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 205725).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
