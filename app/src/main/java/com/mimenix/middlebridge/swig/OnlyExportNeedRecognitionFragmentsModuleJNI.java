/*
 * Declares static native bindings for a request struct, a response struct and two native vectors
 * of fragment info, plus a helper that registers cleanup actions. The request holds a minimum clip
 * duration, origin, PCM and output audio paths, an origin time range and a subtitle fragment list;
 * the response holds a list of fragment infos. Field getters and setters take the struct pointer
 * and its Java wrapper. Struct and vector values cross as long pointers, while strings and ints
 * cross directly. Loading the class runs the static block that loads the native library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OnlyExportNeedRecognitionFragmentsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pointer in, pointer out; no Java object is passed, so it works on a bare address.
     */
    public static final native long OnlyExportNeedRecognitionFragmentsReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Every field get and set pair has the same shape: the struct pointer and Java wrapper, then
     * the new value for setters.
     */
    public static final native int OnlyExportNeedRecognitionFragmentsReqStruct_min_clip_duration_get(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct);

    public static final native void OnlyExportNeedRecognitionFragmentsReqStruct_min_clip_duration_set(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct, int i);

    public static final native String OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_path_get(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct);

    public static final native void OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_path_set(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct, String str);

    /**
     * The getter returns a raw pointer rather than a TimeRangeParam. The setter takes both the
     * value's pointer and its Java object.
     */
    public static final native long OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_time_range_get(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct);

    public static final native void OnlyExportNeedRecognitionFragmentsReqStruct_origin_audio_time_range_set(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct, long valuePtr, TimeRangeParam timeRangeParam);

    public static final native String OnlyExportNeedRecognitionFragmentsReqStruct_out_audio_dir_get(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct);

    public static final native void OnlyExportNeedRecognitionFragmentsReqStruct_out_audio_dir_set(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct, String str);

    /**
     * The three path fields cross as Java Strings in both directions.
     */
    public static final native String OnlyExportNeedRecognitionFragmentsReqStruct_pcm_audio_path_get(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct);

    public static final native void OnlyExportNeedRecognitionFragmentsReqStruct_pcm_audio_path_set(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct, String str);

    /**
     * The subtitle list is read as a pointer and written with the vector's pointer and its Java
     * wrapper.
     */
    public static final native long OnlyExportNeedRecognitionFragmentsReqStruct_subtitle_fragment_infos_get(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct);

    public static final native void OnlyExportNeedRecognitionFragmentsReqStruct_subtitle_fragment_infos_set(long structPtr, OnlyExportNeedRecognitionFragmentsReqStruct onlyExportNeedRecognitionFragmentsReqStruct, long valuePtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native long OnlyExportNeedRecognitionFragmentsRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * These are the response's only field accessors, and the list comes back as a pointer that the
     * caller must wrap.
     */
    public static final native long OnlyExportNeedRecognitionFragmentsRespStruct_need_recognition_fragment_infos_get(long structPtr, OnlyExportNeedRecognitionFragmentsRespStruct onlyExportNeedRecognitionFragmentsRespStruct);

    public static final native void OnlyExportNeedRecognitionFragmentsRespStruct_need_recognition_fragment_infos_set(long structPtr, OnlyExportNeedRecognitionFragmentsRespStruct onlyExportNeedRecognitionFragmentsRespStruct, long valuePtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo);

    /**
     * Both vector types share the same eleven operations: capacity, clear, two adds, get, remove,
     * remove range, set, size, empty check and reserve.
     */
    public static final native long VectorOfNeedRecognitionFragmentInfo_capacity(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo);

    public static final native void VectorOfNeedRecognitionFragmentInfo_clear(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo);

    /**
     * _SWIG_0 takes only the element; _SWIG_1 takes an int index before the element's pointer and
     * Java object.
     */
    public static final native void VectorOfNeedRecognitionFragmentInfo_doAdd__SWIG_0(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo, long elementPtr, NeedRecognitionFragmentInfo needRecognitionFragmentInfo);

    public static final native void VectorOfNeedRecognitionFragmentInfo_doAdd__SWIG_1(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo, int i, long elementPtr, NeedRecognitionFragmentInfo needRecognitionFragmentInfo);

    /**
     * Elements come back as raw pointers, not as Java objects.
     */
    public static final native long VectorOfNeedRecognitionFragmentInfo_doGet(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo, int i);

    public static final native long VectorOfNeedRecognitionFragmentInfo_doRemove(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo, int i);

    /**
     * The range is given as a start and an end int index.
     */
    public static final native void VectorOfNeedRecognitionFragmentInfo_doRemoveRange(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo, int fromIndex, int toIndex);

    /**
     * Takes the element as a pointer and Java object and returns a pointer.
     */
    public static final native long VectorOfNeedRecognitionFragmentInfo_doSet(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo, int i, long elementPtr, NeedRecognitionFragmentInfo needRecognitionFragmentInfo);

    /**
     * Size is an int, while capacity and reserve use long.
     */
    public static final native int VectorOfNeedRecognitionFragmentInfo_doSize(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo);

    public static final native boolean VectorOfNeedRecognitionFragmentInfo_isEmpty(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo);

    public static final native void VectorOfNeedRecognitionFragmentInfo_reserve(long vectorPtr, VectorOfNeedRecognitionFragmentInfo vectorOfNeedRecognitionFragmentInfo, long capacity);

    /**
     * Same operations as the vector above, for subtitle fragment elements.
     */
    public static final native long VectorOfSubtitleFragmentInfoParam_capacity(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native void VectorOfSubtitleFragmentInfoParam_clear(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_0(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, long elementPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native void VectorOfSubtitleFragmentInfoParam_doAdd__SWIG_1(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int i, long elementPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native long VectorOfSubtitleFragmentInfoParam_doGet(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int i);

    public static final native long VectorOfSubtitleFragmentInfoParam_doRemove(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int i);

    public static final native void VectorOfSubtitleFragmentInfoParam_doRemoveRange(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int fromIndex, int toIndex);

    public static final native long VectorOfSubtitleFragmentInfoParam_doSet(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, int i, long elementPtr, SubtitleFragmentInfoParam subtitleFragmentInfoParam);

    public static final native int VectorOfSubtitleFragmentInfoParam_doSize(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native boolean VectorOfSubtitleFragmentInfoParam_isEmpty(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam);

    public static final native void VectorOfSubtitleFragmentInfoParam_reserve(long vectorPtr, VectorOfSubtitleFragmentInfoParam vectorOfSubtitleFragmentInfoParam, long capacity);

    /**
     * Each free function takes only the raw pointer, so a cleanup action can call it without the
     * Java wrapper.
     */
    public static final native void delete_OnlyExportNeedRecognitionFragmentsReqStruct(long ptr);

    public static final native void delete_OnlyExportNeedRecognitionFragmentsRespStruct(long ptr);

    public static final native void delete_VectorOfNeedRecognitionFragmentInfo(long ptr);

    public static final native void delete_VectorOfSubtitleFragmentInfoParam(long ptr);

    /**
     * The constant string is fetched from the native library on each call.
     */
    public static final native String kOnlyExportNeedRecognitionFragments_get();

    /**
     * Each constructor returns the address of a new native object for a Java wrapper to hold.
     */
    public static final native long new_OnlyExportNeedRecognitionFragmentsReqStruct();

    public static final native long new_OnlyExportNeedRecognitionFragmentsRespStruct();

    public static final native long new_VectorOfNeedRecognitionFragmentInfo();

    public static final native long new_VectorOfSubtitleFragmentInfoParam();

    /**
     * Cleaner.create runs the runnable once apInstance becomes phantom reachable. The runnable
     * must therefore not refer to apInstance, or it never runs.
     */
    public static void registerCleaner(Object apInstance, Runnable cleaner) {
        if (changeQuickRedirect == null || !PatchProxy.a(apInstance, cleaner, null, changeQuickRedirect, true, 237731).a) {
            Cleaner.create(apInstance, cleaner);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237732).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library surfaces later
                // as an UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public OnlyExportNeedRecognitionFragmentsModuleJNI() {
        // The body is empty either way; only the patch hook is offered the call.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237733).a) {
        }
    }
}
