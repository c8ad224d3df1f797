/*
 * Declares the native entry points for the cover-template removal request and response structs:
 * create, delete, upcast, and get/set of the request's params. It also reads a string through
 * kRemoveTemplateFromCover_get. The static initializer loads the middle-bridge library before any
 * of these are used. If that load throws UnsatisfiedLinkError, the error is swallowed, and the
 * failure would then show up when a native method is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTemplateFromCoverModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long RemoveTemplateFromCoverReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Native getters and setters take the raw pointer plus the Java wrapper. The setter additionally
   * takes the param's raw pointer alongside its wrapper.
   */
  public static final native long RemoveTemplateFromCoverReqStruct_params_get(long cPtr, RemoveTemplateFromCoverReqStruct removeTemplateFromCoverReqStruct);

  public static final native void RemoveTemplateFromCoverReqStruct_params_set(long cPtr, RemoveTemplateFromCoverReqStruct removeTemplateFromCoverReqStruct, long paramsPtr, RemoveCoverParam removeCoverParam);

  public static final native long RemoveTemplateFromCoverRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_RemoveTemplateFromCoverReqStruct(long cPtr);

  public static final native void delete_RemoveTemplateFromCoverRespStruct(long cPtr);

  public static final native String kRemoveTemplateFromCover_get();

  public static final native long new_RemoveTemplateFromCoverReqStruct();

  public static final native long new_RemoveTemplateFromCoverRespStruct();

  /**
   * Ties the runnable to obj through sun.misc.Cleaner, so it runs after obj becomes phantom
   * reachable. The runnable must not hold obj itself.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 244713).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public RemoveTemplateFromCoverModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxy.a(this, changeQuickRedirect2, false, 244715);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 244714).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
