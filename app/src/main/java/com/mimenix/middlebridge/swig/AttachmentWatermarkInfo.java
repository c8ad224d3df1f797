/*
 * Wraps a native AttachmentWatermarkInfo as a Node in the same way as the other node wrappers. The
 * superclass gets the upcast address and cPtr keeps this class's own address for getNodeName.
 * Owned instances register a CustomCleanupWrapper that deletes the native object through
 * deleteNative once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentWatermarkInfo extends Node {
  public AttachmentWatermarkInfo() {
    this(AttachmentWatermarkInfoModuleJNI.new_AttachmentWatermarkInfo__SWIG_3(), true);
    if (quickRedirect != null && PatchProxy.a(this,
      quickRedirect, false, 196497).a) {
    }
  }

  @Override
  public String getNodeName() {

    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 196488);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return AttachmentWatermarkInfoModuleJNI.AttachmentWatermarkInfo_getNodeName(cPtr, this);
  }

  private transient long cPtr;
  private transient boolean owned;
  private transient AttachmentWatermarkInfo.CustomCleanupWrapper cleanupWrapper;

  public AttachmentWatermarkInfo(long cPtr, boolean owned) {
    // The upcast must happen inside the super call, since it is the first statement, so Node gets
    // the Node-level address before cPtr is stored.
    super(AttachmentWatermarkInfoModuleJNI.AttachmentWatermarkInfo_SWIGSmartPtrUpcast(cPtr), owned);
    if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196482).a) {
      return;
    }
    this.cPtr = cPtr;
    this.owned = owned;
    // Only owned instances get a cleanup action; one built with owned false never deletes the
    // native object, and its cleanupWrapper stays null.
    if (owned) {
      AttachmentWatermarkInfoModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Holds a copy of the address, not the wrapper, so registering it does not keep the wrapper
   * alive. Clearing owned before the delete and zeroing cPtr after makes a repeated run a no-op.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long cPtr;

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this,
        quickRedirect, false, 196481).a) {
        return;
      }

      if (cPtr != 0) {
        if (owned) {
          owned = false;
          AttachmentWatermarkInfo.deleteNative(cPtr);
        }
        cPtr = 0;
      }
    }


    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196480).a) {
        return;
      }

      this.owned = owned;
      this.cPtr = cPtr;
    }
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 196484).a) {
      return;
    }

    AttachmentWatermarkInfoModuleJNI.delete_AttachmentWatermarkInfo(cPtr);
  }

  public static ChangeQuickRedirect quickRedirect;
}
