package com.bytedance.ilasdk.jni;

// Native method declarations for the string-keyed maps and sets, string and tag vectors,
// tag fields, TEA delegate and event names, UInt8 vectors, delegate updates and value wrapper vectors.
public class ILASDKJianyingJNI {

  /**
   * Every entry takes the native object's address as a long, followed by its Java wrapper. The
   * wrapper is passed so it stays reachable while the native call runs; if it were finalized
   * mid-call, the address could be freed under the call. The long returned here is the address of
   * a further iterator, not a key or a value.
   */
  public final static native long StringAudioScanResultVectorMap_Iterator_getNextUnchecked(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_);
  /**
   * This is the only way to test iterators for equality across the boundary. A loop stops when
   * isNot against the handle from end() returns false; comparing the long handles directly is not
   * the same test.
   */
  public final static native boolean StringAudioScanResultVectorMap_Iterator_isNot(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_, long jarg2, StringAudioScanResultVectorMap.Iterator jarg2_);
  /**
   * This returns a handle to an AudioScanResultVector, not a Java list. Read it only while this
   * iterator is not equal to end().
   */
  public final static native long StringAudioScanResultVectorMap_Iterator_getValue(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_);
  public final static native void StringAudioScanResultVectorMap_Iterator_setValue(long jarg1, StringAudioScanResultVectorMap.Iterator jarg1_, long jarg2, AudioScanResultVector jarg2_);
  /**
   * begin() on an empty map equals end(), so a loop guarded by isNot runs zero times.
   */
  public final static native long StringAudioScanResultVectorMap_begin(long jarg1, StringAudioScanResultVectorMap jarg1_);
  /**
   * The size comes back as an int, while reserve and capacity on the vectors use long.
   */
  public final static native int StringAudioScanResultVectorMap_sizeImpl(long jarg1, StringAudioScanResultVectorMap jarg1_);
  /**
   * A lookup of a key that is not present is told apart by comparing the result with end() through
   * isNot. The result is never treated as a null handle.
   */
  public final static native long StringAudioScanResultVectorMap_find(long jarg1, StringAudioScanResultVectorMap jarg1_, String jarg2);
  public final static native void StringAudioScanResultVectorMap_clear(long jarg1, StringAudioScanResultVectorMap jarg1_);
  /**
   * The value goes in as a handle plus its wrapper, in the same way as the map itself. The key
   * crosses as a Java String.
   */
  public final static native void StringAudioScanResultVectorMap_putUnchecked(long jarg1, StringAudioScanResultVectorMap jarg1_, String jarg2, long jarg3, AudioScanResultVector jarg3_);
  public final static native long StringAudioScanResultVectorMap_end(long jarg1, StringAudioScanResultVectorMap jarg1_);
  public final static native boolean StringAudioScanResultVectorMap_isEmpty(long jarg1, StringAudioScanResultVectorMap jarg1_);
  public final static native boolean StringAudioScanResultVectorMap_containsImpl(long jarg1, StringAudioScanResultVectorMap jarg1_, String jarg2);
  /**
   * Removal is by iterator, not by key, so a removal by key is a find followed by this call. The
   * iterator passed in must not equal end() and must not be used again afterwards.
   */
  public final static native void StringAudioScanResultVectorMap_removeUnchecked(long jarg1, StringAudioScanResultVectorMap jarg1_, long jarg2, StringAudioScanResultVectorMap.Iterator jarg2_);
  public final static native String StringBooleanMap_Iterator_getKey(long jarg1, StringBooleanMap.Iterator jarg1_);
  public final static native long StringBooleanMap_Iterator_getNextUnchecked(long jarg1, StringBooleanMap.Iterator jarg1_);
  public final static native boolean StringBooleanMap_Iterator_isNot(long jarg1, StringBooleanMap.Iterator jarg1_, long jarg2, StringBooleanMap.Iterator jarg2_);
  /**
   * Boolean values cross as Java booleans, so unlike the vector-valued maps there is no handle to
   * keep alive here.
   */
  public final static native boolean StringBooleanMap_Iterator_getValue(long jarg1, StringBooleanMap.Iterator jarg1_);
  public final static native void StringBooleanMap_Iterator_setValue(long jarg1, StringBooleanMap.Iterator jarg1_, boolean jarg2);
  public final static native long StringBooleanMap_begin(long jarg1, StringBooleanMap jarg1_);
  public final static native int StringBooleanMap_sizeImpl(long jarg1, StringBooleanMap jarg1_);
  public final static native long StringBooleanMap_find(long jarg1, StringBooleanMap jarg1_, String jarg2);
  public final static native void StringBooleanMap_clear(long jarg1, StringBooleanMap jarg1_);
  public final static native void StringBooleanMap_putUnchecked(long jarg1, StringBooleanMap jarg1_, String jarg2, boolean jarg3);
  public final static native long StringBooleanMap_end(long jarg1, StringBooleanMap jarg1_);
  public final static native boolean StringBooleanMap_isEmpty(long jarg1, StringBooleanMap jarg1_);
  public final static native boolean StringBooleanMap_containsImpl(long jarg1, StringBooleanMap jarg1_, String jarg2);
  public final static native void StringBooleanMap_removeUnchecked(long jarg1, StringBooleanMap jarg1_, long jarg2, StringBooleanMap.Iterator jarg2_);
  public final static native String StringIntMap_Iterator_getKey(long jarg1, StringIntMap.Iterator jarg1_);
  public final static native long StringIntMap_Iterator_getNextUnchecked(long jarg1, StringIntMap.Iterator jarg1_);
  public final static native boolean StringIntMap_Iterator_isNot(long jarg1, StringIntMap.Iterator jarg1_, long jarg2, StringIntMap.Iterator jarg2_);
  /**
   * Values cross as a 32-bit Java int.
   */
  public final static native int StringIntMap_Iterator_getValue(long jarg1, StringIntMap.Iterator jarg1_);
  public final static native void StringIntMap_Iterator_setValue(long jarg1, StringIntMap.Iterator jarg1_, int jarg2);
  public final static native long StringIntMap_begin(long jarg1, StringIntMap jarg1_);
  public final static native int StringIntMap_sizeImpl(long jarg1, StringIntMap jarg1_);
  public final static native long StringIntMap_find(long jarg1, StringIntMap jarg1_, String jarg2);
  public final static native void StringIntMap_clear(long jarg1, StringIntMap jarg1_);
  public final static native void StringIntMap_putUnchecked(long jarg1, StringIntMap jarg1_, String jarg2, int jarg3);
  public final static native long StringIntMap_end(long jarg1, StringIntMap jarg1_);
  public final static native boolean StringIntMap_isEmpty(long jarg1, StringIntMap jarg1_);
  public final static native boolean StringIntMap_containsImpl(long jarg1, StringIntMap jarg1_, String jarg2);
  public final static native void StringIntMap_removeUnchecked(long jarg1, StringIntMap jarg1_, long jarg2, StringIntMap.Iterator jarg2_);
  public final static native String StringIntVectorMap_Iterator_getKey(long jarg1, StringIntVectorMap.Iterator jarg1_);
  public final static native long StringIntVectorMap_Iterator_getNextUnchecked(long jarg1, StringIntVectorMap.Iterator jarg1_);
  public final static native boolean StringIntVectorMap_Iterator_isNot(long jarg1, StringIntVectorMap.Iterator jarg1_, long jarg2, StringIntVectorMap.Iterator jarg2_);
  public final static native long StringIntVectorMap_Iterator_getValue(long jarg1, StringIntVectorMap.Iterator jarg1_);
  public final static native void StringIntVectorMap_Iterator_setValue(long jarg1, StringIntVectorMap.Iterator jarg1_, long jarg2, IntVector jarg2_);
  public final static native long StringIntVectorMap_begin(long jarg1, StringIntVectorMap jarg1_);
  public final static native int StringIntVectorMap_sizeImpl(long jarg1, StringIntVectorMap jarg1_);
  public final static native long StringIntVectorMap_find(long jarg1, StringIntVectorMap jarg1_, String jarg2);
  public final static native void StringIntVectorMap_clear(long jarg1, StringIntVectorMap jarg1_);
  public final static native void StringIntVectorMap_putUnchecked(long jarg1, StringIntVectorMap jarg1_, String jarg2, long jarg3, IntVector jarg3_);
  public final static native long StringIntVectorMap_end(long jarg1, StringIntVectorMap jarg1_);
  public final static native boolean StringIntVectorMap_isEmpty(long jarg1, StringIntVectorMap jarg1_);
  public final static native boolean StringIntVectorMap_containsImpl(long jarg1, StringIntVectorMap jarg1_, String jarg2);
  public final static native void StringIntVectorMap_removeUnchecked(long jarg1, StringIntVectorMap jarg1_, long jarg2, StringIntVectorMap.Iterator jarg2_);
  /**
   * This is a plain pair with public first and second fields, and each field has its own getter
   * and setter. second carries a ModelNameInfoVector as a handle.
   */
  public final static native String StringModelNameInfoVectorPair_first_get(long jarg1, StringModelNameInfoVectorPair jarg1_);
  public final static native void StringModelNameInfoVectorPair_first_set(long jarg1, StringModelNameInfoVectorPair jarg1_, String jarg2);
  public final static native long StringModelNameInfoVectorPair_second_get(long jarg1, StringModelNameInfoVectorPair jarg1_);
  public final static native void StringModelNameInfoVectorPair_second_set(long jarg1, StringModelNameInfoVectorPair jarg1_, long jarg2, ModelNameInfoVector jarg2_);
  public final static native String StringScanResultMap_Iterator_getKey(long jarg1, StringScanResultMap.Iterator jarg1_);
  public final static native long StringScanResultMap_Iterator_getNextUnchecked(long jarg1, StringScanResultMap.Iterator jarg1_);
  public final static native boolean StringScanResultMap_Iterator_isNot(long jarg1, StringScanResultMap.Iterator jarg1_, long jarg2, StringScanResultMap.Iterator jarg2_);
  public final static native long StringScanResultMap_Iterator_getValue(long jarg1, StringScanResultMap.Iterator jarg1_);
  public final static native void StringScanResultMap_Iterator_setValue(long jarg1, StringScanResultMap.Iterator jarg1_, long jarg2, ScanResult jarg2_);
  public final static native long StringScanResultMap_begin(long jarg1, StringScanResultMap jarg1_);
  public final static native int StringScanResultMap_sizeImpl(long jarg1, StringScanResultMap jarg1_);
  public final static native long StringScanResultMap_find(long jarg1, StringScanResultMap jarg1_, String jarg2);
  public final static native void StringScanResultMap_clear(long jarg1, StringScanResultMap jarg1_);
  public final static native void StringScanResultMap_putUnchecked(long jarg1, StringScanResultMap jarg1_, String jarg2, long jarg3, ScanResult jarg3_);
  public final static native long StringScanResultMap_end(long jarg1, StringScanResultMap jarg1_);
  public final static native boolean StringScanResultMap_isEmpty(long jarg1, StringScanResultMap jarg1_);
  public final static native boolean StringScanResultMap_containsImpl(long jarg1, StringScanResultMap jarg1_, String jarg2);
  public final static native void StringScanResultMap_removeUnchecked(long jarg1, StringScanResultMap jarg1_, long jarg2, StringScanResultMap.Iterator jarg2_);
  public final static native String StringScanResultVectorMap_Iterator_getKey(long jarg1, StringScanResultVectorMap.Iterator jarg1_);
  public final static native long StringScanResultVectorMap_Iterator_getNextUnchecked(long jarg1, StringScanResultVectorMap.Iterator jarg1_);
  public final static native boolean StringScanResultVectorMap_Iterator_isNot(long jarg1, StringScanResultVectorMap.Iterator jarg1_, long jarg2, StringScanResultVectorMap.Iterator jarg2_);
  public final static native long StringScanResultVectorMap_Iterator_getValue(long jarg1, StringScanResultVectorMap.Iterator jarg1_);
  public final static native void StringScanResultVectorMap_Iterator_setValue(long jarg1, StringScanResultVectorMap.Iterator jarg1_, long jarg2, ScanResultVector jarg2_);
  public final static native long StringScanResultVectorMap_begin(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native int StringScanResultVectorMap_sizeImpl(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native long StringScanResultVectorMap_find(long jarg1, StringScanResultVectorMap jarg1_, String jarg2);
  public final static native void StringScanResultVectorMap_clear(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native void StringScanResultVectorMap_putUnchecked(long jarg1, StringScanResultVectorMap jarg1_, String jarg2, long jarg3, ScanResultVector jarg3_);
  public final static native long StringScanResultVectorMap_end(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native boolean StringScanResultVectorMap_isEmpty(long jarg1, StringScanResultVectorMap jarg1_);
  public final static native boolean StringScanResultVectorMap_containsImpl(long jarg1, StringScanResultVectorMap jarg1_, String jarg2);
  public final static native void StringScanResultVectorMap_removeUnchecked(long jarg1, StringScanResultVectorMap jarg1_, long jarg2, StringScanResultVectorMap.Iterator jarg2_);
  /**
   * StringSet iterates in a different way from the maps. Its iterator is advanced in place by
   * incrementUnchecked rather than by returning a new handle, and derefUnchecked reads the current
   * string. Neither may be called once the iterator equals end().
   */
  public final static native String StringSet_Iterator_derefUnchecked(long jarg1, StringSet.Iterator jarg1_);
  public final static native void StringSet_Iterator_incrementUnchecked(long jarg1, StringSet.Iterator jarg1_);
  public final static native boolean StringSet_Iterator_isNot(long jarg1, StringSet.Iterator jarg1_, long jarg2, StringSet.Iterator jarg2_);
  public final static native long StringSet_begin(long jarg1, StringSet jarg1_);
  public final static native int StringSet_sizeImpl(long jarg1, StringSet jarg1_);
  /**
   * The boolean result tells the caller whether the set changed. Adding a string that is already
   * present is the case that can make it false.
   */
  public final static native boolean StringSet_addImpl(long jarg1, StringSet jarg1_, String jarg2);
  public final static native void StringSet_clear(long jarg1, StringSet jarg1_);
  public final static native long StringSet_end(long jarg1, StringSet jarg1_);
  public final static native boolean StringSet_isEmpty(long jarg1, StringSet jarg1_);
  /**
   * This is the loop test for the set's iterator. It is asked of the set, not of the iterator.
   */
  public final static native boolean StringSet_hasNextImpl(long jarg1, StringSet jarg1_, long jarg2, StringSet.Iterator jarg2_);
  public final static native boolean StringSet_containsImpl(long jarg1, StringSet jarg1_, String jarg2);
  /**
   * As with addImpl, the boolean tells whether a string was actually there to remove.
   */
  public final static native boolean StringSet_removeImpl(long jarg1, StringSet jarg1_, String jarg2);
  public final static native String StringStringMap_Iterator_getKey(long jarg1, StringStringMap.Iterator jarg1_);
  public final static native long StringStringMap_Iterator_getNextUnchecked(long jarg1, StringStringMap.Iterator jarg1_);
  public final static native boolean StringStringMap_Iterator_isNot(long jarg1, StringStringMap.Iterator jarg1_, long jarg2, StringStringMap.Iterator jarg2_);
  public final static native String StringStringMap_Iterator_getValue(long jarg1, StringStringMap.Iterator jarg1_);
  public final static native void StringStringMap_Iterator_setValue(long jarg1, StringStringMap.Iterator jarg1_, String jarg2);
  public final static native long StringStringMap_begin(long jarg1, StringStringMap jarg1_);
  public final static native int StringStringMap_sizeImpl(long jarg1, StringStringMap jarg1_);
  public final static native long StringStringMap_find(long jarg1, StringStringMap jarg1_, String jarg2);
  public final static native void StringStringMap_clear(long jarg1, StringStringMap jarg1_);
  public final static native void StringStringMap_putUnchecked(long jarg1, StringStringMap jarg1_, String jarg2, String jarg3);
  public final static native long StringStringMap_end(long jarg1, StringStringMap jarg1_);
  public final static native boolean StringStringMap_isEmpty(long jarg1, StringStringMap jarg1_);
  public final static native boolean StringStringMap_containsImpl(long jarg1, StringStringMap jarg1_, String jarg2);
  public final static native void StringStringMap_removeUnchecked(long jarg1, StringStringMap jarg1_, long jarg2, StringStringMap.Iterator jarg2_);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  /**
   * __SWIG_0 takes only the element, while __SWIG_1 also takes an int index. These are two
   * overloads of the same native add.
   */
  public final static native void StringVector_doAdd__SWIG_0(long jarg1, StringVector jarg1_, String jarg2);
  public final static native void StringVector_doAdd__SWIG_1(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native String StringVector_doGet(long jarg1, StringVector jarg1_, int jarg2);
  public final static native String StringVector_doRemove(long jarg1, StringVector jarg1_, int jarg2);
  /**
   * The range is given as two int indexes, in the order of the declared parameters.
   */
  public final static native void StringVector_doRemoveRange(long jarg1, StringVector jarg1_, int jarg2, int jarg3);
  public final static native String StringVector_doSet(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native int StringVector_doSize(long jarg1, StringVector jarg1_);
  /**
   * reserve takes a long and capacity returns one. The element indexes and doSize are ints, so
   * counts past Integer.MAX_VALUE cannot be addressed by index.
   */
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void TagVector_clear(long jarg1, TagVector jarg1_);
  public final static native void TagVector_doAdd__SWIG_0(long jarg1, TagVector jarg1_, long jarg2, Tag jarg2_);
  public final static native void TagVector_doAdd__SWIG_1(long jarg1, TagVector jarg1_, int jarg2, long jarg3, Tag jarg3_);
  /**
   * TagVector holds Tag objects, so get, remove and set return a handle to a Tag rather than a
   * Java object.
   */
  public final static native long TagVector_doGet(long jarg1, TagVector jarg1_, int jarg2);
  public final static native long TagVector_doRemove(long jarg1, TagVector jarg1_, int jarg2);
  public final static native void TagVector_doRemoveRange(long jarg1, TagVector jarg1_, int jarg2, int jarg3);
  public final static native long TagVector_doSet(long jarg1, TagVector jarg1_, int jarg2, long jarg3, Tag jarg3_);
  public final static native int TagVector_doSize(long jarg1, TagVector jarg1_);
  public final static native void TagVector_reserve(long jarg1, TagVector jarg1_, long jarg2);
  public final static native long TagVector_capacity(long jarg1, TagVector jarg1_);
  public final static native boolean TagVector_isEmpty(long jarg1, TagVector jarg1_);
  public final static native String Tag_tag_id__get(long jarg1, Tag jarg1_);
  public final static native void Tag_tag_id__set(long jarg1, Tag jarg1_, String jarg2);
  public final static native String Tag_tag_name__get(long jarg1, Tag jarg1_);
  public final static native void Tag_tag_name__set(long jarg1, Tag jarg1_, String jarg2);
  /**
   * tag_prob is a single-precision float on both sides.
   */
  public final static native float Tag_tag_prob__get(long jarg1, Tag jarg1_);
  public final static native void Tag_tag_prob__set(long jarg1, Tag jarg1_, float jarg2);
  public final static native int Tag_type__get(long jarg1, Tag jarg1_);
  public final static native void Tag_type__set(long jarg1, Tag jarg1_, int jarg2);
  /**
   * This moves ownership of the native TeaDelegate between Java and native code. take_or_release
   * picks the direction, and the wrapper passed in is the one whose ownership changes.
   */
  public final static native void TeaDelegate_change_ownership(TeaDelegate obj, long cptr, boolean take_or_release);
  /**
   * This links a Java TeaDelegate to its native counterpart, so native code can call back into
   * Java. mem_own says whether the Java side owns the native memory. weak_global makes the native
   * side hold only a weak reference, which then does not keep the Java object alive.
   */
  public final static native void TeaDelegate_director_connect(TeaDelegate obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * An event is a name plus a ValudeWrapperVector of values, passed as a handle together with its
   * wrapper.
   */
  public final static native void TeaDelegate_TeaEvent(long jarg1, TeaDelegate jarg1_, String jarg2, long jarg3, ValudeWrapperVector jarg3_);
  /**
   * The TeaEventName accessors take no object handle, so they read and write process-wide native
   * strings. A setter changes the event name seen by every later caller.
   */
  public final static native String TeaEventName_ila_error_info_get();
  public final static native void TeaEventName_ila_error_info_set(String jarg1);
  public final static native String TeaEventName_ila_download_model_get();
  public final static native void TeaEventName_ila_download_model_set(String jarg1);
  public final static native String TeaEventName_scan_init_error__get();
  public final static native void TeaEventName_scan_init_error__set(String jarg1);
  public final static native String TeaEventName_ila_search_task__get();
  public final static native void TeaEventName_ila_search_task__set(String jarg1);
  public final static native String TeaEventName_decode_task_cost_get();
  public final static native void TeaEventName_decode_task_cost_set(String jarg1);
  public final static native String TeaEventName_ila_scan_init__get();
  public final static native void TeaEventName_ila_scan_init__set(String jarg1);
  public final static native String TeaEventName_ila_scan_per_cost__get();
  public final static native void TeaEventName_ila_scan_per_cost__set(String jarg1);
  public final static native String TeaEventName_ila_scan_finish__get();
  public final static native void TeaEventName_ila_scan_finish__set(String jarg1);
  public final static native String TeaEventName_ila_strategy_threshold__get();
  public final static native void TeaEventName_ila_strategy_threshold__set(String jarg1);
  public final static native void UInt8Vector_clear(long jarg1, UInt8Vector jarg1_);
  /**
   * Unsigned 8-bit values travel as Java short, because Java byte is signed. For example, 200
   * stays 200 as a short, where a byte would read it as -56. Callers keep values in 0..255.
   */
  public final static native void UInt8Vector_doAdd__SWIG_0(long jarg1, UInt8Vector jarg1_, short jarg2);
  public final static native void UInt8Vector_doAdd__SWIG_1(long jarg1, UInt8Vector jarg1_, int jarg2, short jarg3);
  /**
   * The short returned holds the unsigned value, 0..255, so it needs no masking with 0xFF.
   */
  public final static native short UInt8Vector_doGet(long jarg1, UInt8Vector jarg1_, int jarg2);
  public final static native short UInt8Vector_doRemove(long jarg1, UInt8Vector jarg1_, int jarg2);
  public final static native void UInt8Vector_doRemoveRange(long jarg1, UInt8Vector jarg1_, int jarg2, int jarg3);
  public final static native short UInt8Vector_doSet(long jarg1, UInt8Vector jarg1_, int jarg2, short jarg3);
  public final static native int UInt8Vector_doSize(long jarg1, UInt8Vector jarg1_);
  public final static native void UInt8Vector_reserve(long jarg1, UInt8Vector jarg1_, long jarg2);
  public final static native long UInt8Vector_capacity(long jarg1, UInt8Vector jarg1_);
  public final static native boolean UInt8Vector_isEmpty(long jarg1, UInt8Vector jarg1_);
  public final static native void UInt8VectorVector_clear(long jarg1, UInt8VectorVector jarg1_);
  public final static native void UInt8VectorVector_doAdd__SWIG_0(long jarg1, UInt8VectorVector jarg1_, long jarg2, UInt8Vector jarg2_);
  public final static native void UInt8VectorVector_doAdd__SWIG_1(long jarg1, UInt8VectorVector jarg1_, int jarg2, long jarg3, UInt8Vector jarg3_);
  /**
   * Elements of the nested vectors come back as handles to inner vectors. A change made through
   * such a handle acts on the element held in the outer vector only if the handle points into it.
   */
  public final static native long UInt8VectorVector_doGet(long jarg1, UInt8VectorVector jarg1_, int jarg2);
  public final static native long UInt8VectorVector_doRemove(long jarg1, UInt8VectorVector jarg1_, int jarg2);
  public final static native void UInt8VectorVector_doRemoveRange(long jarg1, UInt8VectorVector jarg1_, int jarg2, int jarg3);
  public final static native long UInt8VectorVector_doSet(long jarg1, UInt8VectorVector jarg1_, int jarg2, long jarg3, UInt8Vector jarg3_);
  public final static native int UInt8VectorVector_doSize(long jarg1, UInt8VectorVector jarg1_);
  public final static native void UInt8VectorVector_reserve(long jarg1, UInt8VectorVector jarg1_, long jarg2);
  public final static native long UInt8VectorVector_capacity(long jarg1, UInt8VectorVector jarg1_);
  public final static native boolean UInt8VectorVector_isEmpty(long jarg1, UInt8VectorVector jarg1_);
  /**
   * This is three levels of nesting. Each doGet returns a handle to the next level down, and only
   * the innermost UInt8Vector yields numbers.
   */
  public final static native void UInt8VectorVectorVector_clear(long jarg1, UInt8VectorVectorVector jarg1_);
  public final static native void UInt8VectorVectorVector_doAdd__SWIG_0(long jarg1, UInt8VectorVectorVector jarg1_, long jarg2, UInt8VectorVector jarg2_);
  public final static native void UInt8VectorVectorVector_doAdd__SWIG_1(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2, long jarg3, UInt8VectorVector jarg3_);
  public final static native long UInt8VectorVectorVector_doGet(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2);
  public final static native long UInt8VectorVectorVector_doRemove(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2);
  public final static native void UInt8VectorVectorVector_doRemoveRange(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2, int jarg3);
  public final static native long UInt8VectorVectorVector_doSet(long jarg1, UInt8VectorVectorVector jarg1_, int jarg2, long jarg3, UInt8VectorVector jarg3_);
  public final static native int UInt8VectorVectorVector_doSize(long jarg1, UInt8VectorVectorVector jarg1_);
  public final static native void UInt8VectorVectorVector_reserve(long jarg1, UInt8VectorVectorVector jarg1_, long jarg2);
  public final static native long UInt8VectorVectorVector_capacity(long jarg1, UInt8VectorVectorVector jarg1_);
  public final static native boolean UInt8VectorVectorVector_isEmpty(long jarg1, UInt8VectorVectorVector jarg1_);
  /**
   * These install a delegate on the native side from its handle. If the delegate was connected
   * with weak_global, the caller must keep the Java object reachable for as long as it stays
   * installed.
   */
  public final static native void UpdateLoggerDelegate(long jarg1, LoggerDelegate jarg1_);
  public final static native void UpdateMonitorDelegate(long jarg1, MonitorDelegate jarg1_);
  public final static native void UpdateTeaDelegate(long jarg1, TeaDelegate jarg1_);
  public final static native void ValudeWrapperVector_clear(long jarg1, ValudeWrapperVector jarg1_);
  /**
   * ValudeWrapperVector is the value list that TeaEvent carries. Its name is used exactly as
   * declared, in every entry and on the Java type.
   */
  public final static native void ValudeWrapperVector_doAdd__SWIG_0(long jarg1, ValudeWrapperVector jarg1_, long jarg2, ValueWrapper jarg2_);
  public final static native void ValudeWrapperVector_doAdd__SWIG_1(long jarg1, ValudeWrapperVector jarg1_, int jarg2, long jarg3, ValueWrapper jarg3_);
  public final static native long ValudeWrapperVector_capacity(long jarg1, ValudeWrapperVector jarg1_);
  public final static native long ValudeWrapperVector_doGet(long jarg1, ValudeWrapperVector jarg1_, int jarg2);
}
