/*
 * Declares the native entry points for a request struct and a response struct carrying an isAnyOn
 * flag, and loads the native library they link to. Struct wrappers pass their raw pointers to
 * these methods and call registerCleaner to tie the native free to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoEnhancementIsAnyOnModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * sun.misc.Cleaner runs cRunnable once cThis becomes phantom reachable, so cRunnable must not
   * reference cThis.
   */
  public static void registerCleaner(Object cThis, Runnable cRunnable) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cThis, cRunnable, null, changeQuickRedirect2, true, 197583).a) {
          Cleaner.create(cThis, cRunnable);
      }
  }
  public final static native long new_AutoEnhancementIsAnyOnReqStruct();
  public final static native void delete_AutoEnhancementIsAnyOnReqStruct(long jarg1);
  public final static native long AutoEnhancementIsAnyOnReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_AutoEnhancementIsAnyOnRespStruct();
  public final static native void delete_AutoEnhancementIsAnyOnRespStruct(long jarg1);
  public final static native long AutoEnhancementIsAnyOnRespStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reads the flag from the native struct at jarg1; the wrapper object is passed alongside its
   * pointer.
   */
  public final static native boolean AutoEnhancementIsAnyOnRespStruct_isAnyOn_get(long jarg1, AutoEnhancementIsAnyOnRespStruct jarg1_);
  public final static native void AutoEnhancementIsAnyOnRespStruct_isAnyOn_set(long jarg1, AutoEnhancementIsAnyOnRespStruct jarg1_, boolean jarg2);
  public final static native String kAutoEnhancementIsAnyOn_get();
  static {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 197584).a) {
          // A missing library is caught and ignored so class initialization still completes;
          // native methods that were never linked throw when they are called.
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

    public AutoEnhancementIsAnyOnModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 197585).a) {
        }
    }
}
