/*
 * Declares native entry points for a request struct with a materialId string and for a response
 * struct that has no accessors declared here, and loads the native library when the class
 * initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoEnhancementRemoveConfigModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * sun.misc.Cleaner invokes cRunnable after cThis becomes phantom reachable, so cRunnable must
   * not reference cThis.
   */
  public static void registerCleaner(Object cThis, Runnable cRunnable) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cThis, cRunnable, null, changeQuickRedirect2, true, 197635).a) {
          Cleaner.create(cThis, cRunnable);
      }
  }
  public final static native long new_AutoEnhancementRemoveConfigReqStruct();
  public final static native void delete_AutoEnhancementRemoveConfigReqStruct(long jarg1);
  public final static native long AutoEnhancementRemoveConfigReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String AutoEnhancementRemoveConfigReqStruct_materialId_get(long jarg1, AutoEnhancementRemoveConfigReqStruct jarg1_);
  public final static native void AutoEnhancementRemoveConfigReqStruct_materialId_set(long jarg1, AutoEnhancementRemoveConfigReqStruct jarg1_, String jarg2);

  public final static native long new_AutoEnhancementRemoveConfigRespStruct();
  public final static native void delete_AutoEnhancementRemoveConfigRespStruct(long jarg1);
  public final static native long AutoEnhancementRemoveConfigRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Fetches a string constant from the native library on each call.
   */
  public final static native String kAutoEnhancementRemoveConfig_get();
  static {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 197636).a) {
          // A load failure is caught, so the class still initializes, and unlinked native methods
          // throw only when called.
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

    public AutoEnhancementRemoveConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197637).a) {
        }
    }
}
