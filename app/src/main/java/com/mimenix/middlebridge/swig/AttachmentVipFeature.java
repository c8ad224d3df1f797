/*
 * Java Node subclass that holds a native VIP feature, keeping both the derived address and, for
 * owned instances, a cleanup action registered with the module Cleaner. getNativePointer reads the
 * address through that action when one exists, so it reports 0 once the native object has been
 * released. Borrowed instances hold no action, and their address stays as it was given.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentVipFeature extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived native type. The Node superclass stores the upcast form separately.
   */
  private transient long nativePtr;
  private transient boolean ownsNative;
  private transient AttachmentVipFeature.CustomCleanupWrapper cleanupWrapper;

  public AttachmentVipFeature() {
    // Claims ownership of a freshly created native feature, so cleanup is registered.
    this(AttachmentVipFeatureModuleJNI.new_AttachmentVipFeature__SWIG_3(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196382).a) {}
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 196353);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return AttachmentVipFeatureModuleJNI.AttachmentVipFeature_getNodeName(nativePtr, this);
  }

  /**
   * For an owned wrapper created with address P, this returns P until the cleanup runs and 0
   * afterwards. A borrowed wrapper always returns nativePtr, and a null argument gives 0.
   */
  public static long getNativePointer(AttachmentVipFeature object) {
    long returnValue = 0;
    if (object == null) {
      returnValue = 0;
    } else {
      returnValue = object.cleanupWrapper != null ? object.cleanupWrapper.nativePtr : object.nativePtr;
    }
    return returnValue;
  }

  public static void deleteNative(long ptr) {
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 196351).a) {
      return;
    }
    AttachmentVipFeatureModuleJNI.delete_AttachmentVipFeature(ptr);
  }

  public AttachmentVipFeature(long cPtr, boolean cMemoryOwn) {
    // The upcast is computed inside super() because no statement can come before it.
    super(AttachmentVipFeatureModuleJNI.AttachmentVipFeature_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If the redirect takes over, the fields stay 0, false and null and nothing is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196365).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.ownsNative = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AttachmentVipFeatureModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static, so the action does not capture the feature wrapper and the wrapper can still become
   * phantom-reachable.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196347).a) {
        return;
      }
      // The guards make repeated runs harmless: owned is cleared before the delete, and the
      // address is zeroed after it.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          deleteNative(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 196346).a) {
        return;
      }
      this.owned = owned;
      nativePtr = pointer;
    }
  }
}
