/*
 * Java proxy for a native progress callback; the no-argument constructor links it to this Java
 * object through director_connect. Ownership is tracked in two places, swigCMemOwn and the
 * CustomCleanupWrapper, and swigSetCMemOwn keeps them in step so that delete, the Cleaner and the
 * ownership methods agree on who frees the native object. createFunctor and destroyFunctor handle
 * a native function handle made from the callback, and onProgress passes a float percent to the
 * native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class KeyframeTrackingProgressCallBack {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public KeyframeTrackingProgressCallBack(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    // When changeQuickRedirect is set and PatchProxy.a reports the call as handled, the
    // constructor returns before any field is assigned.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225881).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The cleanup wrapper is registered through TemplateModuleJNI, not through a module class of
      // its own.
      TemplateModuleJNI.setupCleanup(this, (cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Synchronized, so two threads calling delete run one after the other and the second finds
   * swigCPtr already 0.
   */
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225885).a) {
      return;
    }
    if (swigCPtr != 0) {
      // The proxy flag is dropped before cleanupWrap.run, but run checks the wrapper's own flag.
      // The native delete therefore happens only if the wrapper still owns the pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean cMemOwn;
    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 225879).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225880).a) {
        return;
      }

      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          KeyframeTrackingProgressCallBack.deleteInner(cPtr);
        }
        cPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Prefers the wrapper's address, which run resets to 0. A proxy built without ownership has no
   * wrapper and returns swigCPtr.
   */
  public static long getCPtr(KeyframeTrackingProgressCallBack obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  /**
   * Both flags must change together, because delete reads swigCMemOwn while the Cleaner reads the
   * wrapper's cMemOwn.
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
    if (cleanupWrap != null) {
      cleanupWrap.cMemOwn = own;
    }
  }

  public static void deleteInner(long jarg1) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, null, changeQuickRedirect, true, 225886).a) {
      return;
    }

    TemplateModuleJNI.delete_KeyframeTrackingProgressCallBack(jarg1);
  }

  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225889).a) {
      return;
    }

    // Clearing ownership first means the delete that follows only zeros swigCPtr and leaves the
    // native object alive. The wrapper keeps its address, so getCPtr still returns it.
    this.swigSetCMemOwn(false);
    this.delete();
  }

  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225892).a) {
      return;
    }

    // The Java flags are cleared before the native side is told, so neither delete nor the Cleaner
    // frees the object afterwards.
    this.swigSetCMemOwn(false);
    TemplateModuleJNI.KeyframeTrackingProgressCallBack_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225888).a) {
      return;
    }

    // The mirror of customReleaseOwnership: it sets both Java flags to true, then passes true to
    // the native ownership change.
    this.swigSetCMemOwn(true);
    TemplateModuleJNI.KeyframeTrackingProgressCallBack_change_ownership(this, swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // If the redirect handles the call, its result in dispatch.b is returned instead.
      // getObjPointer reads its long result from dispatch.h.
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 225887);
      if (dispatch.a) {
        return (SWIGTYPE_p_void) dispatch.b;
      }
    }

    // The wrapper is built with ownership false, so discarding it frees nothing. It carries the
    // same address that getCPtr reports.
    return new SWIGTYPE_p_void(KeyframeTrackingProgressCallBack.getCPtr(this), false);
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 225890);
      if (dispatch.a) {
        return dispatch.h;
      }
    }

    return KeyframeTrackingProgressCallBack.getCPtr(this);
  }

  public KeyframeTrackingProgressCallBack() {
    // this(...) must finish first so that swigCPtr holds the new native address before
    // director_connect links it to this proxy. The proxy owns the object from the start.
    this(TemplateModuleJNI.new_KeyframeTrackingProgressCallBack(), true);
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225891).a) {
      return;
    }
    TemplateModuleJNI.KeyframeTrackingProgressCallBack_director_connect(this, swigCPtr, true, false);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t f) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(f, null, changeQuickRedirect, true, 225882).a) {
      return;
    }

    // Extracts the address from f and hands it to the native destroy. This method does not change
    // f's own wrapper state.
    TemplateModuleJNI.KeyframeTrackingProgressCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_ffloatF_t.getCPtr(f));
  }

  public SWIGTYPE_p_std__functionT_void_ffloatF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 225883);
      if (dispatch.a) {
        return (SWIGTYPE_p_std__functionT_void_ffloatF_t) dispatch.b;
      }
    }

    // The returned handle is marked as owning its address.
    return new SWIGTYPE_p_std__functionT_void_ffloatF_t(TemplateModuleJNI.KeyframeTrackingProgressCallBack_createFunctor(swigCPtr, this), true);
  }

  public void onProgress(float percent) {
    ChangeQuickRedirect changeQuickRedirect = KeyframeTrackingProgressCallBack.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(percent, this, changeQuickRedirect, false, 225884).a) {
      return;
    }

    // Passes the raw swigCPtr rather than getCPtr, so after delete or customDirectorDisconnect
    // this sends 0.
    TemplateModuleJNI.KeyframeTrackingProgressCallBack_onProgress(swigCPtr, this, percent);
  }

}
