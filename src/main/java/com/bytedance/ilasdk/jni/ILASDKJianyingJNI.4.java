package com.bytedance.ilasdk.jni;

/**
 * JNI bridge class. Declares native accessors and operations for the face, vector, map,
 * model, scan and delegate types.
 */
public class ILASDKJianyingJNI {
  /**
   * Each instance call takes the object's native address as a long and then its Java wrapper.
   * Passing the wrapper keeps it reachable for the whole call, so the garbage collector cannot
   * reclaim it while native code still uses the address.
   */
  public final static native long FaceQualityVector_doRemove(long jarg1, FaceQualityVector jarg1_, int jarg2);
  public final static native void FaceQualityVector_doRemoveRange(long jarg1, FaceQualityVector jarg1_, int jarg2, int jarg3);
  public final static native long FaceQualityVector_doSet(long jarg1, FaceQualityVector jarg1_, int jarg2, long jarg3, FaceQuality jarg3_);
  public final static native int FaceQualityVector_doSize(long jarg1, FaceQualityVector jarg1_);
  public final static native boolean FaceQualityVector_isEmpty(long jarg1, FaceQualityVector jarg1_);
  /**
   * reserve takes a long count, while the element index arguments elsewhere are int.
   */
  public final static native void FaceQualityVector_reserve(long jarg1, FaceQualityVector jarg1_, long jarg2);
  public final static native String FaceQuality_asset_id_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_asset_id_set(long jarg1, FaceQuality jarg1_, String jarg2);
  public final static native float FaceQuality_bright_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_bright_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_clarity_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_clarity_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_dark_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_dark_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_eye_not_occlude_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_eye_not_occlude_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_eye_status_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_eye_status_set(long jarg1, FaceQuality jarg1_, float jarg2);
  /**
   * The id and frame fields cross as long, while the scores are float.
   */
  public final static native long FaceQuality_face_quality_id_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_face_quality_id_set(long jarg1, FaceQuality jarg1_, long jarg2);
  public final static native long FaceQuality_frame_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_frame_set(long jarg1, FaceQuality jarg1_, long jarg2);
  public final static native float FaceQuality_mouth_not_occlude_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_mouth_not_occlude_set(long jarg1, FaceQuality jarg1_, float jarg2);
  public final static native float FaceQuality_score_get(long jarg1, FaceQuality jarg1_);
  public final static native void FaceQuality_score_set(long jarg1, FaceQuality jarg1_, float jarg2);
  /**
   * This runs the native implementation of Result directly, not a Java override. A Java subclass
   * can use it to reach the base behaviour from inside its own override.
   */
  public final static native void FaceRecognizeCallbackDelegate_Result(long jarg1, FaceRecognizeCallbackDelegate jarg1_, int jarg2, boolean jarg3);
  /**
   * change_ownership moves control of the native object between the Java wrapper and native code.
   * The boolean picks the direction, so it must match which side is to delete the object.
   */
  public final static native void FaceRecognizeCallbackDelegate_change_ownership(FaceRecognizeCallbackDelegate jarg1_, long jarg2, boolean jarg3);
  /**
   * director_connect links the Java delegate to its native peer, so native calls to the virtual
   * methods reach the Java overrides. It has to run before native code invokes the delegate, or
   * those calls land on the native base instead.
   */
  public final static native void FaceRecognizeCallbackDelegate_director_connect(FaceRecognizeCallbackDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * capacity and reserve use long, while doSize returns int. A count above Integer.MAX_VALUE fits
   * here but cannot come back from doSize.
   */
  public final static native long FaceVector_capacity(long jarg1, FaceVector jarg1_);
  public final static native void FaceVector_clear(long jarg1, FaceVector jarg1_);
  /**
   * The two add overloads end in distinct suffixes so each binds its own native symbol. _0 takes
   * only the element; _1 takes an index first.
   */
  public final static native void FaceVector_doAdd__SWIG_0(long jarg1, FaceVector jarg1_, long jarg2, Face jarg2_);
  public final static native void FaceVector_doAdd__SWIG_1(long jarg1, FaceVector jarg1_, int jarg2, long jarg3, Face jarg3_);
  /**
   * An object element comes back as a bare native address, not a Java object, and the caller wraps
   * it.
   */
  public final static native long FaceVector_doGet(long jarg1, FaceVector jarg1_, int jarg2);
  public final static native long FaceVector_doRemove(long jarg1, FaceVector jarg1_, int jarg2);
  /**
   * The range is given by two int indices, and no bounds check is made on this side.
   */
  public final static native void FaceVector_doRemoveRange(long jarg1, FaceVector jarg1_, int jarg2, int jarg3);
  /**
   * The replacement element is passed as address plus wrapper, just like the receiver, and the
   * result is another native address.
   */
  public final static native long FaceVector_doSet(long jarg1, FaceVector jarg1_, int jarg2, long jarg3, Face jarg3_);
  public final static native int FaceVector_doSize(long jarg1, FaceVector jarg1_);
  public final static native boolean FaceVector_isEmpty(long jarg1, FaceVector jarg1_);
  public final static native void FaceVector_reserve(long jarg1, FaceVector jarg1_, long jarg2);
  public final static native float Face_age__get(long jarg1, Face jarg1_);
  public final static native void Face_age__set(long jarg1, Face jarg1_, float jarg2);
  public final static native String Face_asset_id__get(long jarg1, Face jarg1_);
  public final static native void Face_asset_id__set(long jarg1, Face jarg1_, String jarg2);
  public final static native float Face_attractive__get(long jarg1, Face jarg1_);
  public final static native void Face_attractive__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_bottom__get(long jarg1, Face jarg1_);
  public final static native void Face_bottom__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_boy_prob__get(long jarg1, Face jarg1_);
  public final static native void Face_boy_prob__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_eye_dist__get(long jarg1, Face jarg1_);
  public final static native void Face_eye_dist__set(long jarg1, Face jarg1_, float jarg2);
  /**
   * The id and frame fields cross as long, while the other numeric fields are float.
   */
  public final static native long Face_face_id__get(long jarg1, Face jarg1_);
  public final static native void Face_face_id__set(long jarg1, Face jarg1_, long jarg2);
  /**
   * features returns the FloatVector field as a native address. The setter takes it as address
   * plus wrapper.
   */
  public final static native long Face_features__get(long jarg1, Face jarg1_);
  public final static native void Face_features__set(long jarg1, Face jarg1_, long jarg2, FloatVector jarg2_);
  public final static native long Face_frame__get(long jarg1, Face jarg1_);
  public final static native void Face_frame__set(long jarg1, Face jarg1_, long jarg2);
  public final static native float Face_happy_score__get(long jarg1, Face jarg1_);
  public final static native void Face_happy_score__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_left__get(long jarg1, Face jarg1_);
  public final static native void Face_left__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_pitch__get(long jarg1, Face jarg1_);
  public final static native void Face_pitch__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_quality__get(long jarg1, Face jarg1_);
  public final static native void Face_quality__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_real_face_prob__get(long jarg1, Face jarg1_);
  public final static native void Face_real_face_prob__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_right__get(long jarg1, Face jarg1_);
  public final static native void Face_right__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_roll__get(long jarg1, Face jarg1_);
  public final static native void Face_roll__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_score__get(long jarg1, Face jarg1_);
  public final static native void Face_score__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_top__get(long jarg1, Face jarg1_);
  public final static native void Face_top__set(long jarg1, Face jarg1_, float jarg2);
  public final static native float Face_yaw__get(long jarg1, Face jarg1_);
  public final static native void Face_yaw__set(long jarg1, Face jarg1_, float jarg2);
  public final static native long FloatVector_capacity(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_clear(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_doAdd__SWIG_0(long jarg1, FloatVector jarg1_, float jarg2);
  public final static native void FloatVector_doAdd__SWIG_1(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);
  /**
   * Primitive vectors pass and return element values directly, with no address or wrapper pair for
   * the element.
   */
  public final static native float FloatVector_doGet(long jarg1, FloatVector jarg1_, int jarg2);
  public final static native float FloatVector_doRemove(long jarg1, FloatVector jarg1_, int jarg2);
  public final static native void FloatVector_doRemoveRange(long jarg1, FloatVector jarg1_, int jarg2, int jarg3);
  public final static native float FloatVector_doSet(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);
  public final static native int FloatVector_doSize(long jarg1, FloatVector jarg1_);
  public final static native boolean FloatVector_isEmpty(long jarg1, FloatVector jarg1_);
  public final static native void FloatVector_reserve(long jarg1, FloatVector jarg1_, long jarg2);
  /**
   * GetScan takes no receiver and returns a bare native address that the caller wraps.
   */
  public final static native long GetScan();
  /**
   * A plain boolean field reads and writes by value.
   */
  public final static native boolean ILASettings_use_multi_bach_get(long jarg1, ILASettings jarg1_);
  public final static native void ILASettings_use_multi_bach_set(long jarg1, ILASettings jarg1_, boolean jarg2);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native void IntVector_doAdd__SWIG_0(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_doAdd__SWIG_1(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native int IntVector_doGet(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_doRemove(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_doRemoveRange(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native int IntVector_doSet(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native int IntVector_doSize(long jarg1, IntVector jarg1_);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  /**
   * Every call reads the value from native code, and no Java copy is kept here.
   */
  public final static native String KDefaultFaceNodeName_get();
  public final static native void LoggerDelegate_Log(long jarg1, LoggerDelegate jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void LoggerDelegate_change_ownership(LoggerDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void LoggerDelegate_director_connect(LoggerDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Map iterators are native addresses. A loop starts at begin, steps with getNextUnchecked and
   * ends when isNot against end returns false.
   */
  public final static native long LongLongMap_Iterator_getKey(long jarg1, LongLongMap.Iterator jarg1_);
  public final static native long LongLongMap_Iterator_getNextUnchecked(long jarg1, LongLongMap.Iterator jarg1_);
  public final static native long LongLongMap_Iterator_getValue(long jarg1, LongLongMap.Iterator jarg1_);
  public final static native boolean LongLongMap_Iterator_isNot(long jarg1, LongLongMap.Iterator jarg1_, long jarg2, LongLongMap.Iterator jarg2_);
  public final static native void LongLongMap_Iterator_setValue(long jarg1, LongLongMap.Iterator jarg1_, long jarg2);
  public final static native long LongLongMap_begin(long jarg1, LongLongMap jarg1_);
  public final static native void LongLongMap_clear(long jarg1, LongLongMap jarg1_);
  public final static native boolean LongLongMap_containsImpl(long jarg1, LongLongMap jarg1_, long jarg2);
  public final static native long LongLongMap_end(long jarg1, LongLongMap jarg1_);
  public final static native long LongLongMap_find(long jarg1, LongLongMap jarg1_, long jarg2);
  public final static native boolean LongLongMap_isEmpty(long jarg1, LongLongMap jarg1_);
  /**
   * The entry is written without any lookup on this side, so a duplicate key is resolved entirely
   * by the native map.
   */
  public final static native void LongLongMap_putUnchecked(long jarg1, LongLongMap jarg1_, long jarg2, long jarg3);
  /**
   * Removal takes an iterator, normally one returned by find. Nothing on this side checks it
   * against end, so callers confirm the key with containsImpl, or compare with end, before
   * calling.
   */
  public final static native void LongLongMap_removeUnchecked(long jarg1, LongLongMap jarg1_, long jarg2, LongLongMap.Iterator jarg2_);
  public final static native int LongLongMap_sizeImpl(long jarg1, LongLongMap jarg1_);
  public final static native long LongStringVectorMap_Iterator_getKey(long jarg1, LongStringVectorMap.Iterator jarg1_);
  public final static native long LongStringVectorMap_Iterator_getNextUnchecked(long jarg1, LongStringVectorMap.Iterator jarg1_);
  public final static native long LongStringVectorMap_Iterator_getValue(long jarg1, LongStringVectorMap.Iterator jarg1_);
  public final static native boolean LongStringVectorMap_Iterator_isNot(long jarg1, LongStringVectorMap.Iterator jarg1_, long jarg2, LongStringVectorMap.Iterator jarg2_);
  /**
   * setValue on a StringVector-valued map passes the new value as address plus wrapper.
   */
  public final static native void LongStringVectorMap_Iterator_setValue(long jarg1, LongStringVectorMap.Iterator jarg1_, long jarg2, StringVector jarg2_);
  public final static native long LongStringVectorMap_begin(long jarg1, LongStringVectorMap jarg1_);
  public final static native void LongStringVectorMap_clear(long jarg1, LongStringVectorMap jarg1_);
  public final static native boolean LongStringVectorMap_containsImpl(long jarg1, LongStringVectorMap jarg1_, long jarg2);
  public final static native long LongStringVectorMap_end(long jarg1, LongStringVectorMap jarg1_);
  public final static native long LongStringVectorMap_find(long jarg1, LongStringVectorMap jarg1_, long jarg2);
  public final static native boolean LongStringVectorMap_isEmpty(long jarg1, LongStringVectorMap jarg1_);
  public final static native void LongStringVectorMap_putUnchecked(long jarg1, LongStringVectorMap jarg1_, long jarg2, long jarg3, StringVector jarg3_);
  public final static native void LongStringVectorMap_removeUnchecked(long jarg1, LongStringVectorMap jarg1_, long jarg2, LongStringVectorMap.Iterator jarg2_);
  public final static native int LongStringVectorMap_sizeImpl(long jarg1, LongStringVectorMap jarg1_);
  public final static native long LongVector_capacity(long jarg1, LongVector jarg1_);
  public final static native void LongVector_clear(long jarg1, LongVector jarg1_);
  public final static native void LongVector_doAdd__SWIG_0(long jarg1, LongVector jarg1_, long jarg2);
  public final static native void LongVector_doAdd__SWIG_1(long jarg1, LongVector jarg1_, int jarg2, long jarg3);
  public final static native long LongVector_doGet(long jarg1, LongVector jarg1_, int jarg2);
  public final static native long LongVector_doRemove(long jarg1, LongVector jarg1_, int jarg2);
  public final static native void LongVector_doRemoveRange(long jarg1, LongVector jarg1_, int jarg2, int jarg3);
  public final static native long LongVector_doSet(long jarg1, LongVector jarg1_, int jarg2, long jarg3);
  public final static native int LongVector_doSize(long jarg1, LongVector jarg1_);
  public final static native boolean LongVector_isEmpty(long jarg1, LongVector jarg1_);
  public final static native void LongVector_reserve(long jarg1, LongVector jarg1_, long jarg2);
  public final static native long ModelDelegate_AudioModelInfos(long jarg1, ModelDelegate jarg1_);
  /**
   * The two ModelVector arguments each travel as address plus wrapper, and the result is a native
   * address for the caller to wrap.
   */
  public final static native long ModelDelegate_JudgeUpdateAlgorithm(long jarg1, ModelDelegate jarg1_, long jarg2, ModelVector jarg2_, long jarg3, ModelVector jarg3_);
  public final static native long ModelDelegate_LensModelInfos(long jarg1, ModelDelegate jarg1_);
  public final static native long ModelDelegate_ModelInfos(long jarg1, ModelDelegate jarg1_);
  /**
   * The String is passed first, followed by the ModelNameInfoVector as address plus wrapper.
   */
  public final static native void ModelDelegate_PreloadModels(long jarg1, ModelDelegate jarg1_, String jarg2, long jarg3, ModelNameInfoVector jarg3_);
  public final static native int ModelDelegate_VerifyIntegrity(long jarg1, ModelDelegate jarg1_);
  public final static native void ModelDelegate_change_ownership(ModelDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ModelDelegate_director_connect(ModelDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long ModelNameInfoVector_capacity(long jarg1, ModelNameInfoVector jarg1_);
  public final static native void ModelNameInfoVector_clear(long jarg1, ModelNameInfoVector jarg1_);
  public final static native void ModelNameInfoVector_doAdd__SWIG_0(long jarg1, ModelNameInfoVector jarg1_, long jarg2, ModelNameInfo jarg2_);
  public final static native void ModelNameInfoVector_doAdd__SWIG_1(long jarg1, ModelNameInfoVector jarg1_, int jarg2, long jarg3, ModelNameInfo jarg3_);
  public final static native long ModelNameInfoVector_doGet(long jarg1, ModelNameInfoVector jarg1_, int jarg2);
  public final static native long ModelNameInfoVector_doRemove(long jarg1, ModelNameInfoVector jarg1_, int jarg2);
  public final static native void ModelNameInfoVector_doRemoveRange(long jarg1, ModelNameInfoVector jarg1_, int jarg2, int jarg3);
  public final static native long ModelNameInfoVector_doSet(long jarg1, ModelNameInfoVector jarg1_, int jarg2, long jarg3, ModelNameInfo jarg3_);
  public final static native int ModelNameInfoVector_doSize(long jarg1, ModelNameInfoVector jarg1_);
  public final static native boolean ModelNameInfoVector_isEmpty(long jarg1, ModelNameInfoVector jarg1_);
  public final static native void ModelNameInfoVector_reserve(long jarg1, ModelNameInfoVector jarg1_, long jarg2);
  public final static native String ModelNameInfo_model_name__get(long jarg1, ModelNameInfo jarg1_);
  public final static native void ModelNameInfo_model_name__set(long jarg1, ModelNameInfo jarg1_, String jarg2);
  /**
   * model_type crosses as a plain int.
   */
  public final static native int ModelNameInfo_model_type__get(long jarg1, ModelNameInfo jarg1_);
  public final static native void ModelNameInfo_model_type__set(long jarg1, ModelNameInfo jarg1_, int jarg2);
  public final static native long ModelVector_capacity(long jarg1, ModelVector jarg1_);
  public final static native void ModelVector_clear(long jarg1, ModelVector jarg1_);
  public final static native void ModelVector_doAdd__SWIG_0(long jarg1, ModelVector jarg1_, long jarg2, Model jarg2_);
  public final static native void ModelVector_doAdd__SWIG_1(long jarg1, ModelVector jarg1_, int jarg2, long jarg3, Model jarg3_);
  public final static native long ModelVector_doGet(long jarg1, ModelVector jarg1_, int jarg2);
  public final static native long ModelVector_doRemove(long jarg1, ModelVector jarg1_, int jarg2);
  public final static native void ModelVector_doRemoveRange(long jarg1, ModelVector jarg1_, int jarg2, int jarg3);
  public final static native long ModelVector_doSet(long jarg1, ModelVector jarg1_, int jarg2, long jarg3, Model jarg3_);
  public final static native int ModelVector_doSize(long jarg1, ModelVector jarg1_);
  public final static native boolean ModelVector_isEmpty(long jarg1, ModelVector jarg1_);
  public final static native void ModelVector_reserve(long jarg1, ModelVector jarg1_, long jarg2);
  public final static native String Model_md5__get(long jarg1, Model jarg1_);
  public final static native void Model_md5__set(long jarg1, Model jarg1_, String jarg2);
  public final static native String Model_model_file_path__get(long jarg1, Model jarg1_);
  public final static native void Model_model_file_path__set(long jarg1, Model jarg1_, String jarg2);
  public final static native String Model_model_name__get(long jarg1, Model jarg1_);
  public final static native void Model_model_name__set(long jarg1, Model jarg1_, String jarg2);
  /**
   * All three ValudeWrapperVector arguments use the address-plus-wrapper pair, and their order
   * matches the native signature exactly.
   */
  public final static native void MonitorDelegate_Monitor(long jarg1, MonitorDelegate jarg1_, String jarg2, long jarg3, ValudeWrapperVector jarg3_, long jarg4, ValudeWrapperVector jarg4_, long jarg5, ValudeWrapperVector jarg5_);
  public final static native void MonitorDelegate_change_ownership(MonitorDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void MonitorDelegate_director_connect(MonitorDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * This map is keyed by int, unlike the long-keyed maps above. find, containsImpl and
   * putUnchecked therefore take an int here.
   */
  public final static native int NodeModelVectorMap_Iterator_getKey(long jarg1, NodeModelVectorMap.Iterator jarg1_);
  public final static native long NodeModelVectorMap_Iterator_getNextUnchecked(long jarg1, NodeModelVectorMap.Iterator jarg1_);
  public final static native long NodeModelVectorMap_Iterator_getValue(long jarg1, NodeModelVectorMap.Iterator jarg1_);
  public final static native boolean NodeModelVectorMap_Iterator_isNot(long jarg1, NodeModelVectorMap.Iterator jarg1_, long jarg2, NodeModelVectorMap.Iterator jarg2_);
  public final static native void NodeModelVectorMap_Iterator_setValue(long jarg1, NodeModelVectorMap.Iterator jarg1_, long jarg2, ModelVector jarg2_);
  public final static native long NodeModelVectorMap_begin(long jarg1, NodeModelVectorMap jarg1_);
  public final static native void NodeModelVectorMap_clear(long jarg1, NodeModelVectorMap jarg1_);
  public final static native boolean NodeModelVectorMap_containsImpl(long jarg1, NodeModelVectorMap jarg1_, int jarg2);
  public final static native long NodeModelVectorMap_end(long jarg1, NodeModelVectorMap jarg1_);
  public final static native long NodeModelVectorMap_find(long jarg1, NodeModelVectorMap jarg1_, int jarg2);
  public final static native boolean NodeModelVectorMap_isEmpty(long jarg1, NodeModelVectorMap jarg1_);
  public final static native void NodeModelVectorMap_putUnchecked(long jarg1, NodeModelVectorMap jarg1_, int jarg2, long jarg3, ModelVector jarg3_);
  public final static native void NodeModelVectorMap_removeUnchecked(long jarg1, NodeModelVectorMap jarg1_, long jarg2, NodeModelVectorMap.Iterator jarg2_);
  public final static native int NodeModelVectorMap_sizeImpl(long jarg1, NodeModelVectorMap jarg1_);
  /**
   * Scan control calls report their outcome as an int rather than throwing, so callers have to
   * read the returned value.
   */
  public final static native int ScanBase_BeginScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_PauseScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_ResumeScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_StopScan(long jarg1, ScanBase jarg1_);
  public final static native int ScanBase_getScanState(long jarg1, ScanBase jarg1_);
  public final static native boolean ScanBase_isTaskRunning(long jarg1, ScanBase jarg1_);
  public final static native void ScanCancelDelegate_change_ownership(ScanCancelDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ScanCancelDelegate_director_connect(ScanCancelDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void ScanCancelDelegate_onResult(long jarg1, ScanCancelDelegate jarg1_);
  /**
   * The Config argument uses the same address-plus-wrapper pair as an instance call.
   */
  public final static native String ScanDBPath(long jarg1, Config jarg1_);
  /**
   * These take no receiver and return native addresses that the caller wraps.
   */
  public final static native long ScanDBTableIndex();
  public final static native long ScanDBTableList();
  /**
   * Besides the int, Finish receives a StringVector and a StringIntMap, each as address plus
   * wrapper.
   */
  public final static native void ScanFinishDelegate_Finish(long jarg1, ScanFinishDelegate jarg1_, int jarg2, long jarg3, StringVector jarg3_, long jarg4, StringIntMap jarg4_);
  public final static native void ScanFinishDelegate_change_ownership(ScanFinishDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ScanFinishDelegate_director_connect(ScanFinishDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Progress receives a ScanProgressResult by address plus wrapper.
   */
  public final static native void ScanProgressDelegate_Progress(long jarg1, ScanProgressDelegate jarg1_, long jarg2, ScanProgressResult jarg2_);
  public final static native void ScanProgressDelegate_change_ownership(ScanProgressDelegate jarg1_, long jarg2, boolean jarg3);
  public final static native void ScanProgressDelegate_director_connect(ScanProgressDelegate jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Fields of object type return an address from the getter. The setter takes address plus
   * wrapper, so the argument stays reachable during the call.
   */
  public final static native long ScanProgressResult_asset__get(long jarg1, ScanProgressResult jarg1_);
  public final static native void ScanProgressResult_asset__set(long jarg1, ScanProgressResult jarg1_, long jarg2, Asset jarg2_);
  public final static native boolean ScanProgressResult_asset_cv_finish__get(long jarg1, ScanProgressResult jarg1_);
  public final static native void ScanProgressResult_asset_cv_finish__set(long jarg1, ScanProgressResult jarg1_, boolean jarg2);
  public final static native long ScanProgressResult_auto_cut_content_info__get(long jarg1, ScanProgressResult jarg1_);
  public final static native void ScanProgressResult_auto_cut_content_info__set(long jarg1, ScanProgressResult jarg1_, long jarg2, AutoCutContentInfo jarg2_);

}
