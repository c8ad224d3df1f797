/*
 * Wraps a native DecisionNodeResp as a ClipflowNodeResp. Owning instances register a
 * CustomCleanupWrapper through DecisionNodeDataModuleJNI.setupCleanup, and that wrapper calls
 * deleteInner once this object is unreachable. Instances built with z false never free the native
 * response from here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DecisionNodeResp extends ClipflowNodeResp {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public DecisionNodeResp(long j, boolean z) {
    // The superclass receives the upcast pointer and the same ownership flag, so both layers agree
    // on whether they own native memory.
    super(DecisionNodeDataModuleJNI.DecisionNodeResp_SWIGSmartPtrUpcast(j), z);
    ChangeQuickRedirect changeQuickRedirect = DecisionNodeResp.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206314).a) {
      swigCPtr = j;
      swigCMemOwn = z;
      if (z) {
        DecisionNodeDataModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(j, z));
      } else {
        cleanupWrap = null;
      }
    }
  }

  /**
   * The class is static and holds only a pointer copy. The response itself can therefore become
   * unreachable and trigger the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206312).a) {
        if (swigCPtr != 0) {
          // Ownership is cleared before the delete and the pointer is zeroed after it, so a
          // repeated run frees nothing.
          if (swigCMemOwn) {
            swigCMemOwn = false;
            deleteInner(swigCPtr);
          }
          swigCPtr = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206311).a) {
        swigCMemOwn = z;
        swigCPtr = j;
      }
    }
  }

  /**
   * Frees the native response by pointer. In this file it is reached only from the wrapper.
   */
  public static void deleteInner(long j) {
    ChangeQuickRedirect changeQuickRedirect = DecisionNodeResp.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206317).a) {
      DecisionNodeDataModuleJNI.delete_DecisionNodeResp(j);
    }
  }

  /**
   * Allocates a native response that this instance owns.
   */
  public DecisionNodeResp() {
    this(DecisionNodeDataModuleJNI.new_DecisionNodeResp(), true);
    ChangeQuickRedirect changeQuickRedirect = DecisionNodeResp.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206320).a) {
    }
  }
}
