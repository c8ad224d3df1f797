/*
 * Declares the native entry points for the last-generate-algorithm request and response
 * structures: allocation, deletion, pointer upcasts, a string constant, segment_id string
 * accessors on both sides and an item accessor on the response. Loading the middle-bridge library
 * in the static initializer has to happen before any of these methods is called. registerCleaner
 * is how the wrapper classes tie a native release action to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSegmentLastGenerateAlgorithmModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public GetSegmentLastGenerateAlgorithmModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 219197);
    }
  }

  public final static native String kGetSegmentLastGenerateAlgorithm_get();
  public final static native long GetSegmentLastGenerateAlgorithmReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The wrapper is passed along with its pointer so it stays reachable, and unfreed, for the
   * duration of the native call.
   */
  public final static native String GetSegmentLastGenerateAlgorithmReqStruct_segment_id_get(long jarg1, GetSegmentLastGenerateAlgorithmReqStruct jarg1_);
  public final static native void GetSegmentLastGenerateAlgorithmReqStruct_segment_id_set(long jarg1, GetSegmentLastGenerateAlgorithmReqStruct jarg1_, String jarg2);
  public final static native long new_GetSegmentLastGenerateAlgorithmReqStruct();
  public final static native void delete_GetSegmentLastGenerateAlgorithmReqStruct(long jarg1);
  public final static native long GetSegmentLastGenerateAlgorithmRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String GetSegmentLastGenerateAlgorithmRespStruct_segment_id_get(long jarg1, GetSegmentLastGenerateAlgorithmRespStruct jarg1_);
  public final static native void GetSegmentLastGenerateAlgorithmRespStruct_segment_id_set(long jarg1, GetSegmentLastGenerateAlgorithmRespStruct jarg1_, String jarg2);
  /**
   * The item crosses the boundary as a raw pointer: item_get returns one, and item_set takes the
   * pointer plus its AttachmentAigcGenerateItem wrapper so that wrapper stays reachable while
   * native code uses it.
   */
  public final static native long GetSegmentLastGenerateAlgorithmRespStruct_item_get(long jarg1, GetSegmentLastGenerateAlgorithmRespStruct jarg1_);
  public final static native void GetSegmentLastGenerateAlgorithmRespStruct_item_set(long jarg1, GetSegmentLastGenerateAlgorithmRespStruct jarg1_, long jarg2, AttachmentAigcGenerateItem jarg2_);
  public final static native long new_GetSegmentLastGenerateAlgorithmRespStruct();
  public final static native void delete_GetSegmentLastGenerateAlgorithmRespStruct(long jarg1);

  /**
   * The cleanup action runs once o becomes phantom reachable, so it must not keep o alive by
   * referring to it.
   */
  public static void registerCleaner(Object o, Runnable r) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(o, r, null, redirect, true, 219195).a) {
      return;
    }
    Cleaner.create(o, r);
  }
  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(null, redirect, true, 219196).a) {
      try {
        // A load failure is ignored so this class still initializes; calling any native method
        // afterwards throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failure is ignored
      }
    }
  }
}
