/*
 * Holds the JNI entry points for the segment-state request and response structs: allocation,
 * deletion, pointer upcast, and get/set of the segment_id and state fields. It also provides the
 * Cleaner registration that the struct wrappers use. The native library is loaded once when the
 * class initializes, unless a patch handles the static initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentStateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
      // Library load is skipped when a hotfix patch takes over
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272127).a) {
          try {
              // A load failure is swallowed here, so a missing library only shows up later as an
              // UnsatisfiedLinkError from the first native method called.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  public UpdateSegmentStateModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272128).a) {
          return;
      }
  }

  public final static native String kUpdateSegmentState_get();
  public final static native long new_UpdateSegmentStateRespStruct();
  public final static native void delete_UpdateSegmentStateRespStruct(long jarg1);
  public final static native long UpdateSegmentStateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateSegmentStateReqStruct();
  public final static native void delete_UpdateSegmentStateReqStruct(long jarg1);
  public final static native void UpdateSegmentStateReqStruct_segment_id_set(long jarg1, UpdateSegmentStateReqStruct jarg1_, String jarg2);
  public final static native String UpdateSegmentStateReqStruct_segment_id_get(long jarg1, UpdateSegmentStateReqStruct jarg1_);
  /**
   * state crosses the boundary as a plain int; the request wrapper converts it to and from
   * LVVESegmentState.
   */
  public final static native void UpdateSegmentStateReqStruct_state_set(long jarg1, UpdateSegmentStateReqStruct jarg1_, int jarg2);
  public final static native int UpdateSegmentStateReqStruct_state_get(long jarg1, UpdateSegmentStateReqStruct jarg1_);
  public final static native long UpdateSegmentStateReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object java_object, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentStateModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(java_object, runnable, null, changeQuickRedirect, true, 272126).a) {
          return;
      }

      // The Cleaner runs the runnable once java_object becomes phantom reachable, so the runnable
      // must not refer to java_object or it would never run.
      Cleaner.create(java_object, runnable);
  }

}
