/*
 * Wraps a native node response and exposes its node type as a String read through the node-data
 * module. Construction follows the same owned or not-owned pattern as the other wrappers, with a
 * static cleanup Runnable freeing the address through deleteNative. getPointer yields the address
 * to pass to native code for a wrapper, or 0 for null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowNodeResp {
  public static ChangeQuickRedirect quickRedirect;

  private transient boolean owned;

  private transient long nativePointer;

  private transient CustomCleanupWrapper cleanup;

  /**
   * If the hook handles the call, the proxy result's b value is returned as the type. Otherwise
   * the native getter reads the field through this wrapper's own address, and passing this keeps
   * the wrapper reachable during the read.
   */
  public String getNodeType() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 202463);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return ClipFlowNodeDataModuleJNI.ClipflowNodeResp_node_type_get(this.nativePointer, this);
  }

  public ClipflowNodeResp(long pointer, boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202464).a) {
      this.owned = ownsMemory;
      this.nativePointer = pointer;
      // Owning wrappers get a cleanup, so the native response is freed after this object is
      // collected. Non-owning wrappers leave freeing to whoever owns the address.
      if (ownsMemory) {
        this.cleanup = new CustomCleanupWrapper(pointer, ownsMemory);
        ClipFlowNodeDataModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      } 
    } 
  }

  public ClipflowNodeResp() {
    this(ClipFlowNodeDataModuleJNI.new_ClipflowNodeResp(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202473).a) {}
  }

  // Frees the native object once, when the owner is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean owned;

    public transient long nativePointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 202462).a) {
        long l = this.nativePointer;
        if (l != 0L) {
          if (this.owned) {
            this.owned = false;
            ClipflowNodeResp.deleteNative(l);
          } 
          this.nativePointer = 0L;
        } 
      } 
    }

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 202461).a) {
        this.owned = ownsMemory;
        this.nativePointer = pointer;
      } 
    }
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
  public static long getPointer(ClipflowNodeResp resp) {
    // For null the result is 0. For a non-owning wrapper built from address p it is p. For an
    // owning one it is p until run has freed the object, and 0 after that.
    return (resp == null) ? 0L : ((resp.cleanup != null) ? resp.cleanup.nativePointer : resp.nativePointer);
  }

  /**
   * Static so the cleanup can free the response without holding the wrapper.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 202471).a)
      ClipFlowNodeDataModuleJNI.delete_ClipflowNodeResp(pointer); 
  }
}
