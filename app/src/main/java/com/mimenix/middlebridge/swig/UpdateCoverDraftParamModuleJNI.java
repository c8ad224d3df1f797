/*
 * Holds the native methods behind UpdateCoverDraftParam: allocation, deletion, upcast to
 * ActionParam, and reading and writing the cover field. It loads the middle-bridge library during
 * class initialization and registers cleanup actions with a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.math.BigInteger;

import sun.misc.Cleaner;

public class UpdateCoverDraftParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The cover field is read and written as a BigInteger together with the param's native address.
   */
  public static final native BigInteger UpdateCoverDraftParam_cover_get(long j, UpdateCoverDraftParam updateCoverDraftParam);

  public static final native void UpdateCoverDraftParam_cover_set(long j, UpdateCoverDraftParam updateCoverDraftParam, BigInteger bigInteger);

  public static final native long UpdateCoverDraftParam_SWIGUpcast(long j);

  public static final native void delete_UpdateCoverDraftParam(long j);

  public static final native long new_UpdateCoverDraftParam();

  public UpdateCoverDraftParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 269455).a) {
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 269454).a) {
      // A load failure is caught, so class initialization still completes.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 269453).a) {
      // Cleaner.create runs the action once obj becomes phantom reachable. The returned Cleaner is
      // not kept here.
      Cleaner.create(obj, runnable);
    }
  }
}
