/*
 * Declares the native entry points for the tone-modify parameter, plus the cleaner helper its Java
 * wrapper uses. The static block loads the middle-bridge library when the class is first
 * initialized, unless the hook takes over. Besides create, delete and upcast, there are set/get
 * pairs for segment id, parent segment id and the modify_tone flag. Each pair takes the raw
 * pointer together with the Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MediaToneModifyParamModuleJNI {

  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 233513).a) {
    } else {
      try {
        // The error is caught, so a missing library surfaces only when one of the native methods
        // below is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MediaToneModifyParamModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 233514).a) {
    }
  }

  public static void registerCleaner(Object ref, Runnable action) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{ref, action}, null, changeQuickRedirect, true, 233512).a) {
      return;
    }
    // The action must not reference ref, since ref has to become phantom reachable before the
    // action runs.
    Cleaner.create(ref, action);
  }
  public final static native long new_MediaToneModifyParam();
  public final static native void delete_MediaToneModifyParam(long jarg0);
  public final static native long MediaToneModifyParam_SWIGUpcast(long jarg0);
  /**
   * Passing the Java wrapper with its pointer keeps the wrapper reachable, so its cleaner cannot
   * free the native object while this call is still running.
   */
  public final static native void MediaToneModifyParam_segment_id_set(long jarg0, MediaToneModifyParam jarg0_, String jarg1);
  public final static native String MediaToneModifyParam_segment_id_get(long jarg0, MediaToneModifyParam jarg0_);
  public final static native void MediaToneModifyParam_parent_segment_id_set(long jarg0, MediaToneModifyParam jarg0_, String jarg1);
  public final static native String MediaToneModifyParam_parent_segment_id_get(long jarg0, MediaToneModifyParam jarg0_);
  public final static native void MediaToneModifyParam_modify_tone_set(long jarg0, MediaToneModifyParam jarg0_, boolean jarg1);
  public final static native boolean MediaToneModifyParam_modify_tone_get(long jarg0, MediaToneModifyParam jarg0_);
}
