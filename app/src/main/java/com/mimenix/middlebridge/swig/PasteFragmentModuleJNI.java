/*
 * Declares the native calls behind the paste-fragment request and response and behind
 * MapOfStringLongLong, a native map from String keys to long values with its own iterator. The
 * request exposes draft_path, segment_ids, packing_segments_offset, text_duration,
 * text_edit_clip_id and to_target_time; the response exposes the result and
 * main_segment_extra_adsorb flags. Field accessors take the raw pointer with its Java wrapper,
 * which keeps that wrapper reachable while the call runs. The static block loads middle-bridge
 * when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PasteFragmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Iterator calls take the iterator's pointer and its MapOfStringLongLong.Iterator wrapper;
     * getKey and getValue read the entry it points at, and setValue replaces that entry's value.
     */
    public static final native String MapOfStringLongLong_Iterator_getKey(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native long MapOfStringLongLong_Iterator_getNextUnchecked(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native long MapOfStringLongLong_Iterator_getValue(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native boolean MapOfStringLongLong_Iterator_isNot(long cPtr, MapOfStringLongLong.Iterator iterator, long otherPtr, MapOfStringLongLong.Iterator otherIterator);

    public static final native void MapOfStringLongLong_Iterator_setValue(long cPtr, MapOfStringLongLong.Iterator iterator, long value);

    /**
     * begin, end and find each return a raw iterator pointer, not a Java object.
     */
    public static final native long MapOfStringLongLong_begin(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_clear(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native boolean MapOfStringLongLong_containsImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native long MapOfStringLongLong_end(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long MapOfStringLongLong_find(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native boolean MapOfStringLongLong_isEmpty(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_putUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key, long value);

    /**
     * Removal is addressed by an iterator pointer rather than by a key.
     */
    public static final native void MapOfStringLongLong_removeUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, long iteratorPtr, MapOfStringLongLong.Iterator iterator);

    /**
     * The size comes back as a Java int.
     */
    public static final native int MapOfStringLongLong_sizeImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long PasteFragmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String PasteFragmentReqStruct_draft_path_get(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct);

    public static final native void PasteFragmentReqStruct_draft_path_set(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct, String value);

    public static final native long PasteFragmentReqStruct_packing_segments_offset_get(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct);

    /**
     * The setter takes a map pointer and wrapper rather than a Java collection; the getter returns
     * only a raw pointer to the request's map.
     */
    public static final native void PasteFragmentReqStruct_packing_segments_offset_set(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct, long mapPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long PasteFragmentReqStruct_segment_ids_get(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct);

    /**
     * segment_ids is likewise passed and read as a raw VectorOfString pointer.
     */
    public static final native void PasteFragmentReqStruct_segment_ids_set(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct, long vectorPtr, VectorOfString vectorOfString);

    /**
     * text_duration and to_target_time travel as plain long values.
     */
    public static final native long PasteFragmentReqStruct_text_duration_get(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct);

    public static final native void PasteFragmentReqStruct_text_duration_set(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct, long value);

    public static final native String PasteFragmentReqStruct_text_edit_clip_id_get(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct);

    public static final native void PasteFragmentReqStruct_text_edit_clip_id_set(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct, String value);

    public static final native long PasteFragmentReqStruct_to_target_time_get(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct);

    public static final native void PasteFragmentReqStruct_to_target_time_set(long cPtr, PasteFragmentReqStruct pasteFragmentReqStruct, long value);

    public static final native long PasteFragmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Response fields are booleans read from and written to the native response object.
     */
    public static final native boolean PasteFragmentRespStruct_main_segment_extra_adsorb_get(long cPtr, PasteFragmentRespStruct pasteFragmentRespStruct);

    public static final native void PasteFragmentRespStruct_main_segment_extra_adsorb_set(long cPtr, PasteFragmentRespStruct pasteFragmentRespStruct, boolean value);

    public static final native boolean PasteFragmentRespStruct_result_get(long cPtr, PasteFragmentRespStruct pasteFragmentRespStruct);

    public static final native void PasteFragmentRespStruct_result_set(long cPtr, PasteFragmentRespStruct pasteFragmentRespStruct, boolean value);

    /**
     * Each delete call takes only the pointer, so the caller must make sure each native object is
     * freed once.
     */
    public static final native void delete_MapOfStringLongLong(long cPtr);

    public static final native void delete_MapOfStringLongLong_Iterator(long cPtr);

    public static final native void delete_PasteFragmentReqStruct(long cPtr);

    public static final native void delete_PasteFragmentRespStruct(long cPtr);

    /**
     * The string constant is defined in the native library.
     */
    public static final native String kPasteFragment_get();

    /**
     * Two map constructors: one with no arguments and one taking another map's pointer and
     * wrapper.
     */
    public static final native long new_MapOfStringLongLong__SWIG_0();

    public static final native long new_MapOfStringLongLong__SWIG_1(long otherPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long new_PasteFragmentReqStruct();

    public static final native long new_PasteFragmentRespStruct();

    public PasteFragmentModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238190).a) {
        }
    }

    /**
     * Owners passed here get the runnable invoked by the cleaner once they become phantom
     * reachable.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        if (!(changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 238188).a)) {
            return;
        }
        Cleaner.create(owner, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238189).a) {
            try {
                // A missing library is caught here, so the failure instead shows as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
