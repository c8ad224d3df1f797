/*
 * Declares the native functions behind the reverse-video request and response wrappers, and loads
 * the middle-bridge library when the class initializes. Each struct field is a get/set pair that
 * takes the raw native address plus the Java wrapper. The new_ functions allocate a struct and
 * return its address, and the delete_ functions free one. The _SWIGSmartPtrUpcast functions turn a
 * derived-struct address into the one handed to the base-class constructor. A wrapper allocates,
 * upcasts, registers a cleanup task through registerCleaner, then reads and writes fields, and
 * frees the struct through delete or the cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertReverseVideoModuleJNI {
  // Hotfix redirect; when a patch reports that it handled a call, the original body is skipped.
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // The library is loaded unless a patch redirect is set and its result's a flag is true; in
    // that case this block leaves the library unloaded.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 204328).a)
      try {
        // The platform maps this name to a file such as libmiddle-bridge.so. The
        // UnsatisfiedLinkError is swallowed, so class initialization still succeeds and the
        // failure shows up as an UnsatisfiedLinkError on the first native call instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  /**
   * All members are static, so instances carry no state; the constructor only forwards to the
   * patch redirect when one is set.
   */
  public ConvertReverseVideoModuleJNI() {
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 204329); 
  }
  
  /**
   * Cleaner.create runs the runnable once the object becomes phantom-reachable. The runnable must
   * not hold a strong reference to the object, or the object never becomes unreachable and cleanup
   * never happens. If a patch claims this call, no cleaner is registered, and the native struct is
   * freed only by an explicit delete.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 204327).a)
      return; 
    Cleaner.create(object, runnable);
  }
  
  /**
   * Maps a request-struct address to the address the ReqStruct base constructor stores; the
   * wrapper keeps the original address for itself.
   */
  public static final native long ConvertReverseVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The wrapper is passed as self next to its raw address, the usual SWIG pattern that keeps the
   * Java object reachable for the whole native call. Its cleaner therefore cannot free the struct
   * mid-call.
   */
  public static final native int ConvertReverseVideoReqStruct_audioTrackIndex_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_audioTrackIndex_set(long cPtr, ConvertReverseVideoReqStruct self, int value);
  
  public static final native String ConvertReverseVideoReqStruct_compileJson_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_compileJson_set(long cPtr, ConvertReverseVideoReqStruct self, String value);
  
  public static final native boolean ConvertReverseVideoReqStruct_enableHardwareEncode_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_enableHardwareEncode_set(long cPtr, ConvertReverseVideoReqStruct self, boolean value);
  
  public static final native String ConvertReverseVideoReqStruct_historyNodeID_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_historyNodeID_set(long cPtr, ConvertReverseVideoReqStruct self, String value);
  
  public static final native boolean ConvertReverseVideoReqStruct_isComplete_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_isComplete_set(long cPtr, ConvertReverseVideoReqStruct self, boolean value);
  
  public static final native String ConvertReverseVideoReqStruct_outputPath_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_outputPath_set(long cPtr, ConvertReverseVideoReqStruct self, String value);
  
  public static final native String ConvertReverseVideoReqStruct_segmentID_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_segmentID_set(long cPtr, ConvertReverseVideoReqStruct self, String value);
  
  public static final native String ConvertReverseVideoReqStruct_usageType_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_usageType_set(long cPtr, ConvertReverseVideoReqStruct self, String value);
  
  public static final native String ConvertReverseVideoReqStruct_videoPath_get(long cPtr, ConvertReverseVideoReqStruct self);
  
  public static final native void ConvertReverseVideoReqStruct_videoPath_set(long cPtr, ConvertReverseVideoReqStruct self, String value);
  
  public static final native long ConvertReverseVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native int ConvertReverseVideoRespStruct_callbackType_get(long cPtr, ConvertReverseVideoRespStruct self);
  
  public static final native void ConvertReverseVideoRespStruct_callbackType_set(long cPtr, ConvertReverseVideoRespStruct self, int value);
  
  /**
   * Returns the address of the error value, not a Java object, so the caller has to build a
   * wrapper around the address itself.
   */
  public static final native long ConvertReverseVideoRespStruct_error_get(long cPtr, ConvertReverseVideoRespStruct self);
  
  /**
   * Takes the source error's raw address together with its wrapper, which accompanies the address
   * for the same reachability reason as self.
   */
  public static final native void ConvertReverseVideoRespStruct_error_set(long cPtr, ConvertReverseVideoRespStruct self, long valuePtr, Error value);
  
  public static final native String ConvertReverseVideoRespStruct_historyNodeID_get(long cPtr, ConvertReverseVideoRespStruct self);
  
  public static final native void ConvertReverseVideoRespStruct_historyNodeID_set(long cPtr, ConvertReverseVideoRespStruct self, String value);
  
  public static final native boolean ConvertReverseVideoRespStruct_hitCache_get(long cPtr, ConvertReverseVideoRespStruct self);
  
  public static final native void ConvertReverseVideoRespStruct_hitCache_set(long cPtr, ConvertReverseVideoRespStruct self, boolean value);
  
  public static final native String ConvertReverseVideoRespStruct_output_path_get(long cPtr, ConvertReverseVideoRespStruct self);
  
  public static final native void ConvertReverseVideoRespStruct_output_path_set(long cPtr, ConvertReverseVideoRespStruct self, String value);
  
  public static final native float ConvertReverseVideoRespStruct_progress_get(long cPtr, ConvertReverseVideoRespStruct self);
  
  public static final native void ConvertReverseVideoRespStruct_progress_set(long cPtr, ConvertReverseVideoRespStruct self, float value);
  
  /**
   * Frees a native struct. The address must come from the matching new_ call and be freed once
   * only; the cleanup tasks enforce this by zeroing their pointer after the first free.
   */
  public static final native void delete_ConvertReverseVideoReqStruct(long cPtr);
  
  public static final native void delete_ConvertReverseVideoRespStruct(long cPtr);
  
  /**
   * Reads a native string constant whose value is defined only inside the native library.
   */
  public static final native String kConvertReverseVideo_get();
  
  /**
   * Allocates a native request struct and returns its address, which the no-argument wrapper
   * constructor adopts with ownership.
   */
  public static final native long new_ConvertReverseVideoReqStruct();
  
  public static final native long new_ConvertReverseVideoRespStruct();
}
