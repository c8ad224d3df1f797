/*
 * Wraps a native AttachmentAdmakerPart object as a Node. A constructor stores the raw native
 * pointer. When the wrapper owns that memory, the constructor registers a CustomCleanupWrapper
 * through the JNI module's cleaner, so deleteNative frees the native object once this wrapper
 * becomes unreachable. getNodeName and getCPtr read the stored pointer. When a hotfix redirect is
 * installed and PatchProxy reports a call as handled, the method returns early, and getNodeName
 * returns the proxy's result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAdmakerPart extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long nativePtr;
  private transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object when the owning Java object is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190372).a) {
         return;
      }
      long ptr = this.pointer;
      // Clearing owned before deleting, and then zeroing pointer, makes a second run do nothing. A
      // pointer that is not owned is only cleared and never deleted.
      if (ptr != 0) {
        if (this.owned) {
          this.owned = false;
          AttachmentAdmakerPart.deleteNative(ptr);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
       if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 190371).a) {
        return;
      }
      this.owned = ownsMemory;
      this.pointer = cPtr;
    }
  }

  @Override // com.mimenix.middlebridge.swig.Node
  public String getNodeName() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190381);
          if (proxy.a) {
              return (String) proxy.b;
          }
      }
    // This passes nativePtr directly rather than the cleanup wrapper's pointer, which may already
    // have been zeroed.
    return AttachmentAdmakerPartModuleJNI.AttachmentAdmakerPart_getNodeName(this.nativePtr, this);
  }

  public AttachmentAdmakerPart() {
    // Allocates a new native object with no arguments and takes ownership, so the cleaner frees it
    // later.
    this(AttachmentAdmakerPartModuleJNI.new_AttachmentAdmakerPart__SWIG_3(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190394).a) {
      return;
    }
  }

  /**
   * Returns 0 for a null wrapper. It prefers the cleanup wrapper's pointer, which run sets to 0
   * after deleting, so after cleanup this yields 0 rather than the old nativePtr.
   */
  public static long getCPtr(AttachmentAdmakerPart swigObject) {
    if (swigObject == null) {
      return 0;
    }
    if (swigObject.cleanupWrapper != null) {
      return swigObject.cleanupWrapper.pointer;
    }
    return swigObject.nativePtr;
  }

  public static void deleteNative(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190378).a) {
          return;
      }
    AttachmentAdmakerPartModuleJNI.delete_AttachmentAdmakerPart(cPtr);
  }

  public AttachmentAdmakerPart(long cPtr, boolean ownsMemory) {
    // The Node base receives the pointer returned by the upcast call, not cPtr. The base and this
    // class therefore each keep their own pointer.
    super(AttachmentAdmakerPartModuleJNI.AttachmentAdmakerPart_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 190373).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.ownsNative = ownsMemory;
    // When ownsMemory is false, no cleaner is registered, and this wrapper never deletes the
    // native object.
    if (ownsMemory) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
      AttachmentAdmakerPartModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
}
