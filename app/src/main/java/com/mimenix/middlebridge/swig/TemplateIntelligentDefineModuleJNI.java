/*
 * Declares native entry points that read and write the platform_support and material_id strings of
 * an IntelligentInitParam, and that create or delete one by raw address. Each accessor takes the
 * address together with its Java wrapper object. It also has a helper that registers a cleanup
 * action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateIntelligentDefineModuleJNI {

  public final static native String IntelligentInitParam_platform_support_get(long jarg1, IntelligentInitParam jarg1_);
  public final static native void IntelligentInitParam_platform_support_set(long jarg1, IntelligentInitParam jarg1_, String jarg2);
  public final static native String IntelligentInitParam_material_id_get(long jarg1, IntelligentInitParam jarg1_);
  public final static native void IntelligentInitParam_material_id_set(long jarg1, IntelligentInitParam jarg1_, String jarg2);
  public final static native long new_IntelligentInitParam();
  public final static native void delete_IntelligentInitParam(long jarg1);

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Cleaner.create runs the runnable once javaObject becomes phantom-reachable, so the runnable
   * must not refer back to javaObject.
   */
  public static void setupCleanup (Object javaObject, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(javaObject, runnable, null, changeQuickRedirect, true, 263897).a) {
      return;
    }
    Cleaner.create(javaObject, runnable);
  }

  public TemplateIntelligentDefineModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263898).a) { return; }
  }

}
