/*
 * Declares the JNI entry points for the replace-audio request and response structs and loads the
 * native library when the class initializes. registerCleanup attaches a Runnable to an object with
 * sun.misc.Cleaner, which invokes it after the object becomes phantom reachable. A handled patch
 * call skips that registration.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateReplaceAudioModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // When the patch hook reports this initializer as handled, the library is not loaded here. A
    // load failure is caught, so initialization still completes.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264347).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {

      }
    }
  }

  public TemplateReplaceAudioModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264348).a) {
    }
  }

  public final static native String kTemplateReplaceAudio_get();
  public final static native long new_TemplateReplaceAudioReqStruct();
  public final static native long TemplateReplaceAudioReqStruct_SWIGSmartPtrUpcast(long jarg0);
  /**
   * The getter returns the native address of the params member and takes the request's address and
   * its wrapper as arguments.
   */
  public final static native long TemplateReplaceAudioReqStruct_params_get(long jarg0, TemplateReplaceAudioReqStruct jarg0_);
  public final static native void TemplateReplaceAudioReqStruct_params_set(long jarg0, TemplateReplaceAudioReqStruct jarg0_, long jarg1, ReplaceAudioParams jarg1_);
  public final static native void delete_TemplateReplaceAudioReqStruct(long jarg0);
  public final static native long new_TemplateReplaceAudioRespStruct();
  public final static native long TemplateReplaceAudioRespStruct_SWIGSmartPtrUpcast(long jarg0);
  public final static native void delete_TemplateReplaceAudioRespStruct(long jarg0);

  public static void registerCleanup(Object referrent, Runnable action) {
    if (changeQuickRedirect == null || !PatchProxy.a(referrent, action, null, changeQuickRedirect, true, 264346).a) {
      Cleaner.create(referrent, action);
    }
  }

}
