/*
 * Wraps a native tone-and-emotion parameter object in a Java handle that frees it either on an
 * explicit delete() or through a Cleaner once the handle becomes unreachable. The no-argument
 * constructor allocates through TtsToneEmotionParamModuleJNI and passes the pointer to the (long,
 * boolean) constructor. That constructor upcasts the pointer for ActionParam and, when it owns the
 * memory, registers a CustomCleanupWrapper. delete() and the cleaner share that wrapper, which
 * zeroes its pointer on its first run, so a second run finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsToneEmotionParam extends ActionParam {
  /**
   * Raw native address for this derived type, reset to 0 by delete().
   */
  private transient long swigCPtr;
  /**
   * Null when the handle borrows the pointer, so neither delete() nor a cleaner frees borrowed
   * memory.
   */
  private transient CustomCleanupWrapper cleanupWrap;


  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TtsToneEmotionParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267425).a) {
        return;
      }
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;

        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static, so it holds no reference to the outer handle; a Cleaner action that referred to its
   * own object would keep that object reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 267413).a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Ownership is dropped before the native delete, so a later run from delete() or the
          // cleaner skips the free.
          swigCMemOwn = false;

          TtsToneEmotionParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(final long CPtr, final boolean isOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(CPtr, isOwn, this, changeQuickRedirect, false, 267412).a) {
          return;
        }
      }
      this.swigCMemOwn = isOwn;
      this.swigCPtr = CPtr;
    }

  }

  public TtsToneEmotionParam() {
    // The new native object is created first and is always owned by this handle.
    this(TtsToneEmotionParamModuleJNI.new_TtsToneEmotionParam(), true);

    ChangeQuickRedirect changeQuickRedirect = TtsToneEmotionParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267428).a) {
        return;
      }
    }
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = TtsToneEmotionParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 267419).a) {
        return;
      }
    }
    TtsToneEmotionParamModuleJNI.delete_TtsToneEmotionParam(swigCPtr);
  }

  public TtsToneEmotionParam(long cPtr, boolean cMemoryOwn) {

    // ActionParam stores the upcast pointer, while swigCPtr below keeps the pointer to this
    // derived type.
    super(TtsToneEmotionParamModuleJNI.TtsToneEmotionParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TtsToneEmotionParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267415).a) {
        return;
      }
    }
    swigCPtr = cPtr;
    // Only owned memory gets a cleaner; with cMemoryOwn false the pointer is left to its owner.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TtsToneEmotionParamModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
      cleanupWrap = null;
    }
  }

}
