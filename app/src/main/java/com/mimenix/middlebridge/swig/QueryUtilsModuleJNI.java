/*
 * Declares the Java-to-native entry points for a query layer over an editing draft's tracks,
 * segments, groups, keyframes and freeze groups, and for the native containers those queries pass
 * around. The accessor and query functions take a long address of a native object together with
 * its Java object. Results that are native objects come back as long addresses that Java code must
 * wrap. Each new_ function allocates a native object that the matching delete_ function frees, so
 * callers must pair them. The static initializer loads the native library, and registerCleaner
 * lets Java objects schedule cleanup for when they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Holds only static natives plus the hotfix hook, so instances carry no state and the public
 * constructor only consults the hook.
 */
public class QueryUtilsModuleJNI {
    /**
     * Static hook read by the static initializer, the constructor and registerCleaner; when it is
     * non-null and the proxy's result flag a is true, that method's own body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Frees the native pair at address j, leaving j dangling, so it must be called at most once
     * and no accessor may receive that address afterwards.
     */
    public final static native void delete_PairResourceInfo(long j);

    /**
     * Accessors share one pattern: j is the native address, and the Java object is passed as a JNI
     * argument, which keeps it reachable, and so not cleaned, for the whole call; first crosses
     * the boundary as a Java String on each read and write.
     */
    public final static native String PairResourceInfo_first_get(long j, PairResourceInfo pairResourceInfo);

    public final static native void PairResourceInfo_first_set(long j, PairResourceInfo pairResourceInfo, String str);

    /**
     * second is an object, so the getter yields an address rather than a Java value, and the
     * setter takes a ResourceInfo address plus its Java object.
     */
    public final static native long PairResourceInfo_second_get(long j, PairResourceInfo pairResourceInfo);

    public final static native void PairResourceInfo_second_set(long j, PairResourceInfo pairResourceInfo, long j2, ResourceInfo resourceInfo);

    /**
     * Constructors return a fresh native address: an empty pair, a pair from a String and a
     * ResourceInfo, or a pair from another pair's handle; each result must eventually reach
     * delete_PairResourceInfo.
     */
    public final static native long new_PairResourceInfo__SWIG_0();

    public final static native long new_PairResourceInfo__SWIG_1(String str, long j, ResourceInfo resourceInfo);

    public final static native long new_PairResourceInfo__SWIG_2(long j, PairResourceInfo pairResourceInfo);

    /**
     * Frees the native iterator at j; the list it walks is addressed by a separate handle with its
     * own delete.
     */
    public final static native void delete_ListPairResourceInfo_Iterator(long j);

    /**
     * Stepping calls take an iterator address and return a long, the address of another iterator
     * or, for deref, of an element; advance also takes a step count j2.
     */
    public final static native long ListPairResourceInfo_Iterator_advance_unchecked(long j, ListPairResourceInfo.Iterator it, long j2);

    public final static native long ListPairResourceInfo_Iterator_deref_unchecked(long j, ListPairResourceInfo.Iterator it);

    public final static native long ListPairResourceInfo_Iterator_next_unchecked(long j, ListPairResourceInfo.Iterator it);

    public final static native long ListPairResourceInfo_Iterator_previous_unchecked(long j, ListPairResourceInfo.Iterator it);

    /**
     * Writes the pair at address j2 at the iterator's position, passing the pair's Java object so
     * it stays reachable while the native side reads it.
     */
    public final static native void ListPairResourceInfo_Iterator_set_unchecked(long j, ListPairResourceInfo.Iterator it, long j2, PairResourceInfo pairResourceInfo);

    /**
     * addFirst and addLast pass the element as address plus Java object, the same pattern every
     * call here uses for native arguments.
     */
    public final static native void ListPairResourceInfo_addFirst(long j, ListPairResourceInfo listPairResourceInfo, long j2, PairResourceInfo pairResourceInfo);

    public final static native void ListPairResourceInfo_addLast(long j, ListPairResourceInfo listPairResourceInfo, long j2, PairResourceInfo pairResourceInfo);

    /**
     * begin and end return iterator addresses; doHasNext, doNextIndex and doPreviousIndex then
     * take the list and one such iterator together.
     */
    public final static native long ListPairResourceInfo_begin(long j, ListPairResourceInfo listPairResourceInfo);

    public final static native void ListPairResourceInfo_clear(long j, ListPairResourceInfo listPairResourceInfo);

    public final static native boolean ListPairResourceInfo_doHasNext(long j, ListPairResourceInfo listPairResourceInfo, long j2, ListPairResourceInfo.Iterator it);

    public final static native int ListPairResourceInfo_doNextIndex(long j, ListPairResourceInfo listPairResourceInfo, long j2, ListPairResourceInfo.Iterator it);

    public final static native int ListPairResourceInfo_doPreviousIndex(long j, ListPairResourceInfo listPairResourceInfo, long j2, ListPairResourceInfo.Iterator it);

    public final static native int ListPairResourceInfo_doSize(long j, ListPairResourceInfo listPairResourceInfo);

    public final static native long ListPairResourceInfo_end(long j, ListPairResourceInfo listPairResourceInfo);

    /**
     * insert takes a position iterator and a pair and returns a long address; remove likewise
     * takes an iterator and returns a long.
     */
    public final static native long ListPairResourceInfo_insert(long j, ListPairResourceInfo listPairResourceInfo, long j2, ListPairResourceInfo.Iterator it, long j3, PairResourceInfo pairResourceInfo);

    public final static native boolean ListPairResourceInfo_isEmpty(long j, ListPairResourceInfo listPairResourceInfo);

    public final static native long ListPairResourceInfo_remove(long j, ListPairResourceInfo listPairResourceInfo, long j2, ListPairResourceInfo.Iterator it);

    public final static native void ListPairResourceInfo_removeFirst(long j, ListPairResourceInfo listPairResourceInfo);

    public final static native void ListPairResourceInfo_removeLast(long j, ListPairResourceInfo listPairResourceInfo);

    public final static native void delete_ListPairResourceInfo(long j);

    /**
     * Constructors: an empty list, a list from another list's handle, and a list from an int plus
     * one pair handle.
     */
    public final static native long new_ListPairResourceInfo__SWIG_0();

    public final static native long new_ListPairResourceInfo__SWIG_1(long j, ListPairResourceInfo listPairResourceInfo);

    public final static native long new_ListPairResourceInfo__SWIG_2(int i, long j, PairResourceInfo pairResourceInfo);

    /**
     * Query methods: j addresses the native IQueryUtils and its Java object rides along to stay
     * reachable; native object results return as long addresses, and String results are converted
     * to Java strings.
     */
    public final static native long IQueryUtils_get_draft(long j, IQueryUtils iQueryUtils);

    /**
     * Takes a Segment by address plus Java object, whereas most lookups here name their target
     * with a String.
     */
    public final static native String IQueryUtils_get_group_id_from_segment(long j, IQueryUtils iQueryUtils, long j2, Segment segment);

    public final static native long IQueryUtils_get_group_from_segment(long j, IQueryUtils iQueryUtils, String str);

    /**
     * Overload suffixes only separate parameter lists: _SWIG_1 takes just the String, _SWIG_0 adds
     * a trailing boolean.
     */
    public final static native long IQueryUtils_get_track_from_segment__SWIG_1(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_track_from_segment__SWIG_0(long j, IQueryUtils iQueryUtils, String str, boolean z);

    public final static native long IQueryUtils_getGlobalApplyAffectEffects(long j, IQueryUtils iQueryUtils, String str, String str2);

    public final static native long IQueryUtils_get_cover_main_segment(long j, IQueryUtils iQueryUtils);

    public final static native long IQueryUtils_get_cover_segment(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_main_video_track(long j, IQueryUtils iQueryUtils);

    public final static native long IQueryUtils_get_draft_duration(long j, IQueryUtils iQueryUtils);

    public final static native long IQueryUtils_get_draft_start_time(long j, IQueryUtils iQueryUtils);

    public final static native long IQueryUtils_get_group_from_group_id(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_owned_segment(long j, IQueryUtils iQueryUtils, long j2, String str);

    /**
     * The four get_segment overloads share the first String and then take nothing more, an int, a
     * boolean, or a second String.
     */
    public final static native long IQueryUtils_get_segment__SWIG_2(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_segment__SWIG_0(long j, IQueryUtils iQueryUtils, String str, int i);

    public final static native long IQueryUtils_get_segment__SWIG_1(long j, IQueryUtils iQueryUtils, String str, boolean z);

    public final static native long IQueryUtils_get_first_segment(long j, IQueryUtils iQueryUtils, int i, int i2);

    public final static native long IQueryUtils_get_next_segment(long j, IQueryUtils iQueryUtils, long j2, Segment segment);

    public final static native long IQueryUtils_get_segment__SWIG_3(long j, IQueryUtils iQueryUtils, String str, String str2);

    /**
     * get_segments overloads take one int, one String, or two ints, each returning a long address.
     */
    public final static native long IQueryUtils_get_segments__SWIG_1(long j, IQueryUtils iQueryUtils, int i);

    public final static native long IQueryUtils_get_segments__SWIG_0(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_segments__SWIG_2(long j, IQueryUtils iQueryUtils, int i, int i2);

    /**
     * These three return only a boolean and take a VectorOfString by address plus Java object, the
     * vector type the FreezeGroupInfo id fields also use.
     */
    public final static native boolean IQueryUtils_get_segments_from_owned(long j, IQueryUtils iQueryUtils, String str, long j2, VectorOfString vectorOfString);

    public final static native boolean IQueryUtils_get_segments_from_group(long j, IQueryUtils iQueryUtils, String str, long j2, VectorOfString vectorOfString);

    public final static native boolean IQueryUtils_get_segments_from_templates(long j, IQueryUtils iQueryUtils, long j2, VectorOfString vectorOfString);

    public final static native long IQueryUtils_get_track(long j, IQueryUtils iQueryUtils, String str);

    /**
     * get_tracks overloads: an int, two ints, a VectorOfLVVETrackType, or that vector plus an int;
     * track types travel in a native vector whose elements cross JNI as ints.
     */
    public final static native long IQueryUtils_get_tracks__SWIG_0(long j, IQueryUtils iQueryUtils, int i);

    public final static native long IQueryUtils_get_tracks__SWIG_1(long j, IQueryUtils iQueryUtils, int i, int i2);

    public final static native long IQueryUtils_get_tracks__SWIG_2(long j, IQueryUtils iQueryUtils, long j2, VectorOfLVVETrackType vectorOfLVVETrackType);

    public final static native long IQueryUtils_get_tracks__SWIG_3(long j, IQueryUtils iQueryUtils, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, int i);

    /**
     * Unlike their neighbours these take a Draft address first instead of an IQueryUtils handle,
     * then a Segment and a long; _SWIG_1 omits the trailing boolean, and
     * getTimelineByKeyframeTimeOffset below takes a String in place of Draft and Segment.
     */
    public final static native long IQueryUtils_get_timeline_by_keyframe_time_offset__SWIG_0(long j, Draft draft, long j2, Segment segment, long j3, boolean z);

    public final static native long IQueryUtils_get_timeline_by_keyframe_time_offset__SWIG_1(long j, Draft draft, long j2, Segment segment, long j3);

    public final static native long IQueryUtils_getTimelineByKeyframeTimeOffset__SWIG_1(long j, IQueryUtils iQueryUtils, String str, long j2);

    public final static native long IQueryUtils_getTimelineByKeyframeTimeOffset__SWIG_0(long j, IQueryUtils iQueryUtils, String str, long j2, boolean z);

    /**
     * Draft-and-Segment form; getKeyframeTimeOffsetByTimeline below takes the IQueryUtils handle
     * and a String instead.
     */
    public final static native long IQueryUtils_get_keyframe_time_offset_by_timeline(long j, Draft draft, long j2, Segment segment, long j3);

    public final static native long IQueryUtils_getKeyframeTimeOffsetByTimeline(long j, IQueryUtils iQueryUtils, String str, long j2);

    public final static native long IQueryUtils_getDraftResources(long j, IQueryUtils iQueryUtils);

    public final static native long IQueryUtils_get_video_gameplay(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_transition(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_segment_from_transition(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_segments_from_transition(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_segment_valid_clip_range(long j, IQueryUtils iQueryUtils, String str, int i);

    public final static native long IQueryUtils_get_video_effect(long j, IQueryUtils iQueryUtils, String str);

    public final static native long IQueryUtils_get_segment_from_video_effect(long j, IQueryUtils iQueryUtils, String str);

    /**
     * Returns nothing and takes three bare longs after the String, with no Java objects beside
     * them.
     */
    public final static native void IQueryUtils_getSubVideoRenderIndex(long j, IQueryUtils iQueryUtils, String str, long j2, long j3, long j4);

    public final static native long IQueryUtils_get_segment_from_cutting_cache(long j, IQueryUtils iQueryUtils, String str, String str2);

    /**
     * get_video_size takes a Segment handle while get_video_path takes a SegmentVideo handle and
     * returns a Java String.
     */
    public final static native long IQueryUtils_get_video_size(long j, IQueryUtils iQueryUtils, long j2, Segment segment);

    public final static native String IQueryUtils_get_video_path(long j, IQueryUtils iQueryUtils, long j2, SegmentVideo segmentVideo);

    public final static native long IQueryUtils_get_sticker_preview_time(long j, IQueryUtils iQueryUtils, String str);

    public final static native String IQueryUtils_get_rich_text_style(long j, IQueryUtils iQueryUtils, String str, String str2);

    public final static native long IQueryUtils_get_all_tracks(long j, IQueryUtils iQueryUtils);

    /**
     * All four FindTargetTrackWithNewTimeRange overloads return an int and take a String and a
     * track-type vector; _2 adds a flag vector, a long and an int, _3 omits that int, _0 has no
     * flags but a long and an int, and _1 omits the int again.
     */
    public final static native int IQueryUtils_FindTargetTrackWithNewTimeRange__SWIG_2(long j, IQueryUtils iQueryUtils, String str, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, long j4, int i);

    public final static native int IQueryUtils_FindTargetTrackWithNewTimeRange__SWIG_3(long j, IQueryUtils iQueryUtils, String str, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, long j4);

    public final static native int IQueryUtils_FindTargetTrackWithNewTimeRange__SWIG_0(long j, IQueryUtils iQueryUtils, String str, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3, int i);

    public final static native int IQueryUtils_FindTargetTrackWithNewTimeRange__SWIG_1(long j, IQueryUtils iQueryUtils, String str, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3);

    public final static native long IQueryUtils_generate_freeze_group_infos(long j, IQueryUtils iQueryUtils);

    /**
     * find_target_track_index: _2 takes types, flags, two longs, an int and a string vector; _3
     * stops after the int; _0 and _1 are the same two lists without the flag vector.
     */
    public final static native int IQueryUtils_find_target_track_index__SWIG_2(long j, IQueryUtils iQueryUtils, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, long j4, long j5, int i, long j6, VectorOfString vectorOfString);

    public final static native int IQueryUtils_find_target_track_index__SWIG_3(long j, IQueryUtils iQueryUtils, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, long j4, long j5, int i);

    public final static native int IQueryUtils_find_target_track_index__SWIG_0(long j, IQueryUtils iQueryUtils, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3, long j4, int i, long j5, VectorOfString vectorOfString);

    public final static native int IQueryUtils_find_target_track_index__SWIG_1(long j, IQueryUtils iQueryUtils, long j2, VectorOfLVVETrackType vectorOfLVVETrackType, long j3, long j4, int i);

    /**
     * Returns nothing; takes two ints and a bare long with no Java object beside it.
     */
    public final static native void IQueryUtils_enum_segments(long j, IQueryUtils iQueryUtils, int i, int i2, long j2);

    /**
     * Keyframe property queries: _SWIG_0 takes two Strings and a long, _SWIG_1 three Strings and a
     * long; the text variants below repeat this scheme.
     */
    public final static native long IQueryUtils_getKeyframePropertyValues__SWIG_0(long j, IQueryUtils iQueryUtils, String str, String str2, long j2);

    public final static native long IQueryUtils_getKeyframePropertyValues__SWIG_1(long j, IQueryUtils iQueryUtils, String str, String str2, String str3, long j2);

    public final static native long IQueryUtils_getTextKeyframePropertyValues__SWIG_0(long j, IQueryUtils iQueryUtils, String str, String str2, long j2);

    public final static native long IQueryUtils_getTextKeyframePropertyValues__SWIG_1(long j, IQueryUtils iQueryUtils, String str, String str2, String str3, long j2);

    public final static native boolean IQueryUtils_is_contain_complement_frame(long j, IQueryUtils iQueryUtils, long j2, SegmentVideo segmentVideo);

    /**
     * Takes a SetOfString by address plus Java object and returns a boolean.
     */
    public final static native boolean IQueryUtils_get_all_template_ids(long j, IQueryUtils iQueryUtils, long j2, SetOfString setOfString);

    public final static native boolean IQueryUtils_is_segment_in_main_track(long j, IQueryUtils iQueryUtils, long j2, Segment segment);

    /**
     * Needs both the IQueryUtils and a Draft, each passed as address plus Java object.
     */
    public final static native boolean IQueryUtils_isFreeSort(long j, IQueryUtils iQueryUtils, long j2, Draft draft);

    /**
     * Frees the native query object; new_IQueryUtils builds one from a single bare long and
     * returns its address.
     */
    public final static native void delete_IQueryUtils(long j);

    public final static native long new_IQueryUtils(long j);

    /**
     * Indexes are Java ints while capacity and reserve use longs; doGet returns an element
     * address, and doSet takes the new element's address and Java object and also returns a long.
     */
    public final static native long VectorOfFreezeGroupInfo_doGet(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo, int i);

    public final static native long VectorOfFreezeGroupInfo_doSet(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo, int i, long j2, FreezeGroupInfo freezeGroupInfo);

    /**
     * doAdd__SWIG_1 inserts at index i; doAdd__SWIG_0 has no index and appends.
     */
    public final static native void VectorOfFreezeGroupInfo_doAdd__SWIG_1(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo, int i, long j2, FreezeGroupInfo freezeGroupInfo);

    public final static native void VectorOfFreezeGroupInfo_doAdd__SWIG_0(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo, long j2, FreezeGroupInfo freezeGroupInfo);

    /**
     * doRemove returns a long for the removed position; doRemoveRange takes two int indices.
     */
    public final static native long VectorOfFreezeGroupInfo_doRemove(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo, int i);

    public final static native void VectorOfFreezeGroupInfo_doRemoveRange(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo, int i, int i2);

    public final static native int VectorOfFreezeGroupInfo_doSize(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo);

    public final static native boolean VectorOfFreezeGroupInfo_isEmpty(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo);

    public final static native void VectorOfFreezeGroupInfo_clear(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo);

    public final static native long VectorOfFreezeGroupInfo_capacity(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo);

    public final static native void VectorOfFreezeGroupInfo_reserve(long j, VectorOfFreezeGroupInfo vectorOfFreezeGroupInfo, long j2);

    /**
     * Allocates an empty vector whose address must later reach delete_VectorOfFreezeGroupInfo.
     */
    public final static native long new_VectorOfFreezeGroupInfo();

    public final static native void delete_VectorOfFreezeGroupInfo(long j);

    /**
     * FreezeGroupInfo fields cross as follows: group_id and material_path as Java Strings, start,
     * duration and targetDuration as longs, has_freeze_binded as boolean, and the three id lists
     * as VectorOfString addresses.
     */
    public final static native String FreezeGroupInfo_group_id_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_group_id_set(long j, FreezeGroupInfo freezeGroupInfo, String str);

    public final static native long FreezeGroupInfo_start_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_start_set(long j, FreezeGroupInfo freezeGroupInfo, long j2);

    public final static native long FreezeGroupInfo_duration_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_duration_set(long j, FreezeGroupInfo freezeGroupInfo, long j2);

    public final static native boolean FreezeGroupInfo_has_freeze_binded_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_has_freeze_binded_set(long j, FreezeGroupInfo freezeGroupInfo, boolean z);

    /**
     * The getter returns the address of the vector field; the setter takes another vector's
     * address plus its Java object.
     */
    public final static native long FreezeGroupInfo_freeze_material_ids_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_freeze_material_ids_set(long j, FreezeGroupInfo freezeGroupInfo, long j2, VectorOfString vectorOfString);

    public final static native long FreezeGroupInfo_material_ids_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_material_ids_set(long j, FreezeGroupInfo freezeGroupInfo, long j2, VectorOfString vectorOfString);

    public final static native long FreezeGroupInfo_source_material_ids_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_source_material_ids_set(long j, FreezeGroupInfo freezeGroupInfo, long j2, VectorOfString vectorOfString);

    public final static native long FreezeGroupInfo_targetDuration_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_targetDuration_set(long j, FreezeGroupInfo freezeGroupInfo, long j2);

    public final static native String FreezeGroupInfo_material_path_get(long j, FreezeGroupInfo freezeGroupInfo);

    public final static native void FreezeGroupInfo_material_path_set(long j, FreezeGroupInfo freezeGroupInfo, String str);

    /**
     * new_FreezeGroupInfo__SWIG_0 builds an empty one and _SWIG_1 one from an existing handle;
     * each result must reach delete_FreezeGroupInfo.
     */
    public final static native void delete_FreezeGroupInfo(long j);

    public final static native long new_FreezeGroupInfo__SWIG_0();

    public final static native long new_FreezeGroupInfo__SWIG_1(long j, FreezeGroupInfo freezeGroupInfo);

    /**
     * Recorder variant: freeze_group and material_id are Strings, freeze_timestamp and duration
     * are longs.
     */
    public final static native String FreezeGroupInfoForRecorder_freeze_group_get(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder);

    public final static native void FreezeGroupInfoForRecorder_freeze_group_set(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder, String str);

    public final static native long FreezeGroupInfoForRecorder_freeze_timestamp_get(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder);

    public final static native void FreezeGroupInfoForRecorder_freeze_timestamp_set(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder, long j2);

    public final static native long FreezeGroupInfoForRecorder_duration_get(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder);

    public final static native void FreezeGroupInfoForRecorder_duration_set(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder, long j2);

    public final static native String FreezeGroupInfoForRecorder_material_id_get(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder);

    public final static native void FreezeGroupInfoForRecorder_material_id_set(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder, String str);

    /**
     * Frees the native record; the constructors below use the same empty and from-handle pair.
     */
    public final static native void delete_FreezeGroupInfoForRecorder(long j);

    public final static native long new_FreezeGroupInfoForRecorder__SWIG_0();

    public final static native long new_FreezeGroupInfoForRecorder__SWIG_1(long j, FreezeGroupInfoForRecorder freezeGroupInfoForRecorder);

    /**
     * Track-type elements cross JNI as ints, so doGet, doSet and doRemove return int values rather
     * than addresses, and doAdd takes the int directly.
     */
    public final static native int VectorOfLVVETrackType_doGet(long j, VectorOfLVVETrackType vectorOfLVVETrackType, int i);

    public final static native int VectorOfLVVETrackType_doSet(long j, VectorOfLVVETrackType vectorOfLVVETrackType, int i, int i2);

    public final static native void VectorOfLVVETrackType_doAdd__SWIG_1(long j, VectorOfLVVETrackType vectorOfLVVETrackType, int i, int i2);

    public final static native void VectorOfLVVETrackType_doAdd__SWIG_0(long j, VectorOfLVVETrackType vectorOfLVVETrackType, int i);

    public final static native int VectorOfLVVETrackType_doRemove(long j, VectorOfLVVETrackType vectorOfLVVETrackType, int i);

    public final static native void VectorOfLVVETrackType_doRemoveRange(long j, VectorOfLVVETrackType vectorOfLVVETrackType, int i, int i2);

    public final static native int VectorOfLVVETrackType_doSize(long j, VectorOfLVVETrackType vectorOfLVVETrackType);

    public final static native boolean VectorOfLVVETrackType_isEmpty(long j, VectorOfLVVETrackType vectorOfLVVETrackType);

    public final static native void VectorOfLVVETrackType_clear(long j, VectorOfLVVETrackType vectorOfLVVETrackType);

    public final static native long VectorOfLVVETrackType_capacity(long j, VectorOfLVVETrackType vectorOfLVVETrackType);

    public final static native void VectorOfLVVETrackType_reserve(long j, VectorOfLVVETrackType vectorOfLVVETrackType, long j2);

    public final static native long new_VectorOfLVVETrackType();

    public final static native void delete_VectorOfLVVETrackType(long j);

    /**
     * Mirrors the track-type vector: ints for elements, Java int indices, and longs for capacity
     * and reserve.
     */
    public final static native int VectorOfLVVETrackFlagType_doGet(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int i);

    public final static native int VectorOfLVVETrackFlagType_doSet(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int i, int i2);

    public final static native void VectorOfLVVETrackFlagType_doAdd__SWIG_1(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int i, int i2);

    public final static native void VectorOfLVVETrackFlagType_doAdd__SWIG_0(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int i);

    public final static native int VectorOfLVVETrackFlagType_doRemove(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int i);

    public final static native void VectorOfLVVETrackFlagType_doRemoveRange(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, int i, int i2);

    public final static native int VectorOfLVVETrackFlagType_doSize(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    public final static native boolean VectorOfLVVETrackFlagType_isEmpty(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    public final static native void VectorOfLVVETrackFlagType_clear(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    public final static native long VectorOfLVVETrackFlagType_capacity(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType);

    public final static native void VectorOfLVVETrackFlagType_reserve(long j, VectorOfLVVETrackFlagType vectorOfLVVETrackFlagType, long j2);

    public final static native long new_VectorOfLVVETrackFlagType();

    public final static native void delete_VectorOfLVVETrackFlagType(long j);

    static {
        // Runs once at class initialization, before any native above can be bound; the library
        // loads unless the hook is set and its result flag a is true.
        if ((patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 240699).a)) {
            // An UnsatisfiedLinkError is caught and dropped, so class initialization still
            // completes; any native above then throws UnsatisfiedLinkError when first called.
            try {
                // Binds the declarations above to the native library by its base name, which the
                // platform maps to the library file.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Consults the hook with this; whichever branch is taken, nothing else runs.
     */
    public QueryUtilsModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 240700).a) {
        }
    }

    /**
     * Registers runnable to run once obj becomes phantom-reachable; the runnable must not hold a
     * reference to obj, or obj never becomes unreachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // The whole registration is skipped when the hook is set and its result flag a is true;
        // the hook receives both arguments.
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 240698).a) {
            // sun.misc.Cleaner runs the runnable on a system reference-handling thread, so it
            // should finish quickly.
            Cleaner.create(obj, runnable);
        }
    }
}
