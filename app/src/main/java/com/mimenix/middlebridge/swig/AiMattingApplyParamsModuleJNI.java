/*
 * Native bridge for AiMattingApplyParams: allocation, deletion, the upcast to the base class, and
 * get/set pairs for seg_id and path as Java strings and for is_apply as a boolean. The static
 * initializer loads middle-bridge, and a load failure is dropped, so each native method then
 * throws UnsatisfiedLinkError when it is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AiMattingApplyParamsModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 188324).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch(UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }

  // Runs the cleanup once the referent becomes unreachable.
  public static void registerCleaner(Object referent, Runnable cleanup){
    if (patchRedirect != null && PatchProxy.a(referent, cleanup, null, patchRedirect, true, 188323).a) {
      return;
    }
    // The cleanup runs once, on the Cleaner's thread, after the referent becomes phantom
    // reachable, so it must not refer back to the referent.
    Cleaner.create(referent, cleanup);
  }

  public static final native long new_AiMattingApplyParams();

  public static final native void delete_AiMattingApplyParams(long jarg1);

  public static final native String AiMattingApplyParams_seg_id_get(long jarg1, AiMattingApplyParams jarg1_);

  public static final native void AiMattingApplyParams_seg_id_set(long jarg1, AiMattingApplyParams jarg1_, String jarg2);

  public static final native String AiMattingApplyParams_path_get(long jarg1, AiMattingApplyParams jarg1_);

  public static final native void AiMattingApplyParams_path_set(long jarg1, AiMattingApplyParams jarg1_, String jarg2);

  public static final native boolean AiMattingApplyParams_is_apply_get(long jarg1, AiMattingApplyParams jarg1_);

  public static final native void AiMattingApplyParams_is_apply_set(long jarg1, AiMattingApplyParams jarg1_, boolean jarg2);

  public static final native long AiMattingApplyParams_SWIGUpcast(long jarg1);

  public AiMattingApplyParamsModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188325).a) {
      return;
    }
  }
}
