/*
 * Declares the native bindings through which Java opens media files, reads their properties, and
 * creates, reads, changes and frees the native structs and maps that hold those properties. Calls
 * that read, change or query an existing native object take its long handle together with the Java
 * object that wraps it. The long results of the create and new_ calls are handles that go back
 * into later calls here and end in the matching delete_ function. Map and iterator functions let
 * callers walk a native int-to-string map. The only Java bodies are the constructor and
 * registerCleaner, and each first lets an installed patchRedirect replace its normal body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Every member except the constructor is static, so instances carry no state and callers use the
 * class name directly.
 */
public class MetadataRetrieverModuleJNI {
   /**
    * Shared by the constructor and registerCleaner. While it is null, both run their normal
    * bodies. Once it is set, PatchProxy.a is consulted, and the a field of its result decides
    * whether the normal body is skipped.
    */
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns a handle to a new native retriever. That handle becomes the ptr argument of the
    * MetadataRetriever_ calls below, and it must end in exactly one delete_MetadataRetriever call.
    */
   public static final native long MetadataRetriever_create();
   /**
    * The retriever object travels with its handle as a JNI argument, so the Java wrapper stays
    * reachable and cannot be collected or cleaned while native code still uses ptr; every
    * ptr-plus-object pair in this class works the same way.
    */
   public static final native String MetadataRetriever_getFormatName(long ptr, MetadataRetriever retriever, String path);
   /**
    * The result is a raw native handle, not a Java object, so its fields can only be read through
    * the ptr-based getters declared in this class.
    */
   public static final native long MetadataRetriever_getMetadataByPath(long ptr, MetadataRetriever retriever, String path);
   /**
    * Three entry points cover one native call with trailing default arguments. This one passes
    * path, option and mode. _SWIG_1 drops mode, and _SWIG_2 also drops option, leaving native
    * defaults in their place.
    */
   public static final native long MetadataRetriever_getAvByPath__SWIG_0(long ptr, MetadataRetriever retriever, String path, String option, int mode);
   public static final native long MetadataRetriever_getAvByPath__SWIG_1(long ptr, MetadataRetriever retriever, String path, String option);
   public static final native long MetadataRetriever_getAvByPath__SWIG_2(long ptr, MetadataRetriever retriever, String path);
   /**
    * Returns its result directly as a Java String, so unlike the calls that return handles,
    * nothing here has to be released.
    */
   public static final native String MetadataRetriever_calVideoMd5(long ptr, MetadataRetriever retriever, String path);
   /**
    * This long is a plain value, not a handle, so it is never passed to a delete_ call; its unit
    * is decided by the native code, as with getVideoDuration.
    */
   public static final native long MetadataRetriever_getAudioDuration(long ptr, MetadataRetriever retriever, String path);
   public static final native long MetadataRetriever_getVideoDuration(long ptr, MetadataRetriever retriever, String path);
   /**
    * Frees the native retriever. Afterwards the handle and any wrapper holding it must not be
    * used, and a second call on the same value would free it twice.
    */
   public static final native void delete_MetadataRetriever(long ptr);
   /**
    * Each color field is a get/set pair on one VEColorInfo handle. A set writes the native struct
    * itself, so every reader of that handle sees the new value.
    */
   public static final native int VEColorInfo_colorspace_get(long ptr, VEColorInfo colorInfo);
   public static final native void VEColorInfo_colorspace_set(long ptr, VEColorInfo colorInfo, int value);
   public static final native int VEColorInfo_color_range_get(long ptr, VEColorInfo colorInfo);
   public static final native void VEColorInfo_color_range_set(long ptr, VEColorInfo colorInfo, int value);
   public static final native int VEColorInfo_color_primaries_get(long ptr, VEColorInfo colorInfo);
   public static final native void VEColorInfo_color_primaries_set(long ptr, VEColorInfo colorInfo, int value);
   public static final native int VEColorInfo_color_trc_get(long ptr, VEColorInfo colorInfo);
   public static final native void VEColorInfo_color_trc_set(long ptr, VEColorInfo colorInfo, int value);
   /**
    * Allocates a color struct whose handle can be passed as valuePtr to Metadata_colorInfo_set or
    * as colorInfoPtr to a new_Metadata overload, and later released with delete_VEColorInfo.
    */
   public static final native long new_VEColorInfo();
   public static final native void delete_VEColorInfo(long ptr);
   /**
    * Reads the int key at the iterator's position. The end position has no entry, so test isNot
    * against end before calling this.
    */
   public static final native int MapOfAudioMetaString_Iterator_getKey(long ptr, MapOfAudioMetaString.Iterator iterator);
   public static final native String MapOfAudioMetaString_Iterator_getValue(long ptr, MapOfAudioMetaString.Iterator iterator);
   public static final native void MapOfAudioMetaString_Iterator_setValue(long ptr, MapOfAudioMetaString.Iterator iterator, String value);
   /**
    * Returns true when the two iterators are at different positions. A full walk starts at begin,
    * loops while isNot(end) holds, reads getKey and getValue, and moves on with getNextUnchecked.
    */
   public static final native boolean MapOfAudioMetaString_Iterator_isNot(long ptr, MapOfAudioMetaString.Iterator iterator, long otherPtr, MapOfAudioMetaString.Iterator other);
   /**
    * Returns the following position as an iterator handle. Nothing in this call checks against
    * end, so the caller must stop on isNot before advancing.
    */
   public static final native long MapOfAudioMetaString_Iterator_getNextUnchecked(long ptr, MapOfAudioMetaString.Iterator iterator);
   public static final native void delete_MapOfAudioMetaString_Iterator(long ptr);
   public static final native long MapOfAudioMetaString_begin(long ptr, MapOfAudioMetaString map);
   public static final native long MapOfAudioMetaString_end(long ptr, MapOfAudioMetaString map);
   /**
    * Looks up an int key and returns an iterator handle. For an absent key, the position equals
    * end, so isNot against end returns false.
    */
   public static final native long MapOfAudioMetaString_find(long ptr, MapOfAudioMetaString map, int key);
   /**
    * Answers membership with a boolean and creates no iterator handle, so unlike find it leaves
    * nothing to release.
    */
   public static final native boolean MapOfAudioMetaString_containsImpl(long ptr, MapOfAudioMetaString map, int key);
   public static final native int MapOfAudioMetaString_sizeImpl(long ptr, MapOfAudioMetaString map);
   /**
    * Writes value under key on the native map directly. No lookup happens in this declaration, so
    * a caller that needs to know whether the key was already present calls containsImpl first.
    */
   public static final native void MapOfAudioMetaString_putUnchecked(long ptr, MapOfAudioMetaString map, int key, String value);
   /**
    * Erases the entry at the given iterator. That iterator then refers to an erased entry, so it
    * may only be released, not read or advanced.
    */
   public static final native void MapOfAudioMetaString_removeUnchecked(long ptr, MapOfAudioMetaString map, long iteratorPtr, MapOfAudioMetaString.Iterator iterator);
   public static final native void MapOfAudioMetaString_clear(long ptr, MapOfAudioMetaString map);
   public static final native boolean MapOfAudioMetaString_isEmpty(long ptr, MapOfAudioMetaString map);
   /**
    * _SWIG_0 builds an empty map. _SWIG_1 takes another map's handle plus its wrapper, which keeps
    * the source reachable during construction; each resulting handle is released through its own
    * delete_MapOfAudioMetaString call.
    */
   public static final native long new_MapOfAudioMetaString__SWIG_0();
   public static final native long new_MapOfAudioMetaString__SWIG_1(long otherPtr, MapOfAudioMetaString other);
   public static final native void delete_MapOfAudioMetaString(long ptr);
   /**
    * Each Metadata field below is a _get/_set pair on the same handle. A value written by _set is
    * what every later _get on that handle returns, until it is set again.
    */
   public static final native String Metadata_path_get(long ptr, Metadata metadata);
   public static final native void Metadata_path_set(long ptr, Metadata metadata, String value);
   public static final native int Metadata_width_get(long ptr, Metadata metadata);
   public static final native void Metadata_width_set(long ptr, Metadata metadata, int value);
   public static final native int Metadata_height_get(long ptr, Metadata metadata);
   public static final native void Metadata_height_set(long ptr, Metadata metadata, int value);
   public static final native int Metadata_fixRotationWidth_get(long ptr, Metadata metadata);
   public static final native void Metadata_fixRotationWidth_set(long ptr, Metadata metadata, int value);
   public static final native int Metadata_fixRotationHeight_get(long ptr, Metadata metadata);
   public static final native void Metadata_fixRotationHeight_set(long ptr, Metadata metadata, int value);
   public static final native long Metadata_duration_get(long ptr, Metadata metadata);
   public static final native void Metadata_duration_set(long ptr, Metadata metadata, long value);
   public static final native long Metadata_maxDuration_get(long ptr, Metadata metadata);
   public static final native void Metadata_maxDuration_set(long ptr, Metadata metadata, long value);
   public static final native int Metadata_type_get(long ptr, Metadata metadata);
   public static final native void Metadata_type_set(long ptr, Metadata metadata, int value);
   public static final native int Metadata_flag_get(long ptr, Metadata metadata);
   public static final native void Metadata_flag_set(long ptr, Metadata metadata, int value);
   public static final native double Metadata_fps_get(long ptr, Metadata metadata);
   public static final native void Metadata_fps_set(long ptr, Metadata metadata, double value);
   public static final native long Metadata_keyFrameCount_get(long ptr, Metadata metadata);
   public static final native void Metadata_keyFrameCount_set(long ptr, Metadata metadata, long value);
   public static final native boolean Metadata_hasAudio_get(long ptr, Metadata metadata);
   public static final native void Metadata_hasAudio_set(long ptr, Metadata metadata, boolean value);
   public static final native boolean Metadata_isVFR_get(long ptr, Metadata metadata);
   public static final native void Metadata_isVFR_set(long ptr, Metadata metadata, boolean value);
   public static final native boolean Metadata_isGif_get(long ptr, Metadata metadata);
   public static final native void Metadata_isGif_set(long ptr, Metadata metadata, boolean value);
   public static final native boolean Metadata_isHEIF_get(long ptr, Metadata metadata);
   public static final native void Metadata_isHEIF_set(long ptr, Metadata metadata, boolean value);
   public static final native boolean Metadata_isHardwareDecode_get(long ptr, Metadata metadata);
   public static final native void Metadata_isHardwareDecode_set(long ptr, Metadata metadata, boolean value);
   public static final native int Metadata_recommendRemuxType_get(long ptr, Metadata metadata);
   public static final native void Metadata_recommendRemuxType_set(long ptr, Metadata metadata, int value);
   public static final native int Metadata_colorDepth_get(long ptr, Metadata metadata);
   public static final native void Metadata_colorDepth_set(long ptr, Metadata metadata, int value);
   /**
    * Unlike the scalar fields, colorInfo comes back as a VEColorInfo handle read through the
    * VEColorInfo_ getters. Its setter takes a handle plus wrapper, the same two-slot form the
    * constructors use.
    */
   public static final native long Metadata_colorInfo_get(long ptr, Metadata metadata);
   public static final native void Metadata_colorInfo_set(long ptr, Metadata metadata, long valuePtr, VEColorInfo value);
   public static final native int Metadata_hdr_get(long ptr, Metadata metadata);
   public static final native void Metadata_hdr_set(long ptr, Metadata metadata, int value);
   /**
    * Has no _set partner and is not a field accessor pair. It is a native call on the Metadata,
    * and its int result is produced there.
    */
   public static final native int Metadata_finalHdr(long ptr, Metadata metadata);
   public static final native int Metadata_bitrate_get(long ptr, Metadata metadata);
   public static final native void Metadata_bitrate_set(long ptr, Metadata metadata, int value);
   public static final native int Metadata_audioCount_get(long ptr, Metadata metadata);
   public static final native void Metadata_audioCount_set(long ptr, Metadata metadata, int value);
   /**
    * audioMeta comes back as a handle to an int-keyed string map, which is walked with the
    * MapOfAudioMetaString_ iterator calls above.
    */
   public static final native long Metadata_audioMeta_get(long ptr, Metadata metadata);
   public static final native void Metadata_audioMeta_set(long ptr, Metadata metadata, long valuePtr, MapOfAudioMetaString value);
   public static final native long Metadata_rotation_get(long ptr, Metadata metadata);
   public static final native void Metadata_rotation_set(long ptr, Metadata metadata, long value);
   public static final native long Metadata_extraInfo_get(long ptr, Metadata metadata);
   /**
    * extraInfo is set through a handle plus wrapper of a different map type, MapOfStringString, in
    * the same two-slot form as colorInfo and audioMeta.
    */
   public static final native void Metadata_extraInfo_set(long ptr, Metadata metadata, long valuePtr, MapOfStringString value);
   /**
    * codec, encoderType, audioInfo and rotation cross as a bare long in both directions with no
    * wrapper argument, so their setters keep no extra Java object reachable.
    */
   public static final native long Metadata_codec_get(long ptr, Metadata metadata);
   public static final native void Metadata_codec_set(long ptr, Metadata metadata, long value);
   public static final native long Metadata_encoderType_get(long ptr, Metadata metadata);
   public static final native void Metadata_encoderType_set(long ptr, Metadata metadata, long value);
   public static final native long Metadata_audioInfo_get(long ptr, Metadata metadata);
   public static final native void Metadata_audioInfo_set(long ptr, Metadata metadata, long value);
   public static final native boolean Metadata_isAlphaFormat_get(long ptr, Metadata metadata);
   public static final native void Metadata_isAlphaFormat_set(long ptr, Metadata metadata, boolean value);
   public static final native int Metadata_defaultAudioTrackIndex_get(long ptr, Metadata metadata);
   public static final native void Metadata_defaultAudioTrackIndex_set(long ptr, Metadata metadata, int value);
   public static final native int Metadata_maxGop_get(long ptr, Metadata metadata);
   public static final native void Metadata_maxGop_set(long ptr, Metadata metadata, int value);
   public static final native String Metadata_encodeDate_get(long ptr, Metadata metadata);
   public static final native void Metadata_encodeDate_set(long ptr, Metadata metadata, String value);
   public static final native String Metadata_taggedDate_get(long ptr, Metadata metadata);
   public static final native void Metadata_taggedDate_set(long ptr, Metadata metadata, String value);
   public static final native int Metadata_avgGop_get(long ptr, Metadata metadata);
   public static final native void Metadata_avgGop_set(long ptr, Metadata metadata, int value);
   public static final native double Metadata_captureLatitude_get(long ptr, Metadata metadata);
   public static final native void Metadata_captureLatitude_set(long ptr, Metadata metadata, double value);
   public static final native double Metadata_captureLongitude_get(long ptr, Metadata metadata);
   public static final native void Metadata_captureLongitude_set(long ptr, Metadata metadata, double value);
   public static final native String Metadata_userComment_get(long ptr, Metadata metadata);
   public static final native void Metadata_userComment_set(long ptr, Metadata metadata, String value);
   public static final native long Metadata_latitude_get(long ptr, Metadata metadata);
   public static final native void Metadata_latitude_set(long ptr, Metadata metadata, long value);
   public static final native long Metadata_longitude_get(long ptr, Metadata metadata);
   public static final native void Metadata_longitude_set(long ptr, Metadata metadata, long value);
   public static final native long Metadata_captureCreateTime_get(long ptr, Metadata metadata);
   public static final native void Metadata_captureCreateTime_set(long ptr, Metadata metadata, long value);
   /**
    * Takes no arguments. The ten overloads after it pass field values in order, and each one drops
    * one more trailing native parameter than the overload before it.
    */
   public static final native long new_Metadata__SWIG_0();
   /**
    * The widest form has 43 Java slots for 40 native parameters, because colorInfo, audioMeta and
    * extraInfo each take two slots: a handle and its wrapper. That is why the numbering jumps from
    * arg15 to arg18, from arg20 to arg23, and from arg37 to arg40.
    */
   public static final native long new_Metadata__SWIG_1(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34, int arg35, int arg36, int arg37, long extraInfoPtr, MapOfStringString extraInfo, long arg40, double arg41, double arg42);
   public static final native long new_Metadata__SWIG_2(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34, int arg35, int arg36, int arg37, long extraInfoPtr, MapOfStringString extraInfo, long arg40, double arg41);
   public static final native long new_Metadata__SWIG_3(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34, int arg35, int arg36, int arg37, long extraInfoPtr, MapOfStringString extraInfo, long arg40);
   /**
    * Ends at the extraInfo pair: 40 Java slots for 37 native parameters. The next overload drops
    * that pair, which removes two Java slots but only one native parameter.
    */
   public static final native long new_Metadata__SWIG_4(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34, int arg35, int arg36, int arg37, long extraInfoPtr, MapOfStringString extraInfo);
   public static final native long new_Metadata__SWIG_5(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34, int arg35, int arg36, int arg37);
   public static final native long new_Metadata__SWIG_6(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34, int arg35, int arg36);
   public static final native long new_Metadata__SWIG_7(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34, int arg35);
   public static final native long new_Metadata__SWIG_8(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33, long arg34);
   public static final native long new_Metadata__SWIG_9(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32, long arg33);
   /**
    * The narrowest form ends at arg32: 33 Java slots for 31 native parameters, since only the
    * colorInfo and audioMeta pairs remain. Every parameter it omits is left to its native default.
    */
   public static final native long new_Metadata__SWIG_10(String arg0, int arg1, int arg2, int arg3, int arg4, long arg5, long arg6, int arg7, double arg8, long arg9, int arg10, boolean arg11, boolean arg12, boolean arg13, boolean arg14, int arg15, long colorInfoPtr, VEColorInfo colorInfo, int arg18, int arg19, long arg20, long audioMetaPtr, MapOfAudioMetaString audioMeta, long arg23, long arg24, long arg25, boolean arg26, int arg27, int arg28, String arg29, String arg30, boolean arg31, String arg32);
   /**
    * Releases the native Metadata behind ptr. The handle must not be used again, or passed here a
    * second time.
    */
   public static final native void delete_Metadata(long ptr);
   /**
    * VideoInfo is a separate native struct with its own new_VideoInfo and delete_VideoInfo. Its
    * rotation field crosses as int, whereas Metadata_rotation crosses as long.
    */
   public static final native int VideoInfo_codec_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_codec_set(long ptr, VideoInfo videoInfo, int value);
   public static final native int VideoInfo_width_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_width_set(long ptr, VideoInfo videoInfo, int value);
   public static final native int VideoInfo_height_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_height_set(long ptr, VideoInfo videoInfo, int value);
   public static final native int VideoInfo_bitrate_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_bitrate_set(long ptr, VideoInfo videoInfo, int value);
   public static final native int VideoInfo_hdr_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_hdr_set(long ptr, VideoInfo videoInfo, int value);
   public static final native double VideoInfo_fps_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_fps_set(long ptr, VideoInfo videoInfo, double value);
   public static final native long VideoInfo_duration_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_duration_set(long ptr, VideoInfo videoInfo, long value);
   public static final native int VideoInfo_rotation_get(long ptr, VideoInfo videoInfo);
   public static final native void VideoInfo_rotation_set(long ptr, VideoInfo videoInfo, int value);
   public static final native long new_VideoInfo();
   public static final native void delete_VideoInfo(long ptr);
   /**
    * AudioInfo splits its numbers between int (streamIndex, codec) and long (start_time, duration,
    * bitrate, sampleRate, channelSize, sampleFormat), so only the long setters can carry values
    * beyond 32 bits.
    */
   public static final native int AudioInfo_streamIndex_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_streamIndex_set(long ptr, AudioInfo audioInfo, int value);
   public static final native long AudioInfo_start_time_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_start_time_set(long ptr, AudioInfo audioInfo, long value);
   public static final native long AudioInfo_duration_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_duration_set(long ptr, AudioInfo audioInfo, long value);
   public static final native int AudioInfo_codec_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_codec_set(long ptr, AudioInfo audioInfo, int value);
   public static final native long AudioInfo_bitrate_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_bitrate_set(long ptr, AudioInfo audioInfo, long value);
   public static final native long AudioInfo_sampleRate_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_sampleRate_set(long ptr, AudioInfo audioInfo, long value);
   public static final native long AudioInfo_channelSize_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_channelSize_set(long ptr, AudioInfo audioInfo, long value);
   public static final native String AudioInfo_audioTrackName_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_audioTrackName_set(long ptr, AudioInfo audioInfo, String value);
   public static final native long AudioInfo_sampleFormat_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_sampleFormat_set(long ptr, AudioInfo audioInfo, long value);
   public static final native boolean AudioInfo_isDefaultTrack_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_isDefaultTrack_set(long ptr, AudioInfo audioInfo, boolean value);
   public static final native boolean AudioInfo_isSilentAudio_get(long ptr, AudioInfo audioInfo);
   public static final native void AudioInfo_isSilentAudio_set(long ptr, AudioInfo audioInfo, boolean value);
   /**
    * Follows the same lifetime rule as the other structs: one handle from new_AudioInfo, released
    * by exactly one delete_AudioInfo.
    */
   public static final native long new_AudioInfo();
   public static final native void delete_AudioInfo(long ptr);
   /**
    * Returns a handle to a native global rather than a new object. This class declares no _set or
    * delete_ for it, unlike the handles from the new_ calls.
    */
   public static final native long g_supportedSubtitleSuffix_get();
   public static final native long g_supportedTextTemplateCreatorImageSuffix_get();
   /**
    * Each suffix list has two entry points: the boolean form passes flag explicitly, and the
    * no-argument form leaves it to the native default. The video, audio and image lists all follow
    * this pattern.
    */
   public static final native long supportedVideoSuffix__SWIG_0(boolean flag);
   public static final native long supportedVideoSuffix__SWIG_1();
   public static final native long supportedAudioSuffix__SWIG_0(boolean flag);
   public static final native long supportedAudioSuffix__SWIG_1();
   public static final native long supportedImageSuffix__SWIG_0(boolean flag);
   public static final native long supportedImageSuffix__SWIG_1();

   /**
    * Whether or not a patch takes over, the body does nothing further, since the class keeps only
    * static members.
    */
   public MetadataRetrieverModuleJNI() {
      // Hotfix hook: a loaded patch may take over this call.
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234085).a) {
      }
   }

   /**
    * Registers action to run once referent is only phantom-reachable, for example to call a
    * delete_ function on a handle. action must not hold a strong reference to referent, or
    * referent never becomes unreachable and action never runs.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      // referent and action are handed to PatchProxy.a along with a null third value. When a patch
      // is installed and the a field of its result is true, no cleaner is registered at all.
      if (patchRedirect == null || !PatchProxy.a(referent, action, (Object)null, patchRedirect, true, 234084).a) {
         // Registration happens inside create, so the returned Cleaner is not stored here, and the
         // cleaner runs action at most once.
         Cleaner.create(referent, action);
      }
   }
}
