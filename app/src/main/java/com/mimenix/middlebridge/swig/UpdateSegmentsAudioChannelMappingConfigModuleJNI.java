/*
 * Holds the JNI entry points for the request and response structs of the segments audio channel
 * mapping config action: allocation, deletion, upcast, and get/set of the request's params
 * pointer. It also provides the Cleaner registration their wrappers use. The native library is
 * loaded in the static initializer the first time the class is used, unless a patch takes over
 * that initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentsAudioChannelMappingConfigModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
      // Library load is skipped when a hotfix patch takes over
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272154).a) {
          try {
              // A load failure is ignored here, so calls into a missing library fail later with
              // UnsatisfiedLinkError.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  public UpdateSegmentsAudioChannelMappingConfigModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272155).a) {
          return;
      }
  }

  public final static native String kUpdateSegmentsAudioChannelMappingConfig_get();
  public final static native long new_UpdateSegmentsAudioChannelMappingConfigRespStruct();
  public final static native void delete_UpdateSegmentsAudioChannelMappingConfigRespStruct(long jarg1);
  public final static native long UpdateSegmentsAudioChannelMappingConfigRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateSegmentsAudioChannelMappingConfigReqStruct();
  public final static native void delete_UpdateSegmentsAudioChannelMappingConfigReqStruct(long jarg1);
  /**
   * params crosses as a raw pointer plus its wrapper; the getter returns only a pointer, with no
   * wrapper or ownership attached.
   */
  public final static native void UpdateSegmentsAudioChannelMappingConfigReqStruct_params_set(long jarg1, UpdateSegmentsAudioChannelMappingConfigReqStruct jarg1_, long jarg2, UpdateSegmentsAudioChannelMappingConfigParam jarg2_);
  public final static native long UpdateSegmentsAudioChannelMappingConfigReqStruct_params_get(long jarg1, UpdateSegmentsAudioChannelMappingConfigReqStruct jarg1_);
  public final static native long UpdateSegmentsAudioChannelMappingConfigReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static void registerCleaner(Object java_object, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateSegmentsAudioChannelMappingConfigModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(java_object, runnable, null, changeQuickRedirect, true, 272153).a) {
          return;
      }

      // The runnable must not reference java_object, otherwise the object stays reachable and the
      // Cleaner never fires.
      Cleaner.create(java_object, runnable);
  }

}
