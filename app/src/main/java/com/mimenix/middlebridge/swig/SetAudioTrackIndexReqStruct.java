/*
 * Wraps a native struct by its address and gives access to its params member through
 * SetAudioTrackIndexModuleJNI. An owning instance registers a CustomCleanupWrapper with Cleaner
 * through registerCleaner. delete() runs that wrapper first, clears the address, then releases the
 * base. Whichever of delete() or the cleaner comes first frees the struct, and the other finds a
 * zero pointer. Every method first gives a set patch redirect the chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAudioTrackIndexReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Becomes 0 after delete(), and the accessors then pass 0 to the natives.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Static nested, so it holds no reference to this object, which Cleaner needs in order to ever
   * run it.
   */
  private transient SetAudioTrackIndexReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public SetAudioTrackIndexReqStruct() {
    // Creates a new native struct and owns it.
    this(SetAudioTrackIndexModuleJNI.new_SetAudioTrackIndexReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 253333).a) {
      ;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 253332);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  /**
   * Synchronized, so concurrent deletes cannot both run the wrapper. Calling it again only reaches
   * super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 253328).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public AudioTrackIndexParam getParams() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 253331);
      if (result.a) {
        return (AudioTrackIndexParam) result.b;
      }
    }

    // The result is a non-owning AudioTrackIndexParam over this struct's params, or null when the
    // native returns 0.
    long paramCPtr = SetAudioTrackIndexModuleJNI.SetAudioTrackIndexReqStruct_params_get(this.swigCPtr, this);
    return paramCPtr == 0L ? null : new AudioTrackIndexParam(paramCPtr, false);
  }

  /**
   * For an owner, the wrapper's pointer drops to 0 as soon as run() frees the struct. Otherwise
   * the result is swigCPtr, and a null struct gives 0.
   */
  public static long getCPtr(SetAudioTrackIndexReqStruct struct) {
    long cPtr;
    if (struct == null) {
      cPtr = 0L;
    } else {
      SetAudioTrackIndexReqStruct.CustomCleanupWrapper wrapper;
      if (struct.cleanupWrap != null) {
        wrapper = struct.cleanupWrap;
        cPtr = wrapper.pointer;
      } else {
        cPtr = struct.swigCPtr;
      }
    }

    return cPtr;
  }

  /**
   * Frees unconditionally; the wrapper's ownsMemory and zeroed pointer keep it to one call per
   * address.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 253330).a) {
      SetAudioTrackIndexModuleJNI.delete_SetAudioTrackIndexReqStruct(cPtr);
    }

  }

  public void setParams(AudioTrackIndexParam param) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(param, this, redirect, false, 253327).a) {
      // Both the param's address and the Java param object are passed to the native setter.
      SetAudioTrackIndexModuleJNI.SetAudioTrackIndexReqStruct_params_set(this.swigCPtr, this, AudioTrackIndexParam.getCPtr(param), param);
    }

  }

  /**
   * Propagates the flag to the wrapper and the base, so delete() and the cleaner honour it.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 253325).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      if (this.cleanupWrap != null) {
        this.cleanupWrap.ownsMemory = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  /**
   * Takes ownership of a caller's address.
   */
  public SetAudioTrackIndexReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 253329).a) {
      ;
    }
  }

  /**
   * The base stores the upcast address, while this class keeps cPtr. The cleaner is only
   * registered when owning.
   */
  public SetAudioTrackIndexReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetAudioTrackIndexModuleJNI.SetAudioTrackIndexReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 253326).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrap = new SetAudioTrackIndexReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        SetAudioTrackIndexModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }

      this.swigCPtr = cPtr;
    }
  }

  // Frees the native struct at most once, and only while it owns the memory.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 253324).a) {
        if (this.pointer != 0L) {
          // Cleared before deleteInner runs, so a repeat call skips freeing.
          if (this.ownsMemory) {
            this.ownsMemory = false;
            SetAudioTrackIndexReqStruct.deleteInner(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 253323).a) {
        this.ownsMemory = cMemoryOwn;
        this.pointer = cPtr;
      }
    }
  }
}
