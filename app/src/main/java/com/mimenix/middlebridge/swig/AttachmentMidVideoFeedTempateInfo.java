/*
 * Wraps a native AttachmentMidVideoFeedTempateInfo object as a Node subclass, holding its handle
 * and whether Java owns it. When the proxy owns the handle, the constructor registers a
 * CustomCleanupWrapper through the JNI module's cleaner. Once the proxy is unreachable, the
 * wrapper's run calls release, and release calls the native delete function. Each method first
 * checks quickRedirect: when it is set and PatchProxy.a reports the call handled, the usual body
 * is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoFeedTempateInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPointer;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;

  public AttachmentMidVideoFeedTempateInfo() {
    // Allocates a fresh native object through the no-argument native constructor and passes true,
    // so this proxy owns it and a cleaner gets registered.
    this(AttachmentMidVideoFeedTempateInfoModuleJNI.new_AttachmentMidVideoFeedTempateInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 192967);
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null) {
      return AttachmentMidVideoFeedTempateInfoModuleJNI.AttachmentMidVideoFeedTempateInfo_getNodeName(swigPointer, this);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 192946);
      // When the dispatch result is flagged as handled, its b value is returned as the name, and
      // native code is not called.
      if (dispatch.a) {
        return (String)dispatch.b;
      } else {
        return AttachmentMidVideoFeedTempateInfoModuleJNI.AttachmentMidVideoFeedTempateInfo_getNodeName(swigPointer, this);
      }
    }
  }

  /**
   * Static, so the cleanup wrapper can call it without holding the proxy. run checks for a zero
   * handle before calling it.
   */
  public static void release(long swigPointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null) {
      AttachmentMidVideoFeedTempateInfoModuleJNI.delete_AttachmentMidVideoFeedTempateInfo(swigPointer);
    } else {
      if (PatchProxy.a(swigPointer, null, changeQuickRedirect, true, 192944).a) {
        return;
      }
      AttachmentMidVideoFeedTempateInfoModuleJNI.delete_AttachmentMidVideoFeedTempateInfo(swigPointer);
    }
  }

  /**
   * A static nested class that holds only the handle and ownership flag, never the proxy. Because
   * of this, the cleaner's reference to the wrapper does not keep the proxy reachable, and cleanup
   * can happen.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long pointer;

    protected transient boolean owned;

    // Frees the native object at most once, only when it is owned
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192936).a) {
        long currentPointer = pointer;
        if (currentPointer != 0) {
          if (owned) {
            // Ownership is cleared before release, so a repeated run cannot free the same handle
            // twice.
            owned = false;
            release(currentPointer);
          }

          // The pointer is zeroed whether or not the handle was owned, so a second run finds 0 and
          // does nothing.
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192935).a) {
        owned = cMemoryOwn;
        pointer = cPtr;
      }
    }
  }

  public AttachmentMidVideoFeedTempateInfo(long cPtr, boolean cMemoryOwn) {
    // Node receives the handle converted by the upcast function, while this class keeps cPtr
    // itself for its own native calls.
    super(AttachmentMidVideoFeedTempateInfoModuleJNI.AttachmentMidVideoFeedTempateInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // If PatchProxy handles this constructor, these fields keep their defaults: a zero handle, no
    // ownership and no cleaner.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192954).a) {
      swigPointer = cPtr;
      swigCMemOwn = cMemoryOwn;
      // Only an owned handle gets a cleaner. A borrowed handle is never freed by this proxy.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        cleanupWrapper = customCleanupWrapper;
        AttachmentMidVideoFeedTempateInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }
}
