/*
 * Wraps a native list-expression value node. When the node is owned, a Cleaner frees it once the
 * Java object is unreachable. The constructor upcasts the address for Node, stores it, and for
 * owned addresses registers a CustomCleanupWrapper with
 * CaptionListExprValueModuleJNI.registerCleaner. The wrapper's run calls destroy, which calls
 * delete_CaptionListExprValue. getCPtr prefers the wrapper's address, so it reports 0 once the
 * node has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CaptionListExprValue extends Node {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Original address, kept as is even after cleanup.
   */
  private transient long nativePtr;
  private transient boolean memOwn;
  /**
   * Present only for owned addresses, and its ptr turns 0 after run.
   */
  private transient CaptionListExprValue.CustomCleanupWrapper cleanup;

  /**
   * Keeps just the address and the flag, not the CaptionListExprValue, so the cleaner's action
   * does not hold the object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long ptr;
    protected transient boolean owned;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200628).a) {
        long currentPtr = this.ptr;
        // The ordering makes run safe to repeat. With owned address p, run frees p once and zeroes
        // ptr, so any later run sees 0 and stops. A non-owned p is zeroed without being freed.
        if (currentPtr != 0) {
          if (this.owned) {
            this.owned = false;
            CaptionListExprValue.destroy(currentPtr);
          }
          this.ptr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 200627).a) {
        this.owned = cMemoryOwn;
        this.ptr = cPtr;
      }
    }
  }

  public CaptionListExprValue(long cPtr, boolean cMemoryOwn) {
    // Super must come first, so the native upcast produces Node's base address before this class
    // stores cPtr.
    super(CaptionListExprValueModuleJNI.CaptionListExprValue_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 200630).a) {
      this.nativePtr = cPtr;
      this.memOwn = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanup = wrapper;
        CaptionListExprValueModuleJNI.registerCleaner(this, wrapper);
        return;
      }
      // No ownership means no cleaner, and getCPtr then returns nativePtr.
      this.cleanup = null;
    }
  }

  public static long getCPtr(CaptionListExprValue value) {
    // Null maps to address 0.
    if (value == null) {
      return 0;
    }
    CustomCleanupWrapper wrapper = value.cleanup;
    return wrapper != null ? wrapper.ptr : value.nativePtr;
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 200638);
      if (result.a) {
        return (String) result.b;
      }
    }
    return CaptionListExprValueModuleJNI.CaptionListExprValue_getNodeName(this.nativePtr, this);
  }

  public static void destroy(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200634).a) {
      // Frees cPtr at once, whatever the ownership state.
      CaptionListExprValueModuleJNI.delete_CaptionListExprValue(cPtr);
    }
  }
}
