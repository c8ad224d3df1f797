/*
 * Wraps a native AttachmentVipMaterial as a Node and keeps two views of the same native object:
 * its own address in cPtr for its own native calls, and an upcast address handed to Node. When the
 * wrapper owns the native object, it registers a CustomCleanupWrapper that holds only the address,
 * so the native object is deleted once the Java wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentVipMaterial extends Node {
  public AttachmentVipMaterial() {
    this(AttachmentVipMaterialModuleJNI.new_AttachmentVipMaterial__SWIG_3(), true);
    if (quickRedirect != null && PatchProxy.a(this,
      quickRedirect, false, 196470).a) {
    }
  }

  @Override
  public String getNodeName() {

    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 196432);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return AttachmentVipMaterialModuleJNI.AttachmentVipMaterial_getNodeName(cPtr, this);
  }

  private transient long cPtr;
  private transient boolean owned;
  private transient AttachmentVipMaterial.CustomCleanupWrapper cleanupWrapper;

  public AttachmentVipMaterial(long cPtr, boolean owned) {
    // Node receives the upcast address, while cPtr keeps the address for this class's own native
    // calls, such as getNodeName.
    super(AttachmentVipMaterialModuleJNI.AttachmentVipMaterial_SWIGSmartPtrUpcast(cPtr), owned);
    if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196449).a) {
      return;
    }
    this.cPtr = cPtr;
    this.owned = owned;
    if (owned) {
      AttachmentVipMaterialModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Static and holding only a copy of the address, so the cleanup action does not keep the wrapper
   * reachable. run clears owned before deleting and zeroes cPtr afterwards, so a second run does
   * nothing and the delete happens at most once.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this,
        quickRedirect, false, 196423).a) {
        return;
      }

      if (cPtr != 0) {
        if (owned) {
          owned = false;
          AttachmentVipMaterial.deleteNative(cPtr);
        }
        cPtr = 0;
      }
    }


    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196422).a) {
        return;
      }

      this.owned = owned;
      this.cPtr = cPtr;
    }
  }

  public static long getCPtr(AttachmentVipMaterial obj) {
    if (obj == null) {
      return 0;
    }
    // Once the cleanup has run, the wrapper's cPtr is 0, so this returns 0. A borrowed object,
    // built with owned false, has no cleanupWrapper and returns its stored cPtr.
    return (obj.cleanupWrapper != null) ? obj.cleanupWrapper.cPtr : obj.cPtr;
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 196427).a) {
      return;
    }

    AttachmentVipMaterialModuleJNI.delete_AttachmentVipMaterial(cPtr);
  }

  public static ChangeQuickRedirect quickRedirect;
}
