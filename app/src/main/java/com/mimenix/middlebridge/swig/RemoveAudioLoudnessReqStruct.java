/*
 * Wraps a native loudness-removal request, reached through a smart-pointer upcast, and passes a
 * RemoveAudioLoudnessParam into and out of it through setParams and getParams. Ownership is
 * tracked in two places, swigCMemOwnDerived here and ownsMemory in the CustomCleanupWrapper, and
 * swigSetCMemOwn keeps both in step with the base class. The native request is freed through
 * deleteInner from either delete() or the cleaner registered in the constructor; the wrapper
 * zeroes its pointer after the first run, so a second run frees nothing. Apart from getCPtr, each
 * body is skipped when changeQuickRedirect is set and the PatchProxy.a result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAudioLoudnessReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  private transient RemoveAudioLoudnessReqStruct.CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwnDerived;
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  public RemoveAudioLoudnessReqStruct(long cPtr, boolean cMemoryOwn) {
    // The DraftReqStruct base gets the address from
    // RemoveAudioLoudnessReqStruct_SWIGSmartPtrUpcast; swigCPtr keeps the original for the native
    // calls in this class.
    super(RemoveAudioLoudnessModuleJNI.RemoveAudioLoudnessReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = RemoveAudioLoudnessReqStruct.changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243193).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Owning instances register the wrapper as a cleaner, so the native request is freed even
      // when delete() is never called.
      if (cMemoryOwn) {
        this.cleanupWrap = new RemoveAudioLoudnessReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        RemoveAudioLoudnessModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 243195).a) {
      if (this.swigCPtr != 0L) {
        // The wrapper runs before the flag is cleared; because run() resets its own pointer and
        // ownsMemory, a later cleaner pass finds nothing to free.
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            wrapper.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      // super.delete() is reached whether or not this object still held a pointer.
      super.delete();
    }
  }

  public static long getCPtr(RemoveAudioLoudnessReqStruct struct) {
    if (struct == null) {
      return 0L;
    } else {
      RemoveAudioLoudnessReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
      return wrapper != null ? wrapper.pointer : struct.swigCPtr;
    }
  }

  /**
   * Changing ownership also updates the wrapper: setting false stops a later cleaner or delete()
   * from calling deleteInner. An object built without ownership has no wrapper, so setting true
   * later registers no cleaner.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 243192).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null) {
      wrapper.ownsMemory = cMemoryOwn;
    }

    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, null, redirect, true, 243197).a)) {
       return;
    }
    RemoveAudioLoudnessModuleJNI.delete_RemoveAudioLoudnessReqStruct(cPtr);
  }

  /**
   * Takes ownership of an existing pointer, so the native request is freed when this wrapper is
   * deleted or collected.
   */
  public RemoveAudioLoudnessReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, this, redirect, false, 243196).a)) {
      return;
    }
  }

  /**
   * Reports the unconverted pointer from getCPtr rather than the upcast one given to the base
   * class; when the redirect handles the call, the result's h value is returned instead.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 243198);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a new native request and owns it.
   */
  public RemoveAudioLoudnessReqStruct() {
    this(RemoveAudioLoudnessModuleJNI.new_RemoveAudioLoudnessReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 243199).a)) {
      return;
    }
  }

  public void setParams(RemoveAudioLoudnessParam params) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(params, this, redirect, false, 243200).a) {
      return;
    }
    // A null params is sent as pointer 0 together with a null object.
    RemoveAudioLoudnessModuleJNI.RemoveAudioLoudnessReqStruct_params_set(this.swigCPtr, this, RemoveAudioLoudnessParam.getCPtr(params), params);
  }

  public RemoveAudioLoudnessParam getParams() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 243194);
      if (result.a) {
        return (RemoveAudioLoudnessParam) result.b;
      }
    }
    long paramsPtr = RemoveAudioLoudnessModuleJNI.RemoveAudioLoudnessReqStruct_params_get(this.swigCPtr, this);
    // The returned wrapper does not own the memory and has no cleanup wrapper, so deleting it
    // never calls deleteInner. A pointer of 0 gives null, and each call builds a new wrapper.
    return paramsPtr == 0L ? null : new RemoveAudioLoudnessParam(paramsPtr, false);
  }

  /**
   * Static, so the cleaner holding it does not keep the request reachable; swigSetCMemOwn may
   * change ownsMemory after construction.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;
    protected transient boolean ownsMemory;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243190).a) {
        this.ownsMemory = cMemoryOwn;
        this.pointer = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 243191).a) {
        if (this.pointer != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            RemoveAudioLoudnessReqStruct.deleteInner(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }
  }
}
