/*
 * Declares the native entry points for the preset cover text template request and response
 * structs, and loads the "middle-bridge" library they bind to. Accessors take a raw struct pointer
 * together with its Java wrapper. registerCleanup ties a cleanup action to garbage collection of a
 * wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PresetCoverTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    // The library is loaded only when no patch hook reports that it handled this initialiser.
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true,
        239421).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public PresetCoverTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 239422);
    }
  }
  /**
   * Hands cleanup to sun.misc.Cleaner, which runs it once dep becomes phantom reachable. For that
   * reason cleanup must not hold a reference to dep.
   */
  public static void registerCleanup(Object dep, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(dep, cleanup, null, changeQuickRedirect,
        true, 239420).a) {
      return;
    }
    Cleaner.create(dep, cleanup);
  }
  public final static native String kPresetCoverTextTemplate_get();
  public final static native void PresetCoverTextTemplateReqStruct_params_set(long jarg1, PresetCoverTextTemplateReqStruct jarg1_, long jarg2, TextTemplateParam jarg2_);
  public final static native long PresetCoverTextTemplateReqStruct_params_get(long jarg1, PresetCoverTextTemplateReqStruct jarg1_);
  public final static native long new_PresetCoverTextTemplateReqStruct();
  public final static native void delete_PresetCoverTextTemplateReqStruct(long jarg1);
  /**
   * Returns the pointer the base class wrapper expects for the same native request struct. The
   * request constructor passes this to DraftReqStruct.
   */
  public final static native long PresetCoverTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_PresetCoverTextTemplateRespStruct();
  public final static native void delete_PresetCoverTextTemplateRespStruct(long jarg1);
  public final static native long PresetCoverTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
