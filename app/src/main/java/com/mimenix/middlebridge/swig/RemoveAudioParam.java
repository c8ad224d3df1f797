/*
 * Holds a native audio-removal parameter object by pointer, built either fresh through
 * new_RemoveAudioParam with ownership or around an existing pointer. Owning instances register a
 * CustomCleanupWrapper with the cleaner, and delete() runs that same wrapper, whose zeroed pointer
 * makes any later run a no-op. Apart from getCPtr, bodies run only when changeQuickRedirect is
 * null or the PatchProxy.a result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAudioParam extends ActionParam {
  private transient long swigCPtr;
  private transient RemoveAudioParam.CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public RemoveAudioParam(long cPtr, boolean cMemoryOwn) {
    // The ActionParam base gets the address converted by RemoveAudioParam_SWIGUpcast.
    super(RemoveAudioParamModuleJNI.RemoveAudioParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect redirect = RemoveAudioParam.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243212).a) {
      this.swigCPtr = cPtr;
      // Without ownership no wrapper exists, so neither delete() nor collection frees the native
      // object through this instance.
      if (cMemoryOwn) {
        this.cleanupWrap = new RemoveAudioParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
        RemoveAudioParamModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 243213).a) {
      if (this.swigCPtr != 0L) {
        // delete() is synchronized, so two callers on one object cannot both see swigCMemOwn true.
        // The flag is cleared first, and the wrapper's zeroed pointer turns any later cleaner run
        // into a no-op.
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

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 243215).a) {
      RemoveAudioParamModuleJNI.delete_RemoveAudioParam(cPtr);
    }
  }

  public RemoveAudioParam() {
    // The new native object is owned, so it is freed on delete() or collection.
    this(RemoveAudioParamModuleJNI.new_RemoveAudioParam(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 243219).a) {
      ;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;
    protected transient boolean ownsMemory;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243210).a) {
        this.ownsMemory = cMemoryOwn;
        this.pointer = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 243211).a) {
        // Example: an owned pointer 0x20 leads to deleteInner(0x20), and both fields are reset; a
        // second run sees pointer 0 and does nothing.
        if (this.pointer != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            RemoveAudioParam.deleteInner(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }
  }
}
