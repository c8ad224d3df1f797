/*
 * Declares the middle-bridge native calls that allocate, upcast, access and free the request and
 * response structs of the script video attachment config update, and loads that library during
 * class initialization. Wrapper classes keep the returned pointers as longs and pass them back
 * here. registerCleaner ties a wrapper's release Runnable to the wrapper, so its native struct is
 * freed once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateScriptVideoAttachmentConfigModuleJNI {
  /**
   * Hook read by the static initializer, the constructor and registerCleaner; while it is null,
   * each of them runs its own body unchanged.
   */
  public static ChangeQuickRedirect patchRedirect;

  public final static native String kUpdateScriptVideoAttachmentConfig_get();
  public final static native long new_UpdateScriptVideoAttachmentConfigReqStruct();
  /**
   * Maps a request-struct pointer to the pointer handed to the ReqStruct base constructor; the
   * wrapper keeps the unmapped pointer for its own deletion call.
   */
  public static final native long UpdateScriptVideoAttachmentConfigReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateScriptVideoAttachmentConfigReqStruct(long jarg1);
  /**
   * The wrapper object is passed beside its raw pointer, so it stays referenced for the whole
   * native call; the getter yields a ScriptVideoAttachmentConfig pointer, not a Java object.
   */
  public final static native long UpdateScriptVideoAttachmentConfigReqStruct_config_get(long jarg1, UpdateScriptVideoAttachmentConfigReqStruct jarg1_);
  public final static native void UpdateScriptVideoAttachmentConfigReqStruct_config_set(long jarg1, UpdateScriptVideoAttachmentConfigReqStruct jarg1_, long jarg2, ScriptVideoAttachmentConfig jarg2_);
  public final static native long new_UpdateScriptVideoAttachmentConfigRespStruct();
  public static final native long UpdateScriptVideoAttachmentConfigRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_UpdateScriptVideoAttachmentConfigRespStruct(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateScriptVideoAttachmentConfigModuleJNI.patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271845).a) {
      try {
        // A failed load is swallowed, so class setup still succeeds and the first native call
        // throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public UpdateScriptVideoAttachmentConfigModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271846).a)
      return;
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 271844).a) {
      return;
    }
    // The Cleaner runs paramRunnable once paramObject becomes phantom reachable, so the Runnable
    // must not hold a reference to paramObject.
    Cleaner.create(paramObject, paramRunnable);
  }
}
