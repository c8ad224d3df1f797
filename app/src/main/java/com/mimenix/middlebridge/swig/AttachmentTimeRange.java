/*
 * Holds one native node behind a Java Node, storing the raw pointer and an ownership flag.
 * Construction from a pointer hands Node the value from AttachmentTimeRange_SWIGSmartPtrUpcast. An
 * owning instance registers a static CustomCleanupWrapper that calls deleteNative when the
 * instance becomes unreachable. getNodeName asks the native object for its name through the stored
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTimeRange extends Node {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Set only when this instance owns the native object; the constructor leaves it null otherwise.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;
  private transient boolean ownsNative;

  /**
   * Captures the pointer and flag by value and has no outer reference, which a Cleaner action
   * needs so that the wrapper can become phantom reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;

    protected transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196170).a) && this.nativePtr != 0) {
        // Clearing ownsNative before deleting, and nativePtr afterwards, means a repeated run
        // skips the delete.
        if (this.ownsNative) {
          this.ownsNative = false;
          AttachmentTimeRange.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 196169).a) {
        this.ownsNative = ownsNative;
        this.nativePtr = nativePtr;
      }
    }
  }

  public AttachmentTimeRange() {
    // The zero-argument factory's result is owned (true), so the cleaner will free it.
    this(AttachmentTimeRangeModuleJNI.new_AttachmentTimeRange__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196188).a) {
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // When a redirect is set and its result is flagged, the proxy's value is returned and the
      // native call is skipped.
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 196178);
      if (proxyResult.a) {
        return (String) proxyResult.b;
      }
    }
    return AttachmentTimeRangeModuleJNI.AttachmentTimeRange_getNodeName(this.nativePtr, this);
  }

  public static void deleteNative(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 196173).a) {
      AttachmentTimeRangeModuleJNI.delete_AttachmentTimeRange(ptr);
    }
  }

  public AttachmentTimeRange(long nativePtr, boolean ownsNative) {
    super(AttachmentTimeRangeModuleJNI.AttachmentTimeRange_SWIGSmartPtrUpcast(nativePtr), ownsNative);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 196171).a) {
      this.nativePtr = nativePtr;
      this.ownsNative = ownsNative;
      // Only an owning instance registers cleanup; a non-owning one leaves the native object's
      // lifetime to its owner.
      if (ownsNative) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
        this.cleanupWrapper = customCleanupWrapper;
        AttachmentTimeRangeModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }
}
