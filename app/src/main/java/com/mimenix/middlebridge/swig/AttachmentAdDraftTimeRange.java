/*
 * Holds a native AttachmentAdDraftTimeRange as a Java Node. A fresh object comes from
 * AttachmentAdDraftTimeRangeModuleJNI.new_AttachmentAdDraftTimeRange__SWIG_3, and an existing
 * pointer can be wrapped directly. In both cases the (long, boolean) constructor gives Node the
 * upcast pointer, keeps the raw one, and for owned pointers registers a CustomCleanupWrapper. That
 * wrapper's run() calls delete once and then forgets the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAdDraftTimeRange extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient AttachmentAdDraftTimeRange.CustomCleanupWrapper cleanupWrapper;
  private transient boolean ownsNative;

  public AttachmentAdDraftTimeRange() {
    // Allocates the native time range and takes ownership, so its deletion is left to the
    // registered cleaner.
    this(AttachmentAdDraftTimeRangeModuleJNI.new_AttachmentAdDraftTimeRange__SWIG_3(), true);
    // Because this follows this(...), an intercept cannot prevent allocation or cleaner setup.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190283);
      if (patchProxyResult.a) {
        return;
      }
    }
  }

  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190273);
      if (patchProxyResult.a) return (String) patchProxyResult.b;
    }
    // The raw pointer serves this class's own native calls, and passing this keeps the handle
    // alive while native code runs.
    return AttachmentAdDraftTimeRangeModuleJNI.AttachmentAdDraftTimeRange_getNodeName(this.nativePointer, this);
  }

  public AttachmentAdDraftTimeRange(long nativePointer, boolean owned) {
    // Node is built on the upcast pointer, not on the one stored below.
    super(AttachmentAdDraftTimeRangeModuleJNI.AttachmentAdDraftTimeRange_SWIGSmartPtrUpcast(nativePointer), owned);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // If intercepted, the constructor returns before storing anything: nativePointer stays 0 and
      // no cleaner exists.
      if (PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 190266).a) {
        return;
      }
    }
    this.nativePointer = nativePointer;
    this.ownsNative = owned;
    // With owned false, no cleanup is registered and the native object is never deleted through
    // this handle.
    if (owned) {
      this.cleanupWrapper = new AttachmentAdDraftTimeRange.CustomCleanupWrapper(nativePointer, owned);
      AttachmentAdDraftTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Forwards the pointer to delete_AttachmentAdDraftTimeRange; the cleanup wrapper guarantees it
   * reaches here at most once per owned pointer.
   */
  public static void delete(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(pointer, null, changeQuickRedirect, true, 190268).a) {
        return;
      }
    }
    AttachmentAdDraftTimeRangeModuleJNI.delete_AttachmentAdDraftTimeRange(pointer);
  }

  /**
   * As a static nested class, the wrapper carries no hidden reference to the time range, which
   * would otherwise stay reachable and never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsPointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190265);
        if (patchProxyResult.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        // The flag is reset before delete and the pointer afterwards, so a second run() returns
        // immediately.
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
        if (PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 190264).a) {
          return;
        }
      }
      this.ownsPointer = owner;
      this.pointer = pointer;
    }
  }
}
