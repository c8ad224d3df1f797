/*
 * Declares native create, delete and upcast calls for the SetupAlgorithmCacheTaskAsync request and
 * response structs, plus a no-argument String getter, and loads middle-bridge when the class
 * initializes. The class holds no instance state; its constructor only notifies quickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetupAlgorithmCacheTaskAsyncModuleJNI {
  public static ChangeQuickRedirect quickRedirect;


  static {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259362).a) {
      try {
        // Runs during class initialization, before any native method here is reachable; a missing
        // library is ignored now and shows up as UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native long SetupAlgorithmCacheTaskAsyncReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long SetupAlgorithmCacheTaskAsyncRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native String kSetupAlgorithmCacheTaskAsync_get();

  public final static native long new_SetupAlgorithmCacheTaskAsyncReqStruct();
  public final static native void delete_SetupAlgorithmCacheTaskAsyncReqStruct(long jarg1);
  public final static native long new_SetupAlgorithmCacheTaskAsyncRespStruct();
  public final static native void delete_SetupAlgorithmCacheTaskAsyncRespStruct(long jarg1);


  public SetupAlgorithmCacheTaskAsyncModuleJNI() {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
          PatchProxy.a(this, changeQuickRedirect, false, 259363);
    }

  }
}
