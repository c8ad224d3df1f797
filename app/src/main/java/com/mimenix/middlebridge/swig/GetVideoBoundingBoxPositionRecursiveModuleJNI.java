/*
 * Declares the native entry points for the recursive bounding-box query's request and response
 * structs and loads the middle-bridge library when the class is initialised. The struct classes
 * call these static methods to allocate, upcast, read, write and free native objects. Each field
 * access passes both the raw pointer and the Java wrapper. registerCleaner links a struct to the
 * runnable that frees its memory, using sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoBoundingBoxPositionRecursiveModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kGetVideoBoundingBoxPositionRecursive_get();
  /**
   * Converts a struct pointer into the form the base class (ReqStruct or RespStruct) expects.
   * Callers pass the result to super() and keep the original pointer for deletion.
   */
  public static final native long GetVideoBoundingBoxPositionRecursiveReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * SWIG passes the Java wrapper alongside its pointer so the wrapper stays reachable, and its
   * native memory unfreed, while the native call runs.
   */
  public static final native String GetVideoBoundingBoxPositionRecursiveReqStruct_sud_draft_segment_id_get(long jarg1, GetVideoBoundingBoxPositionRecursiveReqStruct jarg1_);
  public static final native void GetVideoBoundingBoxPositionRecursiveReqStruct_sud_draft_segment_id_set(long jarg1, GetVideoBoundingBoxPositionRecursiveReqStruct jarg1_, String jarg2);
  public static final native String GetVideoBoundingBoxPositionRecursiveReqStruct_combination_segment_id_get(long jarg1, GetVideoBoundingBoxPositionRecursiveReqStruct jarg1_);
  public static final native void GetVideoBoundingBoxPositionRecursiveReqStruct_combination_segment_id_set(long jarg1, GetVideoBoundingBoxPositionRecursiveReqStruct jarg1_, String jarg2);
  public static final native void delete_GetVideoBoundingBoxPositionRecursiveReqStruct(long jarg1);
  /**
   * Allocates a native request and returns its pointer; the no-argument constructor wraps it with
   * ownership set to true.
   */
  public static final native long new_GetVideoBoundingBoxPositionRecursiveReqStruct();
  public static final native long GetVideoBoundingBoxPositionRecursiveRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The position and size getters return raw pointers to nested values, and the setters take such
   * a pointer together with its LVVEPointF or LVVESizeF wrapper.
   */
  public static final native long GetVideoBoundingBoxPositionRecursiveRespStruct_pos_get(long jarg1, GetVideoBoundingBoxPositionRecursiveRespStruct jarg1_);
  public static final native void GetVideoBoundingBoxPositionRecursiveRespStruct_pos_set(long jarg1, GetVideoBoundingBoxPositionRecursiveRespStruct jarg1_, long jarg2, LVVEPointF jarg2_);
  public static final native long GetVideoBoundingBoxPositionRecursiveRespStruct_size_get(long jarg1, GetVideoBoundingBoxPositionRecursiveRespStruct jarg1_);
  public static final native void GetVideoBoundingBoxPositionRecursiveRespStruct_size_set(long jarg1, GetVideoBoundingBoxPositionRecursiveRespStruct jarg1_, long jarg2, LVVESizeF jarg2_);
  public static final native void delete_GetVideoBoundingBoxPositionRecursiveRespStruct(long jarg1);
  public static final native long new_GetVideoBoundingBoxPositionRecursiveRespStruct();

  static {
    // Loading is skipped when the redirect hook reports the call as handled. A link error from the
    // load is caught, so initialising this class does not throw.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 220785).a) {
      try{
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

    public GetVideoBoundingBoxPositionRecursiveModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220786).a){
        return;
      }

    }

    // Frees the native memory through the runnable once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 220784).a){
        return;
      }
      // The runnable must not reference owner, or owner never becomes phantom reachable and the
      // cleanup never runs. The struct classes satisfy this by passing a static nested wrapper.
      Cleaner.create(owner, cleanup);
    }



}
