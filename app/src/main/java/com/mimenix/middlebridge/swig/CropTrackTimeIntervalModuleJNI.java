/*
 * Declares the native entry points for the track-level crop request and response structs, a
 * cut-track-time info struct and a vector of those infos, implemented in the "middle-bridge"
 * library that the static block loads. Every accessor takes an object's raw address together with
 * its Java wrapper, and struct or vector fields cross the boundary as long addresses. new_ methods
 * allocate native objects and return their addresses; delete_ methods free them. registerCleaner
 * lets a wrapper schedule its free for when it is garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CropTrackTimeIntervalModuleJNI {
    /**
     * While null, the static block, the constructor and registerCleaner each take their normal
     * path.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Gives the address the base-class wrapper expects for a request struct; the response struct
     * has its own upcast further down.
     */
    public static final native long CropTrackTimeIntervalReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * As with every accessor here, the wrapper is passed next to its address so it stays
     * referenced during the native call.
     */
    public static final native String CropTrackTimeIntervalReqStruct_draft_path_get(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct);

    public static final native void CropTrackTimeIntervalReqStruct_draft_path_set(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct, String value);

    public static final native boolean CropTrackTimeIntervalReqStruct_is_delete_get(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct);

    public static final native void CropTrackTimeIntervalReqStruct_is_delete_set(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct, boolean value);

    /**
     * params is a vector of cut-track-time infos returned as an address; seg_ids and
     * undo_redo_tips are string vectors returned the same way.
     */
    public static final native long CropTrackTimeIntervalReqStruct_params_get(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct);

    /**
     * The new vector is given as address plus wrapper, matching the getter's address form.
     */
    public static final native void CropTrackTimeIntervalReqStruct_params_set(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct, long valuePtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo);

    public static final native long CropTrackTimeIntervalReqStruct_seg_ids_get(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct);

    public static final native void CropTrackTimeIntervalReqStruct_seg_ids_set(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native String CropTrackTimeIntervalReqStruct_text_edit_clip_id_get(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct);

    public static final native void CropTrackTimeIntervalReqStruct_text_edit_clip_id_set(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct, String value);

    public static final native long CropTrackTimeIntervalReqStruct_undo_redo_tips_get(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct);

    public static final native void CropTrackTimeIntervalReqStruct_undo_redo_tips_set(long cPtr, CropTrackTimeIntervalReqStruct cropTrackTimeIntervalReqStruct, long valuePtr, VectorOfString vectorOfString);

    public static final native long CropTrackTimeIntervalRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Start and end cut times travel as Java longs, next to the is_invalid_mark flag.
     */
    public static final native long CutTrackTimeInfo_end_cut_time_get(long cPtr, CutTrackTimeInfo cutTrackTimeInfo);

    public static final native void CutTrackTimeInfo_end_cut_time_set(long cPtr, CutTrackTimeInfo cutTrackTimeInfo, long value);

    public static final native boolean CutTrackTimeInfo_is_invalid_mark_get(long cPtr, CutTrackTimeInfo cutTrackTimeInfo);

    public static final native void CutTrackTimeInfo_is_invalid_mark_set(long cPtr, CutTrackTimeInfo cutTrackTimeInfo, boolean value);

    public static final native long CutTrackTimeInfo_start_cut_time_get(long cPtr, CutTrackTimeInfo cutTrackTimeInfo);

    public static final native void CutTrackTimeInfo_start_cut_time_set(long cPtr, CutTrackTimeInfo cutTrackTimeInfo, long value);

    /**
     * The vector calls mirror a list: size and indices are int, while capacity and the reserve
     * count are long.
     */
    public static final native long VectorOfCutTrackTimeInfo_capacity(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo);

    public static final native void VectorOfCutTrackTimeInfo_clear(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo);

    /**
     * __SWIG_0 appends the element and __SWIG_1 inserts it at index; both take the element's
     * address and wrapper.
     */
    public static final native void VectorOfCutTrackTimeInfo_doAdd__SWIG_0(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo, long elementPtr, CutTrackTimeInfo cutTrackTimeInfo);

    public static final native void VectorOfCutTrackTimeInfo_doAdd__SWIG_1(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo, int index, long elementPtr, CutTrackTimeInfo cutTrackTimeInfo);

    /**
     * doGet, doRemove and doSet hand back an element address, not a CutTrackTimeInfo object.
     */
    public static final native long VectorOfCutTrackTimeInfo_doGet(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo, int index);

    public static final native long VectorOfCutTrackTimeInfo_doRemove(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo, int index);

    /**
     * Removes the elements between fromIndex and toIndex in a single native call.
     */
    public static final native void VectorOfCutTrackTimeInfo_doRemoveRange(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo, int fromIndex, int toIndex);

    public static final native long VectorOfCutTrackTimeInfo_doSet(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo, int index, long elementPtr, CutTrackTimeInfo cutTrackTimeInfo);

    public static final native int VectorOfCutTrackTimeInfo_doSize(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo);

    public static final native boolean VectorOfCutTrackTimeInfo_isEmpty(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo);

    public static final native void VectorOfCutTrackTimeInfo_reserve(long cPtr, VectorOfCutTrackTimeInfo vectorOfCutTrackTimeInfo, long count);

    /**
     * Frees the native object at cPtr; calls are not guarded here, so callers must pass each owned
     * address once and then stop using it.
     */
    public static final native void delete_CropTrackTimeIntervalReqStruct(long cPtr);

    public static final native void delete_CropTrackTimeIntervalRespStruct(long cPtr);

    public static final native void delete_CutTrackTimeInfo(long cPtr);

    public static final native void delete_VectorOfCutTrackTimeInfo(long cPtr);

    /**
     * Reads a string constant defined in the native library.
     */
    public static final native String kCropTrackTimeInterval_get();

    /**
     * Each new_ returns the address of a fresh native object, owned by whichever wrapper receives
     * it with ownership set.
     */
    public static final native long new_CropTrackTimeIntervalReqStruct();

    public static final native long new_CropTrackTimeIntervalRespStruct();

    public static final native long new_CutTrackTimeInfo();

    public static final native long new_VectorOfCutTrackTimeInfo();

    static {
        // An UnsatisfiedLinkError is caught and dropped, so class initialisation completes and a
        // missing library shows up at the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 205769).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * All members are static, so an instance carries no state.
     */
    public CropTrackTimeIntervalModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205770).a) {
            return;
        }
    }

    /**
     * Runs runnable once obj becomes phantom-reachable; the runnable must not refer to obj, or obj
     * would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 205768).a) {
            return;
        }
        // The returned Cleaner can be dropped because sun.misc.Cleaner keeps its own reference to
        // it until it runs.
        Cleaner.create(obj, runnable);
    }
}
