/*
 * Declares the native entry points used by SetAdjoinClipingSegmentReqStruct and
 * SetAdjoinClipingSegmentRespStruct: accessors for left_seg_id and right_seg_id, a string getter,
 * and allocation, destruction and upcast for each struct. registerCleaner ties a cleanup action to
 * a wrapper's reachability. The static initializer loads the native library when the class is
 * first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAdjoinClipingSegmentModuleJNI {
  public static ChangeQuickRedirect redirect;


  /**
   * Each accessor takes the object's address together with its Java wrapper, and each setter
   * passes the new id as a Java String.
   */
  public static final native String SetAdjoinClipingSegmentReqStruct_left_seg_id_get(long jarg1, SetAdjoinClipingSegmentReqStruct jarg1_);

  public static final native void SetAdjoinClipingSegmentReqStruct_left_seg_id_set(long jarg1, SetAdjoinClipingSegmentReqStruct jarg1_, String jarg2);

  public static final native String SetAdjoinClipingSegmentReqStruct_right_seg_id_get(long jarg1, SetAdjoinClipingSegmentReqStruct jarg1_);

  public static final native void SetAdjoinClipingSegmentReqStruct_right_seg_id_set(long jarg1, SetAdjoinClipingSegmentReqStruct jarg1_, String jarg2);

  public static final native String kSetAdjoinClipingSegment_get();

  public static final native long new_SetAdjoinClipingSegmentReqStruct();

  public static final native void delete_SetAdjoinClipingSegmentReqStruct(long jarg1);

  /**
   * The request wrapper's constructor passes this result, not the raw address, to ReqStruct.
   */
  public static final native long SetAdjoinClipingSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long new_SetAdjoinClipingSegmentRespStruct();

  public static final native void delete_SetAdjoinClipingSegmentRespStruct(long jarg1);

  public static final native long SetAdjoinClipingSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);


  public static void registerCleaner(Object o, Runnable cleanupWrapper) {
    if (redirect != null){
      if (PatchProxy.a(o, cleanupWrapper, null, redirect, true, 253094).a){
        return;
      }
    }
    // sun.misc.Cleaner runs cleanupWrapper once o becomes phantom reachable. If the action
    // referred to o, o would never be collected.
    Cleaner.create(o, cleanupWrapper);
  }


  public SetAdjoinClipingSegmentModuleJNI() {
    if (redirect != null){
      if (PatchProxy.a(this, redirect, false, 253096).a){
        return;
      }
    }
  }

  static {
    // The library is loaded unless a redirect is set and reports this initializer handled.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 253095).a){
      try {
        	System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }
}
