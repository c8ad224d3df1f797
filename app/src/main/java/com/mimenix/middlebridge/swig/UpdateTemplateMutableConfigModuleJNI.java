/*
 * Declares the native entry points for the mutable-config request and response structs and loads
 * the native library behind them. The request wrapper calls these statics with a raw native
 * address plus its own Java object, and it registers its Cleaner through registerCleaner. The
 * static initializer, constructor and registerCleaner each skip their own body when the static
 * patch redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTemplateMutableConfigModuleJNI {
  /**
   * Redirect consulted by every non-native member here; while it is null, each normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigModuleJNI.changeQuickRedirect;
    // A load failure is swallowed, so it only shows up as an UnsatisfiedLinkError on the first
    // native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273033).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public UpdateTemplateMutableConfigModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273034);
      if (dispatch.a) {
        return;
      }
    }
  }

  // Runs the cleanup action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = UpdateTemplateMutableConfigModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(object, cleanup, null, changeQuickRedirect, true, 273032);
      if (dispatch.a) {
        return;
      }
    }
    // The cleanup Runnable must not reference object; otherwise object never becomes
    // phantom-reachable and the action never runs.
    Cleaner.create(object, cleanup);
  }

  /**
   * Returns the address of the request's params member; the caller treats 0 as no params.
   */
  public final static native long UpdateTemplateMutableConfigReqStruct_params_get(long jarg1, UpdateTemplateMutableConfigReqStruct jarg1_);
  public final static native void UpdateTemplateMutableConfigReqStruct_params_set(long jarg1, UpdateTemplateMutableConfigReqStruct jarg1_, long jarg2, UpdateMutableConfigParam jarg2_);
  /**
   * Converts a request address into the base-class address that the wrapper passes to its
   * superclass constructor.
   */
  public final static native long UpdateTemplateMutableConfigReqStruct_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Allocates a native request and returns its address; the calling wrapper takes ownership.
   */
  public final static native long new_UpdateTemplateMutableConfigReqStruct();
  public final static native void delete_UpdateTemplateMutableConfigReqStruct(long jarg1);
  public final static native long UpdateTemplateMutableConfigRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_UpdateTemplateMutableConfigRespStruct();
  public final static native void delete_UpdateTemplateMutableConfigRespStruct(long jarg1);
  /**
   * Returns a String constant defined on the native side.
   */
  public final static native String kUpdateTemplateMutableConfig_get();
}
