/*
 * Declares the native functions behind AdcubeParam: allocation, deletion, upcast to the
 * ActionParam part, and getters and setters for its audio-edited flag and sub-draft string. The
 * static initializer loads the "middle-bridge" library before any of them can run. registerCleaner
 * attaches a cleanup Runnable to a Java object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdcubeParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long AdcubeParam_SWIGUpcast(long cPtr);

  public static final native boolean AdcubeParam_audio_edited_get(long cPtr, AdcubeParam self);

  public static final native void AdcubeParam_audio_edited_set(long cPtr, AdcubeParam self, boolean audioEdited);

  public static final native String AdcubeParam_sub_draft_get(long cPtr, AdcubeParam self);

  public static final native void AdcubeParam_sub_draft_set(long cPtr, AdcubeParam self, String subDraft);

  public static final native void delete_AdcubeParam(long cPtr);

  /**
   * The caller owns the returned address, and it must reach delete_AdcubeParam once; AdcubeParam's
   * no-argument constructor hands it to a CustomCleanupWrapper for that.
   */
  public static final native long new_AdcubeParam();

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183725).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is tolerated here
      }  
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 183724).a)
      Cleaner.create(referent, cleanup); 
  }
  
  public AdcubeParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183726).a);
  }
}
