/*
 * Wraps a native loudness-removal parameter object whose address is held as a long, and ties its
 * release to either delete() or a cleaner. The constructor stores the pointer and, when it owns
 * the memory, builds a CustomCleanupWrapper and registers it against this object. delete() and the
 * cleaner both end in the wrapper's run(), which calls deleteInner and then zeroes its pointer, so
 * a repeated run frees nothing. Apart from getCPtr, each body runs only when changeQuickRedirect
 * is null or the PatchProxy.a result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAudioLoudnessParam extends ActionParam {
  private transient long swigCPtr;
  private transient RemoveAudioLoudnessParam.CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public RemoveAudioLoudnessParam(long cPtr, boolean cMemoryOwn) {
    // The ActionParam base is given the address as converted by
    // RemoveAudioLoudnessParam_SWIGUpcast, while swigCPtr keeps the unconverted one for this
    // class.
    super(RemoveAudioLoudnessParamModuleJNI.RemoveAudioLoudnessParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect redirect = RemoveAudioLoudnessParam.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243178).a) {
      this.swigCPtr = cPtr;
      // Non-owning instances, such as those RemoveAudioLoudnessReqStruct.getParams returns, get no
      // wrapper and so never free the native object.
      if (cMemoryOwn) {
        this.cleanupWrap = new RemoveAudioLoudnessParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
        RemoveAudioLoudnessParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 243179).a) {
      // Ownership is cleared before the wrapper runs, so a second delete() skips it: with pointer
      // 0x10, the first run calls deleteInner(0x10) and sets pointer to 0, and a later cleaner run
      // finds 0 and returns.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            wrapper.run();
          }
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public static long getCPtr(RemoveAudioLoudnessParam param) {
    if (param == null) {
      return 0L;
    } else {
      RemoveAudioLoudnessParam.CustomCleanupWrapper wrapper = param.cleanupWrap;
      // An owning object reports the wrapper's pointer, which drops to 0 once the memory is freed;
      // a non-owning one reports swigCPtr; null gives 0.
      return wrapper != null ? wrapper.pointer : param.swigCPtr;
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 243181).a) {
      RemoveAudioLoudnessParamModuleJNI.delete_RemoveAudioLoudnessParam(cPtr);
    }
  }

  public RemoveAudioLoudnessParam() {
    this(RemoveAudioLoudnessParamModuleJNI.new_RemoveAudioLoudnessParam(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 243185).a) {
      ;
    }
  }

  /**
   * Being static, it holds no reference to the outer object; if it did, the cleaner's reference to
   * it would keep that object reachable and cleanup would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;
    protected transient boolean ownsMemory;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243176).a) {
        this.ownsMemory = cMemoryOwn;
        this.pointer = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 243177).a) {
        if (this.pointer != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            RemoveAudioLoudnessParam.deleteInner(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }
  }
}
