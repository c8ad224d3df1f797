/*
 * Wraps a native AttachmentMidVideoFeedTemplateStructInfo object as a Node subclass, storing its
 * handle and ownership flag. An owned handle gets a CustomCleanupWrapper registered with the JNI
 * module's cleaner. When the proxy becomes unreachable, the wrapper's run calls release to free
 * the native object and then zeroes its own pointer. getCPtr reads that wrapper pointer when there
 * is one, so an owned proxy reports 0 once freed. Each method consults quickRedirect first and
 * skips its usual body when PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoFeedTemplateStructInfo extends Node {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigPointer;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;

  public AttachmentMidVideoFeedTemplateStructInfo() {
    // The native no-argument constructor supplies the handle, and true makes this proxy its owner,
    // so a cleaner is registered.
    this(AttachmentMidVideoFeedTemplateStructInfoModuleJNI.new_AttachmentMidVideoFeedTemplateStructInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 193014);
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null) {
      return AttachmentMidVideoFeedTemplateStructInfoModuleJNI.AttachmentMidVideoFeedTemplateStructInfo_getNodeName(swigPointer, this);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 192983);
      // A handled dispatch supplies the name through its b value, and the native call is skipped.
      if (dispatch.a) {
        return (String)dispatch.b;
      } else {
        return AttachmentMidVideoFeedTemplateStructInfoModuleJNI.AttachmentMidVideoFeedTemplateStructInfo_getNodeName(swigPointer, this);
      }
    }
  }

  // Prefers the pointer held by the cleanup wrapper, which is zeroed once released
  public static long getCPtr(AttachmentMidVideoFeedTemplateStructInfo attachmentMidVideoFeedTemplateStructInfo) {
    // Null gives 0, an owned proxy gives the wrapper's pointer, and a borrowed proxy, which has no
    // wrapper, gives swigPointer. For example, an owned proxy whose cleaner already ran yields 0
    // rather than the freed address.
    return (attachmentMidVideoFeedTemplateStructInfo == null) ? 0 :
        attachmentMidVideoFeedTemplateStructInfo.cleanupWrapper != null
                ? attachmentMidVideoFeedTemplateStructInfo.cleanupWrapper.pointer
        : attachmentMidVideoFeedTemplateStructInfo.swigPointer;
  }

  /**
   * Static, so the wrapper can free the handle without referencing the proxy. The zero check
   * happens in run before this is called.
   */
  public static void release(long swigPointer) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null) {
      AttachmentMidVideoFeedTemplateStructInfoModuleJNI.delete_AttachmentMidVideoFeedTemplateStructInfo(swigPointer);
    } else {
      if (PatchProxy.a(swigPointer, null, changeQuickRedirect, true, 192982).a) {
        return;
      }
      AttachmentMidVideoFeedTemplateStructInfoModuleJNI.delete_AttachmentMidVideoFeedTemplateStructInfo(swigPointer);
    }
  }

  /**
   * Holds no reference to the proxy, since a cleaner action that refers to its object would keep
   * that object reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long pointer;

    protected transient boolean owned;

    // Frees the native object at most once, only when it is owned
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192977).a) {
        long currentPointer = pointer;
        if (currentPointer != 0) {
          if (owned) {
            // Clearing ownership first means a repeated run never deletes the same handle twice.
            owned = false;
            release(currentPointer);
          }

          // getCPtr reads this field, so zeroing it is how callers learn the native object is
          // gone.
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192976).a) {
        owned = cMemoryOwn;
        pointer = cPtr;
      }
    }
  }

  public AttachmentMidVideoFeedTemplateStructInfo(long cPtr, boolean cMemoryOwn) {
    // Node gets the upcast handle, while this class keeps the original cPtr for its own native
    // calls.
    super(AttachmentMidVideoFeedTemplateStructInfoModuleJNI.AttachmentMidVideoFeedTemplateStructInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // If PatchProxy handles the constructor, the fields stay at their defaults, so getCPtr returns
    // 0 and nothing is ever freed.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192995).a) {
      swigPointer = cPtr;
      swigCMemOwn = cMemoryOwn;
      // Only an owned handle gets a cleaner. A borrowed one is never freed here, and getCPtr falls
      // back to swigPointer for it.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        cleanupWrapper = customCleanupWrapper;
        AttachmentMidVideoFeedTemplateStructInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }
}
