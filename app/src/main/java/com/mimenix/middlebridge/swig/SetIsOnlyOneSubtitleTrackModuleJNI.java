/*
 * Declares the native entry points for the only-one-subtitle-track request and response. They
 * cover allocation and deletion, the request's flag accessors, a constant-string getter and the
 * smart-pointer upcasts that the struct constructors feed to their base classes. A helper ties a
 * cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetIsOnlyOneSubtitleTrackModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kSetIsOnlyOneSubtitleTrack_get();

  public static final native long new_SetIsOnlyOneSubtitleTrackReqStruct();

  public static final native void delete_SetIsOnlyOneSubtitleTrackReqStruct(long cPtr);

  public static final native boolean SetIsOnlyOneSubtitleTrackReqStruct_flag_get(long cPtr, SetIsOnlyOneSubtitleTrackReqStruct self);

  public static final native void SetIsOnlyOneSubtitleTrackReqStruct_flag_set(long cPtr, SetIsOnlyOneSubtitleTrackReqStruct self, boolean flag);

  public static final native long new_SetIsOnlyOneSubtitleTrackRespStruct();

  public static final native void delete_SetIsOnlyOneSubtitleTrackRespStruct(long cPtr);

  public static final native long SetIsOnlyOneSubtitleTrackRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long SetIsOnlyOneSubtitleTrackReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public SetIsOnlyOneSubtitleTrackModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255458).a) {}
  }

  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 255457).a)
      return; 
    // Cleaner runs the action once the owner becomes phantom reachable, so the action must not
    // hold the owner; the struct classes pass a static nested wrapper that holds only the pointer.
    Cleaner.create(owner, cleanup);
  }
}
