/*
 * Wraps a native AttachmentAiClipperInfo as a Node whose native memory is released through a
 * cleaner. Constructing with ownership stores the pointer and registers a CustomCleanupWrapper
 * through the JNI module. When this wrapper becomes unreachable, that action calls deleteNative
 * exactly once. getNodeName reads the stored pointer through JNI. Any method may return early
 * instead when an installed hotfix redirect reports through PatchProxy that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiClipperInfo extends Node {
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
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190444).a) {
         return;
      }
      long ptr = this.pointer;
      // Example: an owned pointer is deleted on the first run, and pointer becomes 0. A second run
      // sees 0 and does nothing.
      if (ptr != 0) {
        if (this.owned) {
          this.owned = false;
          AttachmentAiClipperInfo.deleteNative(ptr);
        }
        this.pointer = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
       if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 190443).a) {
        return;
      }
      this.owned = ownsMemory;
      this.pointer = cPtr;
    }
  }

  @Override // com.mimenix.middlebridge.swig.Node
  public String getNodeName() {
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 190448);
          if (proxy.a) {
              return (String) proxy.b;
          }
      }
    // Returns whatever string the native getNodeName gives for the stored pointer.
    return AttachmentAiClipperInfoModuleJNI.AttachmentAiClipperInfo_getNodeName(this.nativePtr, this);
  }

  public AttachmentAiClipperInfo() {
    // Allocates through the argument-free native constructor and claims ownership, so cleanup is
    // registered for it.
    this(AttachmentAiClipperInfoModuleJNI.new_AttachmentAiClipperInfo__SWIG_3(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190470).a) {
      return;
    }
  }

  public static void deleteNative(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 190447).a) {
          return;
      }
    AttachmentAiClipperInfoModuleJNI.delete_AttachmentAiClipperInfo(cPtr);
  }

  public AttachmentAiClipperInfo(long cPtr, boolean ownsMemory) {
    // The upcast pointer goes to Node. This class keeps the original cPtr in nativePtr.
    super(AttachmentAiClipperInfoModuleJNI.AttachmentAiClipperInfo_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 190459).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.ownsNative = ownsMemory;
    // Borrowed pointers get no cleanupWrapper and are never freed from this wrapper.
    if (ownsMemory) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
      AttachmentAiClipperInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
}
