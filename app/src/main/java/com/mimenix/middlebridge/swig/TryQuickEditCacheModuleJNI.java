/*
 * Declares the native entry points for a quick-edit cache request and response pair: a name
 * string, field getters and setters, constructors, destructors and upcast calls, all bound in the
 * middle-bridge library. The static initializer loads that library when the class is first
 * initialized. registerCleaner ties a cleanup action to the reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TryQuickEditCacheModuleJNI {
  // When set, PatchProxy may take over a method before its own body runs.
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kTryQuickEditCache_get();

  /**
   * Each accessor takes the native address and the Java wrapper object, and source_start and
   * source_duration travel as long values.
   */
  public static final native String TryQuickEditCacheReqStruct_audio_path_get(long jarg1, TryQuickEditCacheReqStruct jarg1_);

  public static final native void TryQuickEditCacheReqStruct_audio_path_set(long jarg1, TryQuickEditCacheReqStruct jarg1_, String jarg2);

  public static final native long TryQuickEditCacheReqStruct_source_start_get(long jarg1, TryQuickEditCacheReqStruct jarg1_);

  public static final native void TryQuickEditCacheReqStruct_source_start_set(long jarg1, TryQuickEditCacheReqStruct jarg1_, long jarg2);

  public static final native long TryQuickEditCacheReqStruct_source_duration_get(long jarg1, TryQuickEditCacheReqStruct jarg1_);

  public static final native void TryQuickEditCacheReqStruct_source_duration_set(long jarg1, TryQuickEditCacheReqStruct jarg1_, long jarg2);

  /**
   * Returns the address of a newly created native object, which the wrapper's no-argument
   * constructor then owns.
   */
  public static final native long new_TryQuickEditCacheReqStruct();

  public static final native void delete_TryQuickEditCacheReqStruct(long jarg1);

  public static final native boolean TryQuickEditCacheRespStruct_in_cache_get(long jarg1, TryQuickEditCacheRespStruct jarg1_);

  public static final native void TryQuickEditCacheRespStruct_in_cache_set(long jarg1, TryQuickEditCacheRespStruct jarg1_, boolean jarg2);

  public static final native long new_TryQuickEditCacheRespStruct();

  public static final native void delete_TryQuickEditCacheRespStruct(long jarg1);

  /**
   * Converts a request address for the ReqStruct base class; the next declaration does the same
   * for RespStruct.
   */
  public static final native long TryQuickEditCacheReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public static final native long TryQuickEditCacheRespStruct_SWIGSmartPtrUpcast(long jarg1);

  static {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The library loads unless a redirect handles the static initializer.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 267255).a) {
      try {
        // A failed load is swallowed so the class still initializes, but any native method called
        // afterwards throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // Load failures are ignored here.
      }
    }
  }

  public TryQuickEditCacheModuleJNI() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 267256);
    }
  }

  public static void registerCleaner(java.lang.Object o, java.lang.Runnable action) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(o, action, null, redirect, true, 267254).a) {
      return;
    }
    // sun.misc.Cleaner runs action once o becomes phantom reachable, so action must not hold a
    // reference to o or it will never run.
    Cleaner.create(o, action);
  }
}
