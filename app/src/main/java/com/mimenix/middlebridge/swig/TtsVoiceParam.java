/*
 * Wraps a native TTS voice parameter object, the type that TtsUpdateParam's voice accessors pass
 * by pointer. The (long, boolean) constructor gives ActionParam an upcast pointer and, for owned
 * memory, registers a CustomCleanupWrapper with a Cleaner. An explicit delete() runs the same
 * wrapper, which zeroes its pointer, so the object is not freed twice. The no-argument constructor
 * allocates a new native object and always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TtsVoiceParam extends ActionParam {
  /**
   * Derived-type pointer, reset to 0 by delete().
   */
  private transient long swigCPtr;
  /**
   * Present only when this handle owns the memory.
   */
  private transient CustomCleanupWrapper cleanupWrap;


  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = TtsVoiceParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267507).a) {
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
    // ActionParam's delete() runs even when nothing was freed here.
    super.delete();
  }

  /**
   * Has no implicit reference to TtsVoiceParam, which a Cleaner action requires in order to ever
   * run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 267485).a) {
          return;
        }
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // Clearing ownership before freeing turns any later run, from delete() or the Cleaner,
          // into a no-op.
          swigCMemOwn = false;

          TtsVoiceParam.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(final long CPtr, final boolean isOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(CPtr, isOwn, this, changeQuickRedirect, false, 267484).a) {
          return;
        }
      }
      this.swigCMemOwn = isOwn;
      this.swigCPtr = CPtr;
    }

  }

  public TtsVoiceParam() {
    // The native allocation happens before any redirect check in this constructor.
    this(TtsVoiceParamModuleJNI.new_TtsVoiceParam(), true);

    ChangeQuickRedirect changeQuickRedirect = TtsVoiceParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 267509).a) {
        return;
      }
    }
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = TtsVoiceParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 267490).a) {
        return;
      }
    }
    TtsVoiceParamModuleJNI.delete_TtsVoiceParam(swigCPtr);
  }

  public TtsVoiceParam(long cPtr, boolean cMemoryOwn) {

    // ActionParam stores the upcast pointer, while this class keeps the original one.
    super(TtsVoiceParamModuleJNI.TtsVoiceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = TtsVoiceParam.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 267496).a) {
        return;
      }
    }
    swigCPtr = cPtr;
    // An unowned pointer gets no cleaner and is never freed through this handle.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      TtsVoiceParamModuleJNI.registerCleaner(this, cleanupWrap);
    }
    else {
      cleanupWrap = null;
    }
  }

}
