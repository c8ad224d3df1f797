/*
 * Declares the JNI entry points for the remove-beats request and response structs, and loads the
 * native library that implements them when the class initializes. registerCleanup attaches a
 * Runnable to an object through sun.misc.Cleaner, which runs the Runnable once the object becomes
 * phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateRemoveBeatsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // The library is loaded only when the patch hook does not report this initializer as handled.
    // An UnsatisfiedLinkError is caught, so class initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264322).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public TemplateRemoveBeatsModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264323).a) {
    }
  }

  public final static native String kTemplateRemoveBeats_get();
  public final static native long new_TemplateRemoveBeatsReqStruct();
  public final static native long TemplateRemoveBeatsReqStruct_SWIGSmartPtrUpcast(long jarg0);
  /**
   * These accessors take both the raw address and the Java wrapper, so the wrapper stays reachable
   * for the duration of the native call.
   */
  public final static native long TemplateRemoveBeatsReqStruct_params_get(long jarg0, TemplateRemoveBeatsReqStruct jarg0_);
  public final static native void TemplateRemoveBeatsReqStruct_params_set(long jarg0, TemplateRemoveBeatsReqStruct jarg0_, long jarg1, RemoveAudioBeatParam jarg1_);
  public final static native void delete_TemplateRemoveBeatsReqStruct(long jarg0);
  public final static native long new_TemplateRemoveBeatsRespStruct();
  public final static native long TemplateRemoveBeatsRespStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native void delete_TemplateRemoveBeatsRespStruct(long jarg0);

  public static void registerCleanup(Object referrent, Runnable action) {
    if (changeQuickRedirect == null || !PatchProxy.a(referrent, action, null, changeQuickRedirect, true, 264321).a) {
      Cleaner.create(referrent, action);
    }
  }

}
