/*
 * Declares the Java side of the native "middle-bridge" library: static native methods that create,
 * read, write and delete native config and result structs, arrays and vectors, run native
 * media-algorithm tasks, and set process-wide native switches. It also holds static SwigDirector_
 * methods that native code calls to reach Java callback overrides. Proxy classes pass their native
 * address (cPtr) together with themselves into these methods, so no field value is kept in Java
 * and every get or set goes straight to native memory. The static initializer must load the
 * library and run swig_module_init before director callbacks can work. Every method with a Java
 * body first reads the shared static changeQuickRedirect and runs its own code only when that
 * field is null or the PatchProxy.a result's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

/**
 * No shown method reads instance state, so callers use the class only through its static members;
 * the first such use runs the static initializer, which is what loads the native library.
 */
public class LVVEModuleJNI {
    /**
     * No shown code writes this field; it is only read. Each method body copies it into a local
     * before testing it, so a single read decides the whole path even if another thread changes
     * the field during the call. While it stays null, every method with a body runs only its own
     * code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * A SWIG director proxy calls this when it takes or releases ownership of its native object.
     * true (Java owns the native object) makes the native director's reference to the Java object
     * weak, and false makes it strong, which keeps the Java object alive for as long as native
     * code holds the director.
     */
    public static final native void AlgorithmProgressCallbackWrapper_change_ownership(AlgorithmProgressCallbackWrapper algorithmProgressCallbackWrapper, long cPtr, boolean takeOwnership);

    /**
     * Returns a raw native address built from the wrapper at cPtr. A long is invisible to the
     * garbage collector, so nothing on the Java side frees it and releasing it is left to native
     * calls such as destroyFunctor. The same create and destroy pair is declared for the
     * export-progress, keyframe-info, draft-condition and both log wrappers.
     */
    public static final native long AlgorithmProgressCallbackWrapper_createFunctor(long cPtr, AlgorithmProgressCallbackWrapper algorithmProgressCallbackWrapper);

    public static final native void AlgorithmProgressCallbackWrapper_destroyFunctor(long functorPtr);

    /**
     * Links the native director at cPtr to this Java instance so that C++ virtual calls are
     * forwarded to the static SwigDirector_ methods at the end of the class; until it runs, native
     * code only sees the C++ base behaviour. ownsMemory records whether the Java proxy owns the
     * native object, and weakGlobal picks a weak global reference, which lets the Java object be
     * collected while native code still holds the director.
     */
    public static final native void AlgorithmProgressCallbackWrapper_director_connect(AlgorithmProgressCallbackWrapper algorithmProgressCallbackWrapper, long cPtr, boolean ownsMemory, boolean weakGlobal);

    /**
     * Uses virtual native dispatch. If the wrapper was connected as a director and has a Java
     * override, native code calls back into
     * SwigDirector_AlgorithmProgressCallbackWrapper_onProgress, so the override gives the boolean
     * that is returned here.
     */
    public static final native boolean AlgorithmProgressCallbackWrapper_onProgress(long cPtr, AlgorithmProgressCallbackWrapper algorithmProgressCallbackWrapper, float progress);

    /**
     * Calls the C++ base implementation directly and skips virtual dispatch. A Java subclass's
     * super call must land here: going through the plain entry above would route back into the
     * Java override and recurse without end. The same plain and SwigExplicit pairing recurs for
     * the export-progress, keyframe-info, draft-condition and both log wrappers.
     */
    public static final native boolean AlgorithmProgressCallbackWrapper_onProgressSwigExplicitAlgorithmProgressCallbackWrapper(long cPtr, AlgorithmProgressCallbackWrapper algorithmProgressCallbackWrapper, float progress);

    public static final native long CalBitrate(int width, int height);

    /**
     * Unlike most callback wrappers here, this type has no createFunctor pair and no SwigExplicit
     * variant. Native code reaches its Java override only through
     * SwigDirector_ClearUselessTransitionCallback_clearUselessTransition, and registration goes
     * through setClearUselessTransitionCallback, which takes both the address and the proxy.
     */
    public static final native void ClearUselessTransitionCallback_change_ownership(ClearUselessTransitionCallback clearUselessTransitionCallback, long cPtr, boolean takeOwnership);

    public static final native void ClearUselessTransitionCallback_clearUselessTransition(long cPtr, ClearUselessTransitionCallback clearUselessTransitionCallback);

    public static final native void ClearUselessTransitionCallback_director_connect(ClearUselessTransitionCallback clearUselessTransitionCallback, long cPtr, boolean ownsMemory, boolean weakGlobal);

    /**
     * Returns a native address with no Java wrapper attached. A bare long keeps nothing alive and
     * frees nothing, so the caller must wrap it in a proxy or hand it on. MediaAlgorithm_create
     * below has the same argument-free shape.
     */
    public static final native long CreateMediaAlgorithm();

    /**
     * Each _get and _set pair below reads or writes one field of the native struct at cPtr
     * directly. Java keeps no copy, so a set is seen at once by native code sharing that struct,
     * and a stale or deleted cPtr faults in native code instead of raising a Java exception. The
     * proxy travels with its address so the JVM cannot collect it, and run its cleanup, while the
     * native call still uses its memory.
     */
    public static final native int DecoderConfig_byteVC1HwDecoderMinSide_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_byteVC1HwDecoderMinSide_set(long cPtr, DecoderConfig decoderConfig, int value);

    /**
     * Microsecond and count values cross as Java long in both directions without conversion, so
     * any unit or range rule is applied, if at all, by native code.
     */
    public static final native long DecoderConfig_dequeueOutputTimeoutUs_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_dequeueOutputTimeoutUs_set(long cPtr, DecoderConfig decoderConfig, long value);

    public static final native boolean DecoderConfig_enableByteVC1HwDecode_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_enableByteVC1HwDecode_set(long cPtr, DecoderConfig decoderConfig, boolean value);

    public static final native boolean DecoderConfig_enable_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_enable_set(long cPtr, DecoderConfig decoderConfig, boolean value);

    public static final native int DecoderConfig_hwDecoderSize_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_hwDecoderSize_set(long cPtr, DecoderConfig decoderConfig, int value);

    public static final native boolean DecoderConfig_hwDecoder_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_hwDecoder_set(long cPtr, DecoderConfig decoderConfig, boolean value);

    public static final native long DecoderConfig_maxProductOfSizeAndFps_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_maxProductOfSizeAndFps_set(long cPtr, DecoderConfig decoderConfig, long value);

    public static final native long DecoderConfig_pendingInputBufferCount_get(long cPtr, DecoderConfig decoderConfig);

    public static final native void DecoderConfig_pendingInputBufferCount_set(long cPtr, DecoderConfig decoderConfig, long value);

    /**
     * Uses the same ownership, connect and functor plumbing as the progress wrapper above, but
     * onProgress carries a double progress and a raw flagPtr. The director method near the end
     * turns a zero flagPtr into null before the Java override sees it.
     */
    public static final native void ExportCompositionToFilePCWrapper_change_ownership(ExportCompositionToFilePCWrapper exportCompositionToFilePCWrapper, long cPtr, boolean takeOwnership);

    public static final native long ExportCompositionToFilePCWrapper_createFunctor(long cPtr, ExportCompositionToFilePCWrapper exportCompositionToFilePCWrapper);

    public static final native void ExportCompositionToFilePCWrapper_destroyFunctor(long functorPtr);

    public static final native void ExportCompositionToFilePCWrapper_director_connect(ExportCompositionToFilePCWrapper exportCompositionToFilePCWrapper, long cPtr, boolean ownsMemory, boolean weakGlobal);

    public static final native void ExportCompositionToFilePCWrapper_onProgress(long cPtr, ExportCompositionToFilePCWrapper exportCompositionToFilePCWrapper, double progress, long flagPtr);

    public static final native void ExportCompositionToFilePCWrapper_onProgressSwigExplicitExportCompositionToFilePCWrapper(long cPtr, ExportCompositionToFilePCWrapper exportCompositionToFilePCWrapper, double progress, long flagPtr);

    /**
     * Returns a bare address, not the proxy passed to setClearUselessTransitionCallback, so the
     * Java identity of the registered object cannot be recovered from this value.
     */
    public static final native long GetClearUselessTransitionCallback();

    public static final native String GetDraftVersion();

    /**
     * The render-index fetcher is read here and stored by SetEffectRenderIndexFetcher only as an
     * address, so Java holds no reference to whatever object lies behind it.
     */
    public static final native long GetEffectRenderIndexFetcher();

    public static final native long GetMaterialPhotoMaxDuration();

    /**
     * Every object argument crosses as a raw address, and no proxy is passed alongside as most
     * other entries do. The caller must therefore keep each object behind those addresses
     * reachable for the whole call. A zero address is handed to native code unchanged.
     */
    public static final native void HandleLVOPMethodCall(long handlerPtr, String methodName, long argsPtr, long resultPtr, long callbackPtr, long contextPtr);

    public static final native int ImageBufferConfig_maxCount_get(long cPtr, ImageBufferConfig imageBufferConfig);

    public static final native void ImageBufferConfig_maxCount_set(long cPtr, ImageBufferConfig imageBufferConfig, int value);

    public static final native int ImageBufferConfig_maxHeight_get(long cPtr, ImageBufferConfig imageBufferConfig);

    public static final native void ImageBufferConfig_maxHeight_set(long cPtr, ImageBufferConfig imageBufferConfig, int value);

    public static final native int ImageBufferConfig_maxWidth_get(long cPtr, ImageBufferConfig imageBufferConfig);

    public static final native void ImageBufferConfig_maxWidth_set(long cPtr, ImageBufferConfig imageBufferConfig, int value);

    /**
     * frompointer views an existing native address as an int array, and cast gives back the
     * address behind an IntArray. Java never learns the length, so getitem and setitem have no
     * Java range check; any bound on index has to come from the caller, who knows the count given
     * to new_IntArray.
     */
    public static final native long IntArray_cast(long cPtr, IntArray intArray);

    public static final native long IntArray_frompointer(long pointer);

    public static final native int IntArray_getitem(long cPtr, IntArray intArray, int index);

    public static final native void IntArray_setitem(long cPtr, IntArray intArray, int index, int value);

    /**
     * getKeyframeContextInfo passes the info struct only as infoPtr. The director method near the
     * end wraps it in a non-owning SWIGTYPE_p_lyra__KeyframeContextInfo, so the Java override can
     * read or fill it but its collection never deletes it. The boolean answer goes straight back
     * to native code.
     */
    public static final native void KeyframeContextInfoProc_change_ownership(KeyframeContextInfoProc keyframeContextInfoProc, long cPtr, boolean takeOwnership);

    public static final native long KeyframeContextInfoProc_createFunctor(long cPtr, KeyframeContextInfoProc keyframeContextInfoProc);

    public static final native void KeyframeContextInfoProc_destroyFunctor(long functorPtr);

    public static final native void KeyframeContextInfoProc_director_connect(KeyframeContextInfoProc keyframeContextInfoProc, long cPtr, boolean ownsMemory, boolean weakGlobal);

    public static final native boolean KeyframeContextInfoProc_getKeyframeContextInfo(long cPtr, KeyframeContextInfoProc keyframeContextInfoProc, long infoPtr);

    public static final native boolean KeyframeContextInfoProc_getKeyframeContextInfoSwigExplicitKeyframeContextInfoProc(long cPtr, KeyframeContextInfoProc keyframeContextInfoProc, long infoPtr);

    /**
     * These three take no instance pointer, so they act on native state that no Java proxy holds.
     * setKeyframeCaptureProc accepts a bare address, and remove_keyframe_capture_proc takes no
     * argument at all.
     */
    public static final native long KeyframeContext_getTraditionalVideoKeyframeFlag();

    public static final native void KeyframeContext_remove_keyframe_capture_proc();

    public static final native void KeyframeContext_setKeyframeCaptureProc(long procPtr);

    /**
     * condition receives trackType as a plain int here. Only the director path converts it to
     * LVVETrackType, so a Java override sees the enum while native callers keep the int.
     */
    public static final native void LVVEEditDraftConfigConditionWrapper_change_ownership(LVVEEditDraftConfigConditionWrapper conditionWrapper, long cPtr, boolean takeOwnership);

    public static final native boolean LVVEEditDraftConfigConditionWrapper_condition(long cPtr, LVVEEditDraftConfigConditionWrapper conditionWrapper, int trackType, int value);

    public static final native boolean LVVEEditDraftConfigConditionWrapper_conditionSwigExplicitLVVEEditDraftConfigConditionWrapper(long cPtr, LVVEEditDraftConfigConditionWrapper conditionWrapper, int trackType, int value);

    public static final native long LVVEEditDraftConfigConditionWrapper_createFunctor(long cPtr, LVVEEditDraftConfigConditionWrapper conditionWrapper);

    public static final native void LVVEEditDraftConfigConditionWrapper_destroyFunctor(long functorPtr);

    public static final native void LVVEEditDraftConfigConditionWrapper_director_connect(LVVEEditDraftConfigConditionWrapper conditionWrapper, long cPtr, boolean ownsMemory, boolean weakGlobal);

    /**
     * LogCallbackWrapper and LogWithLevelCallbackWrapper share one shape; the second only adds an
     * int level ahead of the message. Registration goes through setLogCallback and
     * setLogCallbackWithLevel, which take bare addresses rather than proxies.
     */
    public static final native void LogCallbackWrapper_change_ownership(LogCallbackWrapper logCallbackWrapper, long cPtr, boolean takeOwnership);

    public static final native long LogCallbackWrapper_createFunctor(long cPtr, LogCallbackWrapper logCallbackWrapper);

    public static final native void LogCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void LogCallbackWrapper_director_connect(LogCallbackWrapper logCallbackWrapper, long cPtr, boolean ownsMemory, boolean weakGlobal);

    public static final native void LogCallbackWrapper_onLog(long cPtr, LogCallbackWrapper logCallbackWrapper, String message);

    public static final native void LogCallbackWrapper_onLogSwigExplicitLogCallbackWrapper(long cPtr, LogCallbackWrapper logCallbackWrapper, String message);

    public static final native void LogWithLevelCallbackWrapper_change_ownership(LogWithLevelCallbackWrapper logWithLevelCallbackWrapper, long cPtr, boolean takeOwnership);

    public static final native long LogWithLevelCallbackWrapper_createFunctor(long cPtr, LogWithLevelCallbackWrapper logWithLevelCallbackWrapper);

    public static final native void LogWithLevelCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void LogWithLevelCallbackWrapper_director_connect(LogWithLevelCallbackWrapper logWithLevelCallbackWrapper, long cPtr, boolean ownsMemory, boolean weakGlobal);

    public static final native void LogWithLevelCallbackWrapper_onLog(long cPtr, LogWithLevelCallbackWrapper logWithLevelCallbackWrapper, int level, String message);

    public static final native void LogWithLevelCallbackWrapper_onLogSwigExplicitLogWithLevelCallbackWrapper(long cPtr, LogWithLevelCallbackWrapper logWithLevelCallbackWrapper, int level, String message);

    /**
     * Same index scheme as IntArray, with long elements: no Java range check on index, and the
     * length lives only with whoever created the array.
     */
    public static final native long LongArray_cast(long cPtr, LongArray longArray);

    public static final native long LongArray_frompointer(long pointer);

    public static final native long LongArray_getitem(long cPtr, LongArray longArray, int index);

    public static final native void LongArray_setitem(long cPtr, LongArray longArray, int index, long value);

    /**
     * Models a single native 64-bit slot: assign writes it and value reads it through cPtr.
     * frompointer and cast convert between a proxy and a raw address, so several proxies can view
     * one slot, and a write through any of them is visible to the rest.
     */
    public static final native void LongLongPtr_assign(long cPtr, LongLongPtr longLongPtr, long value);

    public static final native long LongLongPtr_cast(long cPtr, LongLongPtr longLongPtr);

    public static final native long LongLongPtr_frompointer(long pointer);

    public static final native long LongLongPtr_value(long cPtr, LongLongPtr longLongPtr);

    /**
     * Nothing on the Java side records which of these typed fields was written last, so a reader
     * has to learn from elsewhere which accessor holds a meaningful value. dataPtr is a raw
     * address, and Java tracks no lifetime for it.
     */
    public static final native boolean LvAlgoCommUnion_boolValue_get(long cPtr, LvAlgoCommUnion lvAlgoCommUnion);

    public static final native void LvAlgoCommUnion_boolValue_set(long cPtr, LvAlgoCommUnion lvAlgoCommUnion, boolean value);

    public static final native long LvAlgoCommUnion_dataPtr_get(long cPtr, LvAlgoCommUnion lvAlgoCommUnion);

    public static final native void LvAlgoCommUnion_dataPtr_set(long cPtr, LvAlgoCommUnion lvAlgoCommUnion, long value);

    public static final native double LvAlgoCommUnion_doubleValue_get(long cPtr, LvAlgoCommUnion lvAlgoCommUnion);

    public static final native void LvAlgoCommUnion_doubleValue_set(long cPtr, LvAlgoCommUnion lvAlgoCommUnion, double value);

    public static final native float LvAlgoCommUnion_floatValue_get(long cPtr, LvAlgoCommUnion lvAlgoCommUnion);

    public static final native void LvAlgoCommUnion_floatValue_set(long cPtr, LvAlgoCommUnion lvAlgoCommUnion, float value);

    public static final native long LvAlgoCommUnion_int64Value_get(long cPtr, LvAlgoCommUnion lvAlgoCommUnion);

    public static final native void LvAlgoCommUnion_int64Value_set(long cPtr, LvAlgoCommUnion lvAlgoCommUnion, long value);

    public static final native int LvAlgoCommUnion_intValue_get(long cPtr, LvAlgoCommUnion lvAlgoCommUnion);

    public static final native void LvAlgoCommUnion_intValue_set(long cPtr, LvAlgoCommUnion lvAlgoCommUnion, int value);

    /**
     * Mixes plain fields (infoName, infoType, jsonString) with container fields exchanged only as
     * addresses. The unionValue1 and unionValue2 setters take the LvAlgoCommUnion proxy as well as
     * its address. The map, mat and vec setters take an address alone, so for those the caller
     * must keep the source container reachable until the call returns.
     */
    public static final native String LvCommAlgoInfo_infoName_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_infoName_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, String value);

    public static final native int LvCommAlgoInfo_infoType_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_infoType_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, int value);

    public static final native String LvCommAlgoInfo_jsonString_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_jsonString_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, String value);

    public static final native long LvCommAlgoInfo_mapCommUnion_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_mapCommUnion_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, long valuePtr);

    public static final native long LvCommAlgoInfo_matCommUnion_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_matCommUnion_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, long valuePtr);

    public static final native long LvCommAlgoInfo_unionValue1_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_unionValue1_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, long valuePtr, LvAlgoCommUnion value);

    public static final native long LvCommAlgoInfo_unionValue2_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_unionValue2_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, long valuePtr, LvAlgoCommUnion value);

    public static final native long LvCommAlgoInfo_vecCommUnion_get(long cPtr, LvCommAlgoInfo lvCommAlgoInfo);

    public static final native void LvCommAlgoInfo_vecCommUnion_set(long cPtr, LvCommAlgoInfo lvCommAlgoInfo, long valuePtr);

    /**
     * The Ex form exchanges ptsMatrix as a VectorOfLongLong address and resultList as an address,
     * and adds trimIn and trimOut as longs. LvSmartStabResult further down uses a String ptsMatrix
     * with a separate int ptsSize, so the two layouts are not interchangeable.
     */
    public static final native int LvSmartStabResultEx_height_get(long cPtr, LvSmartStabResultEx lvSmartStabResultEx);

    public static final native void LvSmartStabResultEx_height_set(long cPtr, LvSmartStabResultEx lvSmartStabResultEx, int value);

    public static final native long LvSmartStabResultEx_ptsMatrix_get(long cPtr, LvSmartStabResultEx lvSmartStabResultEx);

    public static final native void LvSmartStabResultEx_ptsMatrix_set(long cPtr, LvSmartStabResultEx lvSmartStabResultEx, long valuePtr, VectorOfLongLong value);

    public static final native long LvSmartStabResultEx_resultList_get(long cPtr, LvSmartStabResultEx lvSmartStabResultEx);

    public static final native void LvSmartStabResultEx_resultList_set(long cPtr, LvSmartStabResultEx lvSmartStabResultEx, long valuePtr);

    public static final native long LvSmartStabResultEx_trimIn_get(long cPtr, LvSmartStabResultEx lvSmartStabResultEx);

    public static final native void LvSmartStabResultEx_trimIn_set(long cPtr, LvSmartStabResultEx lvSmartStabResultEx, long value);

    public static final native long LvSmartStabResultEx_trimOut_get(long cPtr, LvSmartStabResultEx lvSmartStabResultEx);

    public static final native void LvSmartStabResultEx_trimOut_set(long cPtr, LvSmartStabResultEx lvSmartStabResultEx, long value);

    public static final native int LvSmartStabResultEx_width_get(long cPtr, LvSmartStabResultEx lvSmartStabResultEx);

    public static final native void LvSmartStabResultEx_width_set(long cPtr, LvSmartStabResultEx lvSmartStabResultEx, int value);

    public static final native int LvSmartStabResult_height_get(long cPtr, LvSmartStabResult lvSmartStabResult);

    public static final native void LvSmartStabResult_height_set(long cPtr, LvSmartStabResult lvSmartStabResult, int value);

    /**
     * ptsMatrix crosses as a String, and nothing in these accessors ties ptsSize to that String's
     * length; keeping the two consistent is up to whoever sets them.
     */
    public static final native String LvSmartStabResult_ptsMatrix_get(long cPtr, LvSmartStabResult lvSmartStabResult);

    public static final native void LvSmartStabResult_ptsMatrix_set(long cPtr, LvSmartStabResult lvSmartStabResult, String value);

    public static final native int LvSmartStabResult_ptsSize_get(long cPtr, LvSmartStabResult lvSmartStabResult);

    public static final native void LvSmartStabResult_ptsSize_set(long cPtr, LvSmartStabResult lvSmartStabResult, int value);

    public static final native long LvSmartStabResult_resultList_get(long cPtr, LvSmartStabResult lvSmartStabResult);

    public static final native void LvSmartStabResult_resultList_set(long cPtr, LvSmartStabResult lvSmartStabResult, long valuePtr, VectorOfLvStabResult value);

    public static final native int LvSmartStabResult_width_get(long cPtr, LvSmartStabResult lvSmartStabResult);

    public static final native void LvSmartStabResult_width_set(long cPtr, LvSmartStabResult lvSmartStabResult, int value);

    /**
     * LvStabResultEx carries matrixList as a VectorOfDouble (address plus proxy), while
     * LvStabResult below carries a field of the same name as a String.
     */
    public static final native long LvStabResultEx_matrixList_get(long cPtr, LvStabResultEx lvStabResultEx);

    public static final native void LvStabResultEx_matrixList_set(long cPtr, LvStabResultEx lvStabResultEx, long valuePtr, VectorOfDouble value);

    public static final native String LvStabResult_matrixList_get(long cPtr, LvStabResult lvStabResult);

    public static final native void LvStabResult_matrixList_set(long cPtr, LvStabResult lvStabResult, String value);

    public static final native float LvStabResult_realCropRatio_get(long cPtr, LvStabResult lvStabResult);

    public static final native void LvStabResult_realCropRatio_set(long cPtr, LvStabResult lvStabResult, float value);

    public static final native int LvStabResult_realRadius_get(long cPtr, LvStabResult lvStabResult);

    public static final native void LvStabResult_realRadius_set(long cPtr, LvStabResult lvStabResult, int value);

    public static final native float LvStabResult_videoStabMaxCropRatio_get(long cPtr, LvStabResult lvStabResult);

    public static final native void LvStabResult_videoStabMaxCropRatio_set(long cPtr, LvStabResult lvStabResult, float value);

    public static final native int LvStabResult_videoStabMotionType_get(long cPtr, LvStabResult lvStabResult);

    public static final native void LvStabResult_videoStabMotionType_set(long cPtr, LvStabResult lvStabResult, int value);

    public static final native int LvStabResult_videoStabSmoothRadius_get(long cPtr, LvStabResult lvStabResult);

    public static final native void LvStabResult_videoStabSmoothRadius_set(long cPtr, LvStabResult lvStabResult, int value);

    /**
     * The success flag and the timeRanges address are separate fields. Reading timeRanges does not
     * consult success, so a caller that cares must check the flag itself.
     */
    public static final native boolean LvVideoAutoSplitResult_success_get(long cPtr, LvVideoAutoSplitResult lvVideoAutoSplitResult);

    public static final native void LvVideoAutoSplitResult_success_set(long cPtr, LvVideoAutoSplitResult lvVideoAutoSplitResult, boolean value);

    public static final native long LvVideoAutoSplitResult_timeRanges_get(long cPtr, LvVideoAutoSplitResult lvVideoAutoSplitResult);

    public static final native void LvVideoAutoSplitResult_timeRanges_set(long cPtr, LvVideoAutoSplitResult lvVideoAutoSplitResult, long valuePtr);

    /**
     * These three fields also appear on LvStabResult with the same names and types, so a config
     * value can be compared with the value reported back in a result.
     */
    public static final native float LvVideoStabConfig_videoStabMaxCropRatio_get(long cPtr, LvVideoStabConfig lvVideoStabConfig);

    public static final native void LvVideoStabConfig_videoStabMaxCropRatio_set(long cPtr, LvVideoStabConfig lvVideoStabConfig, float value);

    public static final native int LvVideoStabConfig_videoStabMotionType_get(long cPtr, LvVideoStabConfig lvVideoStabConfig);

    public static final native void LvVideoStabConfig_videoStabMotionType_set(long cPtr, LvVideoStabConfig lvVideoStabConfig, int value);

    public static final native int LvVideoStabConfig_videoStabSmoothRadius_get(long cPtr, LvVideoStabConfig lvVideoStabConfig);

    public static final native void LvVideoStabConfig_videoStabSmoothRadius_set(long cPtr, LvVideoStabConfig lvVideoStabConfig, int value);

    /**
     * Takes the media path, a VectorOfLvVideoStabConfig as both address and proxy, and a bare
     * callback address, and returns another address. Java holds nothing for that result, so the
     * caller must wrap or release it. pauseStableTask below takes a single flag on the same
     * MediaAlgorithm.
     */
    public static final native long MediaAlgorithm_GetStableResult(long cPtr, MediaAlgorithm mediaAlgorithm, String path, long configsPtr, VectorOfLvVideoStabConfig configs, long callbackPtr);

    public static final native void MediaAlgorithm_cancelCommonAlgorithm(long cPtr, MediaAlgorithm mediaAlgorithm);

    public static final native long MediaAlgorithm_create();

    public static final native void MediaAlgorithm_destroyCommonAlgorithm(long cPtr, MediaAlgorithm mediaAlgorithm);

    public static final native void MediaAlgorithm_destroyLockedAlgorithmObject(long cPtr, MediaAlgorithm mediaAlgorithm);

    /**
     * The common-algorithm entries all act on the MediaAlgorithm at cPtr. initCommonAlgorithm
     * takes a config address. setCommonAlgorithmInfo and getCommonAlgorithmData exchange an
     * LvCommAlgoInfo as address plus proxy. startCommonAlgorithm takes input and callback
     * addresses. cancelCommonAlgorithm and destroyCommonAlgorithm need nothing more than the
     * object.
     */
    public static final native void MediaAlgorithm_getCommonAlgorithmData(long cPtr, MediaAlgorithm mediaAlgorithm, long infoPtr, LvCommAlgoInfo info);

    public static final native void MediaAlgorithm_getObjectLockedInfo(long cPtr, MediaAlgorithm mediaAlgorithm, String path, String objectId, String config, long resultPtr, long callbackPtr);

    public static final native void MediaAlgorithm_get_intelligent_recognized_result(long cPtr, MediaAlgorithm mediaAlgorithm, long inputPtr, long resultPtr, long callbackPtr);

    public static final native void MediaAlgorithm_initCommonAlgorithm(long cPtr, MediaAlgorithm mediaAlgorithm, long configPtr);

    /**
     * lockObject and scanObjectBackward take a point (x, y) and start and end times as longs.
     * Results go through resultPtr and callback traffic through callbackPtr, both bare addresses
     * with no proxy alongside. lockObject also carries a path, a float threshold and two flags,
     * which updateLockedParams later accepts again.
     */
    public static final native void MediaAlgorithm_lockObject(long cPtr, MediaAlgorithm mediaAlgorithm, int x, int y, long startTime, long endTime, String path, float threshold, boolean firstFlag, boolean secondFlag, long framesPtr, long resultPtr, long callbackPtr);

    public static final native void MediaAlgorithm_pauseStableTask(long cPtr, MediaAlgorithm mediaAlgorithm, boolean pause);

    public static final native void MediaAlgorithm_scanObjectBackward(long cPtr, MediaAlgorithm mediaAlgorithm, int x, int y, long startTime, long endTime, long framesPtr, long resultPtr, long callbackPtr);

    public static final native void MediaAlgorithm_setCommonAlgorithmInfo(long cPtr, MediaAlgorithm mediaAlgorithm, long infoPtr, LvCommAlgoInfo info);

    public static final native void MediaAlgorithm_startCommonAlgorithm(long cPtr, MediaAlgorithm mediaAlgorithm, long inputPtr, long callbackPtr);

    /**
     * Among the object-lock entries, only this one returns a value directly and takes width and
     * height. Its result still lands in resultPtr, and the boolean is returned alongside it.
     */
    public static final native boolean MediaAlgorithm_stopMotionResult(long cPtr, MediaAlgorithm mediaAlgorithm, String path, String objectId, String config, long startTime, long endTime, long framesPtr, int width, int height, long resultPtr);

    public static final native void MediaAlgorithm_updateLockedParams(long cPtr, MediaAlgorithm mediaAlgorithm, float threshold, boolean firstFlag, boolean secondFlag, String path, String objectId, String config, String extra, long callbackPtr);

    /**
     * Four int counts on the native reader config. Java applies no ordering between them, so a
     * maxFreeCount larger than maxCount is passed on as given.
     */
    public static final native int ReaderConfig_maxCount_get(long cPtr, ReaderConfig readerConfig);

    public static final native void ReaderConfig_maxCount_set(long cPtr, ReaderConfig readerConfig, int value);

    public static final native int ReaderConfig_maxFreeCount_get(long cPtr, ReaderConfig readerConfig);

    public static final native void ReaderConfig_maxFreeCount_set(long cPtr, ReaderConfig readerConfig, int value);

    public static final native int ReaderConfig_maxHwCount_get(long cPtr, ReaderConfig readerConfig);

    public static final native void ReaderConfig_maxHwCount_set(long cPtr, ReaderConfig readerConfig, int value);

    public static final native int ReaderConfig_maxPreloadCount_get(long cPtr, ReaderConfig readerConfig);

    public static final native void ReaderConfig_maxPreloadCount_set(long cPtr, ReaderConfig readerConfig, int value);

    /**
     * Its report call is the only callback here that takes a MapOfStringString. Native code
     * reaches a Java override through SwigDirector_ReportCallback_report, and registration goes
     * through setReportCallback, which takes both the address and the proxy.
     */
    public static final native void ReportCallback_change_ownership(ReportCallback reportCallback, long cPtr, boolean takeOwnership);

    public static final native void ReportCallback_director_connect(ReportCallback reportCallback, long cPtr, boolean ownsMemory, boolean weakGlobal);

    public static final native void ReportCallback_report(long cPtr, ReportCallback reportCallback, String event, long paramsPtr, MapOfStringString params);

    public static final native long SessionConfig_bitrate_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_bitrate_set(long cPtr, SessionConfig sessionConfig, long value);

    public static final native int SessionConfig_clip_height_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_clip_height_set(long cPtr, SessionConfig sessionConfig, int value);

    /**
     * Java's long is signed, so SWIG maps a native unsigned 64-bit integer to BigInteger. For
     * example, 2^63 = 9223372036854775808 fits the native field but is one more than
     * Long.MAX_VALUE. Whatever happens to negative or over-64-bit BigInteger values is decided by
     * native code.
     */
    public static final native BigInteger SessionConfig_clip_min_duration_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_clip_min_duration_set(long cPtr, SessionConfig sessionConfig, BigInteger value);

    public static final native int SessionConfig_clip_width_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_clip_width_set(long cPtr, SessionConfig sessionConfig, int value);

    public static final native String SessionConfig_compile_json_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_compile_json_set(long cPtr, SessionConfig sessionConfig, String value);

    public static final native String SessionConfig_draft_path_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_draft_path_set(long cPtr, SessionConfig sessionConfig, String value);

    public static final native boolean SessionConfig_enabled_picture_object_matting_model_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_enabled_picture_object_matting_model_set(long cPtr, SessionConfig sessionConfig, boolean value);

    public static final native boolean SessionConfig_enabled_video_sequence_model_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_enabled_video_sequence_model_set(long cPtr, SessionConfig sessionConfig, boolean value);

    public static final native String SessionConfig_local_digital_human_frame_cache_path_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_local_digital_human_frame_cache_path_set(long cPtr, SessionConfig sessionConfig, String value);

    public static final native String SessionConfig_matting_cache_path_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_matting_cache_path_set(long cPtr, SessionConfig sessionConfig, String value);

    public static final native String SessionConfig_text_default_font_path_get(long cPtr, SessionConfig sessionConfig);

    public static final native void SessionConfig_text_default_font_path_set(long cPtr, SessionConfig sessionConfig, String value);

    /**
     * These setters, like the argument-free getters above, take no object pointer, so they act on
     * native state outside any Java proxy. SetVELogConfig takes a path and an int level in a
     * single call.
     */
    public static final native void SetEffectRenderIndexFetcher(long fetcherPtr);

    public static final native void SetFrameDiskCacheDir(String dir);

    public static final native void SetMaterialPhotoMaxDuration(long duration);

    public static final native void SetVELogConfig(String path, int level);

    /**
     * Same index scheme as IntArray, with short elements and no Java range check.
     */
    public static final native long ShortArray_cast(long cPtr, ShortArray shortArray);

    public static final native long ShortArray_frompointer(long pointer);

    public static final native short ShortArray_getitem(long cPtr, ShortArray shortArray, int index);

    public static final native void ShortArray_setitem(long cPtr, ShortArray shortArray, int index, short value);

    /**
     * cleanCount and maxCount are independent int fields. Nothing here requires cleanCount to stay
     * at or below maxCount.
     */
    public static final native int TexturePoolLimit_cleanCount_get(long cPtr, TexturePoolLimit texturePoolLimit);

    public static final native void TexturePoolLimit_cleanCount_set(long cPtr, TexturePoolLimit texturePoolLimit, int value);

    public static final native int TexturePoolLimit_maxCount_get(long cPtr, TexturePoolLimit texturePoolLimit);

    public static final native void TexturePoolLimit_maxCount_set(long cPtr, TexturePoolLimit texturePoolLimit, int value);

    /**
     * A native unsigned char holds 0 to 255, but Java byte stops at 127, so the value crosses as
     * short. For example, 200 is passed as (short) 200, not as the byte -56. Java does not check
     * the range here.
     */
    public static final native void UCharPtr_assign(long cPtr, UCharPtr uCharPtr, short value);

    public static final native long UCharPtr_cast(long cPtr, UCharPtr uCharPtr);

    public static final native long UCharPtr_frompointer(long pointer);

    public static final native short UCharPtr_value(long cPtr, UCharPtr uCharPtr);

    /**
     * Groups three sub-configs (session, VE SDK and wrapper) exchanged as addresses. Each setter
     * takes both the address and the proxy of the sub-config being stored, so the proxy stays
     * reachable during the call.
     */
    public static final native long VEAdapterConfig_session_config_get(long cPtr, VEAdapterConfig adapterConfig);

    public static final native void VEAdapterConfig_session_config_set(long cPtr, VEAdapterConfig adapterConfig, long valuePtr, SessionConfig value);

    public static final native long VEAdapterConfig_vesdk_config_get(long cPtr, VEAdapterConfig adapterConfig);

    public static final native void VEAdapterConfig_vesdk_config_set(long cPtr, VEAdapterConfig adapterConfig, long valuePtr, VeSdkConfig value);

    public static final native long VEAdapterConfig_vewrapper_config_get(long cPtr, VEAdapterConfig adapterConfig);

    public static final native void VEAdapterConfig_vewrapper_config_set(long cPtr, VEAdapterConfig adapterConfig, long valuePtr, VeWrapperConfig value);

    /**
     * delayTimeThreshold is a long and maxDropFrameCount an int. enable is a separate flag that
     * these accessors never check when the other two are set.
     */
    public static final native long VEDropFrameParam_delayTimeThreshold_get(long cPtr, VEDropFrameParam dropFrameParam);

    public static final native void VEDropFrameParam_delayTimeThreshold_set(long cPtr, VEDropFrameParam dropFrameParam, long value);

    public static final native boolean VEDropFrameParam_enable_get(long cPtr, VEDropFrameParam dropFrameParam);

    public static final native void VEDropFrameParam_enable_set(long cPtr, VEDropFrameParam dropFrameParam, boolean value);

    public static final native int VEDropFrameParam_maxDropFrameCount_get(long cPtr, VEDropFrameParam dropFrameParam);

    public static final native void VEDropFrameParam_maxDropFrameCount_set(long cPtr, VEDropFrameParam dropFrameParam, int value);

    /**
     * Combines scalar switches with five nested structs (hwConfig, imageBufferConfig,
     * texturePoolLimit, veDropFrameParam, veReaderConfig) whose getters return addresses and whose
     * setters take address plus proxy. A filled VEGlobalConfig is passed to native code through
     * set_ve_global_config.
     */
    public static final native String VEGlobalConfig_effectAmazingShareDir_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_effectAmazingShareDir_set(long cPtr, VEGlobalConfig globalConfig, String value);

    public static final native String VEGlobalConfig_effectJsonConfig_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_effectJsonConfig_set(long cPtr, VEGlobalConfig globalConfig, String value);

    public static final native boolean VEGlobalConfig_enableDropFrameWithoutAudio_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_enableDropFrameWithoutAudio_set(long cPtr, VEGlobalConfig globalConfig, boolean value);

    public static final native boolean VEGlobalConfig_enableHighSpeed_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_enableHighSpeed_set(long cPtr, VEGlobalConfig globalConfig, boolean value);

    public static final native boolean VEGlobalConfig_enableMultiThreadDecode_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_enableMultiThreadDecode_set(long cPtr, VEGlobalConfig globalConfig, boolean value);

    public static final native boolean VEGlobalConfig_enableTextBbxAdapterContent_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_enableTextBbxAdapterContent_set(long cPtr, VEGlobalConfig globalConfig, boolean value);

    public static final native boolean VEGlobalConfig_enableTransitionKeyframe_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_enableTransitionKeyframe_set(long cPtr, VEGlobalConfig globalConfig, boolean value);

    public static final native boolean VEGlobalConfig_enable_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_enable_set(long cPtr, VEGlobalConfig globalConfig, boolean value);

    public static final native long VEGlobalConfig_hwConfig_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_hwConfig_set(long cPtr, VEGlobalConfig globalConfig, long valuePtr, DecoderConfig value);

    public static final native long VEGlobalConfig_imageBufferConfig_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_imageBufferConfig_set(long cPtr, VEGlobalConfig globalConfig, long valuePtr, ImageBufferConfig value);

    public static final native String VEGlobalConfig_logFilePath_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_logFilePath_set(long cPtr, VEGlobalConfig globalConfig, String value);

    public static final native int VEGlobalConfig_logLevel_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_logLevel_set(long cPtr, VEGlobalConfig globalConfig, int value);

    public static final native boolean VEGlobalConfig_logToLogcat_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_logToLogcat_set(long cPtr, VEGlobalConfig globalConfig, boolean value);

    /**
     * optConfig crosses as an int rather than a boolean, so any value, not just 0 or 1, reaches
     * native code unchanged.
     */
    public static final native int VEGlobalConfig_optConfig_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_optConfig_set(long cPtr, VEGlobalConfig globalConfig, int value);

    public static final native long VEGlobalConfig_texturePoolLimit_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_texturePoolLimit_set(long cPtr, VEGlobalConfig globalConfig, long valuePtr, TexturePoolLimit value);

    public static final native long VEGlobalConfig_veDropFrameParam_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_veDropFrameParam_set(long cPtr, VEGlobalConfig globalConfig, long valuePtr, VEDropFrameParam value);

    public static final native long VEGlobalConfig_veReaderConfig_get(long cPtr, VEGlobalConfig globalConfig);

    public static final native void VEGlobalConfig_veReaderConfig_set(long cPtr, VEGlobalConfig globalConfig, long valuePtr, ReaderConfig value);

    /**
     * Each getter takes no argument and returns a long produced by native code. Java stores none
     * of these values, so each one comes from the loaded library on every call.
     */
    public static final native long VKFFAlpha_get();

    public static final native long VKFFBlack_get();

    public static final native long VKFFBrightness_get();

    public static final native long VKFFChromaIntensity_get();

    public static final native long VKFFChromaShadow_get();

    public static final native long VKFFClear_get();

    public static final native long VKFFCommonMaskFeather_get();

    public static final native long VKFFCommonMaskPosition_get();

    public static final native long VKFFCommonMaskRotation_get();

    public static final native long VKFFCommonMaskRoundCorner_get();

    public static final native long VKFFCommonMaskSize_get();

    public static final native long VKFFContrast_get();

    public static final native long VKFFEffectAdjustParam1_get();

    public static final native long VKFFEffectAdjustParam2_get();

    public static final native long VKFFEffectAdjustParam3_get();

    public static final native long VKFFEnd_get();

    public static final native long VKFFFade_get();

    public static final native long VKFFFilter_get();

    public static final native long VKFFGraph_get();

    public static final native long VKFFHightLight_get();

    public static final native long VKFFLUT_get();

    public static final native long VKFFLastVolume_get();

    public static final native long VKFFLightSensatione_get();

    public static final native long VKFFLogColorWheelIntensity_get();

    public static final native long VKFFParticle_get();

    public static final native long VKFFPosition_get();

    public static final native long VKFFPrimaryColorWheelIntensity_get();

    public static final native long VKFFRotation_get();

    public static final native long VKFFSaturation_get();

    public static final native long VKFFScale_get();

    public static final native long VKFFShadow_get();

    public static final native long VKFFSharpen_get();

    public static final native long VKFFSlim_get();

    public static final native long VKFFSmartColorAdjust_get();

    public static final native long VKFFStretch_get();

    public static final native long VKFFTemperature_get();

    public static final native long VKFFTone_get();

    public static final native long VKFFVignetting_get();

    public static final native long VKFFVolume_get();

    public static final native long VKFFWhite_get();

    public static final native long VKFFZoom_get();

    /**
     * The ab_* and effect_ab_* getters return container addresses. Only the string-valued maps are
     * set together with a MapOfStringString proxy. The bool, int and float ones are set from a
     * bare address, leaving the caller to keep the source reachable through the call.
     */
    public static final native long VeSdkConfig_ab_bool_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_ab_bool_config_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr);

    public static final native long VeSdkConfig_ab_int_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_ab_int_config_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr);

    public static final native long VeSdkConfig_ab_string_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_ab_string_config_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr, MapOfStringString value);

    public static final native long VeSdkConfig_effect_ab_bool_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_effect_ab_bool_config_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr);

    public static final native long VeSdkConfig_effect_ab_float_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_effect_ab_float_config_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr);

    public static final native long VeSdkConfig_effect_ab_int_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_effect_ab_int_config_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr);

    public static final native long VeSdkConfig_effect_ab_string_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_effect_ab_string_config_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr, MapOfStringString value);

    public static final native long VeSdkConfig_effect_external_finder_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_effect_external_finder_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr);

    public static final native String VeSdkConfig_effect_models_dir_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_effect_models_dir_set(long cPtr, VeSdkConfig veSdkConfig, String value);

    /**
     * This field has only a setter here, so its value cannot be read back through this class.
     */
    public static final native void VeSdkConfig_resource_platform_business_id_set(long cPtr, VeSdkConfig veSdkConfig, String value);

    /**
     * The font path list is stored from a VectorOfString passed as both address and proxy, and
     * read back only as an address.
     */
    public static final native long VeSdkConfig_effect_sys_font_paths_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_effect_sys_font_paths_set(long cPtr, VeSdkConfig veSdkConfig, long valuePtr, VectorOfString value);

    public static final native boolean VeSdkConfig_enableHWDecodeAll_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_enableHWDecodeAll_set(long cPtr, VeSdkConfig veSdkConfig, boolean value);

    public static final native boolean VeSdkConfig_enableHWEncodeAll_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_enableHWEncodeAll_set(long cPtr, VeSdkConfig veSdkConfig, boolean value);

    /**
     * Declared as int, unlike the neighbouring boolean switches, so any integer, not just 0 or 1,
     * is passed through to native code unchanged.
     */
    public static final native int VeSdkConfig_enable_real_time_matting_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_enable_real_time_matting_set(long cPtr, VeSdkConfig veSdkConfig, int value);

    public static final native boolean VeSdkConfig_enable_text_bbx_adapter_content_config_get(long cPtr, VeSdkConfig veSdkConfig);

    public static final native void VeSdkConfig_enable_text_bbx_adapter_content_config_set(long cPtr, VeSdkConfig veSdkConfig, boolean value);

    /**
     * The largest struct here. Three placeholder fields (ai_background, lost_video,
     * unsupported_video) carry Video objects by address and proxy, selected_color carries a
     * VectorOfFloat, and the remaining fields are scalars or strings read and written in place.
     */
    public static final native long VeWrapperConfig_ai_background_placeholder_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_ai_background_placeholder_set(long cPtr, VeWrapperConfig veWrapperConfig, long valuePtr, Video value);

    public static final native long VeWrapperConfig_audio_default_fadeinout_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_audio_default_fadeinout_set(long cPtr, VeWrapperConfig veWrapperConfig, long value);

    public static final native int VeWrapperConfig_canvas_height_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_canvas_height_set(long cPtr, VeWrapperConfig veWrapperConfig, int value);

    public static final native int VeWrapperConfig_canvas_width_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_canvas_width_set(long cPtr, VeWrapperConfig veWrapperConfig, int value);

    public static final native long VeWrapperConfig_crossfading_duration_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_crossfading_duration_set(long cPtr, VeWrapperConfig veWrapperConfig, long value);

    public static final native String VeWrapperConfig_editorName_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_editorName_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_effect_mask_script_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_effect_mask_script_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native boolean VeWrapperConfig_enable_cache_preview_first_frame_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_cache_preview_first_frame_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_crossfading_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_crossfading_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_empty_model_prepare_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_empty_model_prepare_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_hdr_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_hdr_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_local_digital_human_frame_cache_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_local_digital_human_frame_cache_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_mobile_free_render_layer_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_mobile_free_render_layer_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_playerlog_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_playerlog_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_prerender_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_prerender_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_pure_preview_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_pure_preview_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_rtl_text_render_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_rtl_text_render_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_enable_segmentPrerender_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_enable_segmentPrerender_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_fixedGammaConfig_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_fixedGammaConfig_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    /**
     * fps crosses as a double, so fractional rates such as 29.97 survive the call unchanged,
     * unlike the int-typed fields around it.
     */
    public static final native double VeWrapperConfig_fps_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_fps_set(long cPtr, VeWrapperConfig veWrapperConfig, double value);

    public static final native int VeWrapperConfig_frame_time_alignment_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_frame_time_alignment_set(long cPtr, VeWrapperConfig veWrapperConfig, int value);

    public static final native boolean VeWrapperConfig_global_enable_visible_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_global_enable_visible_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_isAudioOnly_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_isAudioOnly_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native String VeWrapperConfig_lens_kernel_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_lens_kernel_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native long VeWrapperConfig_lost_video_placeholder_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_lost_video_placeholder_set(long cPtr, VeWrapperConfig veWrapperConfig, long valuePtr, Video value);

    public static final native String VeWrapperConfig_matting_config_dir_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_matting_config_dir_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_matting_stroke_blend_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_matting_stroke_blend_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_merge_adjust_color_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_merge_adjust_color_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_motion_blur_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_motion_blur_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    /**
     * The padding is an int passed unchanged. Java does not reject negative values.
     */
    public static final native int VeWrapperConfig_new_text_template_bounding_box_padding_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_new_text_template_bounding_box_padding_set(long cPtr, VeWrapperConfig veWrapperConfig, int value);

    public static final native boolean VeWrapperConfig_only_modify_draft_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_only_modify_draft_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native int VeWrapperConfig_refresh_flag_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_refresh_flag_set(long cPtr, VeWrapperConfig veWrapperConfig, int value);

    public static final native long VeWrapperConfig_selected_color_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_selected_color_set(long cPtr, VeWrapperConfig veWrapperConfig, long valuePtr, VectorOfFloat value);

    public static final native String VeWrapperConfig_shape_script_dir_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_shape_script_dir_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_slow_motion_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_slow_motion_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_sticker_script_dir_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_sticker_script_dir_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native long VeWrapperConfig_sticker_script_duration_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_sticker_script_duration_set(long cPtr, VeWrapperConfig veWrapperConfig, long value);

    public static final native String VeWrapperConfig_surface_backgroud_new_rgba_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_surface_backgroud_new_rgba_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_surface_backgroud_rgba_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_surface_backgroud_rgba_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_tail_leader_anim_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_anim_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_tail_leader_liteEditorSticker_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_liteEditorSticker_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_tail_leader_liteEditorText_anim_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_liteEditorText_anim_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_tail_leader_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_tail_leader_placeholder_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_placeholder_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    /**
     * Spacing and video height are floats, while canvas width and height above are ints, so mixing
     * them in arithmetic needs explicit conversion on the Java side.
     */
    public static final native float VeWrapperConfig_tail_leader_spacing_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_spacing_set(long cPtr, VeWrapperConfig veWrapperConfig, float value);

    public static final native String VeWrapperConfig_tail_leader_text_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_text_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native float VeWrapperConfig_tail_leader_video_height_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_tail_leader_video_height_set(long cPtr, VeWrapperConfig veWrapperConfig, float value);

    public static final native String VeWrapperConfig_text_default_hint_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_text_default_hint_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native String VeWrapperConfig_text_template_script_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_text_template_script_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    public static final native long VeWrapperConfig_unsupported_video_placeholder_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_unsupported_video_placeholder_set(long cPtr, VeWrapperConfig veWrapperConfig, long valuePtr, Video value);

    public static final native boolean VeWrapperConfig_use_float_render_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_use_float_render_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native boolean VeWrapperConfig_veeditor_instance_flag_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_veeditor_instance_flag_set(long cPtr, VeWrapperConfig veWrapperConfig, boolean value);

    public static final native String VeWrapperConfig_video_mask_script_path_get(long cPtr, VeWrapperConfig veWrapperConfig);

    public static final native void VeWrapperConfig_video_mask_script_path_set(long cPtr, VeWrapperConfig veWrapperConfig, String value);

    /**
     * Backs a list-style proxy. doAdd__SWIG_0 appends, doAdd__SWIG_1 inserts at index, doGet,
     * doSet and doRemove hand back a long address, and doRemoveRange works between fromIndex and
     * toIndex. Java does no bounds checking here, so any index error comes from native code.
     * capacity and reserve use long while doSize uses int.
     */
    public static final native long VectorOfLvStabResult_capacity(long cPtr, VectorOfLvStabResult vectorOfLvStabResult);

    public static final native void VectorOfLvStabResult_clear(long cPtr, VectorOfLvStabResult vectorOfLvStabResult);

    public static final native void VectorOfLvStabResult_doAdd__SWIG_0(long cPtr, VectorOfLvStabResult vectorOfLvStabResult, long valuePtr, LvStabResult value);

    public static final native void VectorOfLvStabResult_doAdd__SWIG_1(long cPtr, VectorOfLvStabResult vectorOfLvStabResult, int index, long valuePtr, LvStabResult value);

    public static final native long VectorOfLvStabResult_doGet(long cPtr, VectorOfLvStabResult vectorOfLvStabResult, int index);

    public static final native long VectorOfLvStabResult_doRemove(long cPtr, VectorOfLvStabResult vectorOfLvStabResult, int index);

    public static final native void VectorOfLvStabResult_doRemoveRange(long cPtr, VectorOfLvStabResult vectorOfLvStabResult, int fromIndex, int toIndex);

    public static final native long VectorOfLvStabResult_doSet(long cPtr, VectorOfLvStabResult vectorOfLvStabResult, int index, long valuePtr, LvStabResult value);

    public static final native int VectorOfLvStabResult_doSize(long cPtr, VectorOfLvStabResult vectorOfLvStabResult);

    public static final native boolean VectorOfLvStabResult_isEmpty(long cPtr, VectorOfLvStabResult vectorOfLvStabResult);

    public static final native void VectorOfLvStabResult_reserve(long cPtr, VectorOfLvStabResult vectorOfLvStabResult, long capacity);

    /**
     * Same list scheme, holding LvVideoStabConfig. This vector type is what
     * MediaAlgorithm_GetStableResult takes for its configs.
     */
    public static final native long VectorOfLvVideoStabConfig_capacity(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig);

    public static final native void VectorOfLvVideoStabConfig_clear(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig);

    public static final native void VectorOfLvVideoStabConfig_doAdd__SWIG_0(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig, long valuePtr, LvVideoStabConfig value);

    public static final native void VectorOfLvVideoStabConfig_doAdd__SWIG_1(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig, int index, long valuePtr, LvVideoStabConfig value);

    public static final native long VectorOfLvVideoStabConfig_doGet(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig, int index);

    public static final native long VectorOfLvVideoStabConfig_doRemove(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig, int index);

    public static final native void VectorOfLvVideoStabConfig_doRemoveRange(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig, int fromIndex, int toIndex);

    public static final native long VectorOfLvVideoStabConfig_doSet(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig, int index, long valuePtr, LvVideoStabConfig value);

    public static final native int VectorOfLvVideoStabConfig_doSize(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig);

    public static final native boolean VectorOfLvVideoStabConfig_isEmpty(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig);

    public static final native void VectorOfLvVideoStabConfig_reserve(long cPtr, VectorOfLvVideoStabConfig vectorOfLvVideoStabConfig, long capacity);

    public static final native long VideoKeyFrameFlagToInt64(long flagPtr);

    /**
     * Takes the draft as both address and Draft proxy plus an int mode. update_draft_path near the
     * end takes only the draft address and returns a boolean.
     */
    public static final native void change_draft_render_index_mode(long draftPtr, Draft draft, int mode);

    /**
     * Each delete_ call frees the native object at cPtr. An owning proxy calls it once; a second
     * call on the same address, or any later accessor use of it, touches freed native memory and
     * can crash the process instead of throwing. Wrappers built with a false ownership flag, as in
     * the director methods below, must never reach these.
     */
    public static final native void delete_AlgorithmProgressCallbackWrapper(long cPtr);

    public static final native void delete_ClearUselessTransitionCallback(long cPtr);

    public static final native void delete_DecoderConfig(long cPtr);

    public static final native void delete_ExportCompositionToFilePCWrapper(long cPtr);

    public static final native void delete_ImageBufferConfig(long cPtr);

    public static final native void delete_IntArray(long cPtr);

    public static final native void delete_KeyframeContext(long cPtr);

    public static final native void delete_KeyframeContextInfoProc(long cPtr);

    public static final native void delete_LVVEEditDraftConfigConditionWrapper(long cPtr);

    public static final native void delete_LogCallbackWrapper(long cPtr);

    public static final native void delete_LogWithLevelCallbackWrapper(long cPtr);

    public static final native void delete_LongArray(long cPtr);

    public static final native void delete_LongLongPtr(long cPtr);

    public static final native void delete_LvAlgoCommUnion(long cPtr);

    public static final native void delete_LvCommAlgoInfo(long cPtr);

    public static final native void delete_LvSmartStabResult(long cPtr);

    public static final native void delete_LvSmartStabResultEx(long cPtr);

    public static final native void delete_LvStabResult(long cPtr);

    public static final native void delete_LvStabResultEx(long cPtr);

    public static final native void delete_LvVideoAutoSplitResult(long cPtr);

    public static final native void delete_LvVideoStabConfig(long cPtr);

    public static final native void delete_MediaAlgorithm(long cPtr);

    public static final native void delete_ReaderConfig(long cPtr);

    public static final native void delete_ReportCallback(long cPtr);

    public static final native void delete_SessionConfig(long cPtr);

    public static final native void delete_ShortArray(long cPtr);

    public static final native void delete_TexturePoolLimit(long cPtr);

    public static final native void delete_UCharPtr(long cPtr);

    public static final native void delete_VEAdapterConfig(long cPtr);

    public static final native void delete_VEDropFrameParam(long cPtr);

    public static final native void delete_VEGlobalConfig(long cPtr);

    public static final native void delete_VeSdkConfig(long cPtr);

    public static final native void delete_VeWrapperConfig(long cPtr);

    public static final native void delete_VectorOfLvStabResult(long cPtr);

    public static final native void delete_VectorOfLvVideoStabConfig(long cPtr);

    /**
     * Shares its leading trackType and operationType ints with register_edit_draft_rule_config,
     * which also takes a condition address and a config address. The lookup returns an address,
     * and 0 is how a native null arrives in Java.
     */
    public static final native long find_edit_draft_rule_config(int trackType, int operationType, int firstValue, int secondValue);

    /**
     * AB switches are keyed by a plain int, with setABTestEnable as the matching writer. Java
     * keeps no copy, so each get asks native code again.
     */
    public static final native boolean getABTestEnable(int key);

    public static final native String getAlgorithmCacheVersion();

    /**
     * No setter is declared under this name. setKeyframeV2Enable, which takes two booleans, is the
     * only declared method with an autoAddOthersKeyframe parameter.
     */
    public static final native boolean getAutoAddOthersKeyframe();

    public static final native boolean getIsPreview();

    public static final native boolean getKeyframeV2Enable();

    public static final native boolean getLyraAbtestEnable();

    /**
     * Subtitle sizing values cross as doubles and pair with setLyraSubtitle* setters further down.
     * Java holds no cached value, so a get right after a set reads native state.
     */
    public static final native double getLyraSubtitleDefaultFontsizeCanvasVertical();

    public static final native double getLyraSubtitleKeywordsDefaultFontSizeRatio();

    public static final native String getLyraSubtitleKeywordsDefaultPresetStyles();

    public static final native boolean getLyraSubtitleTemplateFontsizeOptimizeEnable();

    public static final native boolean getLyraUseNewVideoMask();

    public static final native boolean getLyraUsingStickerLayer();

    public static final native boolean getTextAccessStaticApiEnable();

    public static final native boolean getVEGetBoundingBoxOptEnable();

    public static final native boolean getVeModelHotUpdate();

    public static final native boolean getVeRenderIndexTrackModeOn();

    public static final native String get_cloud_draft_base_version();

    /**
     * The debug and draft paths pair with set_current_debug_path and set_current_draft_path. The
     * getters return Strings produced by native code on each call.
     */
    public static final native String get_current_debug_path();

    public static final native String get_current_draft_path();

    /**
     * The maximum duration is a long in both directions and pairs with
     * set_edit_draft_config_max_duration.
     */
    public static final native long get_edit_draft_config_max_duration();

    public static final native String get_smart_crop_plugin_id();

    /**
     * Despite the boolean-sounding name, this returns an address, and set_text_is_right_to_left
     * takes an address too, so the value behind it is read and written through a pointer rather
     * than as a Java boolean.
     */
    public static final native long get_text_is_right_to_left();

    /**
     * The fallback font list is read back only as an address, while
     * set_text_sticker_fallback_font_path_list takes it as address plus VectorOfString proxy.
     */
    public static final native long get_text_sticker_fallback_font_path_list();

    public static final native boolean isForceAsyncTtsTextTimeRange();

    /**
     * Each new_ call returns the address of a native object. A Java proxy that wraps it with
     * ownership must eventually call the matching delete_, because the garbage collector never
     * sees native memory. The array versions take an element count that Java never stores, so
     * later getitem and setitem calls cannot be checked against it here.
     */
    public static final native long new_AlgorithmProgressCallbackWrapper();

    public static final native long new_ClearUselessTransitionCallback();

    public static final native long new_DecoderConfig();

    public static final native long new_ExportCompositionToFilePCWrapper();

    public static final native long new_ImageBufferConfig();

    public static final native long new_IntArray(int count);

    public static final native long new_KeyframeContext();

    public static final native long new_KeyframeContextInfoProc();

    public static final native long new_LVVEEditDraftConfigConditionWrapper();

    public static final native long new_LogCallbackWrapper();

    public static final native long new_LogWithLevelCallbackWrapper();

    public static final native long new_LongArray(int count);

    public static final native long new_LongLongPtr();

    public static final native long new_LvAlgoCommUnion();

    public static final native long new_LvCommAlgoInfo();

    public static final native long new_LvSmartStabResult();

    public static final native long new_LvSmartStabResultEx();

    public static final native long new_LvStabResult();

    public static final native long new_LvStabResultEx();

    public static final native long new_LvVideoAutoSplitResult();

    public static final native long new_LvVideoStabConfig();

    public static final native long new_ReaderConfig();

    public static final native long new_ReportCallback();

    public static final native long new_SessionConfig();

    public static final native long new_ShortArray(int count);

    public static final native long new_TexturePoolLimit();

    public static final native long new_UCharPtr();

    public static final native long new_VEAdapterConfig();

    public static final native long new_VEDropFrameParam();

    public static final native long new_VEGlobalConfig();

    public static final native long new_VeSdkConfig();

    public static final native long new_VeWrapperConfig();

    public static final native long new_VectorOfLvStabResult();

    public static final native long new_VectorOfLvVideoStabConfig();

    public static final native void register_edit_draft_rule_config(int trackType, int operationType, long conditionPtr, int ruleValue, long configPtr);

    /**
     * Takes a rule type and a bare config address, with no proxy, so the caller must keep the
     * config object reachable through the call.
     */
    public static final native void register_edit_draft_rule_global_config(int ruleType, long configPtr);

    public static final native void setABTestEnable(int key, boolean enable);

    /**
     * The algorithm cache directory is written here as a String, while getAlgorithmCacheVersion
     * reads a separate String value.
     */
    public static final native void setAlgorithmCacheDir(String dir);

    /**
     * Passes the ClearUselessTransitionCallback both as address and as proxy, so the Java object
     * stays reachable for the duration of the call.
     */
    public static final native void setClearUselessTransitionCallback(long callbackPtr, ClearUselessTransitionCallback callback);

    /**
     * Sends five platform fields in one call. versionCode is a long, and the rest are Strings.
     */
    public static final native void setDraftPlatform(String name, String version, long versionCode, String os, String osVersion);

    public static final native void setEffectResourcePanelDistinguishEnable(boolean enable);

    public static final native void setForceAsyncTtsTextTimeRange(boolean enable);

    public static final native void setIsPreview(boolean preview);

    public static final native void setKeyframeV2Enable(boolean enable, boolean autoAddOthersKeyframe);

    /**
     * Takes a bare address, not a LogCallbackWrapper proxy, so this call keeps no Java object
     * reachable.
     */
    public static final native void setLogCallback(long callbackPtr);

    public static final native void setLogCallbackWithLevel(long callbackPtr);

    /**
     * Only some Lyra switches have getters. The draft-load, file-exist, monitor, segment-query,
     * simplify, smart-crop, UI-looper and remove-player-manager setters have no matching get in
     * this class.
     */
    public static final native void setLyraAbtestEnable(boolean enable);

    public static final native void setLyraDraftLoadOptAbtestEnable(boolean enable);

    /**
     * Unlike the boolean switches around it, this passes an int duration to native code unchanged,
     * with no range check in Java.
     */
    public static final native void setLyraFileExistOptDuration(int duration);

    public static final native void setLyraFileExistOptEnable(boolean enable);

    public static final native void setLyraMonitorAbtestEnable(boolean enable);

    public static final native void setLyraSegmentQueryOptAbtestEnable(boolean enable);

    public static final native void setLyraSimplifyGetAVStreamInfoAndCacheEnable(boolean enable);

    public static final native void setLyraSmartCropAlgoOptEnable(boolean enable);

    public static final native void setLyraSubtitleDefaultFontsizeCanvasVertical(double value);

    public static final native void setLyraSubtitleKeywordsDefaultFontSizeRatio(double value);

    public static final native void setLyraSubtitleKeywordsDefaultPresetStyles(String value);

    public static final native void setLyraSubtitleTemplateFontsizeOptimizeEnable(boolean enable);

    public static final native void setLyraUiLooperAbtestEnable(boolean enable);

    public static final native void setLyraUseNewVideoMask(boolean enable);

    public static final native void setLyraUsingStickerLayer(boolean enable);

    /**
     * Registers a ReportCallback by address and proxy. Native reports then reach the Java override
     * only if that proxy was connected as a director.
     */
    public static final native void setReportCallback(long callbackPtr, ReportCallback callback);

    public static final native void setTextAccessStaticApiEnable(boolean enable);

    public static final native void setVEGetBoundingBoxOptEnable(boolean enable);

    public static final native void setVeRenderIndexTrackModeOn(boolean enable);

    public static final native void set_current_debug_path(String path);

    public static final native void set_current_draft_path(String path);

    public static final native void set_edit_draft_config_max_duration(long duration);

    public static final native void set_smart_crop_plugin_id(String pluginId);

    /**
     * Writes the right-to-left setting from an address, matching get_text_is_right_to_left, which
     * also deals only in addresses.
     */
    public static final native void set_text_is_right_to_left(long valuePtr);

    public static final native void set_text_sticker_fallback_font_path_list(long pathsPtr, VectorOfString paths);

    /**
     * Hands a whole VEGlobalConfig, address plus proxy, to native code in one call. Fields changed
     * on the Java proxy afterwards write the same native struct.
     */
    public static final native void set_ve_global_config(long configPtr, VEGlobalConfig config);

    public static final native void setlyraRemovePlayerMgrAbtestEnabled(boolean enable);

    /**
     * Private, so only the static initializer calls it, once per load of this class.
     */
    private static final native void swig_module_init();

    /**
     * Takes only the draft address, with no Draft proxy alongside, and reports success as a
     * boolean.
     */
    public static final native boolean update_draft_path(long draftPtr);

    static {
        // Runs once when the class is first used. The library load and swig_module_init are
        // skipped only when changeQuickRedirect is already set and the PatchProxy.a result's flag
        // is true.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 226907).a) {
            // An UnsatisfiedLinkError from the load is caught and dropped, so initialization still
            // reaches swig_module_init. That call links only if the native symbols were made
            // available some other way; otherwise its own UnsatisfiedLinkError escapes the
            // initializer and leaves the class unusable for later callers.
            try {
                // System.loadLibrary maps the name to the platform file, libmiddle-bridge.so on
                // Android, and binds the native declarations above to it.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
            // Must come after the load because it is itself native. It prepares the native side to
            // call the static SwigDirector_ methods at the end of the class, so director callbacks
            // depend on it.
            swig_module_init();
        }
    }

    /**
     * When changeQuickRedirect is set, PatchProxy.a is called and its result discarded. Either way
     * the constructor sets up nothing, because the class keeps no instance state used here.
     */
    public LVVEModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 226911);
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner, which runs it once on a system thread after obj
     * becomes phantom-reachable. The runnable must not hold obj, directly or through something it
     * captures, or obj never becomes unreachable and cleanup never runs. The returned Cleaner is
     * dropped, so garbage collection is the only remaining trigger.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 226905).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Native code calls this when a connected ReportCallback director's report runs. The params
     * address is wrapped in a MapOfStringString with ownership false, so the override can read the
     * map but collecting the wrapper never deletes the native map. Nothing is returned, so when
     * the PatchProxy.a result's flag is set the override is simply not called.
     */
    public static void SwigDirector_ReportCallback_report(ReportCallback reportCallback, String event, long paramsPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(reportCallback, event, paramsPtr, null, redirect, true, 226913).a) {
            reportCallback.report(event, new MapOfStringString(paramsPtr, false));
        }
    }

    /**
     * Forwards a native clearUselessTransition call to the Java override with no arguments and no
     * result. A null callback argument throws NullPointerException here, in Java.
     */
    public static void SwigDirector_ClearUselessTransitionCallback_clearUselessTransition(ClearUselessTransitionCallback clearUselessTransitionCallback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(clearUselessTransitionCallback, null, redirect, true, 226904).a) {
            clearUselessTransitionCallback.clearUselessTransition();
        }
    }

    /**
     * A flagPtr of 0 becomes Java null, so the override can tell a missing flag from a present
     * one; any other value is wrapped without ownership. When changeQuickRedirect is set, the
     * three arguments are boxed into an Object array before PatchProxy.a sees them.
     */
    public static void SwigDirector_ExportCompositionToFilePCWrapper_onProgress(ExportCompositionToFilePCWrapper exportCompositionToFilePCWrapper, double progress, long flagPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{exportCompositionToFilePCWrapper, new Double(progress), new Long(flagPtr)}, null, redirect, true, 226908).a) {
            exportCompositionToFilePCWrapper.onProgress(progress, flagPtr == 0 ? null : new SWIGTYPE_p_bool(flagPtr, false));
        }
    }

    /**
     * Passes the native message straight to the override with nothing returned. The level variant
     * below adds an int level that stays an int and is not converted to any enum.
     */
    public static void SwigDirector_LogCallbackWrapper_onLog(LogCallbackWrapper logCallbackWrapper, String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(logCallbackWrapper, message, null, redirect, true, 226914).a) {
            logCallbackWrapper.onLog(message);
        }
    }

    public static void SwigDirector_LogWithLevelCallbackWrapper_onLog(LogWithLevelCallbackWrapper logWithLevelCallbackWrapper, int level, String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(logWithLevelCallbackWrapper, level, message, null, redirect, true, 226906).a) {
            logWithLevelCallbackWrapper.onLog(level, message);
        }
    }

    /**
     * When changeQuickRedirect is set and the PatchProxyResult's a flag is true, its e value is
     * returned and the Java override is skipped. Otherwise the override decides the boolean that
     * native code receives.
     */
    public static boolean SwigDirector_LVVEEditDraftConfigConditionWrapper_condition(LVVEEditDraftConfigConditionWrapper conditionWrapper, int trackType, int value) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(conditionWrapper, trackType, value, null, redirect, true, 226912);
            if (result.a) {
                return result.e;
            }
        }
        // trackType arrives as the native int and is mapped to LVVETrackType before the override
        // runs, while value stays a plain int.
        return conditionWrapper.condition(LVVETrackType.swigToEnum(trackType), value);
    }

    /**
     * Same early-return check as the condition director above. Otherwise the override's boolean
     * becomes the result of the native virtual onProgress call.
     */
    public static boolean SwigDirector_AlgorithmProgressCallbackWrapper_onProgress(AlgorithmProgressCallbackWrapper algorithmProgressCallbackWrapper, float progress) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(algorithmProgressCallbackWrapper, progress, null, redirect, true, 226909);
            if (result.a) {
                return result.e;
            }
        }
        return algorithmProgressCallbackWrapper.onProgress(progress);
    }

    /**
     * Same early-return check as above. Unlike flagPtr in the export director, a zero infoPtr is
     * not turned into null here; it is wrapped as it is.
     */
    public static boolean SwigDirector_KeyframeContextInfoProc_getKeyframeContextInfo(KeyframeContextInfoProc keyframeContextInfoProc, long infoPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(keyframeContextInfoProc, infoPtr, null, redirect, true, 226910);
            if (result.a) {
                return result.e;
            }
        }
        // The info struct is wrapped with ownership false, so the override may read or fill it
        // while native code keeps ownership of its memory.
        return keyframeContextInfoProc.getKeyframeContextInfo(new SWIGTYPE_p_lyra__KeyframeContextInfo(infoPtr, false));
    }
}
