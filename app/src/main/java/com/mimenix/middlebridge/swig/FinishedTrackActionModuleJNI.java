/*
 * Declares the JNI entry points for the finished-track-action request and response native objects,
 * with accessors for the request's maskId, resultData, segSelf and trackVideo fields. Its static
 * block loads the middle-bridge library on class initialization. registerCleaner hands an owner
 * and a cleanup action to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FinishedTrackActionModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public FinishedTrackActionModuleJNI() {
    // hotfix hook only; the constructor has no further body
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 212311).a) {
    }
  }

  /**
   * The cleanup runs after owner becomes phantom reachable. It never runs if the action itself
   * keeps owner reachable.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 212309).a) {
      Cleaner.create(owner, cleanup);
    }
  }

  public static final native String kFinishedTrackAction_get();

  public static final native long new_FinishedTrackActionReqStruct();

  public static final native void delete_FinishedTrackActionReqStruct(long cPtr);

  public static final native String FinishedTrackActionReqStruct_maskId_get(long cPtr, FinishedTrackActionReqStruct self);

  public static final native void FinishedTrackActionReqStruct_maskId_set(long cPtr, FinishedTrackActionReqStruct self, String value);

  /**
   * resultData and trackVideo travel as bare longs in both directions, with no wrapper object
   * passed to the setter.
   */
  public static final native long FinishedTrackActionReqStruct_resultData_get(long cPtr, FinishedTrackActionReqStruct self);

  public static final native void FinishedTrackActionReqStruct_resultData_set(long cPtr, FinishedTrackActionReqStruct self, long value);

  public static final native long FinishedTrackActionReqStruct_segSelf_get(long cPtr, FinishedTrackActionReqStruct self);

  /**
   * segSelf's setter takes the native address together with its Segment wrapper, while the getter
   * returns only an address.
   */
  public static final native void FinishedTrackActionReqStruct_segSelf_set(long cPtr, FinishedTrackActionReqStruct self, long valuePtr, Segment value);

  public static final native long FinishedTrackActionReqStruct_trackVideo_get(long cPtr, FinishedTrackActionReqStruct self);

  public static final native void FinishedTrackActionReqStruct_trackVideo_set(long cPtr, FinishedTrackActionReqStruct self, long value);

  public static final native long FinishedTrackActionReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_FinishedTrackActionRespStruct();

  public static final native void delete_FinishedTrackActionRespStruct(long cPtr);

  public static final native long FinishedTrackActionRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 212310).a) {
      try {
        // When this load fails, the error surfaces later as UnsatisfiedLinkError from the first
        // native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // a failed load is ignored here
      }
    }

  }
}
