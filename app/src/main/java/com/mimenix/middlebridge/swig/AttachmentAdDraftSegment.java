/*
 * Gives Java code a Node-typed handle on a native AttachmentAdDraftSegment. The no-argument
 * constructor allocates through AttachmentAdDraftSegmentModuleJNI and forwards to the (long,
 * boolean) constructor. That constructor sends the upcast pointer to Node, keeps the raw pointer
 * and, when owning, hands a CustomCleanupWrapper to registerCleaner so the native object is
 * deleted once this handle is unreachable. The wrapper keeps the authoritative pointer for owned
 * handles, which getCPtr relies on.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAdDraftSegment extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient AttachmentAdDraftSegment.CustomCleanupWrapper cleanupWrapper;
  private transient boolean ownsNative;

  public AttachmentAdDraftSegment() {
    // __SWIG_3 creates the native segment; passing true means this handle, through its cleaner, is
    // responsible for deleting it.
    this(AttachmentAdDraftSegmentModuleJNI.new_AttachmentAdDraftSegment__SWIG_3(), true);
    // Any intercept here comes after construction has completed, so it cannot stop the cleaner
    // from being registered.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190260);
      if (patchProxyResult.a) {
        return;
      }
    }
  }

  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190251);
      if (patchProxyResult.a) return (String) patchProxyResult.b;
    }
    // The node name is fetched with the raw, non-upcast pointer, and this is passed so the handle
    // cannot be collected during the call.
    return AttachmentAdDraftSegmentModuleJNI.AttachmentAdDraftSegment_getNodeName(this.nativePointer, this);
  }

  public AttachmentAdDraftSegment(long nativePointer, boolean owned) {
    // The upcast pointer goes to Node, while this class keeps nativePointer for its own calls.
    super(AttachmentAdDraftSegmentModuleJNI.AttachmentAdDraftSegment_SWIGSmartPtrUpcast(nativePointer), owned);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // An intercept at this point returns before any field is set, so the handle keeps pointer 0
      // and no cleanup wrapper.
      if (PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 190242).a) {
        return;
      }
    }
    this.nativePointer = nativePointer;
    this.ownsNative = owned;
    // Ownership decides cleanup: true registers a wrapper that will delete the pointer, and false
    // leaves the native object to whoever owns it.
    if (owned) {
      this.cleanupWrapper = new AttachmentAdDraftSegment.CustomCleanupWrapper(nativePointer, owned);
      AttachmentAdDraftSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public static long getCPtr(AttachmentAdDraftSegment obj) {
    if (obj == null) {
      return 0;
    } else {
      // A null handle gives 0; an owned handle gives the wrapper's pointer, which is 0 once
      // cleanup has run.
      return obj.cleanupWrapper != null?obj.cleanupWrapper.pointer:obj.nativePointer;
    }
  }

  public static void delete(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(pointer, null, changeQuickRedirect, true, 190248).a) {
        return;
      }
    }
    AttachmentAdDraftSegmentModuleJNI.delete_AttachmentAdDraftSegment(pointer);
  }

  /**
   * The class is static and holds only a long and a flag, so it never pins the outer handle and
   * the Cleaner can trigger it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsPointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190241);
        if (patchProxyResult.a) {
          return;
        }
      }
      // A zero pointer means cleanup already happened or there was nothing to free, so run() is
      // idempotent.
      if (this.pointer != 0L) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          delete(this.pointer);
        }

        this.pointer = 0L;
      }

    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 190240).a) {
          return;
        }
      }
      this.ownsPointer = owner;
      this.pointer = pointer;
    }
  }
}
