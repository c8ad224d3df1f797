/*
 * Wraps one native AttachmentMidVideoShortTextListItem as a Node, keeping its raw address and an
 * ownership flag. When the pointer constructor receives ownership, it registers a
 * CustomCleanupWrapper, which deletes the native object through deleteCPtr after the wrapper is
 * collected. A borrowed pointer gets no cleaner. The no-argument constructor allocates a new
 * native item and owns it. getCPtr hands the current address to native calls, and getNodeName
 * forwards to native code unless a patch returns the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoShortTextListItem extends Node {
  // Hotfix hook: when set, calls may be redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AttachmentMidVideoShortTextListItem(long cPtr, boolean cMemoryOwn) {
    // Node is given the address converted by the upcast call. swigCPtr below keeps the unconverted
    // one for this class's own native calls.
    super(AttachmentMidVideoShortTextListItemModuleJNI.AttachmentMidVideoShortTextListItem_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193239).a) {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        AttachmentMidVideoShortTextListItemModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      // With no cleaner, this wrapper does not delete the native object.
      cleanupWrapper = null;
    }
  }

  // Deletes the owned native object once when the Java object is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      // Only an owned, non-zero pointer is deleted; in either case the stored pointer ends at
      // zero.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193237).a) && swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteCPtr(swigCPtr);
        }
        swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193236).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
  }

  public AttachmentMidVideoShortTextListItem() {
    this(AttachmentMidVideoShortTextListItemModuleJNI.new_AttachmentMidVideoShortTextListItem__SWIG_3(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193259).a) {
    }
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 193246);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    return AttachmentMidVideoShortTextListItemModuleJNI.AttachmentMidVideoShortTextListItem_getNodeName(swigCPtr, this);
  }

  public static long getCPtr(AttachmentMidVideoShortTextListItem attachmentMidVideoShortTextListItem) {
    // A null wrapper gives 0. For an owned object, the cleaner's copy is read, which run() sets to
    // 0 after deleting; for a borrowed object, the field set in the constructor is read.
    return attachmentMidVideoShortTextListItem == null ? 0L : (attachmentMidVideoShortTextListItem.cleanupWrapper == null ?
            attachmentMidVideoShortTextListItem.swigCPtr : attachmentMidVideoShortTextListItem.cleanupWrapper.swigCPtr);
  }

  public static void deleteCPtr(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193242).a) {
      AttachmentMidVideoShortTextListItemModuleJNI.delete_AttachmentMidVideoShortTextListItem(cPtr);
    }
  }
}
