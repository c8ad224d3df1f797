/*
 * Holds a native TTS update parameter object behind a Java handle, while ActionParam separately
 * tracks an upcast pointer to the same object. Owned memory is freed through a
 * CustomCleanupWrapper by whichever comes first, delete() or the Cleaner registered at
 * construction. The wrapper zeroes its pointer, so the later of the two does nothing. getCPtr
 * exposes the raw pointer so that TtsUpdateReqStruct.setParams can pass it to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsUpdateParam extends ActionParam {
  /**
   * Pointer to this derived type; delete() resets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Exists only for owned handles and is shared by delete() and the Cleaner.
   */
  private transient CustomCleanupWrapper cleanupWrap;


  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267453).a) {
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
   * A static nested class holds no hidden outer reference, so registering it with a Cleaner does
   * not keep the TtsUpdateParam alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 267440).a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Clearing the flag before the native delete makes the second of the two cleanup paths a
          // no-op.
          swigCMemOwn = false;

          TtsUpdateParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(final long CPtr, final boolean isOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(CPtr, isOwn, this, changeQuickRedirect, false, 267439).a) {
          return;
        }
      }
      this.swigCMemOwn = isOwn;
      this.swigCPtr = CPtr;
    }

  }

  public TtsUpdateParam() {
    // Allocates a fresh native object and takes ownership of it.
    this(TtsUpdateParamModuleJNI.new_TtsUpdateParam(), true);

    ChangeQuickRedirect changeQuickRedirect = TtsUpdateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267458).a) {
        return;
      }
    }
  }

  /**
   * Prefers the wrapper's pointer, which drops to 0 once the object is freed; an owned handle
   * therefore reports 0 after delete(), an unowned handle reports swigCPtr, and null reports 0.
   */
  public static long getCPtr(TtsUpdateParam obj) {
    return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 267443).a) {
        return;
      }
    }
    TtsUpdateParamModuleJNI.delete_TtsUpdateParam(swigCPtr);
  }

  public TtsUpdateParam(long cPtr, boolean cMemoryOwn) {

    // The pointer is upcast before ActionParam sees it, and the pointer kept below stays the
    // derived one.
    super(TtsUpdateParamModuleJNI.TtsUpdateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TtsUpdateParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267441).a) {
        return;
      }
    }
    swigCPtr = cPtr;
    // A borrowed pointer, such as one returned by TtsUpdateReqStruct.getParams, gets no cleaner
    // and is never freed from here.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TtsUpdateParamModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
      cleanupWrap = null;
    }
  }

}
