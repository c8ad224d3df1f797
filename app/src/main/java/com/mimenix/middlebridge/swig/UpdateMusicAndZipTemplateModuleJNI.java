/*
 * Declares the JNI entry points for the music-and-zip-template request and response structs, and
 * supplies the cleaner registration that the struct wrappers use for native memory they own. The
 * static initializer loads the native library when the class is initialized, ahead of any call to
 * these native methods. Each struct gets an upcast, field getters and setters that take the raw
 * pointer together with the Java object, and a new_/delete_ pair for allocation and freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateMusicAndZipTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateMusicAndZipTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271182).a) {
      return;
    }
  }

  // Runs the cleanup action once the referent becomes unreachable
  public static void registerCleaner(Object referent, Runnable cleanupAction) {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(referent, cleanupAction, null, changeQuickRedirect, true, 271180).a) {
      return;
    }
    // sun.misc.Cleaner tracks the referent only through a phantom reference, so the action must
    // not refer back to the referent or it never runs; the wrappers pass a CustomCleanupWrapper
    // that holds only a pointer and a flag.
    Cleaner.create(referent, cleanupAction);
  }

  public static final native String kUpdateMusicAndZipTemplate_get();

  public static final native long UpdateMusicAndZipTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Returns the raw address of the nested audio parameter; the request wrapper maps 0 to null and
   * wraps any other value without ownership.
   */
  public static final native long UpdateMusicAndZipTemplateReqStruct_audioParam_get(long jarg1, UpdateMusicAndZipTemplateReqStruct jarg1_);

  public static final native void UpdateMusicAndZipTemplateReqStruct_audioParam_set(long jarg1,
          UpdateMusicAndZipTemplateReqStruct jarg1_,
          long jarg2,
          AddAudioParam jarg2_);

  public static final native String UpdateMusicAndZipTemplateReqStruct_target_workspace_path_get(long jarg1,
           UpdateMusicAndZipTemplateReqStruct jarg1_);

  public static final native void UpdateMusicAndZipTemplateReqStruct_target_workspace_path_set(long jarg1,
          UpdateMusicAndZipTemplateReqStruct jarg1_,
          String jarg2);

  public static final native String UpdateMusicAndZipTemplateReqStruct_target_zip_path_get(long jarg1,
           UpdateMusicAndZipTemplateReqStruct jarg1_);

  public static final native void UpdateMusicAndZipTemplateReqStruct_target_zip_path_set(long jarg1,
          UpdateMusicAndZipTemplateReqStruct jarg1_,
          String jarg2);

  /**
   * Returns a freshly allocated native request struct, which the no-argument Java constructor
   * wraps with ownership.
   */
  public static final native long new_UpdateMusicAndZipTemplateReqStruct();

  /**
   * Frees a native request struct; the request wrapper calls it from deleteInner.
   */
  public static final native void delete_UpdateMusicAndZipTemplateReqStruct(long jarg1);

  public static final native long UpdateMusicAndZipTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native String UpdateMusicAndZipTemplateRespStruct_zip_path_get(long jarg1, UpdateMusicAndZipTemplateRespStruct jarg1_);

  public static final native void UpdateMusicAndZipTemplateRespStruct_zip_path_set(long jarg1,
          UpdateMusicAndZipTemplateRespStruct jarg1_,
          String jarg2);

  public static final native long new_UpdateMusicAndZipTemplateRespStruct();

  public static final native void delete_UpdateMusicAndZipTemplateRespStruct(long jarg1);

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateMusicAndZipTemplateModuleJNI.changeQuickRedirect;
    // Library loading is skipped when the redirect reports this initializer handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271181).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        ;
      }
    }
  }
}
