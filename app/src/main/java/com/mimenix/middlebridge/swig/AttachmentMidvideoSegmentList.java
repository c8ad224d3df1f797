/*
 * Wraps one native segment-list object in a Java Node, keeping its raw address and, when it owns
 * the memory, a cleanup runnable that frees it once. Construction allocates or adopts an address,
 * gives Node the upcast address and, when it owns the memory, registers the runnable through the
 * JNI module. getPointer exposes the current address of a wrapper, returning 0 after cleanup.
 * Every method first checks quickRedirect and returns early when the PatchProxy result reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoSegmentList extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPointer;
  private transient boolean ownsPointer;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Creates a new native object with the no-argument native constructor and takes ownership, so
   * the cleaner frees it.
   */
  public AttachmentMidvideoSegmentList() {
    this(AttachmentMidvideoSegmentListModuleJNI.new_AttachmentMidvideoSegmentList__SWIG_3(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 193385);
      if (result.a) {
        return;
      }
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 193375);
      if (result.a) {
        return (String) result.b;
      }
    }
    return AttachmentMidvideoSegmentListModuleJNI.AttachmentMidvideoSegmentList_getNodeName(this.swigPointer, this);
  }

  /**
   * Reads the runnable's address when there is one, because that address becomes 0 after freeing.
   * An owned, already-cleaned wrapper returns 0, a borrowed wrapper returns swigPointer, and null
   * returns 0.
   */
  public static long getPointer(AttachmentMidvideoSegmentList attachmentMidvideoSegmentList) {
    if (attachmentMidvideoSegmentList == null) {
      return 0;
    }
    CustomCleanupWrapper customCleanupWrapper = attachmentMidvideoSegmentList.cleanupWrapper;
    return customCleanupWrapper != null ? customCleanupWrapper.pointer : attachmentMidvideoSegmentList.swigPointer;
  }

  /**
   * Frees the native object at the given address. The cleanup runnable calls this at most once for
   * each owned address.
   */
  public static void deleteNative(long pointer) {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 193371);
      if (result.a) {
        return;
      }
    }
    AttachmentMidvideoSegmentListModuleJNI.delete_AttachmentMidvideoSegmentList(pointer);
  }

  /**
   * The original address stays in swigPointer for native calls, while Node receives the upcast
   * form. With ownsMemory false, cleanupWrapper stays null and nothing here frees the object.
   */
  public AttachmentMidvideoSegmentList(long pointer, boolean ownsMemory) {
    super(AttachmentMidvideoSegmentListModuleJNI.AttachmentMidvideoSegmentList_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 193368);
      if (result.a) {
        return;
      }
    }
    this.swigPointer = pointer;
    this.ownsPointer = ownsMemory;
    if (ownsMemory) {
      // The static nested runnable holds only the address, so it does not keep this wrapper alive
      // and the cleaner can run.
      this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
      AttachmentMidvideoSegmentListModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /* Frees the owned native object once, when run by the cleaner. */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193367).a) {
        return;
      }
      // Setting owned to false before deleting means a repeated run cannot free the object twice.
      // Zeroing pointer then makes getPointer return 0.
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false;
          AttachmentMidvideoSegmentList.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 193366).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }
}
