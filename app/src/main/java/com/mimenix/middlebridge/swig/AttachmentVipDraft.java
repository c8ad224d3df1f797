/*
 * Wraps one native draft node in a Java Node subclass and keeps the derived-type address beside
 * the base address that Node holds. When the wrapper owns the native object, construction
 * registers a cleanup action with the module's Cleaner. That action deletes the native side at
 * most once, after the wrapper becomes unreachable. Borrowed addresses get no action, so their
 * native lifetime is left to whoever handed them in.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentVipDraft extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived-type address. Node is given the upcast address instead, so the two values can differ.
   */
  private transient long nativePtr;
  private transient boolean ownsNative;
  private transient AttachmentVipDraft.CustomCleanupWrapper cleanupWrapper;

  public AttachmentVipDraft() {
    // The no-argument native constructor's result is claimed as owned (true), so a cleanup action
    // is always registered here.
    this(AttachmentVipDraftModuleJNI.new_AttachmentVipDraft__SWIG_3(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196336).a) {}
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 196316);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return AttachmentVipDraftModuleJNI.AttachmentVipDraft_getNodeName(nativePtr, this);
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 196314).a) {
      return;
    }
    AttachmentVipDraftModuleJNI.delete_AttachmentVipDraft(ptr);
  }

  public AttachmentVipDraft(long cPtr, boolean cMemoryOwn) {
    // The upcast has to run inside the super call because nothing may come before it. Ownership is
    // passed to Node as well.
    super(AttachmentVipDraftModuleJNI.AttachmentVipDraft_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When the redirect handles this call, the fields keep their defaults (0, false, null) and no
    // cleanup is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196326).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.ownsNative = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentVipDraftModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * A static nested class holds no hidden reference to the wrapper. Such a reference would keep
   * the wrapper reachable and stop the Cleaner from ever firing.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196310).a) {
        return;
      }
      // Clearing owned before deleting and zeroing the address afterwards turns a second run into
      // a no-op, so one address is not deleted twice through this action.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 196309).a) {
        return;
      }
      this.owned = owned;
      nativePtr = pointer;
    }
  }
}
