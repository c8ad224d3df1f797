/*
 * Wraps a native list-expression node and frees it through a Cleaner once the Java object is
 * unreachable, but only when it owns it. The constructor registers a CustomCleanupWrapper, whose
 * run calls destroy, which calls delete_CaptionListExpr. getCPtr reads the address through that
 * wrapper, so after cleanup it returns 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionListExpr extends Node {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Address as given to the constructor. Cleanup never zeroes it.
   */
  private transient long nativePtr;
  private transient boolean memOwn;
  /**
   * Set only for owned pointers. Its ptr is the live address until run clears it.
   */
  private transient CaptionListExpr.CustomCleanupWrapper cleanup;

  /**
   * Holds only the address and the flag, not the CaptionListExpr, because a Cleaner action that
   * referenced the object would keep it reachable so it never ran.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long ptr;
    protected transient boolean owned;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200595).a) {
        long currentPtr = this.ptr;
        // Ownership is cleared before destroy and ptr after it, which makes repeat runs harmless.
        // With owned pointer p, the first run frees p and sets ptr to 0, and a second run sees 0
        // and does nothing.
        if (currentPtr != 0) {
          if (this.owned) {
            this.owned = false;
            CaptionListExpr.destroy(currentPtr);
          }
          this.ptr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 200594).a) {
        this.owned = cMemoryOwn;
        this.ptr = cPtr;
      }
    }
  }

  public CaptionListExpr(long cPtr, boolean cMemoryOwn) {
    // Super runs first, so the address is upcast to the Node base before any field is set.
    super(CaptionListExprModuleJNI.CaptionListExpr_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 200597).a) {
      this.nativePtr = cPtr;
      this.memOwn = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanup = wrapper;
        CaptionListExprModuleJNI.registerCleaner(this, wrapper);
        return;
      }
      // Without ownership no cleaner exists, so getCPtr falls back to nativePtr and nothing frees
      // the node.
      this.cleanup = null;
    }
  }

  public static long getCPtr(CaptionListExpr expr) {
    // A null wrapper maps to address 0.
    if (expr == null) {
      return 0;
    }
    CustomCleanupWrapper wrapper = expr.cleanup;
    return wrapper != null ? wrapper.ptr : expr.nativePtr;
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200604);
      if (result.a) {
        return (String) result.b;
      }
    }
    return CaptionListExprModuleJNI.CaptionListExpr_getNodeName(this.nativePtr, this);
  }

  public static void destroy(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200601).a) {
      // Frees cPtr immediately, with no check of ownership or of an earlier free.
      CaptionListExprModuleJNI.delete_CaptionListExpr(cPtr);
    }
  }
}
