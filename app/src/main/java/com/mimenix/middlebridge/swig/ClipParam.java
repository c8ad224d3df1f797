/*
 * Java handle for a native clip parameter object that extends ActionParam: it holds the native
 * pointer, forwards the scale setters to ClipParamModuleJNI, and frees the native object either
 * through an explicit delete() or through a cleaner registered at construction. An owning instance
 * creates a CustomCleanupWrapper with its own copy of the pointer and ownership flag. Both
 * delete() and the cleaner go through the wrapper's run(), which zeroes that pointer so the native
 * delete happens at most once. Each method first checks changeQuickRedirect and returns early when
 * PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw pointer for this subclass, zeroed by delete(); it is kept apart from the upcast pointer
   * handed to the base class.
   */
  private transient long swigCPtr;

  /**
   * Null when this handle does not own its native object; otherwise it shares the pointer and
   * ownership flag with the registered cleaner.
   */
  private transient ClipParam.CustomCleanupWrapper cleanupWrap;

  public ClipParam() {
    this(ClipParamModuleJNI.new_ClipParam(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202055).a) {
      return;
    }
  }

  /**
   * Frees the native object only when the inherited swigCMemOwn flag is set and a wrapper exists.
   * The flag is cleared first, so a repeated delete() skips the release, and the wrapper's zeroed
   * pointer stops the cleaner from deleting again. The base class's delete() runs afterward.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202052).a) {
      return;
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
   * Static nested class, so it holds no reference to the outer ClipParam and the cleaner can fire
   * once the outer object becomes unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean ownsMemory;
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202030).a) {
        return;
      }
      // Example: after delete() has called run(), pointer is 0, so the later cleaner call does
      // nothing.
      if (pointer != 0) {
        if (ownsMemory) {
          ownsMemory = false;
          deleteInner(pointer);
        }
        pointer = 0;
      }
    }
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnHandler) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnHandler, this, changeQuickRedirect, false, 202029).a) {
        return;
      }
      this.ownsMemory = swigCMemOwnHandler;
      this.pointer = swigCPtr;
    }
  }

  /**
   * Returns 0 for null, the wrapper's pointer for an owning handle (0 once released) and swigCPtr
   * for a non-owning one.
   */
  public static long getCPtr(ClipParam obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.pointer : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 202034).a) {
      return;
    }
    ClipParamModuleJNI.delete_ClipParam(cPtr);
  }

  public void setScaleX(double value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 202031).a) {
      return;
    }
    // The Java object goes along with the pointer so it stays reachable for the length of the
    // native call.
    ClipParamModuleJNI.ClipParam_scale_x_set(swigCPtr, this, value);
  }

  public void setScaleY(double value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 202035).a) {
      return;
    }
    ClipParamModuleJNI.ClipParam_scale_y_set(swigCPtr, this, value);
  }

  public ClipParam(long swigCPtr, boolean swigCMemOwnHandler) {
    // The base class receives the pointer returned by ClipParam_SWIGUpcast, while this class
    // stores the original one below.
    super(ClipParamModuleJNI.ClipParam_SWIGUpcast(swigCPtr), swigCMemOwnHandler, false);
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnHandler, this, changeQuickRedirect, false, 202043).a) {
      return;
    }
    this.swigCPtr = swigCPtr;
    // Only owning handles register a cleaner; this class does not free borrowed pointers.
    if (swigCMemOwnHandler) {
      cleanupWrap = new ClipParam.CustomCleanupWrapper(swigCPtr, swigCMemOwnHandler);
      ClipParamModuleJNI.registerCleanup(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }
}
