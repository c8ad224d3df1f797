package com.bytedance.ilasdk.jni;

// JNI bridge declarations for the value wrapper and vector types, global model-name accessors, algorithm name lookups, and the constructors and destructors of many native types.
public class ILASDKJianyingJNI {

  /**
   * Each delete_ call frees the native object at the address a proxy holds. After this call that
   * address must not be passed to any other call, and it must not be passed to delete_ again.
   */
  public final static native void delete_Model(long jarg1);

  /**
   * Each new_ call returns the address of a freshly created native object. The caller owns that
   * object until it hands the address to the matching delete_ call.
   */
  public final static native long new_LoggerDelegate();

  public final static native void delete_LoggerDelegate(long jarg1);

  public final static native long new_ModelDelegate();

  public final static native void delete_ModelDelegate(long jarg1);

  public final static native long new_MonitorDelegate();

  public final static native void delete_MonitorDelegate(long jarg1);

  public final static native void delete_StrategyDelegate(long jarg1);

  public final static native long new_AssetCmpDelegate();

  public final static native void delete_AssetCmpDelegate(long jarg1);

  public final static native long new_DecodeAssetDelegate();

  public final static native void delete_DecodeAssetDelegate(long jarg1);

  public final static native long new_ExtraFrameDelegate();

  public final static native void delete_ExtraFrameDelegate(long jarg1);

  public final static native long new_AudioWaveDelegate();

  public final static native void delete_AudioWaveDelegate(long jarg1);

  public final static native long new_AudioAEDDelegate();

  public final static native void delete_AudioAEDDelegate(long jarg1);

  public final static native long new_AutoCutProgressDelegate();

  public final static native void delete_AutoCutProgressDelegate(long jarg1);

  public final static native long new_FaceRecognizeCallbackDelegate();

  public final static native void delete_FaceRecognizeCallbackDelegate(long jarg1);

  public final static native long new_SimilarityCallbackDelegate();

  public final static native void delete_SimilarityCallbackDelegate(long jarg1);

  public final static native long new_TeaDelegate();

  public final static native void delete_TeaDelegate(long jarg1);

  /**
   * Plain data, vector and map types are released through the same address-only form as the
   * delegates above. No Java proxy argument is passed here, because the proxy is the thing being
   * torn down.
   */
  public final static native void delete_AEDInfo(long jarg1);

  public final static native void delete_Asset(long jarg1);

  public final static native void delete_AssetFace(long jarg1);

  public final static native void delete_AssetFaceVector(long jarg1);

  public final static native void delete_AssetTask(long jarg1);

  public final static native void delete_AssetVector(long jarg1);

  public final static native void delete_AudioAsset(long jarg1);

  public final static native void delete_AudioAssetVector(long jarg1);

  public final static native void delete_AudioScan(long jarg1);

  public final static native void delete_AudioScanFinishDelegate(long jarg1);

  public final static native void delete_AudioScanProgressDelegate(long jarg1);

  public final static native void delete_AudioScanProgressResult(long jarg1);

  public final static native void delete_AudioScanResult(long jarg1);

  public final static native void delete_AudioScanResultVector(long jarg1);

  public final static native void delete_AutoCutClipFeatureInfo(long jarg1);

  public final static native void delete_AutoCutClipFeatureInfoVector(long jarg1);

  public final static native void delete_AutoCutContentInfo(long jarg1);

  public final static native void delete_AutoCutFaceInfo(long jarg1);

  public final static native void delete_AutoCutFaceInfoVector(long jarg1);

  public final static native void delete_AutoCutMetaInfo(long jarg1);

  public final static native void delete_AutoCutRect(long jarg1);

  public final static native void delete_AutoCutScoreInfo(long jarg1);

  public final static native void delete_AutoCutScoreInfoVector(long jarg1);

  public final static native void delete_AutoCutTagInfo(long jarg1);

  public final static native void delete_AutoCutTagInfoVector(long jarg1);

  public final static native void delete_BeatTrackingInfo(long jarg1);

  public final static native void delete_BeatTrackingInfoVector(long jarg1);

  public final static native void delete_Cluster(long jarg1);

  public final static native void delete_ClusterAsset(long jarg1);

  public final static native void delete_ClusterFaceResult(long jarg1);

  public final static native void delete_ClusterFaceResults(long jarg1);

  public final static native void delete_ClusterVector(long jarg1);

  public final static native void delete_ColorParse(long jarg1);

  public final static native void delete_Config(long jarg1);

  public final static native void delete_DBMgr(long jarg1);

  public final static native void delete_DecodeImageBuffer(long jarg1);

  public final static native void delete_DecodeImageBufferVector(long jarg1);

  public final static native void delete_DoubleVector(long jarg1);

  public final static native void delete_ExifInfo(long jarg1);

  public final static native void delete_Face(long jarg1);

  public final static native void delete_FaceQuality(long jarg1);

  public final static native void delete_FaceQualityVector(long jarg1);

  public final static native void delete_FaceVector(long jarg1);

  public final static native void delete_FloatVector(long jarg1);

  public final static native void delete_ILASettings(long jarg1);

  public final static native void delete_IntVector(long jarg1);

  public final static native void delete_LongLongMap(long jarg1);

  /**
   * Map and set iterators are separate native objects with their own delete_ calls. An iterator
   * must not be used once its map or set has been deleted.
   */
  public final static native void delete_LongLongMap_Iterator(long jarg1);

  public final static native void delete_LongStringVectorMap(long jarg1);

  public final static native void delete_LongStringVectorMap_Iterator(long jarg1);

  public final static native void delete_LongVector(long jarg1);

  public final static native void delete_ModelNameInfo(long jarg1);

  public final static native void delete_ModelNameInfoVector(long jarg1);

  public final static native void delete_ModelVector(long jarg1);

  public final static native void delete_NodeModelVectorMap(long jarg1);

  public final static native void delete_NodeModelVectorMap_Iterator(long jarg1);

  public final static native void delete_Scan(long jarg1);

  public final static native void delete_ScanBase(long jarg1);

  public final static native void delete_ScanCancelDelegate(long jarg1);

  public final static native void delete_ScanFinishDelegate(long jarg1);

  public final static native void delete_ScanProgressDelegate(long jarg1);

  public final static native void delete_ScanProgressResult(long jarg1);

  public final static native void delete_ScanResult(long jarg1);

  public final static native void delete_ScanResultVector(long jarg1);

  public final static native void delete_ShortSet(long jarg1);

  public final static native void delete_ShortSet_Iterator(long jarg1);

  public final static native void delete_ShortVector(long jarg1);

  public final static native void delete_Skeleton(long jarg1);

  public final static native void delete_SkeletonVector(long jarg1);

  public final static native void delete_StringAudioScanResultVectorMap(long jarg1);

  public final static native void delete_StringAudioScanResultVectorMap_Iterator(long jarg1);

  public final static native void delete_StringBooleanMap(long jarg1);

  public final static native void delete_StringBooleanMap_Iterator(long jarg1);

  public final static native void delete_StringIntMap(long jarg1);

  public final static native void delete_StringIntMap_Iterator(long jarg1);

  public final static native void delete_StringIntVectorMap(long jarg1);

  public final static native void delete_StringIntVectorMap_Iterator(long jarg1);

  public final static native void delete_StringModelNameInfoVectorPair(long jarg1);

  public final static native void delete_StringScanResultMap(long jarg1);

  public final static native void delete_StringScanResultMap_Iterator(long jarg1);

  public final static native void delete_StringScanResultVectorMap(long jarg1);

  public final static native void delete_StringScanResultVectorMap_Iterator(long jarg1);

  public final static native void delete_StringSet(long jarg1);

  public final static native void delete_StringSet_Iterator(long jarg1);

  public final static native void delete_StringStringMap(long jarg1);

  public final static native void delete_StringStringMap_Iterator(long jarg1);

  public final static native void delete_StringVector(long jarg1);

  public final static native void delete_Tag(long jarg1);

  public final static native void delete_TagVector(long jarg1);

  public final static native void delete_TeaEventName(long jarg1);

  public final static native void delete_UInt8Vector(long jarg1);

  public final static native void delete_UInt8VectorVector(long jarg1);

  public final static native void delete_UInt8VectorVectorVector(long jarg1);

  /**
   * Constructors for data types start here. Names ending in __SWIG_ plus a number are overloads of
   * one native constructor, told apart by their argument lists.
   */
  public final static native long new_AEDInfo();

  public final static native long new_Asset();

  public final static native long new_AssetFace();

  /**
   * Vector types share three constructor forms: __SWIG_0 builds an empty vector, __SWIG_1 copies
   * another vector, and __SWIG_2 takes a count and a fill element.
   */
  public final static native long new_AssetFaceVector__SWIG_0();

  /**
   * Where a native address is followed by its Java proxy, the proxy keeps the Java object
   * reachable for the length of the call. Without it, the object's memory could be released by a
   * finalizer while native code is still reading it.
   */
  public final static native long new_AssetFaceVector__SWIG_1(long jarg1, AssetFaceVector jarg1_);

  /**
   * Count first, then the element to repeat: a count of 3 with one AssetFace gives a vector of
   * three entries built from that face.
   */
  public final static native long new_AssetFaceVector__SWIG_2(int jarg1, long jarg2, AssetFace jarg2_);

  public final static native long new_AssetTask__SWIG_0();

  public final static native long new_AssetTask__SWIG_1(long jarg1, Asset jarg1_);

  public final static native long new_AssetVector__SWIG_0();

  public final static native long new_AssetVector__SWIG_1(long jarg1, AssetVector jarg1_);

  public final static native long new_AssetVector__SWIG_2(int jarg1, long jarg2, Asset jarg2_);

  public final static native long new_AudioAsset();

  public final static native long new_AudioAssetVector__SWIG_0();

  public final static native long new_AudioAssetVector__SWIG_1(long jarg1, AudioAssetVector jarg1_);

  public final static native long new_AudioAssetVector__SWIG_2(int jarg1, long jarg2, AudioAsset jarg2_);

  public final static native long new_AudioScanFinishDelegate();

  public final static native long new_AudioScanProgressDelegate();

  public final static native long new_AudioScanProgressResult();

  public final static native long new_AudioScanResult();

  public final static native long new_AudioScanResultVector__SWIG_0();

  public final static native long new_AudioScanResultVector__SWIG_1(long jarg1, AudioScanResultVector jarg1_);

  public final static native long new_AudioScanResultVector__SWIG_2(int jarg1, long jarg2, AudioScanResult jarg2_);

  public final static native long new_AutoCutClipFeatureInfo();

  public final static native long new_AutoCutClipFeatureInfoVector__SWIG_0();

  public final static native long new_AutoCutClipFeatureInfoVector__SWIG_1(long jarg1, AutoCutClipFeatureInfoVector jarg1_);

  public final static native long new_AutoCutClipFeatureInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutClipFeatureInfo jarg2_);

  public final static native long new_AutoCutContentInfo();

  public final static native long new_AutoCutFaceInfo();

  public final static native long new_AutoCutFaceInfoVector__SWIG_0();

  public final static native long new_AutoCutFaceInfoVector__SWIG_1(long jarg1, AutoCutFaceInfoVector jarg1_);

  public final static native long new_AutoCutFaceInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutFaceInfo jarg2_);

  public final static native long new_AutoCutMetaInfo();

  public final static native long new_AutoCutRect();

  public final static native long new_AutoCutScoreInfo();

  public final static native long new_AutoCutScoreInfoVector__SWIG_0();

  public final static native long new_AutoCutScoreInfoVector__SWIG_1(long jarg1, AutoCutScoreInfoVector jarg1_);

  public final static native long new_AutoCutScoreInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutScoreInfo jarg2_);

  public final static native long new_AutoCutTagInfo();

  public final static native long new_AutoCutTagInfoVector__SWIG_0();

  public final static native long new_AutoCutTagInfoVector__SWIG_1(long jarg1, AutoCutTagInfoVector jarg1_);

  public final static native long new_AutoCutTagInfoVector__SWIG_2(int jarg1, long jarg2, AutoCutTagInfo jarg2_);

  public final static native long new_BeatTrackingInfo();

  public final static native long new_BeatTrackingInfoVector__SWIG_0();

  public final static native long new_BeatTrackingInfoVector__SWIG_1(long jarg1, BeatTrackingInfoVector jarg1_);

  public final static native long new_BeatTrackingInfoVector__SWIG_2(int jarg1, long jarg2, BeatTrackingInfo jarg2_);

  public final static native long new_Cluster();

  public final static native long new_ClusterAsset();

  public final static native long new_ClusterFaceResult();

  public final static native long new_ClusterFaceResults();

  public final static native long new_ClusterVector__SWIG_0();

  public final static native long new_ClusterVector__SWIG_1(long jarg1, ClusterVector jarg1_);

  public final static native long new_ClusterVector__SWIG_2(int jarg1, long jarg2, Cluster jarg2_);

  public final static native long new_ColorParse();

  public final static native long new_Config(int jarg1);

  public final static native long new_DBMgr(String jarg1, long jarg2, StringVector jarg2_);

  public final static native long new_DecodeImageBuffer();

  public final static native long new_DecodeImageBufferVector__SWIG_0();

  public final static native long new_DecodeImageBufferVector__SWIG_1(long jarg1, DecodeImageBufferVector jarg1_);

  public final static native long new_DecodeImageBufferVector__SWIG_2(int jarg1, long jarg2, DecodeImageBuffer jarg2_);

  public final static native long new_DoubleVector__SWIG_0();

  public final static native long new_DoubleVector__SWIG_1(long jarg1, DoubleVector jarg1_);

  /**
   * For element types that are Java primitives, the fill value is passed directly instead of as an
   * address and proxy. A count of 3 with 0.5 gives three elements of 0.5.
   */
  public final static native long new_DoubleVector__SWIG_2(int jarg1, double jarg2);

  public final static native long new_ExifInfo();

  public final static native long new_Face();

  public final static native long new_FaceQuality();

  public final static native long new_FaceQualityVector__SWIG_0();

  public final static native long new_FaceQualityVector__SWIG_1(long jarg1, FaceQualityVector jarg1_);

  public final static native long new_FaceQualityVector__SWIG_2(int jarg1, long jarg2, FaceQuality jarg2_);

  public final static native long new_FaceVector__SWIG_0();

  public final static native long new_FaceVector__SWIG_1(long jarg1, FaceVector jarg1_);

  public final static native long new_FaceVector__SWIG_2(int jarg1, long jarg2, Face jarg2_);

  public final static native long new_FloatVector__SWIG_0();

  public final static native long new_FloatVector__SWIG_1(long jarg1, FloatVector jarg1_);

  public final static native long new_FloatVector__SWIG_2(int jarg1, float jarg2);

  public final static native long new_ILASettings();

  public final static native long new_IntVector__SWIG_0();

  public final static native long new_IntVector__SWIG_1(long jarg1, IntVector jarg1_);

  public final static native long new_IntVector__SWIG_2(int jarg1, int jarg2);

  /**
   * Map types have only the empty and copy forms, with no count-and-fill form.
   */
  public final static native long new_LongLongMap__SWIG_0();

  public final static native long new_LongLongMap__SWIG_1(long jarg1, LongLongMap jarg1_);

  public final static native long new_LongStringVectorMap__SWIG_0();

  public final static native long new_LongStringVectorMap__SWIG_1(long jarg1, LongStringVectorMap jarg1_);

  public final static native long new_LongVector__SWIG_0();

  public final static native long new_LongVector__SWIG_1(long jarg1, LongVector jarg1_);

  public final static native long new_LongVector__SWIG_2(int jarg1, long jarg2);

  public final static native long new_ModelNameInfo(String jarg1, int jarg2);

  public final static native long new_ModelNameInfoVector__SWIG_0();

  public final static native long new_ModelNameInfoVector__SWIG_1(long jarg1, ModelNameInfoVector jarg1_);

  public final static native long new_ModelNameInfoVector__SWIG_2(int jarg1, long jarg2, ModelNameInfo jarg2_);

  public final static native long new_ModelVector__SWIG_0();

  public final static native long new_ModelVector__SWIG_1(long jarg1, ModelVector jarg1_);

  public final static native long new_ModelVector__SWIG_2(int jarg1, long jarg2, Model jarg2_);

  public final static native long new_Model__SWIG_0();

  public final static native long new_Model__SWIG_1(String jarg1, String jarg2);

  public final static native long new_NodeModelVectorMap__SWIG_0();

  public final static native long new_NodeModelVectorMap__SWIG_1(long jarg1, NodeModelVectorMap jarg1_);

  public final static native long new_ScanCancelDelegate();

  public final static native long new_ScanFinishDelegate();

  public final static native long new_ScanProgressDelegate();

  public final static native long new_ScanProgressResult();

  public final static native long new_ScanResult();

  public final static native long new_ScanResultVector__SWIG_0();

  public final static native long new_ScanResultVector__SWIG_1(long jarg1, ScanResultVector jarg1_);

  public final static native long new_ScanResultVector__SWIG_2(int jarg1, long jarg2, ScanResult jarg2_);

  public final static native long new_ShortSet__SWIG_0();

  public final static native long new_ShortSet__SWIG_1(long jarg1, ShortSet jarg1_);

  public final static native long new_ShortVector__SWIG_0();

  public final static native long new_ShortVector__SWIG_1(long jarg1, ShortVector jarg1_);

  public final static native long new_ShortVector__SWIG_2(int jarg1, short jarg2);

  public final static native long new_Skeleton();

  public final static native long new_SkeletonVector__SWIG_0();

  public final static native long new_SkeletonVector__SWIG_1(long jarg1, SkeletonVector jarg1_);

  public final static native long new_SkeletonVector__SWIG_2(int jarg1, long jarg2, Skeleton jarg2_);

  public final static native long new_StringAudioScanResultVectorMap__SWIG_0();

  public final static native long new_StringAudioScanResultVectorMap__SWIG_1(long jarg1, StringAudioScanResultVectorMap jarg1_);

  public final static native long new_StringBooleanMap__SWIG_0();

  public final static native long new_StringBooleanMap__SWIG_1(long jarg1, StringBooleanMap jarg1_);

  public final static native long new_StringIntMap__SWIG_0();

  public final static native long new_StringIntMap__SWIG_1(long jarg1, StringIntMap jarg1_);

  public final static native long new_StringIntVectorMap__SWIG_0();

  public final static native long new_StringIntVectorMap__SWIG_1(long jarg1, StringIntVectorMap jarg1_);

  public final static native long new_StringModelNameInfoVectorPair__SWIG_0();

  /**
   * A pair can be built from a string and a vector. __SWIG_2 instead copies an existing pair.
   */
  public final static native long new_StringModelNameInfoVectorPair__SWIG_1(String jarg1, long jarg2, ModelNameInfoVector jarg2_);

  public final static native long new_StringModelNameInfoVectorPair__SWIG_2(long jarg1, StringModelNameInfoVectorPair jarg1_);

  public final static native long new_StringScanResultMap__SWIG_0();

  public final static native long new_StringScanResultMap__SWIG_1(long jarg1, StringScanResultMap jarg1_);

  public final static native long new_StringScanResultVectorMap__SWIG_0();

  public final static native long new_StringScanResultVectorMap__SWIG_1(long jarg1, StringScanResultVectorMap jarg1_);

  public final static native long new_StringSet__SWIG_0();

  public final static native long new_StringSet__SWIG_1(long jarg1, StringSet jarg1_);

  public final static native long new_StringStringMap__SWIG_0();

  public final static native long new_StringStringMap__SWIG_1(long jarg1, StringStringMap jarg1_);

  public final static native long new_StringVector__SWIG_0();

  public final static native long new_StringVector__SWIG_1(long jarg1, StringVector jarg1_);

  public final static native long new_StringVector__SWIG_2(int jarg1, String jarg2);

  public final static native long new_Tag();

  public final static native long new_TagVector__SWIG_0();

  public final static native long new_TagVector__SWIG_1(long jarg1, TagVector jarg1_);

  public final static native long new_TagVector__SWIG_2(int jarg1, long jarg2, Tag jarg2_);

  public final static native long new_TeaEventName();

  public final static native long new_UInt8VectorVectorVector__SWIG_0();

  public final static native long new_UInt8VectorVectorVector__SWIG_1(long jarg1, UInt8VectorVectorVector jarg1_);

  public final static native long new_UInt8VectorVectorVector__SWIG_2(int jarg1, long jarg2, UInt8VectorVector jarg2_);

  public final static native long new_UInt8VectorVector__SWIG_0();

  public final static native long new_UInt8VectorVector__SWIG_1(long jarg1, UInt8VectorVector jarg1_);

  public final static native long new_UInt8VectorVector__SWIG_2(int jarg1, long jarg2, UInt8Vector jarg2_);

  public final static native long new_UInt8Vector__SWIG_0();

  public final static native long new_UInt8Vector__SWIG_1(long jarg1, UInt8Vector jarg1_);

  /**
   * The element fill value arrives as a short because Java has no unsigned byte type. A value such
   * as 200 fits in a short but not in a Java byte, so callers should keep it in the range 0 to
   * 255.
   */
  public final static native long new_UInt8Vector__SWIG_2(int jarg1, short jarg2);

  /**
   * This vector's elements are ValueWrapper objects, as the element type of its fill constructor
   * shows. The name is used as it stands in every call below.
   */
  public final static native void delete_ValudeWrapperVector(long jarg1);

  public final static native long new_ValudeWrapperVector__SWIG_0();

  public final static native long new_ValudeWrapperVector__SWIG_1(long jarg1, ValudeWrapperVector jarg1_);

  /**
   * The first argument is the element count and the second is the address of the ValueWrapper
   * copied into each slot.
   */
  public final static native long new_ValudeWrapperVector__SWIG_2(int jarg1, long jarg2, ValueWrapper jarg2_);

  /**
   * Takes an index and returns the removed element as a native address rather than as a Java
   * object. The caller side wraps that address.
   */
  public final static native long ValudeWrapperVector_doRemove(long jarg1, ValudeWrapperVector jarg1_, int jarg2);

  /**
   * The two indices follow the java.util.AbstractList removeRange convention: start inclusive, end
   * exclusive. On a five-element vector, 1 and 3 remove the elements at index 1 and 2 and leave
   * three.
   */
  public final static native void ValudeWrapperVector_doRemoveRange(long jarg1, ValudeWrapperVector jarg1_, int jarg2, int jarg3);

  /**
   * Replaces the element at the given index and returns the previous one as a native address, in
   * line with the java.util.List set contract.
   */
  public final static native long ValudeWrapperVector_doSet(long jarg1, ValudeWrapperVector jarg1_, int jarg2, long jarg3, ValueWrapper jarg3_);

  /**
   * The size comes back as an int because Java list indexing uses int.
   */
  public final static native int ValudeWrapperVector_doSize(long jarg1, ValudeWrapperVector jarg1_);

  public final static native boolean ValudeWrapperVector_isEmpty(long jarg1, ValudeWrapperVector jarg1_);

  /**
   * The capacity is passed as a long. Reserving only preallocates space; the size reported by
   * doSize stays the same.
   */
  public final static native void ValudeWrapperVector_reserve(long jarg1, ValudeWrapperVector jarg1_, long jarg2);

  /**
   * The three ValueWrapper constructors each take a key name first. They differ only in the Java
   * type of the second argument (int, float or String), and that type picks the native overload.
   */
  public final static native long new_ValueWrapper__SWIG_0(String jarg1, int jarg2);

  public final static native void delete_ValueWrapper(long jarg1);

  public final static native long new_ValueWrapper__SWIG_1(String jarg1, float jarg2);

  public final static native long new_ValueWrapper__SWIG_2(String jarg1, String jarg2);

  /**
   * Every field has its own set/get pair, and each call takes the wrapper's address together with
   * its proxy. Changing one field through its setter leaves the other fields untouched on the Java
   * side of this binding.
   */
  public final static native void ValueWrapper_key_name__set(long jarg1, ValueWrapper jarg1_, String jarg2);

  public final static native String ValueWrapper_key_name__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_type__set(long jarg1, ValueWrapper jarg1_, int jarg2);

  public final static native int ValueWrapper_type__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_int_value__set(long jarg1, ValueWrapper jarg1_, int jarg2);

  public final static native int ValueWrapper_int_value__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_float_value__set(long jarg1, ValueWrapper jarg1_, float jarg2);

  public final static native float ValueWrapper_float_value__get(long jarg1, ValueWrapper jarg1_);

  public final static native void ValueWrapper_str_value__set(long jarg1, ValueWrapper jarg1_, String jarg2);

  public final static native String ValueWrapper_str_value__get(long jarg1, ValueWrapper jarg1_);

  /**
   * This lookup takes and returns Java strings. The validity check below takes a native address
   * instead.
   */
  public final static native String get_algorithm_name_from_model_name(String jarg1);

  /**
   * The argument is a native address, not a Java string. Passing a plain Java value here is not
   * possible without first building the native object it points at.
   */
  public final static native boolean check_valid_algorithm_name(long jarg1);

  /**
   * These getters return native addresses, not Java collections. The result has to be wrapped in a
   * proxy of the right type before use.
   */
  public final static native long getKMobile_JY_ALL_AlgorithmModelNames();

  public final static native long getKMobile_CC_ALL_AlgorithmModelNames();

  /**
   * The audio model-name lists are native globals with set/get pairs. A set here affects every
   * later get from any caller in the process.
   */
  public final static native void kMobile_JY_Audio_ModelNames_set(long jarg1, ModelNameInfoVector jarg1_);

  public final static native long kMobile_JY_Audio_ModelNames_get();

  public final static native void kMobile_CC_Audio_ModelNames_set(long jarg1, ModelNameInfoVector jarg1_);

  public final static native long kMobile_CC_Audio_ModelNames_get();

  /**
   * The lens lookup is a separate pair from the general one above. A model name is resolved only
   * against the table its own function uses.
   */
  public final static native long getKMobile_JY_LENS_AlgorithmModelNames();

  public final static native String get_lens_algorithm_name_from_model_name(String jarg1);

  /**
   * Node names and algorithm groups are native globals exchanged as bare addresses. Their setters
   * take no Java proxy, so the caller must keep the source object alive for the whole call itself.
   */
  public final static native long kAlgorithmNodeNames_get();

  public final static native void kAlgorithmNodeNames_set(long jarg1);

  public final static native long algorithmGroups_get();

  public final static native void algorithmGroups_set(long jarg1);

  /**
   * Both arguments and the result are bare native addresses with no proxies. Keeping the inputs
   * alive during the call, and wrapping the result afterwards, is up to the caller.
   */
  public final static native long regroupAlgo(long jarg1, long jarg2);

  private final static native void swig_module_init();
}
