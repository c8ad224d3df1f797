/*
 * Declares the JNI entry points for the noise-reduction conversion's native request and response
 * structs. It includes a get/set pair per field, creation and deletion calls, the smart-pointer
 * upcasts the proxy constructors use, and the constant behind kStartConvertNoiseReduction_get. The
 * static initializer loads middle-bridge first, and registerCleaner lets owning proxies tie the
 * release of their structs to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartConvertNoiseReductionModuleJNI {
  /**
   * While left null, the initializer, registerCleaner and constructor just run their own code.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Converts a request-struct address into the ReqStruct base address. A proxy passes the result,
   * not its own address, to super.
   */
  public static final native long StartConvertNoiseReductionReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Field access takes the struct address plus its Java proxy. The proxy stays reachable through
   * the native call, so its cleaner cannot run in the middle of it.
   */
  public static final native String StartConvertNoiseReductionReqStruct_binPath_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_binPath_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, String jarg2);

  /**
   * Returns the embedded ExportConfig as a bare address, so whoever wraps it must choose the
   * ownership flag. The setter takes both the address and the proxy of the new value.
   */
  public static final native long StartConvertNoiseReductionReqStruct_exportConfig_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_exportConfig_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, long jarg2, ExportConfig jarg2_);

  public static final native int StartConvertNoiseReductionReqStruct_hdrType_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_hdrType_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, int jarg2);

  public static final native String StartConvertNoiseReductionReqStruct_historyNodeID_get(
      long jarg1, StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_historyNodeID_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, String jarg2);

  public static final native boolean StartConvertNoiseReductionReqStruct_isComplete_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_isComplete_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, boolean jarg2);

  /**
   * Unlike hdrType, level is a long on the Java side, so an int argument widens automatically when
   * it is set.
   */
  public static final native long StartConvertNoiseReductionReqStruct_level_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_level_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, long jarg2);

  public static final native String StartConvertNoiseReductionReqStruct_modelPath_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_modelPath_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, String jarg2);

  public static final native String StartConvertNoiseReductionReqStruct_segmentID_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_segmentID_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, String jarg2);

  public static final native boolean StartConvertNoiseReductionReqStruct_supportHDR_get(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_);

  public static final native void StartConvertNoiseReductionReqStruct_supportHDR_set(long jarg1,
      StartConvertNoiseReductionReqStruct jarg1_, boolean jarg2);

  /**
   * Releases the native request struct at the given address. It is the counterpart of the
   * allocation call below.
   */
  public static final native void delete_StartConvertNoiseReductionReqStruct(long jarg1);

  /**
   * Returns the address of a newly allocated request struct. Building a proxy from it with
   * ownership true makes that proxy responsible for releasing it.
   */
  public static final native long new_StartConvertNoiseReductionReqStruct();

  public static final native String StartConvertNoiseReductionRespStruct_fileName_get(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_fileName_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, String jarg2);

  public static final native String StartConvertNoiseReductionRespStruct_historyNodeID_get(
      long jarg1, StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_historyNodeID_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, String jarg2);

  public static final native boolean StartConvertNoiseReductionRespStruct_hitCache_get(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_hitCache_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, boolean jarg2);

  public static final native int StartConvertNoiseReductionRespStruct_callbackType_get(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_callbackType_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, int jarg2);

  public static final native double StartConvertNoiseReductionRespStruct_progress_get(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_progress_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, double jarg2);

  public static final native long StartConvertNoiseReductionRespStruct_sourceStart_get(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_sourceStart_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, long jarg2);

  public static final native long StartConvertNoiseReductionRespStruct_sourceDuration_get(
      long jarg1, StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_sourceDuration_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, long jarg2);

  /**
   * The error sub-struct also crosses as an address, and setting it pairs the address with its
   * Error proxy.
   */
  public static final native long StartConvertNoiseReductionRespStruct_error_get(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_);

  public static final native void StartConvertNoiseReductionRespStruct_error_set(long jarg1,
      StartConvertNoiseReductionRespStruct jarg1_, long jarg2, Error jarg2_);

  /**
   * Upcast for the response struct, giving the RespStruct base class an address of its own type.
   */
  public static final native long StartConvertNoiseReductionRespStruct_SWIGSmartPtrUpcast(
      long jarg1);

  public static final native void delete_StartConvertNoiseReductionRespStruct(long jarg1);

  public static final native long new_StartConvertNoiseReductionRespStruct();

  /**
   * Each call crosses into native code, because nothing on the Java side caches the value.
   */
  public static final native String kStartConvertNoiseReduction_get();

  static {
    // A patch that handles this call skips the load entirely. Otherwise a load failure is caught
    // and dropped, and the first native call throws UnsatisfiedLinkError instead.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261600).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  /**
   * With sun.misc.Cleaner, paramRunnable runs on the cleaner thread after paramObject becomes
   * phantom-reachable. The runnable must therefore not capture paramObject.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 261599).a)
      return;
    Cleaner.create(paramObject, paramRunnable);
  }

  /**
   * Instances carry no state. Only the hook call runs here.
   */
  public StartConvertNoiseReductionModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 261601);
  }
}
