/*
 * Declares the native entry points for the script video overdub request and response structs, and
 * loads the middle-bridge library when the class initializes. Wrapper classes call the static
 * natives with a raw native pointer plus their Java object, and register cleanup through
 * registerCleaner. Each Java-bodied method defers to PatchProxy when changeQuickRedirect is set
 * and the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyScriptVideoOverdubModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The Runnable passed in must not reference target; otherwise target stays reachable and the
   * Runnable never runs.
   */
  public static void registerCleaner(Object target, Runnable cleaner) {
    ChangeQuickRedirect changeQuickRedirect = ApplyScriptVideoOverdubModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleaner, null, changeQuickRedirect, true, 189825).a) {
      return;
    }
    Cleaner.create(target, cleaner);
  }

  public final static native long ApplyScriptVideoOverdubReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kApplyScriptVideoOverdub_get();
  /**
   * Returns the address of a newly allocated native request struct;
   * delete_ApplyScriptVideoOverdubReqStruct frees it.
   */
  public final static native long new_ApplyScriptVideoOverdubReqStruct();
    public final static native String ApplyScriptVideoOverdubReqStruct_first_word_id_get(long jarg1, ApplyScriptVideoOverdubReqStruct jarg1_);
    public final static native void ApplyScriptVideoOverdubReqStruct_first_word_id_set(long jarg1, ApplyScriptVideoOverdubReqStruct jarg1_, String jarg2);
    public final static native String ApplyScriptVideoOverdubReqStruct_last_word_id_get(long jarg1, ApplyScriptVideoOverdubReqStruct jarg1_);
    public final static native void ApplyScriptVideoOverdubReqStruct_last_word_id_set(long jarg1, ApplyScriptVideoOverdubReqStruct jarg1_, String jarg2);
    /**
     * The getter returns the nested parameter's native address as a long, and the setter takes
     * both that address and its VideoAddParam wrapper.
     */
    public final static native long ApplyScriptVideoOverdubReqStruct_video_add_param_get(long jarg1, ApplyScriptVideoOverdubReqStruct jarg1_);
    public final static native void ApplyScriptVideoOverdubReqStruct_video_add_param_set(long jarg1, ApplyScriptVideoOverdubReqStruct jarg1_, long jarg2, VideoAddParam jarg2_);
  public final static native void delete_ApplyScriptVideoOverdubReqStruct(long jarg1);
  public final static native long new_ApplyScriptVideoOverdubRespStruct();
    public final static native int ApplyScriptVideoOverdubRespStruct_code_get(long jarg1, ApplyScriptVideoOverdubRespStruct jarg1_);
    public final static native void ApplyScriptVideoOverdubRespStruct_code_set(long jarg1, ApplyScriptVideoOverdubRespStruct jarg1_, int jarg2);
  public final static native void delete_ApplyScriptVideoOverdubRespStruct(long jarg1);
  public final static native long ApplyScriptVideoOverdubRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public ApplyScriptVideoOverdubModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ApplyScriptVideoOverdubModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189827).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = ApplyScriptVideoOverdubModuleJNI.changeQuickRedirect;
    // If loading fails, the error is swallowed and each native call here will throw
    // UnsatisfiedLinkError when first used.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189826).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
          // Load failures are ignored
      }
    }
  }
}
