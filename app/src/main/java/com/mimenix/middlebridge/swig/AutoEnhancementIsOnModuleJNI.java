/*
 * Declares native entry points for a request struct with a materialId string and a response struct
 * with an isOn flag, and loads the native library they link to. registerCleaner ties a wrapper's
 * native free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoEnhancementIsOnModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The Runnable is run by sun.misc.Cleaner after cThis becomes phantom reachable; it must not
   * hold cThis.
   */
  public static void registerCleaner(Object cThis, Runnable cRunnable) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cThis, cRunnable, null, changeQuickRedirect2, true, 197608).a) {
          Cleaner.create(cThis, cRunnable);
      }
  }
  public final static native long new_AutoEnhancementIsOnReqStruct();
  public final static native void delete_AutoEnhancementIsOnReqStruct(long jarg1);
  /**
   * The result is the pointer the wrappers hand to their ReqStruct base class in place of the raw
   * one.
   */
  public final static native long AutoEnhancementIsOnReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reads the string field of the native struct at jarg1.
   */
  public final static native String AutoEnhancementIsOnReqStruct_materialId_get(long jarg1, AutoEnhancementIsOnReqStruct jarg1_);
  public final static native void AutoEnhancementIsOnReqStruct_materialId_set(long jarg1, AutoEnhancementIsOnReqStruct jarg1_, String jarg2);

  public final static native long new_AutoEnhancementIsOnRespStruct();
  public final static native void delete_AutoEnhancementIsOnRespStruct(long jarg1);
  public final static native long AutoEnhancementIsOnRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean AutoEnhancementIsOnRespStruct_isOn_get(long jarg1, AutoEnhancementIsOnRespStruct jarg1_);
  public final static native void AutoEnhancementIsOnRespStruct_isOn_set(long jarg1, AutoEnhancementIsOnRespStruct jarg1_, boolean jarg2);
  public final static native String kAutoEnhancementIsOn_get();
  static {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 197609).a) {
          // If loading fails, the error is caught, so the class still initializes.
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

    public AutoEnhancementIsOnModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197610).a) {
        }
    }
}
