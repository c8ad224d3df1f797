/*
 * Holds the address of a native output object created through TemplateModuleJNI, with an ownership
 * flag. An owning instance builds a CustomCleanupWrapper with the same address and registers it
 * with TemplateModuleJNI.setupCleanup. getCPtr reads the address from that wrapper when one
 * exists, so callers see 0 once its run has deleted the native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplatePublisherOut {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public TemplatePublisherOut(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264293);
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

  static public long getCPtr(TemplatePublisherOut obj) {
    // A null obj gives 0. A non-owning instance has no cleanup wrapper, so it reports swigCPtr
    // unchanged.
    return obj == null ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.swigCPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean memOwn;

    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264289);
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264290);
        if (proxy.a) {
          return;
        }
      }
      if (nativePtr != 0) {
        // Clearing memOwn before deleteInner, and zeroing nativePtr in every case, keep the native
        // delete to a single call however often run is invoked.
        if (memOwn) {
          memOwn = false;
          TemplatePublisherOut.deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  static public void deleteInner(long arg0) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(arg0, null, changeQuickRedirect, true, 264295);
      if (proxy.a) {
        return;
      }
    }
    TemplateModuleJNI.delete_TemplatePublisherOut(arg0);
  }

  public TemplatePublisherOut() {
    // Allocates a fresh native object and owns it; the patch check runs only after that.
    this(TemplateModuleJNI.new_TemplatePublisherOut(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264300);
      if (proxy.a) {
      }
    }
  }

}
