/*
 * Holds the address of a native input object created through TemplateModuleJNI, together with an
 * ownership flag. An owning instance also builds a CustomCleanupWrapper carrying the same address
 * and registers it with TemplateModuleJNI.setupCleanup. That wrapper's run calls deleteInner at
 * most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplatePublisherIn {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * When cMemoryOwn is false, no cleanup wrapper is made, so this instance never deletes the
   * native object.
   */
  public TemplatePublisherIn(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264272);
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

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean memOwn;

    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264249);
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
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264250);
        if (proxy.a) {
          return;
        }
      }
      // nativePtr is zeroed whether or not memOwn was set, and memOwn is cleared before
      // deleteInner, so a second run does nothing.
      if (nativePtr != 0) {
        if (memOwn) {
          memOwn = false;
          TemplatePublisherIn.deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }
  }

  static public void deleteInner(long arg0) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(arg0, null, changeQuickRedirect, true, 264256);
      if (proxy.a) {
        return;
      }
    }
    TemplateModuleJNI.delete_TemplatePublisherIn(arg0);
  }

  public TemplatePublisherIn() {
    this(TemplateModuleJNI.new_TemplatePublisherIn(), true);
    // The no-argument form allocates a new native object and takes ownership of it. This patch
    // check runs only after that allocation and the cleanup setup are done.
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 264288);
      if (proxy.a) {
      }
    }
  }

}
