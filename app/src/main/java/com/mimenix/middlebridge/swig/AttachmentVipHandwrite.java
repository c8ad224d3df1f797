/*
 * Wraps a native VIP handwrite node as a Node subclass. It stores the derived address, and when it
 * owns that address it registers a cleanup Runnable with the module Cleaner. That Runnable calls
 * deleteNative once the wrapper is unreachable, and it guards its own state so the delete happens
 * at most once. Borrowed addresses register nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentVipHandwrite extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Holds the derived-type address, while Node holds the upcast one.
   */
  private transient long nativePtr;
  private transient boolean ownsNative;
  private transient AttachmentVipHandwrite.CustomCleanupWrapper cleanupWrapper;

  public AttachmentVipHandwrite() {
    // The argument-free native constructor's result is marked as owned, so this path always
    // registers cleanup.
    this(AttachmentVipHandwriteModuleJNI.new_AttachmentVipHandwrite__SWIG_3(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196412).a) {}
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 196403);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return AttachmentVipHandwriteModuleJNI.AttachmentVipHandwrite_getNodeName(nativePtr, this);
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 196400).a) {
      return;
    }
    AttachmentVipHandwriteModuleJNI.delete_AttachmentVipHandwrite(ptr);
  }

  public AttachmentVipHandwrite(long cPtr, boolean cMemoryOwn) {
    // The upcast runs inside super() because no statement may come before it. The ownership flag
    // is passed on unchanged.
    super(AttachmentVipHandwriteModuleJNI.AttachmentVipHandwrite_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When the redirect handles construction, the fields stay at 0, false and null and no Cleaner
    // is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196395).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.ownsNative = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentVipHandwriteModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Being static, the action keeps no implicit reference to the handwrite wrapper, so the wrapper
   * can be collected and the action can fire.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196394).a) {
        return;
      }
      // Clearing owned first and zeroing the address afterwards makes a repeated run do nothing,
      // so the delete happens at most once.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 196393).a) {
        return;
      }
      this.owned = owned;
      nativePtr = pointer;
    }
  }
}
