/*
 * Declares the JNI entry points that create, destroy, read and write the native request and
 * response structs of the motion-blur conversion, and one that returns the kStartConvertMotionBlur
 * constant. Each field call takes a struct's native address, and the proxy classes
 * StartConvertMotionBlurReqStruct and StartConvertMotionBlurRespStruct supply those addresses. The
 * proxies also pass their owned addresses to registerCleaner. The static initializer loads
 * middle-bridge when the class is initialised, which happens before any of these static natives
 * can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartConvertMotionBlurModuleJNI {
  /**
   * Hot-fix hook. While it is null, the initializer and registerCleaner run their own bodies. When
   * it is set and the proxy call reports true, both of them skip their bodies.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Turns a request-struct address into the address the ReqStruct base class expects. A proxy
   * built from address p passes this result, not p itself, to super.
   */
  public static final native long StartConvertMotionBlurReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Each field accessor takes the raw address plus the Java proxy that wraps it. Because the proxy
   * is an argument, it stays reachable for the whole native call, so its Cleaner cannot free the
   * struct midway.
   */
  public static final native String StartConvertMotionBlurReqStruct_binPath_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_binPath_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, String jarg2);

  public static final native double StartConvertMotionBlurReqStruct_blend_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_blend_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, double jarg2);

  public static final native int StartConvertMotionBlurReqStruct_blurTimes_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_blurTimes_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, int jarg2);

  public static final native int StartConvertMotionBlurReqStruct_blurType_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_blurType_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, int jarg2);

  public static final native double StartConvertMotionBlurReqStruct_blur_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_blur_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, double jarg2);

  /**
   * A nested struct comes back as a bare native address, not a Java object, so the caller must
   * wrap it. The matching setter takes both the address and the ExportConfig proxy.
   */
  public static final native long StartConvertMotionBlurReqStruct_exportConfig_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_exportConfig_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, long jarg2, ExportConfig jarg2_);

  public static final native String StartConvertMotionBlurReqStruct_historyNodeID_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_historyNodeID_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, String jarg2);

  public static final native boolean StartConvertMotionBlurReqStruct_isComplete_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_isComplete_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, boolean jarg2);

  public static final native String StartConvertMotionBlurReqStruct_segmentID_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_segmentID_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, String jarg2);

  public static final native boolean StartConvertMotionBlurReqStruct_supportHDR_get(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_supportHDR_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, boolean jarg2);

  public static final native boolean StartConvertMotionBlurReqStruct_useCoverAlgorithm_get(
      long jarg1, StartConvertMotionBlurReqStruct jarg1_);

  public static final native void StartConvertMotionBlurReqStruct_useCoverAlgorithm_set(long jarg1,
      StartConvertMotionBlurReqStruct jarg1_, boolean jarg2);

  /**
   * Releases the native request struct at the given address. The request proxy reaches it through
   * deleteNative.
   */
  public static final native void delete_StartConvertMotionBlurReqStruct(long jarg1);

  /**
   * Returns the address of a newly allocated request struct. The no-argument ReqStruct constructor
   * hands it on with ownership set to true.
   */
  public static final native long new_StartConvertMotionBlurReqStruct();

  public static final native String StartConvertMotionBlurRespStruct_fileName_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_fileName_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, String jarg2);

  public static final native String StartConvertMotionBlurRespStruct_historyNodeID_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_historyNodeID_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, String jarg2);

  public static final native boolean StartConvertMotionBlurRespStruct_hitCache_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_hitCache_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, boolean jarg2);

  public static final native int StartConvertMotionBlurRespStruct_callbackType_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_callbackType_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, int jarg2);

  public static final native double StartConvertMotionBlurRespStruct_progress_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_progress_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, double jarg2);

  public static final native long StartConvertMotionBlurRespStruct_sourceStart_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_sourceStart_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, long jarg2);

  public static final native long StartConvertMotionBlurRespStruct_sourceDuration_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_sourceDuration_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, long jarg2);

  /**
   * Like exportConfig, the error field crosses as a raw address and is set from an address paired
   * with its Error proxy.
   */
  public static final native long StartConvertMotionBlurRespStruct_error_get(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_);

  public static final native void StartConvertMotionBlurRespStruct_error_set(long jarg1,
      StartConvertMotionBlurRespStruct jarg1_, long jarg2, Error jarg2_);

  public static final native long StartConvertMotionBlurRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native void delete_StartConvertMotionBlurRespStruct(long jarg1);

  public static final native long new_StartConvertMotionBlurRespStruct();

  public static final native String kStartConvertMotionBlur_get();

  static {
    // If loading the library fails, the UnsatisfiedLinkError is swallowed. Class initialisation
    // still succeeds, and the failure surfaces only when the first native method is called.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if ((changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261539)
        .a)) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }

  /**
   * The Cleaner runs paramRunnable after paramObject becomes phantom-reachable. If the runnable
   * referenced paramObject, the object would never become unreachable, so the proxies pass a
   * static nested wrapper.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 261538)
        .a) {
      return;
    }
    Cleaner.create(paramObject, paramRunnable);
  }

  /**
   * Holds no state. Construction only gives the hook a chance to observe the call.
   */
  public StartConvertMotionBlurModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 261540);
    }
  }
}
