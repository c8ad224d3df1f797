/*
 * Wraps one native AttachmentMidVideoShortText as a Node, keeping its raw address and whether Java
 * owns it. The pointer constructor stores both. When it is given ownership, it registers a
 * CustomCleanupWrapper, so the native object is deleted through deleteCPtr after this wrapper is
 * collected. The no-argument constructor allocates a fresh native object and passes true, taking
 * ownership. getNodeName forwards to native code unless a patch returns the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoShortText extends Node {
  // Hotfix hook: when set, calls may be redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address in this class's own type; Node receives the upcast address instead.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AttachmentMidVideoShortText(long cPtr, boolean cMemoryOwn) {
    super(AttachmentMidVideoShortTextModuleJNI.AttachmentMidVideoShortText_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193216).a) {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The cleaner keeps its own copy of the pointer and flag because it is a static class. A
        // reference back to this wrapper would stop the wrapper from ever being collected.
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        AttachmentMidVideoShortTextModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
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
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193215).a) && swigCPtr != 0) {
        if (swigCMemOwn) {
          // Clearing the flag before deleting, and zeroing the pointer afterwards, turn a second
          // run into a no-op rather than a double delete.
          swigCMemOwn = false;
          deleteCPtr(swigCPtr);
        }
        swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193214).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
  }

  public AttachmentMidVideoShortText() {
    this(AttachmentMidVideoShortTextModuleJNI.new_AttachmentMidVideoShortText__SWIG_3(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193235).a) {
    }
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 193223);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    return AttachmentMidVideoShortTextModuleJNI.AttachmentMidVideoShortText_getNodeName(swigCPtr, this);
  }

  public static void deleteCPtr(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193219).a) {
      AttachmentMidVideoShortTextModuleJNI.delete_AttachmentMidVideoShortText(cPtr);
    }
  }
}
