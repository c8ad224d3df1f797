/*
 * Declares the JNI entry points for the quality-enhance conversion request and response structs,
 * and loads the native library that implements them when the class initializes. For each struct it
 * exposes a new_ call that allocates one and returns its address, a delete_ call that frees it,
 * and an upcast call applied before the base-class constructor. Each field of a struct gets a set
 * and get pair that takes the struct's native address along with its Java wrapper. registerCleaner
 * ties a Runnable to an object's reachability, and the owning wrapper classes use it so native
 * memory is freed even when delete() is never called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartConvertQualityEnhanceModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  static {
    // Runs once, when the class is first initialized, which happens before any of its static
    // native methods can be called. The whole body is skipped if a patch redirect reports it
    // handled.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261657).a) {
      try {
        // A load failure is swallowed, so class initialization still succeeds. Any native method
        // that cannot then be linked throws UnsatisfiedLinkError when it is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // load failures are ignored here
      }
    }
  }

  /**
   * Every other member here is static, so an instance does nothing beyond this patch hook.
   */
  public StartConvertQualityEnhanceModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 261658);
    }

  }

  /**
   * sun.misc.Cleaner runs cleanupAction after target becomes phantom reachable. The action must
   * therefore hold no reference to target, or target never becomes unreachable and the action
   * never runs. The returned Cleaner is not kept here.
   */
  public static void registerCleaner(Object target, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(target, cleanupAction, null, changeQuickRedirect, true, 261656).a) {
      Cleaner.create(target, cleanupAction);
    }
  }

  /**
   * Returns a string value supplied by the native library.
   */
  public static final native String kStartConvertQualityEnhance_get();

  /**
   * Allocates a native request and returns its address. The request wrapper's no-argument
   * constructor takes ownership of this address.
   */
  public static final native long new_StartConvertQualityEnhanceReqStruct();

  /**
   * Frees the native request at the given address. The request wrapper calls it from deleteNative,
   * which its cleanup wrapper reaches at most once per owned pointer.
   */
  public static final native void delete_StartConvertQualityEnhanceReqStruct(long ptr);

  /**
   * Field accessors all follow one shape. The native address comes first, then the Java wrapper
   * object, and setters add the new value last. Getters return the field in the matching Java
   * type.
   */
  public static final native void StartConvertQualityEnhanceReqStruct_byPipeline_set(long ptr, StartConvertQualityEnhanceReqStruct self, boolean value);

  public static final native boolean StartConvertQualityEnhanceReqStruct_byPipeline_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_isVip_set(long ptr, StartConvertQualityEnhanceReqStruct self, boolean value);

  public static final native boolean StartConvertQualityEnhanceReqStruct_isVip_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  /**
   * String fields cross in both directions as Java String values.
   */
  public static final native void StartConvertQualityEnhanceReqStruct_editType_set(long ptr, StartConvertQualityEnhanceReqStruct self, String value);

  public static final native String StartConvertQualityEnhanceReqStruct_editType_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_taskID_set(long ptr, StartConvertQualityEnhanceReqStruct self, String value);

  public static final native String StartConvertQualityEnhanceReqStruct_taskID_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_segmentID_set(long ptr, StartConvertQualityEnhanceReqStruct self, String value);

  public static final native String StartConvertQualityEnhanceReqStruct_segmentID_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_historyNodeID_set(long ptr, StartConvertQualityEnhanceReqStruct self, String value);

  public static final native String StartConvertQualityEnhanceReqStruct_historyNodeID_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  /**
   * level is passed and returned as a Java long.
   */
  public static final native void StartConvertQualityEnhanceReqStruct_level_set(long ptr, StartConvertQualityEnhanceReqStruct self, long value);

  public static final native long StartConvertQualityEnhanceReqStruct_level_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_uploadFunc_set(long ptr, StartConvertQualityEnhanceReqStruct self, String value);

  public static final native String StartConvertQualityEnhanceReqStruct_uploadFunc_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_isComplete_set(long ptr, StartConvertQualityEnhanceReqStruct self, boolean value);

  public static final native boolean StartConvertQualityEnhanceReqStruct_isComplete_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_isFromHighDefinition_set(long ptr, StartConvertQualityEnhanceReqStruct self, boolean value);

  public static final native boolean StartConvertQualityEnhanceReqStruct_isFromHighDefinition_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  /**
   * width, height and fps travel as Java ints.
   */
  public static final native void StartConvertQualityEnhanceReqStruct_width_set(long ptr, StartConvertQualityEnhanceReqStruct self, int value);

  public static final native int StartConvertQualityEnhanceReqStruct_width_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_height_set(long ptr, StartConvertQualityEnhanceReqStruct self, int value);

  public static final native int StartConvertQualityEnhanceReqStruct_height_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_fps_set(long ptr, StartConvertQualityEnhanceReqStruct self, int value);

  public static final native int StartConvertQualityEnhanceReqStruct_fps_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  public static final native void StartConvertQualityEnhanceReqStruct_cancelOnExitWhenUsePipeline_set(long ptr, StartConvertQualityEnhanceReqStruct self, boolean value);

  public static final native boolean StartConvertQualityEnhanceReqStruct_cancelOnExitWhenUsePipeline_get(long ptr, StartConvertQualityEnhanceReqStruct self);

  /**
   * Its result is what the request wrapper passes to its ReqStruct base constructor in place of
   * the raw address. The wrapper itself keeps the raw address.
   */
  public static final native long StartConvertQualityEnhanceReqStruct_SWIGSmartPtrUpcast(long ptr);

  /**
   * Allocates a native response and returns its address.
   */
  public static final native long new_StartConvertQualityEnhanceRespStruct();

  public static final native void delete_StartConvertQualityEnhanceRespStruct(long ptr);

  /**
   * progress is carried as a Java int.
   */
  public static final native void StartConvertQualityEnhanceRespStruct_progress_set(long ptr, StartConvertQualityEnhanceRespStruct self, int value);

  public static final native int StartConvertQualityEnhanceRespStruct_progress_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  public static final native void StartConvertQualityEnhanceRespStruct_outputPath_set(long ptr, StartConvertQualityEnhanceRespStruct self, String value);

  public static final native String StartConvertQualityEnhanceRespStruct_outputPath_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  /**
   * Struct-typed fields are set with both the value's native address and its Java wrapper. The
   * getter returns only a bare address, which the caller must wrap itself.
   */
  public static final native void StartConvertQualityEnhanceRespStruct_taskInfo_set(long ptr, StartConvertQualityEnhanceRespStruct self, long valuePtr, QualityEnhanceTaskInfo value);

  public static final native long StartConvertQualityEnhanceRespStruct_taskInfo_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  public static final native void StartConvertQualityEnhanceRespStruct_pipelineProcessorCallbackStruct_set(long ptr, StartConvertQualityEnhanceRespStruct self, long valuePtr, PipelineProcessorCallbackParams value);

  public static final native long StartConvertQualityEnhanceRespStruct_pipelineProcessorCallbackStruct_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  public static final native void StartConvertQualityEnhanceRespStruct_hitCache_set(long ptr, StartConvertQualityEnhanceRespStruct self, boolean value);

  public static final native boolean StartConvertQualityEnhanceRespStruct_hitCache_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  public static final native void StartConvertQualityEnhanceRespStruct_callbackType_set(long ptr, StartConvertQualityEnhanceRespStruct self, int value);

  public static final native int StartConvertQualityEnhanceRespStruct_callbackType_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  public static final native void StartConvertQualityEnhanceRespStruct_isEngineStop_set(long ptr, StartConvertQualityEnhanceRespStruct self, boolean value);

  public static final native boolean StartConvertQualityEnhanceRespStruct_isEngineStop_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  public static final native void StartConvertQualityEnhanceRespStruct_historyNodeID_set(long ptr, StartConvertQualityEnhanceRespStruct self, String value);

  public static final native String StartConvertQualityEnhanceRespStruct_historyNodeID_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  /**
   * sourceStart and sourceDuration are carried as Java longs.
   */
  public static final native void StartConvertQualityEnhanceRespStruct_sourceStart_set(long ptr, StartConvertQualityEnhanceRespStruct self, long value);

  public static final native long StartConvertQualityEnhanceRespStruct_sourceStart_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  public static final native void StartConvertQualityEnhanceRespStruct_sourceDuration_set(long ptr, StartConvertQualityEnhanceRespStruct self, long value);

  public static final native long StartConvertQualityEnhanceRespStruct_sourceDuration_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  /**
   * The error field uses the same pattern of address plus wrapper on set and a bare address on
   * get.
   */
  public static final native void StartConvertQualityEnhanceRespStruct_error_set(long ptr, StartConvertQualityEnhanceRespStruct self, long valuePtr, Error value);

  public static final native long StartConvertQualityEnhanceRespStruct_error_get(long ptr, StartConvertQualityEnhanceRespStruct self);

  /**
   * Response counterpart of the request upcast: it maps a response address to the value given to a
   * base-class constructor.
   */
  public static final native long StartConvertQualityEnhanceRespStruct_SWIGSmartPtrUpcast(long ptr);
}
