/*
 * Holds the address of a native template effect parameter. When created as owner, it hands a
 * CustomCleanupWrapper to AdDraftManagerModuleJNI.setupCleanup so the native object can later be
 * freed through deleteInner. getCPtr turns a wrapper into the address native calls expect,
 * preferring the cleanup wrapper's copy, which run zeroes after freeing. The type exposes no
 * accessors of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdTemplateEffectParam {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public AdTemplateEffectParam(long cPtr, boolean cMemOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183641).a) {
      swigCMemOwn = cMemOwn;
      swigCPtr = cPtr;
      // Without ownership no cleanup wrapper exists, and getCPtr falls back to swigCPtr.
      if (cMemOwn)
        AdDraftManagerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn));
      else
        cleanupWrap = null;
    }
  }

  public static long getCPtr(AdTemplateEffectParam libSwigCSharedPtr) {
    long cPtr;
    // A null wrapper yields address 0.
    if (libSwigCSharedPtr == null) {
      cPtr = 0;
    } else if (libSwigCSharedPtr.cleanupWrap != null) {
      cPtr = libSwigCSharedPtr.cleanupWrap.swigCPtr;
    } else {
      cPtr = libSwigCSharedPtr.swigCPtr;
    }
    return cPtr;
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183629).a) {
        if (this.swigCPtr != 0) {
          // Ownership is cleared before freeing and the address is zeroed afterwards, so a second
          // run does nothing.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            AdTemplateEffectParam.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 183628).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183633).a) {
      AdDraftManagerModuleJNI.delete_AdTemplateEffectParam(cPtr);
    }
  }
}
