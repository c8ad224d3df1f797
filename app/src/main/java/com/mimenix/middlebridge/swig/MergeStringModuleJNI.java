/*
 * Declares the native entry points for the MergeStringReqStruct and MergeStringRespStruct objects.
 * They read and write those objects' string fields, create and destroy them, and read the
 * kMergeString constant. All of them are bound from the middle-bridge library, which the static
 * block loads. The wrapper classes call these methods with their stored handle, and
 * registerCleaner ties a wrapper's release routine to the wrapper being garbage collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeStringModuleJNI {
  /**
   * Field accessors take the wrapper's stored handle first and the wrapper object itself second,
   * and the wrapper classes pass them in that order.
   */
  public final static native String MergeStringReqStruct_first_str_get(long jarg1, MergeStringReqStruct jarg1_);
  public final static native void MergeStringReqStruct_first_str_set(long jarg1, MergeStringReqStruct jarg1_, String jarg2);
  public final static native String MergeStringReqStruct_second_str_get(long jarg1, MergeStringReqStruct jarg1_);
  public final static native void MergeStringReqStruct_second_str_set(long jarg1, MergeStringReqStruct jarg1_, String jarg2);
  public final static native String MergeStringReqStruct_separator_get(long jarg1, MergeStringReqStruct jarg1_);
  public final static native void MergeStringReqStruct_separator_set(long jarg1, MergeStringReqStruct jarg1_, String jarg2);
  /**
   * Returns the handle of a newly created native object; MergeStringReqStruct's no-argument
   * constructor wraps it with ownership set to true.
   */
  public final static native long new_MergeStringReqStruct();
  public final static native long MergeStringReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_MergeStringReqStruct(long jarg1);
  public final static native String MergeStringRespStruct_merge_str_get(long jarg1, MergeStringRespStruct jarg1_);
  public final static native void MergeStringRespStruct_merge_str_set(long jarg1, MergeStringRespStruct jarg1_, String jarg2);
  public final static native long new_MergeStringRespStruct();
  public final static native long MergeStringRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_MergeStringRespStruct(long jarg1);
  public final static native String kMergeString_get();
  public static ChangeQuickRedirect changeQuickRedirect;

  static
  {
      ChangeQuickRedirect changeQuickRedirect = MergeStringModuleJNI.changeQuickRedirect;
      // The library is loaded unless a redirect is installed and its result flag is true. An
      // UnsatisfiedLinkError is swallowed, so class initialisation still completes, and the native
      // methods fail only when first called.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233799).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

  public MergeStringModuleJNI()
  {
      ChangeQuickRedirect changeQuickRedirect = MergeStringModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233800).a) {
          return;
      }
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable)
  {
    ChangeQuickRedirect changeQuickRedirect = MergeStringModuleJNI.changeQuickRedirect;
    // Cleaner.create runs paramRunnable once paramObject becomes phantom reachable, so the
    // runnable must not hold a reference to paramObject, or the object would never be collected.
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 233798).a)) {
      Cleaner.create(paramObject, paramRunnable);
    }
  }
}
