/*
 * Wraps a native progress-callback object behind a Java handle. swigCPtr holds the object's
 * address and swigCMemOwn says whether the Java side deletes it. An owning instance also keeps a
 * CustomCleanupWrapper that holds the same address and performs the actual native delete. The two
 * ownership flags must stay paired, so swigSetCMemOwn updates both, and delete,
 * customDirectorDisconnect and the ownership methods go through it or through the wrapper's run.
 * Every method except swigSetCMemOwn first consults the patch hook and returns early when the hook
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplatePublishProgressWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Non-null only for instances built with cMemoryOwn true; it is handed to
   * TemplateModuleJNI.setupCleanup and holds the address that getCPtr reports.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public TemplatePublishProgressWrapper(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264214);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      TemplateModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap = null;
    }
  }

  static public long getCPtr(TemplatePublishProgressWrapper obj) {
    // Prefers the cleanup wrapper's address, which run resets to 0. An owning instance created
    // with cPtr 4096 reports 4096 until its native object is deleted, and 0 afterwards; a null obj
    // gives 0.
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.swigCPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean memOwn;

    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264212);
        if (proxy.a) {
          return;
        }
      }
      memOwn = cMemoryOwn;
      nativePtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264213);
        if (proxy.a) {
          return;
        }
      }
      // nativePtr is zeroed whether or not memOwn was set, and memOwn is cleared before
      // deleteInner, so a second run does nothing instead of deleting again.
      if (nativePtr != 0) {
        if (memOwn) {
          memOwn = false;
          TemplatePublishProgressWrapper.deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  public void customDirectorDisconnect() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264222);
      if (proxy.a) {
        return;
      }
    }
    // Dropping ownership first makes the following delete skip the cleanup call, so only swigCPtr
    // is zeroed and the native object is left in place.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264225);
      if (proxy.a) {
        return;
      }
    }
    swigSetCMemOwn(false);
    // The Java flags change before the native side is told, and the native call uses the address
    // still held in swigCPtr.
    TemplateModuleJNI.TemplatePublishProgressWrapper_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264220);
      if (proxy.a) {
        return;
      }
    }
    swigSetCMemOwn(true);
    TemplateModuleJNI.TemplatePublishProgressWrapper_change_ownership(this, swigCPtr, true);
  }

  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264223);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264219);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264216);
      if (proxy.a) {
        return (SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t) proxy.b;
      }
    }
    // The native functor is built from this wrapper's address and the wrapper itself, and is
    // returned wrapped with true as the second argument.
    return new SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t(TemplateModuleJNI.TemplatePublishProgressWrapper_createFunctor(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264217);
      if (proxy.a) {
        return;
      }
    }
    // A zero swigCPtr marks an already deleted wrapper, so repeated calls do nothing. Ownership is
    // cleared before run, so the flag already reads false when the native delete happens.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
  }

  static public void deleteInner(long arg0) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(arg0, null, changeQuickRedirect, true, 264218);
      if (proxy.a) {
        return;
      }
    }
    TemplateModuleJNI.delete_TemplatePublishProgressWrapper(arg0);
  }

  static public void destroyFunctor(SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t ptr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(ptr, null, changeQuickRedirect, true, 264221);
      if (proxy.a) {
        return;
      }
    }
    TemplateModuleJNI.TemplatePublishProgressWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fTemplatePublisherStepF_t.getCPtr(ptr));
  }

  public void onProgress(TemplatePublisherStep step) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(step, this, changeQuickRedirect, false, 264215);
      if (proxy.a) {
        return;
      }
    }
    // step.swigValue() supplies the enum's native value; a null step throws NullPointerException
    // before any native call.
    TemplateModuleJNI.TemplatePublishProgressWrapper_onProgress(swigCPtr, this, step.swigValue());
  }

  public TemplatePublishProgressWrapper() {
    this(TemplateModuleJNI.new_TemplatePublishProgressWrapper(), true);
    // This patch check follows the delegated constructor, so the native object already exists and
    // its cleanup is already registered; a handled patch only skips the connect call.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264224);
      if (proxy.a) {
        return;
      }
    }
    TemplateModuleJNI.TemplatePublishProgressWrapper_director_connect(this, swigCPtr, true, false);
  }

  public void swigSetCMemOwn(boolean own) {
    // Keeping the cleanup wrapper's memOwn in step means a later run deletes the native object
    // only if the most recent call asked for ownership.
    swigCMemOwn = own;
    if (cleanupWrap != null) {
      cleanupWrap.memOwn = own;
    }
  }

}
