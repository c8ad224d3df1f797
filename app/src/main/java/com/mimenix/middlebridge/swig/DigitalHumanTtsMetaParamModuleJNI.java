/*
 * Declares the native side of a DigitalHumanTtsMetaParam: creating and deleting it, and reading
 * and writing its text, tts_param and tts_payload fields through a raw native pointer. The
 * middle-bridge library is loaded once, when the class is first initialized, before any native
 * method here can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanTtsMetaParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // The load is skipped when a patch redirect takes over this initializer. A failed load is
    // caught and dropped, so the error only shows up later, as an UnsatisfiedLinkError on the
    // first native call.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 207825).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public DigitalHumanTtsMetaParamModuleJNI() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207826).a) {
        ;
    }
  }
  public static void registerCleaner(java.lang.Object referent, java.lang.Runnable cleaningThunk) {
    if (patchRedirect == null || !PatchProxy.a(referent, cleaningThunk, null, patchRedirect, true, 207824).a) {
        // The thunk runs once referent is only phantom reachable, so it must not hold a reference
        // to referent.
        sun.misc.Cleaner.create(referent, cleaningThunk);
    }
  }
  public final static native long new_DigitalHumanTtsMetaParam();
  public final static native String DigitalHumanTtsMetaParam_text_get(long jarg1, DigitalHumanTtsMetaParam jarg1_);
  public final static native void DigitalHumanTtsMetaParam_text_set(long jarg1, DigitalHumanTtsMetaParam jarg1_, String jarg2);
  public final static native long DigitalHumanTtsMetaParam_tts_param_get(long jarg1, DigitalHumanTtsMetaParam jarg1_);
  /**
   * The nested struct crosses as a pointer: the getter returns one, and the setter takes the
   * AddTextAudioParam pointer along with its wrapper.
   */
  public final static native void DigitalHumanTtsMetaParam_tts_param_set(long jarg1, DigitalHumanTtsMetaParam jarg1_, long jarg2, AddTextAudioParam jarg2_);
  public final static native String DigitalHumanTtsMetaParam_tts_payload_get(long jarg1, DigitalHumanTtsMetaParam jarg1_);
  public final static native void DigitalHumanTtsMetaParam_tts_payload_set(long jarg1, DigitalHumanTtsMetaParam jarg1_, String jarg2);
  public final static native void delete_DigitalHumanTtsMetaParam(long jarg1);
}
