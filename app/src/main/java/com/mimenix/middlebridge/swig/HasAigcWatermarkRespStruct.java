/*
 * Java handle for one native AIGC-watermark response object, built on RespStruct. One constructor
 * allocates and owns a new native object, and the other wraps a given pointer with a given
 * ownership flag. For owned pointers, a CustomCleanupWrapper is registered with the Cleaner, and
 * both explicit delete() and collection of the handle release the native object through that
 * wrapper's run. Because run zeroes its own pointer, whichever path comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HasAigcWatermarkRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Present only when the handle owns its pointer; the Cleaner and delete() both run this same
   * instance.
   */
  private transient HasAigcWatermarkRespStruct.CustomCleanupWrapper cleanupWrapper;
  private transient boolean cMemOwn;
  /**
   * The constructor's cptr, kept apart from the upcast pointer that the superclass receives.
   */
  private transient long nativePointer;

  /**
   * Being static, it keeps no hidden reference to the outer handle, so the Cleaner can still see
   * that handle become unreachable; it holds its own pointer and ownership copies.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long nativePointer;
    protected transient boolean cMemOwn;

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 222614).a) {
        cMemOwn = owner;
        nativePointer = pointer;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222615).a) && nativePointer != 0) {
        // Ownership is dropped before deleteNative and the pointer zeroed afterwards, so a
        // repeated run, for example from the Cleaner after delete(), finds 0 and frees nothing.
        if (cMemOwn) {
          cMemOwn = false;
          HasAigcWatermarkRespStruct.deleteNative(nativePointer);
        }
        nativePointer = 0;
      }
    }
  }

  public HasAigcWatermarkRespStruct(long cptr, boolean cMemoryOwn) {
    // The superclass is given the upcast native's result, while this class keeps the unconverted
    // cptr.
    super(HasAigcWatermarkModuleJNI.HasAigcWatermarkRespStruct_SWIGSmartPtrUpcast(cptr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // When a quickRedirect is set and its result reports true, the fields stay at their defaults:
    // pointer 0, not owned, no wrapper.
    if (changeQuickRedirect == null || !PatchProxy.a(cptr, cMemoryOwn, this, changeQuickRedirect, false, 222617).a) {
      cMemOwn = cMemoryOwn;
      nativePointer = cptr;
      // Only owned pointers are tied to the Cleaner; a borrowed pointer is never freed by this
      // handle.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePointer, cMemOwn);
        cleanupWrapper = customCleanupWrapper;
        HasAigcWatermarkModuleJNI.registerCleaner(this, customCleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222619).a) {
      return;
    }
    // Example: the first delete() on an owned handle runs the wrapper (native free) and zeroes
    // nativePointer; a later call skips to super.delete().
    if (nativePointer != 0) {
      if (cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        cMemOwn = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }

  public static void deleteNative(long obj) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, null, changeQuickRedirect, true, 222621).a) {
      HasAigcWatermarkModuleJNI.delete_HasAigcWatermarkRespStruct(obj);
    }
  }

  public HasAigcWatermarkRespStruct()
  {
    // Creates a new native response and claims ownership, so a cleaner is registered for it.
    this(HasAigcWatermarkModuleJNI.new_HasAigcWatermarkRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 222623);
    }
  }
}
