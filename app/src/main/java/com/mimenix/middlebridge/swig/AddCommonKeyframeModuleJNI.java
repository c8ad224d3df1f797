/*
 * Declares the native functions for the add-common-keyframe request and response: allocation,
 * deletion and smart-pointer upcast for each, a setter and getter for the request's params, and a
 * getter for the kAddCommonKeyframe string. The static initialiser loads middle-bridge when the
 * class is first initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddCommonKeyframeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_AddCommonKeyframeReqStruct();
  public final static native void delete_AddCommonKeyframeReqStruct(long jarg1);
  /**
   * params crosses as a native address plus its Java object; the getter returns only the address,
   * which the caller must wrap.
   */
  public final static native void AddCommonKeyframeReqStruct_params_set(long jarg1, AddCommonKeyframeReqStruct jarg1_, long jarg2, AddCommonKeyframeParam jarg2_);
  public final static native long AddCommonKeyframeReqStruct_params_get(long jarg1, AddCommonKeyframeReqStruct jarg1_);
  public final static native long AddCommonKeyframeReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_AddCommonKeyframeRespStruct();
  public final static native void delete_AddCommonKeyframeRespStruct(long jarg1);
  public final static native long AddCommonKeyframeRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kAddCommonKeyframe_get();

  static {
    // A failed load is swallowed here, and the error appears on the first native call instead.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184425).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AddCommonKeyframeModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184426);
      if (proxy.a) {
        return;
      }
    }

  }

  // Runs the given action once the object becomes unreachable.
  public static void registerCleaner(java.lang.Object o, java.lang.Runnable r) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(o, r, null, changeQuickRedirect, true, 184424);
      if (proxy.a) {
        return;
      }
    }
    // Registration is skipped entirely if the redirect handles the call.
    Cleaner.create(o, r);
  }
}
