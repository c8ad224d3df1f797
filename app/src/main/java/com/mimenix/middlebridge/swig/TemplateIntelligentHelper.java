/*
 * Wraps a native helper object by raw address and forwards calls to TemplateModuleJNI. These calls
 * add and delete track targets on editable materials, read tracking and keyframe targets, and
 * start keyframe tracking with progress, failure and completion callbacks. An instance comes from
 * create, from the String constructor, or from wrapping an existing address with an ownership
 * flag. The forwarding methods pass swigCPtr and this, followed by each wrapper argument as its
 * getCPtr address and usually the object as well. Owned instances are freed either by delete or by
 * the registered CustomCleanupWrapper, and both paths go through the wrapper's run. Overloads that
 * take a trailing time argument call the _SWIG_0 native variants, and those without it call
 * _SWIG_1. Each method first checks changeQuickRedirect, and it returns early, without calling
 * native code, when the proxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateIntelligentHelper {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so the cleanup action keeps no reference to the helper it belongs to, which could
   * otherwise stay reachable forever.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263899).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263900).a) {
        return;
      }
      // Both delete and the cleaner reach this method. The flag is cleared before the native
      // delete and the address is zeroed after it, so whichever caller comes second does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TemplateIntelligentHelper.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  public static long getCPtr(TemplateIntelligentHelper obj) {
    // Returns 0 for null. For owned instances the address comes from cleanupWrap, so once run has
    // executed this returns 0. For non-owned instances it returns swigCPtr.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263905).a) {
      return;
    }
    TemplateModuleJNI.delete_TemplateIntelligentHelper(cPtr);
  }

  public TemplateIntelligentHelper(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263902).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owned instances get a cleanup wrapper. A non-owning instance leaves cleanupWrap null,
    // and nothing is ever freed through it.
    if (swigCMemOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TemplateModuleJNI.setupCleanup(this, cleanupWrap);
    } else { cleanupWrap = null; }
  }

  public TemplateIntelligentHelper(String taskInfo) {
    // Creates a fresh native helper from taskInfo and takes ownership of it, so it is freed on
    // delete or by the cleaner.
    this(TemplateModuleJNI.new_TemplateIntelligentHelper(taskInfo), true);
    if (changeQuickRedirect != null && PatchProxy.a(taskInfo, this, changeQuickRedirect, false, 263915).a) { return; }
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263906);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Wraps the same address that getCPtr reports, with false as the second argument. After run
    // has cleared an owned instance, this wraps 0.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public void deleteEditableMaterialKeyFrameTrackTarget(IntelligentKeyframeTrackParams params) {
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 263901).a) {
      return;
    }
    // The native call receives swigCPtr directly. After delete it is 0, and that 0 is what the
    // native side gets.
    TemplateModuleJNI.TemplateIntelligentHelper_deleteEditableMaterialKeyFrameTrackTarget__SWIG_1(swigCPtr, this, IntelligentKeyframeTrackParams.getCPtr(params), params);
  }

  public void addEditableMaterialKeyFrameTrackTarget(IntelligentKeyframeTrackParams params, SWIGTYPE_p_std__functionT_void_ffloat_boolF_t runFrameResultCallback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t callback) {
    if (changeQuickRedirect != null && PatchProxy.a(params, runFrameResultCallback, callback, this, changeQuickRedirect, false, 263903).a) {
      return;
    }
    // The two callbacks go across as raw addresses only, while params is passed both as its
    // address and as the object.
    TemplateModuleJNI.TemplateIntelligentHelper_addEditableMaterialKeyFrameTrackTarget__SWIG_1(swigCPtr, this, IntelligentKeyframeTrackParams.getCPtr(params), params, SWIGTYPE_p_std__functionT_void_ffloat_boolF_t.getCPtr(runFrameResultCallback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t.getCPtr(callback));
  }

  public String getEditableMaterialTrackIntelligentType(String trackId) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(trackId, this, changeQuickRedirect, false, 263904);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // trackId is passed as a Java String, and the native side returns the type as a String.
    return TemplateModuleJNI.TemplateIntelligentHelper_getEditableMaterialTrackIntelligentType(swigCPtr, this, trackId);
  }

  public boolean addEditableMaterialObjectTrackTarget(String trackId, String segmentId) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(trackId, segmentId, this, changeQuickRedirect, false, 263924);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Returns the native boolean result for adding an object-track target on trackId and
    // segmentId.
    return TemplateModuleJNI.TemplateIntelligentHelper_addEditableMaterialObjectTrackTarget(swigCPtr, this, trackId, segmentId);
  }

  public boolean deleteEditableMaterialTrack(String trackId) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(trackId, this, changeQuickRedirect, false, 263923);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return TemplateModuleJNI.TemplateIntelligentHelper_deleteEditableMaterialTrack__SWIG_1(swigCPtr, this, trackId);
  }

  public void resetIntelligentInfo(VectorOfIntelligentInitParam vector) {
    if (changeQuickRedirect != null && PatchProxy.a(vector, this, changeQuickRedirect, false, 263922).a) {
      return;
    }
    // The vector is passed by address plus object, so it has to stay reachable for the duration of
    // the call.
    TemplateModuleJNI.TemplateIntelligentHelper_resetIntelligentInfo(swigCPtr, this, VectorOfIntelligentInitParam.getCPtr(vector), vector);
  }

  public void updateKeyframeInfo(BatchSegmentTranslateParam batchSegmentTranslateParam) {
    if (changeQuickRedirect != null && PatchProxy.a(batchSegmentTranslateParam, this, changeQuickRedirect, false, 263921).a) {
      return;
    }
    TemplateModuleJNI.TemplateIntelligentHelper_updateKeyframeInfo(swigCPtr, this, BatchSegmentTranslateParam.getCPtr(batchSegmentTranslateParam), batchSegmentTranslateParam);
  }

  /**
   * Returns null when the native factory yields address 0, so callers must check the result. A
   * non-zero address is wrapped as owned.
   */
  public static TemplateIntelligentHelper create(String workspace) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(workspace, null, changeQuickRedirect, true, 263914);
      if (proxy.a) {
        return (TemplateIntelligentHelper) proxy.b;
      }
    }
    long cPtr = TemplateModuleJNI.TemplateIntelligentHelper_create(workspace);
    return (cPtr == 0) ? null : new TemplateIntelligentHelper(cPtr, true);
  }

  /**
   * Overload with a time value that goes to the _SWIG_0 entry point. The version without time goes
   * to _SWIG_1.
   */
  public void deleteEditableMaterialKeyFrameTrackTarget(IntelligentKeyframeTrackParams params, long time) {
    if (changeQuickRedirect != null && PatchProxy.a(params, time, this, changeQuickRedirect, false, 263916).a) {
      return;
    }
    TemplateModuleJNI.TemplateIntelligentHelper_deleteEditableMaterialKeyFrameTrackTarget__SWIG_0(swigCPtr, this, IntelligentKeyframeTrackParams.getCPtr(params), params, time);
  }

  /**
   * Same as the three-argument version, but it also passes time and goes to _SWIG_0.
   */
  public void addEditableMaterialKeyFrameTrackTarget(IntelligentKeyframeTrackParams params, SWIGTYPE_p_std__functionT_void_ffloat_boolF_t runFrameResultCallback, SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t callback, long time) {
    if (changeQuickRedirect != null && PatchProxy.a(params, runFrameResultCallback, callback, time, this, changeQuickRedirect, false, 263913).a) {
      return;
    }
    TemplateModuleJNI.TemplateIntelligentHelper_addEditableMaterialKeyFrameTrackTarget__SWIG_0(swigCPtr, this, IntelligentKeyframeTrackParams.getCPtr(params), params, SWIGTYPE_p_std__functionT_void_ffloat_boolF_t.getCPtr(runFrameResultCallback), SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t.getCPtr(callback), time);
  }

  /**
   * Returns the native boolean for deleting trackId at the given time, using the _SWIG_0 variant.
   */
  public boolean deleteEditableMaterialTrack(String trackId, long time) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(trackId, time, this, changeQuickRedirect, false, 263917);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return TemplateModuleJNI.TemplateIntelligentHelper_deleteEditableMaterialTrack__SWIG_0(swigCPtr, this, trackId, time);
  }

  public String getTrackingTarget(String trackId) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(trackId, this, changeQuickRedirect, false, 263912);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return TemplateModuleJNI.TemplateIntelligentHelper_getTrackingTarget(swigCPtr, this, trackId);
  }

  /**
   * Both ids are sent as Strings, with keyframe_id first and track_id second, matching the native
   * parameter order.
   */
  public String getKeyframeTarget(String keyframe_id, String track_id) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(keyframe_id, track_id, this, changeQuickRedirect, false, 263911);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return TemplateModuleJNI.TemplateIntelligentHelper_getKeyframeTarget(swigCPtr, this, keyframe_id, track_id);
  }

  public boolean hasKeyframeTracking() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263919);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Returns whether the native helper reports any keyframe tracking.
    return TemplateModuleJNI.TemplateIntelligentHelper_hasKeyframeTracking(swigCPtr, this);
  }

  /**
   * runFrameResult is passed as address plus object. updateProgress, runFailed and runCompleted
   * are passed as addresses only.
   */
  public void keyframeTracking(String progressRegistryName, MapOfStringString runFrameResult, SWIGTYPE_p_std__functionT_void_ffloatF_t updateProgress, SWIGTYPE_p_std__functionT_void_fint_std__stringF_t runFailed, SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t runCompleted) {
    if (changeQuickRedirect != null && PatchProxy.a(progressRegistryName, runFrameResult, updateProgress, runFailed, runCompleted, this, changeQuickRedirect, false, 263920).a) {
      return;
    }
    TemplateModuleJNI.TemplateIntelligentHelper_keyframeTracking__SWIG_1(swigCPtr, this, progressRegistryName, MapOfStringString.getCPtr(runFrameResult), runFrameResult, SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(updateProgress), SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr(runFailed), SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t.getCPtr(runCompleted));
  }

  public void singleKeyframeTracking(String keyframe_id, String track_id, SWIGTYPE_p_std__functionT_void_ffloatF_t updateProgress, SWIGTYPE_p_std__functionT_void_fint_std__stringF_t runFailed, SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t runCompleted) {
    if (changeQuickRedirect != null && PatchProxy.a(keyframe_id, track_id, updateProgress, runFailed, runCompleted, this, changeQuickRedirect, false, 263907).a) {
      return;
    }
    // Tracks a single keyframe identified by keyframe_id and track_id, reporting through the three
    // callbacks.
    TemplateModuleJNI.TemplateIntelligentHelper_singleKeyframeTracking__SWIG_1(swigCPtr, this, keyframe_id, track_id, SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(updateProgress), SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr(runFailed), SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t.getCPtr(runCompleted));
  }

  public void keyframeTracking(String progressRegistryName, MapOfStringString runFrameResult, SWIGTYPE_p_std__functionT_void_ffloatF_t updateProgress, SWIGTYPE_p_std__functionT_void_fint_std__stringF_t runFailed, SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t runCompleted, long time) {
    // With six arguments, the redirect check packs them into an Object array and boxes time as a
    // Long.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{progressRegistryName, runFrameResult, updateProgress, runFailed, runCompleted, new Long(time)}, this, changeQuickRedirect, false, 263910).a) {
      return;
    }
    TemplateModuleJNI.TemplateIntelligentHelper_keyframeTracking__SWIG_0(swigCPtr, this, progressRegistryName, MapOfStringString.getCPtr(runFrameResult), runFrameResult, SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(updateProgress), SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr(runFailed), SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t.getCPtr(runCompleted), time);
  }

  public void singleKeyframeTracking(String keyframe_id, String track_id, SWIGTYPE_p_std__functionT_void_ffloatF_t updateProgress, SWIGTYPE_p_std__functionT_void_fint_std__stringF_t runFailed, SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t runCompleted, long time) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{keyframe_id, track_id, updateProgress, runFailed, runCompleted, new Long(time)}, this, changeQuickRedirect, false, 263908).a) {
      return;
    }
    TemplateModuleJNI.TemplateIntelligentHelper_singleKeyframeTracking__SWIG_0(swigCPtr, this, keyframe_id, track_id, SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(updateProgress), SWIGTYPE_p_std__functionT_void_fint_std__stringF_t.getCPtr(runFailed), SWIGTYPE_p_std__functionT_void_flvve__BatchSegmentTranslateParamF_t.getCPtr(runCompleted), time);
  }

  /**
   * The flag is mirrored onto cleanupWrap because run reads its own copy. Setting false stops both
   * delete and the cleaner from freeing the native object. Setting true on an instance built
   * without ownership leaves no wrapper to update, so delete still frees nothing.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
    if (cleanupWrap != null) { cleanupWrap.swigCMemOwn = own; }
  }

  /**
   * Synchronized so that concurrent delete calls cannot both pass the checks.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263918).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs the cleanup immediately instead of waiting for collection. Because run zeroes its
        // own address, the cleaner's later call does nothing.
        if (cleanupWrap != null) { cleanupWrap.run(); }
      }
      swigCPtr = 0;
    }
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263909);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Returns the same value as getCPtr(this).
    return getCPtr(this);
  }

  public transient volatile Object robustFieldMap;
}
