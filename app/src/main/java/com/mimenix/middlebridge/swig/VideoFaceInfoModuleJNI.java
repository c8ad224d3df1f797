/*
 * Declares the native entry points for the face-info record, a native vector of those records, the
 * face result that holds an error, that vector and an over-limit flag, and a face utility.
 * Struct-valued fields cross as raw addresses: setters take the value's address plus its Java
 * wrapper, and getters return an address for the caller to wrap. The vector functions mirror Java
 * list operations over int indexes. registerCleaner ties a wrapper's release runnable to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoFaceInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long new_VideoFaceInfo();

    /**
     * Plain fields pass the record's address and wrapper, then the value itself.
     */
    public static final native void VideoFaceInfo_face_id_set(long cPtr, VideoFaceInfo self, String value);

    public static final native String VideoFaceInfo_face_id_get(long cPtr, VideoFaceInfo self);

    /**
     * For a struct field the setter gets both the value's address and its wrapper; the wrapper
     * reference keeps the value, and any native memory it owns, alive during the call.
     */
    public static final native void VideoFaceInfo_position_set(long cPtr, VideoFaceInfo self, long valuePtr, LVVEPointF value);

    /**
     * Returns the field as a native address that the caller wraps.
     */
    public static final native long VideoFaceInfo_position_get(long cPtr, VideoFaceInfo self);

    public static final native void VideoFaceInfo_size_set(long cPtr, VideoFaceInfo self, long valuePtr, LVVESizeF value);

    public static final native long VideoFaceInfo_size_get(long cPtr, VideoFaceInfo self);

    public static final native void VideoFaceInfo_locked_type_set(long cPtr, VideoFaceInfo self, long value);

    public static final native long VideoFaceInfo_locked_type_get(long cPtr, VideoFaceInfo self);

    public static final native void VideoFaceInfo_locked_rect_set(long cPtr, VideoFaceInfo self, long value);

    public static final native long VideoFaceInfo_locked_rect_get(long cPtr, VideoFaceInfo self);

    public static final native void VideoFaceInfo_box_index_set(long cPtr, VideoFaceInfo self, long value);

    public static final native long VideoFaceInfo_box_index_get(long cPtr, VideoFaceInfo self);

    public static final native void delete_VideoFaceInfo(long cPtr);

    public static final native long new_VectorOfVideoFaceInfo();

    /**
     * Vector functions take the vector's address plus its wrapper, like the record accessors.
     */
    public static final native boolean VectorOfVideoFaceInfo_isEmpty(long cPtr, VectorOfVideoFaceInfo self);

    public static final native void VectorOfVideoFaceInfo_clear(long cPtr, VectorOfVideoFaceInfo self);

    /**
     * reserve and capacity use long counts, while the index-based functions below take int.
     */
    public static final native void VectorOfVideoFaceInfo_reserve(long cPtr, VectorOfVideoFaceInfo self, long capacity);

    public static final native long VectorOfVideoFaceInfo_capacity(long cPtr, VectorOfVideoFaceInfo self);

    /**
     * Returns the element at index as a native address.
     */
    public static final native long VectorOfVideoFaceInfo_doGet(long cPtr, VectorOfVideoFaceInfo self, int index);

    /**
     * Replaces the element at index with the value given by address and wrapper, and returns a
     * long.
     */
    public static final native long VectorOfVideoFaceInfo_doSet(long cPtr, VectorOfVideoFaceInfo self, int index, long valuePtr, VideoFaceInfo value);

    /**
     * The __SWIG_0 form takes no index and adds at the end; the __SWIG_1 form adds at index. The
     * suffixes number the overloads of one add.
     */
    public static final native void VectorOfVideoFaceInfo_doAdd__SWIG_0(long cPtr, VectorOfVideoFaceInfo self, long valuePtr, VideoFaceInfo value);

    public static final native void VectorOfVideoFaceInfo_doAdd__SWIG_1(long cPtr, VectorOfVideoFaceInfo self, int index, long valuePtr, VideoFaceInfo value);

    /**
     * Removes the element at index and returns a long.
     */
    public static final native long VectorOfVideoFaceInfo_doRemove(long cPtr, VectorOfVideoFaceInfo self, int index);

    /**
     * Removes the elements between fromIndex and toIndex in one native call.
     */
    public static final native void VectorOfVideoFaceInfo_doRemoveRange(long cPtr, VectorOfVideoFaceInfo self, int fromIndex, int toIndex);

    /**
     * Size comes back as int, matching the int indexes.
     */
    public static final native int VectorOfVideoFaceInfo_doSize(long cPtr, VectorOfVideoFaceInfo self);

    public static final native void delete_VectorOfVideoFaceInfo(long cPtr);

    public static final native long new_VideoFaceResult();

    /**
     * error is a struct field, so it uses the same address-plus-wrapper form.
     */
    public static final native void VideoFaceResult_error_set(long cPtr, VideoFaceResult self, long valuePtr, Error value);

    public static final native long VideoFaceResult_error_get(long cPtr, VideoFaceResult self);

    /**
     * Takes the vector of face records by address and wrapper.
     */
    public static final native void VideoFaceResult_infos_set(long cPtr, VideoFaceResult self, long valuePtr, VectorOfVideoFaceInfo value);

    /**
     * Returns the vector's address; the caller wraps it as a VectorOfVideoFaceInfo.
     */
    public static final native long VideoFaceResult_infos_get(long cPtr, VideoFaceResult self);

    public static final native void VideoFaceResult_face_count_exceed_max_set(long cPtr, VideoFaceResult self, boolean value);

    public static final native boolean VideoFaceResult_face_count_exceed_max_get(long cPtr, VideoFaceResult self);

    public static final native void delete_VideoFaceResult(long cPtr);

    public static final native long new_VideoFaceUtils();

    /**
     * Static native helper: it takes only a string and no object address.
     */
    public static final native boolean VideoFaceUtils_isMultiFacesVideoEffect(String value);

    public static final native void delete_VideoFaceUtils(long cPtr);

    public VideoFaceInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288434).a) {
                return;
            }
        }
    }

    /**
     * A runnable that referenced object would keep it reachable, and Cleaner.create would then
     * never fire.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 288433).a) {
                return;
            }
        }
        Cleaner.create(object, runnable);
    }
}
