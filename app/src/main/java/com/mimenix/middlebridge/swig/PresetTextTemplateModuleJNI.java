/*
 * Declares the native entry points for the preset text template request and response structs, and
 * loads "middle-bridge" on class initialisation. Each accessor takes a struct pointer together
 * with its Java wrapper. Object fields cross as pointers: params as a TextTemplateParam and
 * segment as a Segment. registerCleanup ties a cleanup action to garbage collection of a wrapper
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PresetTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
    // The library is loaded only when no patch hook reports that it handled this initialiser.
    ChangeQuickRedirect changeQuickRedirect = PresetTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true,
        239484).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public PresetTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = PresetTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 239485);
    }
  }
  /**
   * Hands cleanup to sun.misc.Cleaner, which runs it once dep becomes phantom reachable. For that
   * reason cleanup must not reference dep.
   */
  public static void registerCleanup(Object dep, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = PresetTextTemplateModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(dep, cleanup, null, changeQuickRedirect,
        true, 239483).a) {
      return;
    }
    Cleaner.create(dep, cleanup);
  }
  public final static native String kPresetTextTemplate_get();
  public final static native void PresetTextTemplateReqStruct_params_set(long jarg1, PresetTextTemplateReqStruct jarg1_, long jarg2, TextTemplateParam jarg2_);
  public final static native long PresetTextTemplateReqStruct_params_get(long jarg1, PresetTextTemplateReqStruct jarg1_);
  public final static native long new_PresetTextTemplateReqStruct();
  public final static native void delete_PresetTextTemplateReqStruct(long jarg1);
  /**
   * Each upcast returns the pointer that the base class wrapper needs for the same native struct.
   */
  public final static native long PresetTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void PresetTextTemplateRespStruct_segment_set(long jarg1, PresetTextTemplateRespStruct jarg1_, long jarg2, Segment jarg2_);
  public final static native long PresetTextTemplateRespStruct_segment_get(long jarg1, PresetTextTemplateRespStruct jarg1_);
  public final static native long new_PresetTextTemplateRespStruct();
  public final static native void delete_PresetTextTemplateRespStruct(long jarg1);
  public final static native long PresetTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
}
