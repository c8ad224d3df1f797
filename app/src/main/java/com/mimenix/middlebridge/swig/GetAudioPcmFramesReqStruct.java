/*
 * Wraps a native PCM-frames request struct and manages its lifetime from Java. The constructor
 * gives the ReqStruct base the upcast pointer and keeps the raw pointer. For owned memory, it
 * registers a CustomCleanupWrapper with the module's Cleaner, and delete() runs that same wrapper,
 * so the struct is freed at most once whichever route comes first. The class also exposes the raw
 * pointer through getCPtr and getObjPointer. swigSetCMemOwn changes ownership and keeps the
 * instance flag and the wrapper flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAudioPcmFramesReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;

  public GetAudioPcmFramesReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetAudioPcmFramesModuleJNI.GetAudioPcmFramesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214661).a) {
      return;
    }
    this.nativePtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A wrapper exists only for owned memory. A borrowed pointer leaves cleanupWrapper null, and
    // nothing in this class frees it.
    this.cleanupWrapper = cMemoryOwn ? (new CustomCleanupWrapper(cPtr, cMemoryOwn)) : null;
    if (this.cleanupWrapper != null) {
      GetAudioPcmFramesModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
  }

  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The class is static so the Cleaner action never refers to the outer object, which would
   * otherwise stay reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214659).a) {
        return;
      }
      this.nativePtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 214660).a) {
        return;
      }
      long cPtr = this.nativePtr;
      if (cPtr != 0) {
        if (this.swigCMemOwn) {
          // Clearing the flag first makes a second run skip the delete. This happens when delete()
          // runs the wrapper and the Cleaner runs it again later.
          this.swigCMemOwn = false;
          GetAudioPcmFramesReqStruct.deleteNative(cPtr);
        }
        this.nativePtr = 0;
      }
    }

    protected transient boolean swigCMemOwn;
    public transient long nativePtr;
  }

  private transient boolean swigCMemOwn;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214671).a) {
      return;
    }
    // A zero pointer marks a struct that is already released, so repeated delete() calls only
    // reach super.delete().
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  /**
   * Returns 0 for null. When a wrapper exists, its pointer is returned, so the result is 0 once
   * the wrapper has run. Without a wrapper, the pointer the object was built with is returned
   * unchanged.
   */
  public static long getCPtr(GetAudioPcmFramesReqStruct pObj) {
    if (pObj == null) {
      return 0;
    }
    CustomCleanupWrapper wrapper = pObj.cleanupWrapper;
    return (wrapper != null) ? wrapper.nativePtr : pObj.nativePtr;
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 214665).a) {
      return;
    }
    GetAudioPcmFramesModuleJNI.delete_GetAudioPcmFramesReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(own, this, redirect, false, 214668).a) {
      return;
    }
    // Both flags must change together. The wrapper flag decides whether its run() frees the
    // struct, and the instance flag decides whether delete() calls run() at all. For example, with
    // own=false after construction with true, the Cleaner still fires later, but run() sees false
    // and only zeroes its pointer, leaving the struct to its new owner.
    this.swigCMemOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 214667);
      if (result.a) {
        return result.h;
      }
    }
    // The same pointer that getCPtr returns: the constructor's raw pointer, or 0 after the cleanup
    // wrapper has run.
    return getCPtr(this);
  }

  public GetAudioPcmFramesReqStruct() {
    // Allocates a new native request struct and passes true, so this object owns it and registers
    // cleanup.
    this(GetAudioPcmFramesModuleJNI.new_GetAudioPcmFramesReqStruct(), true);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214674).a) {
    }
  }

}
