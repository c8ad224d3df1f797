/*
 * Wraps a native object as a Java Node and records its native address and whether Java owns it.
 * Every instance goes through the two-argument constructor, which hands Node an upcast address and
 * the ownership flag. For owned objects it also registers a CustomCleanupWrapper, so deleteNative
 * frees the native memory once this Java object becomes unreachable. getNodeName and
 * getNativePointer read the stored address. Each method first offers the call to the patch
 * redirect in quickRedirect and returns early if the redirect reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class AttachmentMetaphraseData extends Node {
  /**
   * Patch redirect hook shared by all instances; while it is null, every method runs its own body.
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
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 192846);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return AttachmentMetaphraseDataModuleJNI.AttachmentMetaphraseData_getNodeName(swigCPtr, this);
  }

  public static
  long getNativePointer (AttachmentMetaphraseData obj) {
    // Prefer the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    return obj == null? 0:obj.cleanupWrapper != null? obj.cleanupWrapper.pointer:obj.swigCPtr;

  }

  public static
  void deleteNative (long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A handled redirect skips the native delete entirely, so nothing is freed on that path.
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 192842).a) {
      return;
    }
    AttachmentMetaphraseDataModuleJNI.delete_AttachmentMetaphraseData(ptr);

  }

  public
  AttachmentMetaphraseData(long cPtr, boolean cMemoryOwn) {
    // Node receives the address produced by the upcast call, while this class keeps the
    // unconverted cPtr in swigCPtr.
    super(AttachmentMetaphraseDataModuleJNI.AttachmentMetaphraseData_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192839).a) {
      // Returning here leaves swigCPtr at 0 and cleanupWrapper null, so no cleaner is registered
      // for this instance.
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper holds only the address and flag, not this object, so the Cleaner can still see
      // this object become unreachable; non-owning instances never free the native object.
      AttachmentMetaphraseDataModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentMetaphraseData.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  public
  AttachmentMetaphraseData() {
    // Creates a new native object with the no-argument native constructor and takes ownership, so
    // the cleaner frees it later.
    this(AttachmentMetaphraseDataModuleJNI.new_AttachmentMetaphraseData__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192858).a) {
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
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 192837).a) {
        return;
      }
      this.pointer = pointer;
      this.owned = owned;
    }

    @Override
    public final
    void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192838).a) {
        return;
      }
      if (pointer != 0) {
        if (owned) {
          // Clearing owned before deleting means a second run cannot free the same address twice.
          owned = false;
          AttachmentMetaphraseData.deleteNative(pointer);

        }
        // Zeroing the address makes getNativePointer return 0 after cleanup and turns any later
        // run into a no-op.
        pointer = 0;
      }
    }
  }
}
