/*
 * Declares the Java side of a SWIG-built native bridge: static native methods that create, free
 * and operate on C++ objects addressed by long pointers, plus static SwigDirector_ methods that
 * native code calls to reach Java overrides. Class initialization loads the middle-bridge library
 * and then runs swig_module_init, and both must finish before any native method here is usable.
 * Callback types follow one cycle: new_ builds the native object, director_connect ties a Java
 * subclass to it so native virtual calls arrive at the matching SwigDirector_ method,
 * change_ownership moves ownership between the two sides, and delete_ frees it. Each non-native
 * method and the static initializer first offer the call to the shared static changeQuickRedirect
 * hook and skip their own body when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * All members are static, and the native library binds each native method by its class, name and
 * signature, so renaming a method, changing a parameter type or moving this class to another
 * package breaks the link at the first call with UnsatisfiedLinkError.
 */
public class PlayerManagerModuleJNI {
    public transient volatile Object robustFieldMap;
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Under SWIG's director scheme, takeOrRelease true gives ownership of the native callback
     * object to the Java wrapper, and native code then holds the Java object only through a weak
     * global reference. False releases ownership to native code, which then holds a strong global
     * reference, so the Java object stays alive for as long as native code keeps the callback.
     */
    public static final native void AllMattingsFinishCallback_change_ownership(AllMattingsFinishCallback allMattingsFinishCallback, long cPtr, boolean takeOrRelease);

    /**
     * Returns a native address built from the callback's native object; the Java wrapper is passed
     * along so it stays reachable for the length of the call. That address is the kind
     * AllMattingsFinishCallback_destroyFunctor takes back.
     */
    public static final native long AllMattingsFinishCallback_createFunctor(long cPtr, AllMattingsFinishCallback allMattingsFinishCallback);

    /**
     * Takes only the raw address from AllMattingsFinishCallback_createFunctor, with no Java
     * object, so nothing here tracks that address; the caller must keep it and hand it back once.
     */
    public static final native void AllMattingsFinishCallback_destroyFunctor(long functorPtr);

    /**
     * Ties a Java subclass instance to its native director so native calls of onAllMattingsFinish
     * reach SwigDirector_AllMattingsFinishCallback_onAllMattingsFinish. memOwn records whether
     * Java owns the native object, and weakGlobal picks a weak rather than strong global reference
     * to the Java object, which decides whether native code alone can keep it alive.
     */
    public static final native void AllMattingsFinishCallback_director_connect(AllMattingsFinishCallback allMattingsFinishCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Dispatches virtually on the native side, so on a connected director the call travels back up
     * into the Java override through the SwigDirector_ method.
     */
    public static final native void AllMattingsFinishCallback_onAllMattingsFinish(long cPtr, AllMattingsFinishCallback allMattingsFinishCallback);

    /**
     * Calls the native base implementation directly and skips director dispatch; SWIG proxies pick
     * this form when the Java object is a subclass, so a super call from an override does not loop
     * back into that same override.
     */
    public static final native void AllMattingsFinishCallback_onAllMattingsFinishSwigExplicitAllMattingsFinishCallback(long cPtr, AllMattingsFinishCallback allMattingsFinishCallback);

    /**
     * Same lifecycle as the AllMattingsFinishCallback group above, with onApplyTemplate carrying a
     * single String to the callback.
     */
    public static final native void ApplyTemplateCallbackWrapper_change_ownership(ApplyTemplateCallbackWrapper applyTemplateCallbackWrapper, long cPtr, boolean takeOrRelease);

    public static final native long ApplyTemplateCallbackWrapper_createFunctor(long cPtr, ApplyTemplateCallbackWrapper applyTemplateCallbackWrapper);

    public static final native void ApplyTemplateCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void ApplyTemplateCallbackWrapper_director_connect(ApplyTemplateCallbackWrapper applyTemplateCallbackWrapper, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * A connected director routes this through
     * SwigDirector_ApplyTemplateCallbackWrapper_onApplyTemplate, which hands the String to the
     * Java override unchanged.
     */
    public static final native void ApplyTemplateCallbackWrapper_onApplyTemplate(long cPtr, ApplyTemplateCallbackWrapper applyTemplateCallbackWrapper, String str);

    public static final native void ApplyTemplateCallbackWrapper_onApplyTemplateSwigExplicitApplyTemplateCallbackWrapper(long cPtr, ApplyTemplateCallbackWrapper applyTemplateCallbackWrapper, String str);

    public static final native void BoundingBoxCallbackWrapper_change_ownership(BoundingBoxCallbackWrapper boundingBoxCallbackWrapper, long cPtr, boolean takeOrRelease);

    public static final native long BoundingBoxCallbackWrapper_createFunctor(long cPtr, BoundingBoxCallbackWrapper boundingBoxCallbackWrapper);

    public static final native void BoundingBoxCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void BoundingBoxCallbackWrapper_director_connect(BoundingBoxCallbackWrapper boundingBoxCallbackWrapper, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Struct arguments travel as an address plus its proxy: native code reads rectPtr, and rect is
     * passed only so its wrapper, and any native memory it frees on cleanup, stays reachable until
     * the call returns.
     */
    public static final native void BoundingBoxCallbackWrapper_onSizeChanged(long cPtr, BoundingBoxCallbackWrapper boundingBoxCallbackWrapper, long rectPtr, LVVERectF rect);

    public static final native void BoundingBoxCallbackWrapper_onSizeChangedSwigExplicitBoundingBoxCallbackWrapper(long cPtr, BoundingBoxCallbackWrapper boundingBoxCallbackWrapper, long rectPtr, LVVERectF rect);

    public static final native void BoundingBoxSizeCallbackWrapper_change_ownership(BoundingBoxSizeCallbackWrapper boundingBoxSizeCallbackWrapper, long cPtr, boolean takeOrRelease);

    public static final native long BoundingBoxSizeCallbackWrapper_createFunctor(long cPtr, BoundingBoxSizeCallbackWrapper boundingBoxSizeCallbackWrapper);

    public static final native void BoundingBoxSizeCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void BoundingBoxSizeCallbackWrapper_director_connect(BoundingBoxSizeCallbackWrapper boundingBoxSizeCallbackWrapper, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Mirrors the BoundingBoxCallbackWrapper call but carries an LVVESizeF instead of a rectangle;
     * the director side wraps the size address in a new LVVESizeF.
     */
    public static final native void BoundingBoxSizeCallbackWrapper_onSizeChanged(long cPtr, BoundingBoxSizeCallbackWrapper boundingBoxSizeCallbackWrapper, long sizePtr, LVVESizeF size);

    public static final native void BoundingBoxSizeCallbackWrapper_onSizeChangedSwigExplicitBoundingBoxSizeCallbackWrapper(long cPtr, BoundingBoxSizeCallbackWrapper boundingBoxSizeCallbackWrapper, long sizePtr, LVVESizeF size);

    public static final native void ClipFinishCallBack_change_ownership(ClipFinishCallBack clipFinishCallBack, long cPtr, boolean takeOrRelease);

    public static final native long ClipFinishCallBack_createFunctor(long cPtr, ClipFinishCallBack clipFinishCallBack);

    public static final native void ClipFinishCallBack_destroyFunctor(long functorPtr);

    public static final native void ClipFinishCallBack_director_connect(ClipFinishCallBack clipFinishCallBack, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The parameter order is str, float, int, float; the two floats sit on either side of the int,
     * so swapping them still compiles yet gives values to the wrong native parameters.
     */
    public static final native void ClipFinishCallBack_onClipFinishCallBack(long cPtr, ClipFinishCallBack clipFinishCallBack, String str, float firstValue, int i, float secondValue);

    public static final native void ClipFinishCallBack_onClipFinishCallBackSwigExplicitClipFinishCallBack(long cPtr, ClipFinishCallBack clipFinishCallBack, String str, float firstValue, int i, float secondValue);

    /**
     * Getters for members of class type return only a long address and leave wrapping to the
     * caller, while the matching setters take the new value's address together with its proxy so
     * that proxy stays alive during the call.
     */
    public static final native long DigitalHumanPositionInfo_pos_get(long cPtr, DigitalHumanPositionInfo digitalHumanPositionInfo);

    /**
     * The struct at cPtr must still be allocated, that is, not yet passed to
     * delete_DigitalHumanPositionInfo, when this runs.
     */
    public static final native void DigitalHumanPositionInfo_pos_set(long cPtr, DigitalHumanPositionInfo digitalHumanPositionInfo, long pointPtr, LVVEPointF point);

    public static final native long DigitalHumanPositionInfo_size_get(long cPtr, DigitalHumanPositionInfo digitalHumanPositionInfo);

    public static final native void DigitalHumanPositionInfo_size_set(long cPtr, DigitalHumanPositionInfo digitalHumanPositionInfo, long sizePtr, LVVESizeF size);

    public static final native void ExportCompletionCallbackWrapper_change_ownership(ExportCompletionCallbackWrapper exportCompletionCallbackWrapper, long cPtr, boolean takeOrRelease);

    public static final native long ExportCompletionCallbackWrapper_createFunctor(long cPtr, ExportCompletionCallbackWrapper exportCompletionCallbackWrapper);

    public static final native void ExportCompletionCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void ExportCompletionCallbackWrapper_director_connect(ExportCompletionCallbackWrapper exportCompletionCallbackWrapper, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * errorPtr may be zero; the director path in
     * SwigDirector_ExportCompletionCallbackWrapper_onComplete turns zero into a null Error for the
     * Java override.
     */
    public static final native void ExportCompletionCallbackWrapper_onComplete(long cPtr, ExportCompletionCallbackWrapper exportCompletionCallbackWrapper, boolean flag, long errorPtr, Error error);

    public static final native void ExportCompletionCallbackWrapper_onCompleteSwigExplicitExportCompletionCallbackWrapper(long cPtr, ExportCompletionCallbackWrapper exportCompletionCallbackWrapper, boolean flag, long errorPtr, Error error);

    /**
     * A second event on the same wrapper: both onComplete and onFullSpace share one native object
     * and one director connection, so connecting once routes both.
     */
    public static final native void ExportCompletionCallbackWrapper_onFullSpace(long cPtr, ExportCompletionCallbackWrapper exportCompletionCallbackWrapper);

    public static final native void ExportCompletionCallbackWrapper_onFullSpaceSwigExplicitExportCompletionCallbackWrapper(long cPtr, ExportCompletionCallbackWrapper exportCompletionCallbackWrapper);

    public static final native void ExportProgressCallbackWrapper_change_ownership(ExportProgressCallbackWrapper exportProgressCallbackWrapper, long cPtr, boolean takeOrRelease);

    public static final native long ExportProgressCallbackWrapper_createFunctor(long cPtr, ExportProgressCallbackWrapper exportProgressCallbackWrapper);

    public static final native void ExportProgressCallbackWrapper_destroyFunctor(long functorPtr);

    public static final native void ExportProgressCallbackWrapper_director_connect(ExportProgressCallbackWrapper exportProgressCallbackWrapper, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The only progress callback here whose value is a double; the matting, pin, reverse-scan and
     * lock progress callbacks all take float.
     */
    public static final native void ExportProgressCallbackWrapper_onProgress(long cPtr, ExportProgressCallbackWrapper exportProgressCallbackWrapper, double d);

    public static final native void ExportProgressCallbackWrapper_onProgressSwigExplicitExportProgressCallbackWrapper(long cPtr, ExportProgressCallbackWrapper exportProgressCallbackWrapper, double d);

    public static final native void GetFaceInfoCallBack_change_ownership(GetFaceInfoCallBack getFaceInfoCallBack, long cPtr, boolean takeOrRelease);

    public static final native long GetFaceInfoCallBack_createFunctor(long cPtr, GetFaceInfoCallBack getFaceInfoCallBack);

    public static final native void GetFaceInfoCallBack_destroyFunctor(long functorPtr);

    public static final native void GetFaceInfoCallBack_director_connect(GetFaceInfoCallBack getFaceInfoCallBack, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The director counterpart wraps the result address without ownership, so the VideoFaceResult
     * seen by the override never frees it.
     */
    public static final native void GetFaceInfoCallBack_onCallBack(long cPtr, GetFaceInfoCallBack getFaceInfoCallBack, long resultPtr, VideoFaceResult videoFaceResult);

    public static final native void GetFaceInfoCallBack_onCallBackSwigExplicitGetFaceInfoCallBack(long cPtr, GetFaceInfoCallBack getFaceInfoCallBack, long resultPtr, VideoFaceResult videoFaceResult);

    public static final native void HandwriteSavePngCallback_change_ownership(HandwriteSavePngCallback handwriteSavePngCallback, long cPtr, boolean takeOrRelease);

    public static final native long HandwriteSavePngCallback_createFunctor(long cPtr, HandwriteSavePngCallback handwriteSavePngCallback);

    public static final native void HandwriteSavePngCallback_destroyFunctor(long functorPtr);

    public static final native void HandwriteSavePngCallback_director_connect(HandwriteSavePngCallback handwriteSavePngCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Each struct argument appears as an address followed by its proxy: rectPtr with rect and
     * stringsPtr with vectorOfString, while str, flag and i pass as plain values.
     */
    public static final native void HandwriteSavePngCallback_onSaved(long cPtr, HandwriteSavePngCallback handwriteSavePngCallback, String str, boolean flag, long rectPtr, LVVERectF rect, int i, long stringsPtr, VectorOfString vectorOfString);

    public static final native void HandwriteSavePngCallback_onSavedSwigExplicitHandwriteSavePngCallback(long cPtr, HandwriteSavePngCallback handwriteSavePngCallback, String str, boolean flag, long rectPtr, LVVERectF rect, int i, long stringsPtr, VectorOfString vectorOfString);

    /**
     * This type has no new_ entry and no director methods; its native object comes only from this
     * factory, and delete_IObjectLockAlgorithm is the matching release.
     */
    public static final native long IObjectLockAlgorithm_Create();

    /**
     * Arguments are positional with no proxies beside the long values, so their meaning is fixed
     * only by the native signature and callers must keep this exact order.
     */
    public static final native void IObjectLockAlgorithm_LockObject(long cPtr, IObjectLockAlgorithm iObjectLockAlgorithm, int intValue, long firstLong, long secondLong, long thirdLong, String text, float floatValue, boolean firstFlag, boolean secondFlag, long fourthLong, long fifthLong, long sixthLong);

    public static final native void IObjectLockAlgorithm_ReverseScanLockedObject(long cPtr, IObjectLockAlgorithm iObjectLockAlgorithm, int intValue, long firstLong, long secondLong, long thirdLong, long fourthLong, long fifthLong, long sixthLong);

    /**
     * Like LockObject, every long here travels without a proxy object, so nothing in this call
     * keeps a Java wrapper reachable on the caller's behalf.
     */
    public static final native void IObjectLockAlgorithm_ScanObjects(long cPtr, IObjectLockAlgorithm iObjectLockAlgorithm, long firstLong, long secondLong, String firstText, String secondText, String thirdText, long thirdLong);

    public static final native void IObjectLockAlgorithm_UpdateLockParams(long cPtr, IObjectLockAlgorithm iObjectLockAlgorithm, float floatValue, boolean firstFlag, boolean secondFlag, String firstText, String secondText, String thirdText, String fourthText, long longValue);

    /**
     * Distinct from delete_IObjectLockAlgorithm, which frees the object; once that has run, the
     * address must not reach onDestroy or any other method here.
     */
    public static final native void IObjectLockAlgorithm_onDestroy(long cPtr, IObjectLockAlgorithm iObjectLockAlgorithm);

    /**
     * Returns the address of the errorInfo member for the caller to wrap as an Error; the
     * LockErrorInfo at cPtr must outlive any use of it.
     */
    public static final native long LockErrorInfo_errorInfo_get(long cPtr, LockErrorInfo lockErrorInfo);

    public static final native void LockErrorInfo_errorInfo_set(long cPtr, LockErrorInfo lockErrorInfo, long errorPtr, Error error);

    /**
     * nextObjTimeOffset is a plain numeric member: its setter takes the value itself with no
     * proxy, unlike errorInfo and rectList, whose setters take an address plus proxy.
     */
    public static final native long LockErrorInfo_nextObjTimeOffset_get(long cPtr, LockErrorInfo lockErrorInfo);

    public static final native void LockErrorInfo_nextObjTimeOffset_set(long cPtr, LockErrorInfo lockErrorInfo, long offset);

    /**
     * Returns an address the caller wraps as a VectorOfRectF, whose element operations are the
     * VectorOfRectF_ methods further down.
     */
    public static final native long LockErrorInfo_rectList_get(long cPtr, LockErrorInfo lockErrorInfo);

    public static final native void LockErrorInfo_rectList_set(long cPtr, LockErrorInfo lockErrorInfo, long rectListPtr, VectorOfRectF vectorOfRectF);

    /**
     * The matting callbacks from here to MattingTaskChangeCallBack follow the same cycle of
     * create, connect, ownership change, dispatch and delete, differing only in the arguments
     * their event carries.
     */
    public static final native void MattingCancelCallBack_change_ownership(MattingCancelCallBack mattingCancelCallBack, long cPtr, boolean takeOrRelease);

    public static final native long MattingCancelCallBack_createFunctor(long cPtr, MattingCancelCallBack mattingCancelCallBack);

    public static final native void MattingCancelCallBack_destroyFunctor(long functorPtr);

    public static final native void MattingCancelCallBack_director_connect(MattingCancelCallBack mattingCancelCallBack, long cPtr, boolean memOwn, boolean weakGlobal);

    public static final native void MattingCancelCallBack_onMattingCancel(long cPtr, MattingCancelCallBack mattingCancelCallBack);

    public static final native void MattingCancelCallBack_onMattingCancelSwigExplicitMattingCancelCallBack(long cPtr, MattingCancelCallBack mattingCancelCallBack);

    public static final native void MattingDoneCallback_change_ownership(MattingDoneCallback mattingDoneCallback, long cPtr, boolean takeOrRelease);

    public static final native long MattingDoneCallback_createFunctor(long cPtr, MattingDoneCallback mattingDoneCallback);

    public static final native void MattingDoneCallback_destroyFunctor(long functorPtr);

    public static final native void MattingDoneCallback_director_connect(MattingDoneCallback mattingDoneCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The single float reaches the Java override unchanged through
     * SwigDirector_MattingDoneCallback_onMattingDone.
     */
    public static final native void MattingDoneCallback_onMattingDone(long cPtr, MattingDoneCallback mattingDoneCallback, float f);

    public static final native void MattingDoneCallback_onMattingDoneSwigExplicitMattingDoneCallback(long cPtr, MattingDoneCallback mattingDoneCallback, float f);

    public static final native void MattingErrorCallBack_change_ownership(MattingErrorCallBack mattingErrorCallBack, long cPtr, boolean takeOrRelease);

    public static final native long MattingErrorCallBack_createFunctor(long cPtr, MattingErrorCallBack mattingErrorCallBack);

    public static final native void MattingErrorCallBack_destroyFunctor(long functorPtr);

    public static final native void MattingErrorCallBack_director_connect(MattingErrorCallBack mattingErrorCallBack, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The Error travels as address plus proxy; a zero errorPtr is legal, since the director side
     * maps it to null.
     */
    public static final native void MattingErrorCallBack_onMattingError(long cPtr, MattingErrorCallBack mattingErrorCallBack, String str, int i, long errorPtr, Error error);

    public static final native void MattingErrorCallBack_onMattingErrorSwigExplicitMattingErrorCallBack(long cPtr, MattingErrorCallBack mattingErrorCallBack, String str, int i, long errorPtr, Error error);

    public static final native void MattingProgressCallback_change_ownership(MattingProgressCallback mattingProgressCallback, long cPtr, boolean takeOrRelease);

    public static final native long MattingProgressCallback_createFunctor(long cPtr, MattingProgressCallback mattingProgressCallback);

    public static final native void MattingProgressCallback_destroyFunctor(long functorPtr);

    public static final native void MattingProgressCallback_director_connect(MattingProgressCallback mattingProgressCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Parameter order is str, float, float, int; the director side forwards these four in the same
     * order to onMattingProgress.
     */
    public static final native void MattingProgressCallback_onMattingProgress(long cPtr, MattingProgressCallback mattingProgressCallback, String str, float firstValue, float secondValue, int i);

    public static final native void MattingProgressCallback_onMattingProgressSwigExplicitMattingProgressCallback(long cPtr, MattingProgressCallback mattingProgressCallback, String str, float firstValue, float secondValue, int i);

    public static final native void MattingRefreshCallBack_change_ownership(MattingRefreshCallBack mattingRefreshCallBack, long cPtr, boolean takeOrRelease);

    public static final native long MattingRefreshCallBack_createFunctor(long cPtr, MattingRefreshCallBack mattingRefreshCallBack);

    public static final native void MattingRefreshCallBack_destroyFunctor(long functorPtr);

    public static final native void MattingRefreshCallBack_director_connect(MattingRefreshCallBack mattingRefreshCallBack, long cPtr, boolean memOwn, boolean weakGlobal);

    public static final native void MattingRefreshCallBack_onMattingRefresh(long cPtr, MattingRefreshCallBack mattingRefreshCallBack);

    public static final native void MattingRefreshCallBack_onMattingRefreshSwigExplicitMattingRefreshCallBack(long cPtr, MattingRefreshCallBack mattingRefreshCallBack);

    public static final native void MattingStartCallBack_change_ownership(MattingStartCallBack mattingStartCallBack, long cPtr, boolean takeOrRelease);

    public static final native long MattingStartCallBack_createFunctor(long cPtr, MattingStartCallBack mattingStartCallBack);

    public static final native void MattingStartCallBack_destroyFunctor(long functorPtr);

    public static final native void MattingStartCallBack_director_connect(MattingStartCallBack mattingStartCallBack, long cPtr, boolean memOwn, boolean weakGlobal);

    public static final native void MattingStartCallBack_onMattingStart(long cPtr, MattingStartCallBack mattingStartCallBack);

    public static final native void MattingStartCallBack_onMattingStartSwigExplicitMattingStartCallBack(long cPtr, MattingStartCallBack mattingStartCallBack);

    public static final native void MattingTaskChangeCallBack_change_ownership(MattingTaskChangeCallBack mattingTaskChangeCallBack, long cPtr, boolean takeOrRelease);

    public static final native long MattingTaskChangeCallBack_createFunctor(long cPtr, MattingTaskChangeCallBack mattingTaskChangeCallBack);

    public static final native void MattingTaskChangeCallBack_destroyFunctor(long functorPtr);

    public static final native void MattingTaskChangeCallBack_director_connect(MattingTaskChangeCallBack mattingTaskChangeCallBack, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The boolean crosses JNI as a jboolean and reaches the override unchanged.
     */
    public static final native void MattingTaskChangeCallBack_onMattingTaskChange(long cPtr, MattingTaskChangeCallBack mattingTaskChangeCallBack, String str, boolean flag);

    public static final native void MattingTaskChangeCallBack_onMattingTaskChangeSwigExplicitMattingTaskChangeCallBack(long cPtr, MattingTaskChangeCallBack mattingTaskChangeCallBack, String str, boolean flag);

    public static final native void ObjectLockedInfoCallback_change_ownership(ObjectLockedInfoCallback objectLockedInfoCallback, long cPtr, boolean takeOrRelease);

    public static final native long ObjectLockedInfoCallback_createFunctor(long cPtr, ObjectLockedInfoCallback objectLockedInfoCallback);

    public static final native void ObjectLockedInfoCallback_destroyFunctor(long functorPtr);

    public static final native void ObjectLockedInfoCallback_director_connect(ObjectLockedInfoCallback objectLockedInfoCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The director side wraps infosPtr as an owning VectorOfObjectInfo, so the override receives a
     * list whose elements are read through the VectorOfObjectInfo_ methods.
     */
    public static final native void ObjectLockedInfoCallback_onCallback(long cPtr, ObjectLockedInfoCallback objectLockedInfoCallback, boolean flag, long infosPtr, VectorOfObjectInfo vectorOfObjectInfo);

    public static final native void ObjectLockedInfoCallback_onCallbackSwigExplicitObjectLockedInfoCallback(long cPtr, ObjectLockedInfoCallback objectLockedInfoCallback, boolean flag, long infosPtr, VectorOfObjectInfo vectorOfObjectInfo);

    public static final native void ObjectLockedProgressCallback_change_ownership(ObjectLockedProgressCallback objectLockedProgressCallback, long cPtr, boolean takeOrRelease);

    public static final native long ObjectLockedProgressCallback_createFunctor(long cPtr, ObjectLockedProgressCallback objectLockedProgressCallback);

    public static final native void ObjectLockedProgressCallback_destroyFunctor(long functorPtr);

    public static final native void ObjectLockedProgressCallback_director_connect(ObjectLockedProgressCallback objectLockedProgressCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Carries two structs, a rectangle and a TimeKeyframe, each as address plus proxy, followed by
     * a float and a long passed as plain values.
     */
    public static final native void ObjectLockedProgressCallback_onCallback(long cPtr, ObjectLockedProgressCallback objectLockedProgressCallback, long rectPtr, LVVERectF rect, long keyframePtr, TimeKeyframe timeKeyframe, float f, long longValue);

    public static final native void ObjectLockedProgressCallback_onCallbackSwigExplicitObjectLockedProgressCallback(long cPtr, ObjectLockedProgressCallback objectLockedProgressCallback, long rectPtr, LVVERectF rect, long keyframePtr, TimeKeyframe timeKeyframe, float f, long longValue);

    public static final native void ObjectLockedResultCallback_change_ownership(ObjectLockedResultCallback objectLockedResultCallback, long cPtr, boolean takeOrRelease);

    public static final native long ObjectLockedResultCallback_createFunctor(long cPtr, ObjectLockedResultCallback objectLockedResultCallback);

    public static final native void ObjectLockedResultCallback_destroyFunctor(long functorPtr);

    public static final native void ObjectLockedResultCallback_director_connect(ObjectLockedResultCallback objectLockedResultCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The keyframe list and the LockErrorInfo are both handed to the override without ownership on
     * the director side, so neither wrapper frees them.
     */
    public static final native void ObjectLockedResultCallback_onCallback(long cPtr, ObjectLockedResultCallback objectLockedResultCallback, boolean flag, long keyframesPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, long errorInfoPtr, LockErrorInfo lockErrorInfo);

    public static final native void ObjectLockedResultCallback_onCallbackSwigExplicitObjectLockedResultCallback(long cPtr, ObjectLockedResultCallback objectLockedResultCallback, boolean flag, long keyframesPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, long errorInfoPtr, LockErrorInfo lockErrorInfo);

    /**
     * This group declares its event methods before change_ownership; the native binding goes by
     * name, so declaration order here has no effect.
     */
    public static final native void OnPinFailedCallback_OnPinFailed(long cPtr, OnPinFailedCallback onPinFailedCallback, int i, String str);

    public static final native void OnPinFailedCallback_OnPinFailedSwigExplicitOnPinFailedCallback(long cPtr, OnPinFailedCallback onPinFailedCallback, int i, String str);

    public static final native void OnPinFailedCallback_change_ownership(OnPinFailedCallback onPinFailedCallback, long cPtr, boolean takeOrRelease);

    public static final native long OnPinFailedCallback_createFunctor(long cPtr, OnPinFailedCallback onPinFailedCallback);

    public static final native void OnPinFailedCallback_destroyFunctor(long functorPtr);

    public static final native void OnPinFailedCallback_director_connect(OnPinFailedCallback onPinFailedCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Takes two Strings, in the same order the director side hands them to OnPinSuccess.
     */
    public static final native void OnPinSuccessCallback_OnPinSuccess(long cPtr, OnPinSuccessCallback onPinSuccessCallback, String firstText, String secondText);

    public static final native void OnPinSuccessCallback_OnPinSuccessSwigExplicitOnPinSuccessCallback(long cPtr, OnPinSuccessCallback onPinSuccessCallback, String firstText, String secondText);

    public static final native void OnPinSuccessCallback_change_ownership(OnPinSuccessCallback onPinSuccessCallback, long cPtr, boolean takeOrRelease);

    public static final native long OnPinSuccessCallback_createFunctor(long cPtr, OnPinSuccessCallback onPinSuccessCallback);

    public static final native void OnPinSuccessCallback_destroyFunctor(long functorPtr);

    public static final native void OnPinSuccessCallback_director_connect(OnPinSuccessCallback onPinSuccessCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    public static final native void OnUpdatePinProgressCallback_change_ownership(OnUpdatePinProgressCallback onUpdatePinProgressCallback, long cPtr, boolean takeOrRelease);

    public static final native long OnUpdatePinProgressCallback_createFunctor(long cPtr, OnUpdatePinProgressCallback onUpdatePinProgressCallback);

    public static final native void OnUpdatePinProgressCallback_destroyFunctor(long functorPtr);

    public static final native void OnUpdatePinProgressCallback_director_connect(OnUpdatePinProgressCallback onUpdatePinProgressCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Same pattern as ReverseScanProgressCallback_onProgress: one float per update.
     */
    public static final native void OnUpdatePinProgressCallback_onUpdatePinProgress(long cPtr, OnUpdatePinProgressCallback onUpdatePinProgressCallback, float f);

    public static final native void OnUpdatePinProgressCallback_onUpdatePinProgressSwigExplicitOnUpdatePinProgressCallback(long cPtr, OnUpdatePinProgressCallback onUpdatePinProgressCallback, float f);

    public static final native void ReverseScanProgressCallback_change_ownership(ReverseScanProgressCallback reverseScanProgressCallback, long cPtr, boolean takeOrRelease);

    public static final native long ReverseScanProgressCallback_createFunctor(long cPtr, ReverseScanProgressCallback reverseScanProgressCallback);

    public static final native void ReverseScanProgressCallback_destroyFunctor(long functorPtr);

    public static final native void ReverseScanProgressCallback_director_connect(ReverseScanProgressCallback reverseScanProgressCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    public static final native void ReverseScanProgressCallback_onProgress(long cPtr, ReverseScanProgressCallback reverseScanProgressCallback, float f);

    public static final native void ReverseScanProgressCallback_onProgressSwigExplicitReverseScanProgressCallback(long cPtr, ReverseScanProgressCallback reverseScanProgressCallback, float f);

    public static final native void TailLeaderAccountCallback_change_ownership(TailLeaderAccountCallback tailLeaderAccountCallback, long cPtr, boolean takeOrRelease);

    public static final native long TailLeaderAccountCallback_createFunctor(long cPtr, TailLeaderAccountCallback tailLeaderAccountCallback);

    public static final native void TailLeaderAccountCallback_destroyFunctor(long functorPtr);

    public static final native void TailLeaderAccountCallback_director_connect(TailLeaderAccountCallback tailLeaderAccountCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Returns a Java String built from the native result; on a director the value comes from the
     * override through SwigDirector_TailLeaderAccountCallback_onLoadTailLeaderAccount.
     */
    public static final native String TailLeaderAccountCallback_onLoadTailLeaderAccount(long cPtr, TailLeaderAccountCallback tailLeaderAccountCallback);

    public static final native String TailLeaderAccountCallback_onLoadTailLeaderAccountSwigExplicitTailLeaderAccountCallback(long cPtr, TailLeaderAccountCallback tailLeaderAccountCallback);

    public static final native void TextDefaultStyleCallback_change_ownership(TextDefaultStyleCallback textDefaultStyleCallback, long cPtr, boolean takeOrRelease);

    public static final native long TextDefaultStyleCallback_createFunctor(long cPtr, TextDefaultStyleCallback textDefaultStyleCallback);

    public static final native void TextDefaultStyleCallback_destroyFunctor(long functorPtr);

    public static final native void TextDefaultStyleCallback_director_connect(TextDefaultStyleCallback textDefaultStyleCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * Returns an address rather than a Java object; on a director,
     * SwigDirector_TextDefaultStyleCallback_onGetTextDefaultStyle supplies it with
     * VectorOfChar.getPointer.
     */
    public static final native long TextDefaultStyleCallback_onGetTextDefaultStyle(long cPtr, TextDefaultStyleCallback textDefaultStyleCallback);

    public static final native long TextDefaultStyleCallback_onGetTextDefaultStyleSwigExplicitTextDefaultStyleCallback(long cPtr, TextDefaultStyleCallback textDefaultStyleCallback);

    public static final native void TimeCallback_change_ownership(TimeCallback timeCallback, long cPtr, boolean takeOrRelease);

    public static final native long TimeCallback_createFunctor(long cPtr, TimeCallback timeCallback);

    public static final native void TimeCallback_destroyFunctor(long functorPtr);

    public static final native void TimeCallback_director_connect(TimeCallback timeCallback, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The long time reaches the override as a plain value through
     * SwigDirector_TimeCallback_onCallback.
     */
    public static final native void TimeCallback_onCallback(long cPtr, TimeCallback timeCallback, long time);

    public static final native void TimeCallback_onCallbackSwigExplicitTimeCallback(long cPtr, TimeCallback timeCallback, long time);

    /**
     * In SWIG's std::vector mapping these back a Java list: doSize, doGet, doSet, doAdd and
     * doRemove serve the list operations, while capacity and reserve expose allocation; indexes
     * are int, but capacity and reserve use long sizes.
     */
    public static final native long VectorOfExportConfig_capacity(long cPtr, VectorOfExportConfig vectorOfExportConfig);

    public static final native void VectorOfExportConfig_clear(long cPtr, VectorOfExportConfig vectorOfExportConfig);

    /**
     * The __SWIG_0 and __SWIG_1 suffixes separate two native overloads: this one, with no index,
     * appends at the end, and the next inserts at index.
     */
    public static final native void VectorOfExportConfig_doAdd__SWIG_0(long cPtr, VectorOfExportConfig vectorOfExportConfig, long elementPtr, ExportConfig exportConfig);

    /**
     * Valid indexes run from 0 to the current size inclusive; inserting at size behaves like the
     * append form above.
     */
    public static final native void VectorOfExportConfig_doAdd__SWIG_1(long cPtr, VectorOfExportConfig vectorOfExportConfig, int index, long elementPtr, ExportConfig exportConfig);

    /**
     * Returns the element's address for the caller to wrap, so the vector must stay alive and
     * unchanged at that position while the wrapper is used.
     */
    public static final native long VectorOfExportConfig_doGet(long cPtr, VectorOfExportConfig vectorOfExportConfig, int index);

    /**
     * Returns the removed element as an address, and later elements move down one index, so for a
     * size of 4, removing index 1 leaves size 3 with the old index 3 at 2.
     */
    public static final native long VectorOfExportConfig_doRemove(long cPtr, VectorOfExportConfig vectorOfExportConfig, int index);

    /**
     * In SWIG's vector mapping the range is half-open, like java.util.AbstractList.removeRange:
     * fromIndex 2 and toIndex 5 remove indexes 2, 3 and 4.
     */
    public static final native void VectorOfExportConfig_doRemoveRange(long cPtr, VectorOfExportConfig vectorOfExportConfig, int fromIndex, int toIndex);

    /**
     * Returns the address of the element previously at index, so the list-level set can report the
     * value it replaced.
     */
    public static final native long VectorOfExportConfig_doSet(long cPtr, VectorOfExportConfig vectorOfExportConfig, int index, long elementPtr, ExportConfig exportConfig);

    /**
     * Returns int even though capacity is long, so the Java list sees sizes in int range.
     */
    public static final native int VectorOfExportConfig_doSize(long cPtr, VectorOfExportConfig vectorOfExportConfig);

    public static final native boolean VectorOfExportConfig_isEmpty(long cPtr, VectorOfExportConfig vectorOfExportConfig);

    /**
     * Takes a long count; it affects capacity only, not doSize, so a reserve of 10 on an empty
     * vector still reports size 0.
     */
    public static final native void VectorOfExportConfig_reserve(long cPtr, VectorOfExportConfig vectorOfExportConfig, long n);

    public static final native long VectorOfManualAlgorithmInfo_capacity(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native void VectorOfManualAlgorithmInfo_clear(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_0(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, long elementPtr, ManualAlgorithmInfo manualAlgorithmInfo);

    public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_1(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index, long elementPtr, ManualAlgorithmInfo manualAlgorithmInfo);

    public static final native long VectorOfManualAlgorithmInfo_doGet(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index);

    public static final native long VectorOfManualAlgorithmInfo_doRemove(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index);

    public static final native void VectorOfManualAlgorithmInfo_doRemoveRange(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int fromIndex, int toIndex);

    public static final native long VectorOfManualAlgorithmInfo_doSet(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index, long elementPtr, ManualAlgorithmInfo manualAlgorithmInfo);

    public static final native int VectorOfManualAlgorithmInfo_doSize(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native boolean VectorOfManualAlgorithmInfo_isEmpty(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native void VectorOfManualAlgorithmInfo_reserve(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, long n);

    public static final native long VectorOfObjectInfo_capacity(long cPtr, VectorOfObjectInfo vectorOfObjectInfo);

    public static final native void VectorOfObjectInfo_clear(long cPtr, VectorOfObjectInfo vectorOfObjectInfo);

    public static final native void VectorOfObjectInfo_doAdd__SWIG_0(long cPtr, VectorOfObjectInfo vectorOfObjectInfo, long elementPtr, ObjectInfo objectInfo);

    public static final native void VectorOfObjectInfo_doAdd__SWIG_1(long cPtr, VectorOfObjectInfo vectorOfObjectInfo, int index, long elementPtr, ObjectInfo objectInfo);

    public static final native long VectorOfObjectInfo_doGet(long cPtr, VectorOfObjectInfo vectorOfObjectInfo, int index);

    public static final native long VectorOfObjectInfo_doRemove(long cPtr, VectorOfObjectInfo vectorOfObjectInfo, int index);

    public static final native void VectorOfObjectInfo_doRemoveRange(long cPtr, VectorOfObjectInfo vectorOfObjectInfo, int fromIndex, int toIndex);

    public static final native long VectorOfObjectInfo_doSet(long cPtr, VectorOfObjectInfo vectorOfObjectInfo, int index, long elementPtr, ObjectInfo objectInfo);

    public static final native int VectorOfObjectInfo_doSize(long cPtr, VectorOfObjectInfo vectorOfObjectInfo);

    public static final native boolean VectorOfObjectInfo_isEmpty(long cPtr, VectorOfObjectInfo vectorOfObjectInfo);

    public static final native void VectorOfObjectInfo_reserve(long cPtr, VectorOfObjectInfo vectorOfObjectInfo, long n);

    public static final native long VectorOfRectF_capacity(long cPtr, VectorOfRectF vectorOfRectF);

    public static final native void VectorOfRectF_clear(long cPtr, VectorOfRectF vectorOfRectF);

    /**
     * Same vector operations as VectorOfExportConfig, with LVVERectF elements passed as address
     * plus proxy.
     */
    public static final native void VectorOfRectF_doAdd__SWIG_0(long cPtr, VectorOfRectF vectorOfRectF, long elementPtr, LVVERectF rect);

    public static final native void VectorOfRectF_doAdd__SWIG_1(long cPtr, VectorOfRectF vectorOfRectF, int index, long elementPtr, LVVERectF rect);

    public static final native long VectorOfRectF_doGet(long cPtr, VectorOfRectF vectorOfRectF, int index);

    public static final native long VectorOfRectF_doRemove(long cPtr, VectorOfRectF vectorOfRectF, int index);

    public static final native void VectorOfRectF_doRemoveRange(long cPtr, VectorOfRectF vectorOfRectF, int fromIndex, int toIndex);

    public static final native long VectorOfRectF_doSet(long cPtr, VectorOfRectF vectorOfRectF, int index, long elementPtr, LVVERectF rect);

    public static final native int VectorOfRectF_doSize(long cPtr, VectorOfRectF vectorOfRectF);

    public static final native boolean VectorOfRectF_isEmpty(long cPtr, VectorOfRectF vectorOfRectF);

    public static final native void VectorOfRectF_reserve(long cPtr, VectorOfRectF vectorOfRectF, long n);

    public static final native long VectorOfTimeKeyframe_capacity(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native void VectorOfTimeKeyframe_clear(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, long elementPtr, TimeKeyframe timeKeyframe);

    public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index, long elementPtr, TimeKeyframe timeKeyframe);

    public static final native long VectorOfTimeKeyframe_doGet(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index);

    public static final native long VectorOfTimeKeyframe_doRemove(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index);

    public static final native void VectorOfTimeKeyframe_doRemoveRange(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int fromIndex, int toIndex);

    public static final native long VectorOfTimeKeyframe_doSet(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, int index, long elementPtr, TimeKeyframe timeKeyframe);

    public static final native int VectorOfTimeKeyframe_doSize(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native boolean VectorOfTimeKeyframe_isEmpty(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe);

    public static final native void VectorOfTimeKeyframe_reserve(long cPtr, VectorOfTimeKeyframe vectorOfTimeKeyframe, long n);

    public static final native long VectorOfTouchEvent_capacity(long cPtr, VectorOfTouchEvent vectorOfTouchEvent);

    public static final native void VectorOfTouchEvent_clear(long cPtr, VectorOfTouchEvent vectorOfTouchEvent);

    /**
     * The element type is the nested Handwrite.TouchEvent, passed like every other element as
     * address plus proxy.
     */
    public static final native void VectorOfTouchEvent_doAdd__SWIG_0(long cPtr, VectorOfTouchEvent vectorOfTouchEvent, long elementPtr, Handwrite.TouchEvent touchEvent);

    public static final native void VectorOfTouchEvent_doAdd__SWIG_1(long cPtr, VectorOfTouchEvent vectorOfTouchEvent, int index, long elementPtr, Handwrite.TouchEvent touchEvent);

    public static final native long VectorOfTouchEvent_doGet(long cPtr, VectorOfTouchEvent vectorOfTouchEvent, int index);

    public static final native long VectorOfTouchEvent_doRemove(long cPtr, VectorOfTouchEvent vectorOfTouchEvent, int index);

    public static final native void VectorOfTouchEvent_doRemoveRange(long cPtr, VectorOfTouchEvent vectorOfTouchEvent, int fromIndex, int toIndex);

    public static final native long VectorOfTouchEvent_doSet(long cPtr, VectorOfTouchEvent vectorOfTouchEvent, int index, long elementPtr, Handwrite.TouchEvent touchEvent);

    public static final native int VectorOfTouchEvent_doSize(long cPtr, VectorOfTouchEvent vectorOfTouchEvent);

    public static final native boolean VectorOfTouchEvent_isEmpty(long cPtr, VectorOfTouchEvent vectorOfTouchEvent);

    public static final native void VectorOfTouchEvent_reserve(long cPtr, VectorOfTouchEvent vectorOfTouchEvent, long n);

    /**
     * Each delete_ frees the native object at cPtr; the address must come from the matching new_,
     * or for IObjectLockAlgorithm from Create, and be freed once, after which every wrapper still
     * holding it refers to freed memory.
     */
    public static final native void delete_AllMattingsFinishCallback(long cPtr);

    public static final native void delete_ApplyTemplateCallbackWrapper(long cPtr);

    public static final native void delete_BoundingBoxCallbackWrapper(long cPtr);

    public static final native void delete_BoundingBoxSizeCallbackWrapper(long cPtr);

    public static final native void delete_ClipFinishCallBack(long cPtr);

    /**
     * DigitalHumanPositionInfo is a plain struct with member accessors and no director, so this is
     * its only release step.
     */
    public static final native void delete_DigitalHumanPositionInfo(long cPtr);

    public static final native void delete_ExportCompletionCallbackWrapper(long cPtr);

    public static final native void delete_ExportProgressCallbackWrapper(long cPtr);

    public static final native void delete_GetFaceInfoCallBack(long cPtr);

    public static final native void delete_HandwriteSavePngCallback(long cPtr);

    /**
     * The release partner of IObjectLockAlgorithm_Create, since that type has no new_ entry.
     */
    public static final native void delete_IObjectLockAlgorithm(long cPtr);

    public static final native void delete_LockErrorInfo(long cPtr);

    public static final native void delete_MattingCancelCallBack(long cPtr);

    public static final native void delete_MattingDoneCallback(long cPtr);

    public static final native void delete_MattingErrorCallBack(long cPtr);

    public static final native void delete_MattingProgressCallback(long cPtr);

    public static final native void delete_MattingRefreshCallBack(long cPtr);

    public static final native void delete_MattingStartCallBack(long cPtr);

    public static final native void delete_MattingTaskChangeCallBack(long cPtr);

    public static final native void delete_ObjectLockedInfoCallback(long cPtr);

    public static final native void delete_ObjectLockedProgressCallback(long cPtr);

    public static final native void delete_ObjectLockedResultCallback(long cPtr);

    public static final native void delete_OnPinFailedCallback(long cPtr);

    public static final native void delete_OnPinSuccessCallback(long cPtr);

    public static final native void delete_OnUpdatePinProgressCallback(long cPtr);

    public static final native void delete_ReverseScanProgressCallback(long cPtr);

    public static final native void delete_TailLeaderAccountCallback(long cPtr);

    public static final native void delete_TextDefaultStyleCallback(long cPtr);

    public static final native void delete_TimeCallback(long cPtr);

    /**
     * Frees the vector object itself; elements already returned as addresses from doGet refer into
     * that vector and become unusable with it.
     */
    public static final native void delete_VectorOfExportConfig(long cPtr);

    public static final native void delete_VectorOfManualAlgorithmInfo(long cPtr);

    public static final native void delete_VectorOfObjectInfo(long cPtr);

    public static final native void delete_VectorOfRectF(long cPtr);

    public static final native void delete_VectorOfTimeKeyframe(long cPtr);

    public static final native void delete_VectorOfTouchEvent(long cPtr);

    /**
     * Returns the address of a freshly built native object; a Java wrapper must record it and
     * later pass it to the matching delete_ once.
     */
    public static final native long new_AllMattingsFinishCallback();

    public static final native long new_ApplyTemplateCallbackWrapper();

    public static final native long new_BoundingBoxCallbackWrapper();

    public static final native long new_BoundingBoxSizeCallbackWrapper();

    public static final native long new_ClipFinishCallBack();

    /**
     * Builds an empty struct whose pos and size members are then filled through the
     * DigitalHumanPositionInfo setters.
     */
    public static final native long new_DigitalHumanPositionInfo();

    public static final native long new_ExportCompletionCallbackWrapper();

    public static final native long new_ExportProgressCallbackWrapper();

    public static final native long new_GetFaceInfoCallBack();

    public static final native long new_HandwriteSavePngCallback();

    /**
     * LockErrorInfo objects can also be built from Java, for example to fill errorInfo,
     * nextObjTimeOffset and rectList through the setters.
     */
    public static final native long new_LockErrorInfo();

    public static final native long new_MattingCancelCallBack();

    public static final native long new_MattingDoneCallback();

    public static final native long new_MattingErrorCallBack();

    public static final native long new_MattingProgressCallback();

    public static final native long new_MattingRefreshCallBack();

    public static final native long new_MattingStartCallBack();

    public static final native long new_MattingTaskChangeCallBack();

    public static final native long new_ObjectLockedInfoCallback();

    public static final native long new_ObjectLockedProgressCallback();

    public static final native long new_ObjectLockedResultCallback();

    public static final native long new_OnPinFailedCallback();

    public static final native long new_OnPinSuccessCallback();

    public static final native long new_OnUpdatePinProgressCallback();

    public static final native long new_ReverseScanProgressCallback();

    public static final native long new_TailLeaderAccountCallback();

    public static final native long new_TextDefaultStyleCallback();

    public static final native long new_TimeCallback();

    /**
     * Each new_VectorOf entry builds an empty vector: doSize reports 0 and isEmpty reports true
     * until elements are added.
     */
    public static final native long new_VectorOfExportConfig();

    public static final native long new_VectorOfManualAlgorithmInfo();

    public static final native long new_VectorOfObjectInfo();

    public static final native long new_VectorOfRectF();

    public static final native long new_VectorOfTimeKeyframe();

    public static final native long new_VectorOfTouchEvent();

    /**
     * Private and called once, from the static initializer after the library loads; in SWIG
     * director builds it looks up this class's SwigDirector_ methods for native code, so renaming
     * any of them or changing their parameter types breaks that lookup.
     */
    private static final native void swig_module_init();

    /**
     * An instance carries no state since every member is static; the constructor only offers
     * itself to the redirect hook.
     */
    public PlayerManagerModuleJNI() {
        // The check's result changes nothing, because the body after it is empty either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238938).a) {
        }
    }

    static {
        // Reads the hook once into a local, so the null check and the call see the same value.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the hook handles class initialization, neither the library load nor
        // swig_module_init runs.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 238936).a) {
            // Link errors are ignored on both attempts to load the native library.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
            // Runs after the load attempts so its native symbol can resolve; if neither load
            // succeeded and no other loaded library supplies it, this throws UnsatisfiedLinkError
            // out of class initialization, and later uses of the class then fail with
            // NoClassDefFoundError.
            swig_module_init();
        }
    }

    /**
     * Uses sun.misc.Cleaner to run runnable once obj becomes phantom-reachable; runnable must hold
     * no reference to obj, directly or through a captured field, or obj never becomes unreachable
     * and the cleanup never runs. Capturing only a long address and passing it to a delete_ method
     * keeps obj out of it.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        // The hook receives obj and runnable as separate arguments; when it handles the call, no
        // cleaner is registered.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 238933).a) {
            return;
        }
        // The returned Cleaner is dropped on purpose: Cleaner keeps each instance it creates in
        // its own internal list until it runs, so it is not collected early.
        Cleaner.create(obj, runnable);
    }

    /**
     * Native code calls this when the native side invokes onSizeChanged on a director connected to
     * a Java object, turning the raw size address into a wrapper for the Java override.
     */
    public static void SwigDirector_BoundingBoxSizeCallbackWrapper_onSizeChanged(BoundingBoxSizeCallbackWrapper boundingBoxSizeCallbackWrapper, long sizePtr) {
        if (changeQuickRedirect != null && PatchProxy.a(boundingBoxSizeCallbackWrapper, sizePtr, null, changeQuickRedirect, true, 238920).a) {
            return;
        }
        // The true flag, in SWIG's usual pointer-and-ownership proxy constructor, makes this
        // wrapper responsible for freeing the size object; a zero sizePtr is not tested and still
        // yields a wrapper.
        boundingBoxSizeCallbackWrapper.onSizeChanged(new LVVESizeF(sizePtr, true));
    }

    public static void SwigDirector_BoundingBoxCallbackWrapper_onSizeChanged(BoundingBoxCallbackWrapper boundingBoxCallbackWrapper, long rectPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(boundingBoxCallbackWrapper, rectPtr, null, changeQuickRedirect, true, 238926).a) {
            return;
        }
        // Same shape as the size callback above, including the owning true flag and the absence of
        // a zero test on rectPtr.
        boundingBoxCallbackWrapper.onSizeChanged(new LVVERectF(rectPtr, true));
    }

    public static void SwigDirector_ApplyTemplateCallbackWrapper_onApplyTemplate(ApplyTemplateCallbackWrapper applyTemplateCallbackWrapper, String str) {
        if (changeQuickRedirect != null && PatchProxy.a(applyTemplateCallbackWrapper, str, null, changeQuickRedirect, true, 238918).a) {
            return;
        }
        // The String goes to the override as received, so a null from native code reaches it as
        // null.
        applyTemplateCallbackWrapper.onApplyTemplate(str);
    }

    /**
     * Event callbacks with no arguments, such as this one, only forward the call, so all their
     * behaviour lives in the Java override.
     */
    public static void SwigDirector_MattingStartCallBack_onMattingStart(MattingStartCallBack mattingStartCallBack) {
        if (changeQuickRedirect != null && PatchProxy.a(mattingStartCallBack, null, changeQuickRedirect, true, 238915).a) {
            return;
        }
        mattingStartCallBack.onMattingStart();
    }

    public static void SwigDirector_MattingRefreshCallBack_onMattingRefresh(MattingRefreshCallBack mattingRefreshCallBack) {
        if (changeQuickRedirect != null && PatchProxy.a(mattingRefreshCallBack, null, changeQuickRedirect, true, 238921).a) {
            return;
        }
        mattingRefreshCallBack.onMattingRefresh();
    }

    public static void SwigDirector_MattingCancelCallBack_onMattingCancel(MattingCancelCallBack mattingCancelCallBack) {
        if (changeQuickRedirect != null && PatchProxy.a(mattingCancelCallBack, null, changeQuickRedirect, true, 238927).a) {
            return;
        }
        mattingCancelCallBack.onMattingCancel();
    }

    public static void SwigDirector_MattingProgressCallback_onMattingProgress(MattingProgressCallback mattingProgressCallback, String str, float firstValue, float secondValue, int i) {
        // With five arguments the hook takes an Object[] with each primitive boxed: for str "a",
        // 0.5f, 1.0f and 3 it receives the callback, "a", Float 0.5, Float 1.0 and Integer 3.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{mattingProgressCallback, str, new Float(firstValue), new Float(secondValue), new Integer(i)}, null, changeQuickRedirect, true, 238911).a) {
            return;
        }
        mattingProgressCallback.onMattingProgress(str, firstValue, secondValue, i);
    }

    public static void SwigDirector_MattingDoneCallback_onMattingDone(MattingDoneCallback mattingDoneCallback, float f) {
        if (changeQuickRedirect != null && PatchProxy.a(mattingDoneCallback, f, null, changeQuickRedirect, true, 238939).a) {
            return;
        }
        mattingDoneCallback.onMattingDone(f);
    }

    public static void SwigDirector_MattingErrorCallBack_onMattingError(MattingErrorCallBack mattingErrorCallBack, String str, int i, long errorPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(mattingErrorCallBack, str, i, errorPtr, null, changeQuickRedirect, true, 238937).a) {
            return;
        }
        // A zero errorPtr becomes null, so the override must accept a null Error; any other value
        // is wrapped with ownership true, for example errorPtr 0 gives null and a non-zero address
        // gives a new Error.
        mattingErrorCallBack.onMattingError(str, i, errorPtr == 0 ? null : new Error(errorPtr, true));
    }

    public static void SwigDirector_ClipFinishCallBack_onClipFinishCallBack(ClipFinishCallBack clipFinishCallBack, String str, float firstValue, int i, float secondValue) {
        // The boxing order here is float, int, float, matching the parameter order rather than
        // grouping values by type.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{clipFinishCallBack, str, new Float(firstValue), new Integer(i), new Float(secondValue)}, null, changeQuickRedirect, true, 238934).a) {
            return;
        }
        clipFinishCallBack.onClipFinishCallBack(str, firstValue, i, secondValue);
    }

    public static void SwigDirector_MattingTaskChangeCallBack_onMattingTaskChange(MattingTaskChangeCallBack mattingTaskChangeCallBack, String str, boolean flag) {
        // The mixed argument types go to a hook overload directly, without an Object[].
        if (changeQuickRedirect != null && PatchProxy.a(mattingTaskChangeCallBack, str, flag, null, changeQuickRedirect, true, 238928).a) {
            return;
        }
        mattingTaskChangeCallBack.onMattingTaskChange(str, flag);
    }

    public static void SwigDirector_AllMattingsFinishCallback_onAllMattingsFinish(AllMattingsFinishCallback allMattingsFinishCallback) {
        if (changeQuickRedirect != null && PatchProxy.a(allMattingsFinishCallback, null, changeQuickRedirect, true, 238930).a) {
            return;
        }
        allMattingsFinishCallback.onAllMattingsFinish();
    }

    public static void SwigDirector_OnUpdatePinProgressCallback_onUpdatePinProgress(OnUpdatePinProgressCallback onUpdatePinProgressCallback, float f) {
        if (changeQuickRedirect != null && PatchProxy.a(onUpdatePinProgressCallback, f, null, changeQuickRedirect, true, 238925).a) {
            return;
        }
        onUpdatePinProgressCallback.onUpdatePinProgress(f);
    }

    public static void SwigDirector_OnPinSuccessCallback_OnPinSuccess(OnPinSuccessCallback onPinSuccessCallback, String firstText, String secondText) {
        if (changeQuickRedirect != null && PatchProxy.a(onPinSuccessCallback, firstText, secondText, null, changeQuickRedirect, true, 238912).a) {
            return;
        }
        onPinSuccessCallback.OnPinSuccess(firstText, secondText);
    }

    public static void SwigDirector_OnPinFailedCallback_OnPinFailed(OnPinFailedCallback onPinFailedCallback, int i, String str) {
        if (changeQuickRedirect != null && PatchProxy.a(onPinFailedCallback, i, str, null, changeQuickRedirect, true, 238932).a) {
            return;
        }
        onPinFailedCallback.OnPinFailed(i, str);
    }

    public static void SwigDirector_ExportProgressCallbackWrapper_onProgress(ExportProgressCallbackWrapper exportProgressCallbackWrapper, double d) {
        if (changeQuickRedirect != null && PatchProxy.a(exportProgressCallbackWrapper, d, null, changeQuickRedirect, true, 238929).a) {
            return;
        }
        exportProgressCallbackWrapper.onProgress(d);
    }

    public static void SwigDirector_ExportCompletionCallbackWrapper_onComplete(ExportCompletionCallbackWrapper exportCompletionCallbackWrapper, boolean flag, long errorPtr) {
        // Booleans are boxed as Byte, so a hook sees flag true as Byte 1 and false as Byte 0
        // rather than as Boolean values.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{exportCompletionCallbackWrapper, new Byte(flag ? (byte) 1 : (byte) 0), new Long(errorPtr)}, null, changeQuickRedirect, true, 238935).a) {
            return;
        }
        // Same zero test as onMattingError with the branches reversed: non-zero wraps an owning
        // Error and zero passes null.
        exportCompletionCallbackWrapper.onComplete(flag, errorPtr != 0 ? new Error(errorPtr, true) : null);
    }

    public static void SwigDirector_ExportCompletionCallbackWrapper_onFullSpace(ExportCompletionCallbackWrapper exportCompletionCallbackWrapper) {
        if (changeQuickRedirect != null && PatchProxy.a(exportCompletionCallbackWrapper, null, changeQuickRedirect, true, 238940).a) {
            return;
        }
        exportCompletionCallbackWrapper.onFullSpace();
    }

    public static long SwigDirector_TextDefaultStyleCallback_onGetTextDefaultStyle(TextDefaultStyleCallback textDefaultStyleCallback) {
        if (changeQuickRedirect != null) {
            // A method returning long reads the hook's long result from its h field.
            PatchProxyResult result = PatchProxy.a(textDefaultStyleCallback, null, changeQuickRedirect, true, 238922);
            if (result.a) {
                return result.h;
            }
        }
        // Converts the override's VectorOfChar into its native address with
        // VectorOfChar.getPointer; native code reads from that address, so the returned
        // VectorOfChar must stay alive and unfreed while native code reads it.
        return VectorOfChar.getPointer(textDefaultStyleCallback.onGetTextDefaultStyle());
    }

    public static void SwigDirector_HandwriteSavePngCallback_onSaved(HandwriteSavePngCallback handwriteSavePngCallback, String str, boolean flag, long rectPtr, int i, long stringsPtr) {
        // Six arguments force the Object[] form, with flag boxed as Byte 1 or 0 and both addresses
        // boxed as Long.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{handwriteSavePngCallback, str, new Byte(flag ? (byte) 1 : (byte) 0), new Long(rectPtr), new Integer(i), new Long(stringsPtr)}, null, changeQuickRedirect, true, 238914).a) {
            return;
        }
        // Both the rectangle and the string list are wrapped with the owning true flag, unlike the
        // lock callbacks below, which pass false.
        handwriteSavePngCallback.onSaved(str, flag, new LVVERectF(rectPtr, true), i, new VectorOfString(stringsPtr, true));
    }

    public static String SwigDirector_TailLeaderAccountCallback_onLoadTailLeaderAccount(TailLeaderAccountCallback tailLeaderAccountCallback) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(tailLeaderAccountCallback, null, changeQuickRedirect, true, 238931);
            if (result.a) {
                // A handled call returns the hook's object result cast to String; a non-String
                // there would throw ClassCastException.
                return (String) result.b;
            }
        }
        return tailLeaderAccountCallback.onLoadTailLeaderAccount();
    }

    public static void SwigDirector_GetFaceInfoCallBack_onCallBack(GetFaceInfoCallBack getFaceInfoCallBack, long resultPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(getFaceInfoCallBack, resultPtr, null, changeQuickRedirect, true, 238919).a) {
            return;
        }
        // Wraps resultPtr with false, the opposite of the size and rect callbacks: under SWIG's
        // convention this wrapper never frees the native result, which stays valid only as long as
        // native code keeps it.
        getFaceInfoCallBack.onCallBack(new VideoFaceResult(resultPtr, false));
    }

    public static void SwigDirector_ObjectLockedInfoCallback_onCallback(ObjectLockedInfoCallback objectLockedInfoCallback, boolean flag, long infosPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{objectLockedInfoCallback, new Byte(flag ? (byte) 1 : (byte) 0), new Long(infosPtr)}, null, changeQuickRedirect, true, 238913).a) {
            return;
        }
        // The list is wrapped with the owning true flag, so each callback delivery gets a
        // VectorOfObjectInfo that frees its native vector on its own cleanup.
        objectLockedInfoCallback.onCallback(flag, new VectorOfObjectInfo(infosPtr, true));
    }

    public static void SwigDirector_ObjectLockedResultCallback_onCallback(ObjectLockedResultCallback objectLockedResultCallback, boolean flag, long keyframesPtr, long errorInfoPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{objectLockedResultCallback, new Byte(flag ? (byte) 1 : (byte) 0), new Long(keyframesPtr), new Long(errorInfoPtr)}, null, changeQuickRedirect, true, 238916).a) {
            return;
        }
        // Both the keyframe list and the LockErrorInfo are wrapped with false, so neither wrapper
        // frees its native object and both rely on native code keeping it alive during the call.
        objectLockedResultCallback.onCallback(flag, new VectorOfTimeKeyframe(keyframesPtr, false), new LockErrorInfo(errorInfoPtr, false));
    }

    public static void SwigDirector_ObjectLockedProgressCallback_onCallback(ObjectLockedProgressCallback objectLockedProgressCallback, long rectPtr, long keyframePtr, float f, long longValue) {
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{objectLockedProgressCallback, new Long(rectPtr), new Long(keyframePtr), new Float(f), new Long(longValue)}, null, changeQuickRedirect, true, 238923).a) {
            return;
        }
        // The rectangle and keyframe are non-owning wrappers like those of the result callback,
        // while f and longValue pass through as plain values.
        objectLockedProgressCallback.onCallback(new LVVERectF(rectPtr, false), new TimeKeyframe(keyframePtr, false), f, longValue);
    }

    public static void SwigDirector_TimeCallback_onCallback(TimeCallback timeCallback, long time) {
        if (changeQuickRedirect != null && PatchProxy.a(timeCallback, time, null, changeQuickRedirect, true, 238917).a) {
            return;
        }
        // A single long passed through unchanged, with no wrapping step.
        timeCallback.onCallback(time);
    }

    public static void SwigDirector_ReverseScanProgressCallback_onProgress(ReverseScanProgressCallback reverseScanProgressCallback, float f) {
        if (changeQuickRedirect != null && PatchProxy.a(reverseScanProgressCallback, f, null, changeQuickRedirect, true, 238924).a) {
            return;
        }
        // The float progress value is forwarded as is; any range it keeps is set by the native
        // caller, not checked here.
        reverseScanProgressCallback.onProgress(f);
    }
}
