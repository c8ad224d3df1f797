/*
 * Holds the JNI entry points for the audio channel mapping config parameter: allocation, deletion,
 * upcast to its base, and get/set for its seg_ids list and is_config_open flag. It also provides
 * the Cleaner registration the wrapper uses. The native library is loaded in the static
 * initializer unless a patch takes it over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsAudioChannelMappingConfigParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
      // Library load is skipped when a hotfix patch takes over
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272170).a) {
          try {
              // Load errors are swallowed here, so a missing library surfaces at the first native
              // call.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  public UpdateSegmentsAudioChannelMappingConfigParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272171).a) {
          return;
      }
  }

  public final static native long new_UpdateSegmentsAudioChannelMappingConfigParam();
  public final static native void delete_UpdateSegmentsAudioChannelMappingConfigParam(long jarg1);
  /**
   * seg_ids is passed as a VectorOfString pointer plus its wrapper; the getter returns a bare
   * pointer.
   */
  public final static native void UpdateSegmentsAudioChannelMappingConfigParam_seg_ids_set(long jarg1, UpdateSegmentsAudioChannelMappingConfigParam jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long UpdateSegmentsAudioChannelMappingConfigParam_seg_ids_get(long jarg1, UpdateSegmentsAudioChannelMappingConfigParam jarg1_);
  public final static native void UpdateSegmentsAudioChannelMappingConfigParam_is_config_open_set(long jarg1, UpdateSegmentsAudioChannelMappingConfigParam jarg1_, boolean jarg2);
  public final static native boolean UpdateSegmentsAudioChannelMappingConfigParam_is_config_open_get(long jarg1, UpdateSegmentsAudioChannelMappingConfigParam jarg1_);
  /**
   * The upcast pointer is what the parameter wrapper hands to ActionParam.
   */
  public final static native long UpdateSegmentsAudioChannelMappingConfigParam_SWIGUpcast(long jarg1);

  public static void registerCleaner(Object java_object, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(java_object, runnable, null, changeQuickRedirect, true, 272169).a) {
          return;
      }

      // The Cleaner keeps the runnable and calls it once java_object is only phantom reachable.
      Cleaner.create(java_object, runnable);
  }

}
