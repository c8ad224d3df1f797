/*
 * Declares the native entry points for a keyframe object in the middle-bridge library. It covers
 * creation and deletion by raw pointer, get/set pairs for position, rotation and scale (the
 * vectors passed as Vec3f), a get/set pair for play_head, and an upcast of a keyframe pointer.
 * Each accessor takes the raw pointer together with its Java wrapper. The static initializer loads
 * the library when the class is first used, before any of these calls run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TimeKeyframeModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native long new_TimeKeyframe();

  public final static native void delete_TimeKeyframe(long jarg1);

  /**
   * Vector getters return a raw address as a long rather than a Vec3f wrapper; the matching
   * setters take both the address and the Vec3f holding the new value.
   */
  public final static native long TimeKeyframe_position_get(long jarg1,
      TimeKeyframe jarg1_);

  public final static native void TimeKeyframe_position_set(long jarg1,
      TimeKeyframe jarg1_, long jarg2, Vec3f jarg2_);

  public final static native long TimeKeyframe_rotation_get(long jarg1,
      TimeKeyframe jarg1_);

  public final static native void TimeKeyframe_rotation_set(long jarg1,
      TimeKeyframe jarg1_, long jarg2, Vec3f jarg2_);

  public final static native long TimeKeyframe_scale_get(long jarg1,
      TimeKeyframe jarg1_);

  public final static native void TimeKeyframe_scale_set(long jarg1,
      TimeKeyframe jarg1_, long jarg2, Vec3f jarg2_);

  public final static native long TimeKeyframe_play_head_get(long jarg1,
      TimeKeyframe jarg1_);

  public final static native void TimeKeyframe_play_head_set(long jarg1,
      TimeKeyframe jarg1_, long jarg2);

  public final static native long TimeKeyframe_SWIGUpcast(long jarg1);

  /**
   * Ties thunk to obj through a Cleaner, so thunk runs once after obj becomes phantom-reachable.
   * When an installed redirect reports the call as handled, nothing is registered.
   */
  public static void registerCleaner(Object obj, Runnable thunk) {
    if (quickRedirect != null && PatchProxy.a(obj, thunk, null, quickRedirect, true, 266698).a) {
      return;
    }
    Cleaner.create(obj, thunk);
  }
  // Loads the native library; a missing library is ignored here.
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 266699).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public TimeKeyframeModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266700).a) {
      return;
    }
  }
}
