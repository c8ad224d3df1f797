/*
 * Wraps a native struct held by its raw address and reads or writes its params member through
 * SetAudioSampleListenModuleJNI natives. When this object owns the struct, a CustomCleanupWrapper
 * frees it exactly once, whether delete() or the registered cleanup runs first. The base class
 * holds its own upcast address and is released by super.delete() after this class clears its own
 * state. Each method first lets a patch handle the call when changeQuickRedirect is set and
 * PatchProxy reports the call was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAudioSampleListenReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address passed to the field natives; it is set to 0 by delete(), after which getParams and
   * setParams hand 0 to the natives.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only when built as owner. Being a static nested class, it keeps no reference to this
   * object, so it cannot keep this object reachable.
   */
  private transient SetAudioSampleListenReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public SetAudioSampleListenReqStruct() {
    // Allocates a new native struct and takes ownership of it.
    this(SetAudioSampleListenModuleJNI.new_SetAudioSampleListenReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 253308).a) {
      ;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 253307);
      if (result.a) {
        // When a patch handles the call, its long result replaces the address.
        return result.h;
      }
    }

    return getCPtr(this);
  }

  /**
   * Runs the wrapper before dropping the address, so an owned struct is freed first. A second call
   * finds swigCPtr at 0 and only repeats super.delete(). Because run() zeroes the wrapper's
   * pointer, a later cleanup run does nothing, so the struct is not freed twice.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(this, redirect, false, 253304).a) {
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

  public AudioSampleListenParam getParams() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 253302);
      if (result.a) {
        return (AudioSampleListenParam) result.b;
      }
    }

    // The param is built with ownership false over an address inside this struct. A 0 from the
    // getter gives null.
    long paramCPtr = SetAudioSampleListenModuleJNI.SetAudioSampleListenReqStruct_params_get(this.swigCPtr, this);
    return paramCPtr == 0L ? null : new AudioSampleListenParam(paramCPtr, false);
  }

  /**
   * Owning structs report the wrapper's pointer and all others report swigCPtr. A null struct
   * gives 0.
   */
  public static long getCPtr(SetAudioSampleListenReqStruct struct) {
    long cPtr;
    if (struct == null) {
      cPtr = 0L;
    } else {
      SetAudioSampleListenReqStruct.CustomCleanupWrapper wrapper;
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
   * Frees without any ownership check; callers such as the wrapper's run() must make sure an
   * address reaches this only once.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 253306).a) {
      SetAudioSampleListenModuleJNI.delete_SetAudioSampleListenReqStruct(cPtr);
    }

  }

  public void setParams(AudioSampleListenParam param) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(param, this, redirect, false, 253303).a) {
      SetAudioSampleListenModuleJNI.SetAudioSampleListenReqStruct_params_set(this.swigCPtr, this, AudioSampleListenParam.getCPtr(param), param);
    }

  }

  /**
   * Keeps this class, the wrapper and the base in agreement on ownership, so delete() and run()
   * both act on the latest value.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 253300).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      if (this.cleanupWrap != null) {
        this.cleanupWrap.ownsMemory = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  /**
   * Adopts cPtr as owned, so the caller must not free it elsewhere.
   */
  public SetAudioSampleListenReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 253305).a) {
      ;
    }
  }

  /**
   * The base receives the address returned by the upcast native, while this class keeps cPtr
   * itself. If a patch handles the call, the fields keep their defaults of 0, false and null.
   */
  public SetAudioSampleListenReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetAudioSampleListenModuleJNI.SetAudioSampleListenReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 253301).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrap = new SetAudioSampleListenReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        SetAudioSampleListenModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }

      this.swigCPtr = cPtr;
    }
  }

  // Frees the native struct at most once, and only while it owns the memory.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set false before deleteInner, so a repeated run() cannot free the same address again.
     */
    protected transient boolean ownsMemory;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 253299).a) {
        if (this.pointer != 0L) {
          if (this.ownsMemory) {
            this.ownsMemory = false;
            SetAudioSampleListenReqStruct.deleteInner(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 253298).a) {
        this.ownsMemory = cMemoryOwn;
        this.pointer = cPtr;
      }
    }
  }
}
