/*
 * Wraps a native extra-info node as a Java Node, storing its native address and whether Java owns
 * it. The two-argument constructor gives Node an upcast address, keeps the raw address, and, only
 * when owned, registers a CustomCleanupWrapper with the Cleaner. That wrapper later calls
 * deleteNative exactly once. getNodeName reads the stored address through
 * AttachmentMidVideoExtraInfoModuleJNI. Every method first lets the patch redirect in
 * quickRedirect handle the call and returns early when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentMidVideoExtraInfo extends Node {
  /**
   * Redirect hook checked on entry to each method; when null, the normal body runs.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  @Override
  public
  String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 192915);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // Uses swigCPtr, which is 0 if the constructor's redirect returned early.
    return AttachmentMidVideoExtraInfoModuleJNI.AttachmentMidVideoExtraInfo_getNodeName(swigCPtr, this);
  }

  public static
  void deleteNative (long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A handled redirect replaces the native delete entirely.
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 192912).a) {
      return;
    }
    AttachmentMidVideoExtraInfoModuleJNI.delete_AttachmentMidVideoExtraInfo(ptr);

  }

  public
  AttachmentMidVideoExtraInfo(long cPtr, boolean cMemoryOwn) {
    // Node is constructed from the upcast address; the raw cPtr is stored separately below.
    super(AttachmentMidVideoExtraInfoModuleJNI.AttachmentMidVideoExtraInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192908).a) {
      // Returning here leaves the address 0, ownership false and no cleaner registered.
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper copies only the address and flag, so registering it does not stop this object
      // from being collected; non-owned objects are never freed from Java.
      AttachmentMidVideoExtraInfoModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentMidVideoExtraInfo.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public
  AttachmentMidVideoExtraInfo() {
    // Builds a new native object with the no-argument native constructor and takes ownership of
    // it.
    this(AttachmentMidVideoExtraInfoModuleJNI.new_AttachmentMidVideoExtraInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192925).a) {
      return;
    }

  }

  private static final
  class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public
    CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 192906).a) {
        return;
      }
      this.pointer = pointer;
      this.owned = owned;
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192907).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // Clearing ownership first guarantees the native delete runs at most once, even if run
          // is called again.
          owned = false;
          AttachmentMidVideoExtraInfo.deleteNative(pointer);

        }
        // The address is reset in every case, so any later run returns immediately.
        pointer = 0;
      }
    }
  }
}
