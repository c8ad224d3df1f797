/*
 * Java side of a native report callback: the no-argument constructor creates the native object,
 * then passes this instance and its pointer to director_connect so native code is linked to this
 * Java object. Ownership is fixed at construction. An owned pointer is given to a static cleanup
 * runnable registered through TemplateModuleJNI.setupCleanup, which calls deleteInner on it. Each
 * method first checks changeQuickRedirect and returns before its own body when the PatchProxy
 * check succeeds.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReportxxxxCallbackWrapper {
   static public ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public ReportxxxxCallbackWrapper() {
    // Delegating to the pointer constructor stores swigCPtr and registers cleanup before
    // director_connect reads swigCPtr below.
    this(TemplateModuleJNI.new_ReportxxxxCallbackWrapper(), true);
    ChangeQuickRedirect changeQuickRedirect = ReportxxxxCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246616).a) {
      return;
    }

    
    // swigCPtr must already hold the address created above; the two trailing booleans go to native
    // code unchanged.
    TemplateModuleJNI.ReportxxxxCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
  }

  public void onReport() {
    ChangeQuickRedirect changeQuickRedirect = ReportxxxxCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246609).a) {
      return;
    }

    
    TemplateModuleJNI.ReportxxxxCallbackWrapper_onReport(this.swigCPtr, this);

  }

  /**
   * Static and taking only the raw address, so the cleanup runnable can free the native object
   * without holding a reference to the wrapper.
   */
  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = ReportxxxxCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 246610).a) {
      return;
    }

    TemplateModuleJNI.delete_ReportxxxxCallbackWrapper(swigCPtr);

  }

  public ReportxxxxCallbackWrapper(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = ReportxxxxCallbackWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246607).a) {
      return;
    }

    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owned pointer gets a cleanup runnable; with cMemoryOwn false, nothing in this class
    // ever frees it.
    if (cMemoryOwn) {
      CustomCleanupWrapper cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleanupWrap;
      TemplateModuleJNI.setupCleanup(this, cleanupWrap);

    } else {
      this.cleanupWrap = null;
    }
  }

  // Frees the owned native object once, when run by the cleaner.
  private final static class CustomCleanupWrapper implements Runnable {
    static public ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = ReportxxxxCallbackWrapper.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246604).a) {
         return;

      }

      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = ReportxxxxCallbackWrapper.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246605).a) {
        return;
      }

      // Clearing swigCMemOwn before deleting and zeroing swigCPtr afterwards make any later run()
      // a no-op.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
