/*
 * Java handle for a native AttachmentAdDraft Node, made either from a freshly allocated native
 * object or from an existing pointer. Both routes end in the (long, boolean) constructor. That
 * constructor gives Node the upcast pointer and stores the raw one. If the handle is owned, it
 * also registers a CustomCleanupWrapper with AttachmentAdDraftModuleJNI.registerCleaner, so the
 * Cleaner later passes the pointer to delete. getCPtr reads the pointer from that wrapper when one
 * exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAdDraft extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient AttachmentAdDraft.CustomCleanupWrapper cleanupWrapper;
  private transient boolean ownsNative;

  public AttachmentAdDraft() {
    // __SWIG_3 allocates the native object, and true makes this wrapper its owner, so the cleaner
    // will later hand it to delete.
    this(AttachmentAdDraftModuleJNI.new_AttachmentAdDraft__SWIG_3(), true);
    // This check runs only after this(...) has returned, so an intercept here cannot undo the
    // allocation or the cleaner registration.
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190228);
      if (patchProxyResult.a) {
        return;
      }
    }
  }

  
  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190211);
      if (patchProxyResult.a) return (String) patchProxyResult.b;
    }
    // The call uses the unconverted pointer and passes this, so the wrapper stays reachable and
    // its cleaner cannot run mid-call.
    return AttachmentAdDraftModuleJNI.AttachmentAdDraft_getNodeName(this.nativePointer, this);
  }

  public AttachmentAdDraft(long nativePointer, boolean owned) {
    super(AttachmentAdDraftModuleJNI.AttachmentAdDraft_SWIGSmartPtrUpcast(nativePointer), owned);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 190219).a) {
        return;
      }
    }
    this.nativePointer = nativePointer;
    this.ownsNative = owned;
    // A borrowed pointer is stored but gets no cleanup wrapper.
    if (owned) {
      this.cleanupWrapper = new AttachmentAdDraft.CustomCleanupWrapper(nativePointer, owned);
      AttachmentAdDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  public static long getCPtr(AttachmentAdDraft obj) {
    if (obj == null) {
      return 0;
    } else {
      // Example: an owned handle built on pointer P returns P until its wrapper runs and zeroes
      // it; an unowned handle returns nativePointer.
      return obj.cleanupWrapper != null?obj.cleanupWrapper.pointer:obj.nativePointer;
    }
  }

  public static void delete(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(pointer, null, changeQuickRedirect, true, 190209).a) {
        return;
      }
    }
    AttachmentAdDraftModuleJNI.delete_AttachmentAdDraft(pointer);
  }

  /**
   * The nested class is static so the cleanup action holds no reference to the AttachmentAdDraft
   * it serves; such a reference would keep that object reachable, and the Cleaner would never
   * fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsPointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 190206);
        if (patchProxyResult.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        // The ownership flag drops before delete, and the pointer is zeroed after it, so a
        // repeated run() skips both steps; for a borrowed pointer only the zeroing happens.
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
        if (PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 190205).a) {
          return;
        }
      }
      this.ownsPointer = owner;
      this.pointer = pointer;
    }
  }
}
