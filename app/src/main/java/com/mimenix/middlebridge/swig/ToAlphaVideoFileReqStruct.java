/*
 * Wraps a native request struct created or adopted through ToAlphaVideoFileModuleJNI. Ownership is
 * tracked in three places kept in step: cMemOwn here, ownsPointer in the CustomCleanupWrapper, and
 * the ReqStruct superclass through swigSetCMemOwn. An owned pointer is freed at most once. Either
 * an explicit delete() or the Cleaner does it after this object becomes unreachable, since both
 * paths go through the same wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ToAlphaVideoFileReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The no-argument constructor always takes ownership of the struct it creates.
   */
  public ToAlphaVideoFileReqStruct() {
    this(ToAlphaVideoFileModuleJNI.new_ToAlphaVideoFileReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266763).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 266762);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return ToAlphaVideoFileReqStruct.getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266758).a) {
      return;
    }
    // The wrapper runs first and cMemOwn is cleared after; a repeat call finds nativePointer 0 and
    // only reaches super.delete(). synchronized stops two concurrent calls from both freeing.
    if (this.nativePointer != 0) {
      if (this.cMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.cMemOwn = false;
      }
      this.nativePointer = 0;
    }
    super.delete();
  }

  public static long getCPtr(ToAlphaVideoFileReqStruct obj) {
    long cPtr = 0;
    if (obj == null) {
      cPtr = 0;
    }
    else {
      cPtr = obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
    }

    return cPtr;
  }

  public static void freeNative(long ptr) {
    if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 266761).a) {
      return;
    }
    ToAlphaVideoFileModuleJNI.delete_ToAlphaVideoFileReqStruct(ptr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (quickRedirect != null && PatchProxy.a(own, this, quickRedirect, false, 266756).a) {
      return;
    }
    this.cMemOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.ownsPointer = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * ReqStruct gets the upcast pointer; nativePointer keeps the original for getCPtr and the native
   * calls of this class.
   */
  public ToAlphaVideoFileReqStruct(long ptr, boolean ownMemory) {
    super(ToAlphaVideoFileModuleJNI.ToAlphaVideoFileReqStruct_SWIGSmartPtrUpcast(ptr), ownMemory);
    if (quickRedirect != null && PatchProxy.a(ptr, ownMemory, this, quickRedirect, false, 266757).a) {
      return;
    }
    this.nativePointer = ptr;
    this.cMemOwn = ownMemory;
    if (ownMemory) {
      this.cleanupWrapper = new CustomCleanupWrapper(ptr, ownMemory);
      ToAlphaVideoFileModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  // Frees the native object at most once, when run by delete() or the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean ownsPointer;
    public transient long pointer;
    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266755).a) {
        return;
      }
      // Pointer is zeroed even when it was not owned, so getCPtr and getObjPointer report 0
      // afterwards.
      if (this.pointer != 0) {
        if (this.ownsPointer) {
          this.ownsPointer = false;
          ToAlphaVideoFileReqStruct.freeNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
    /**
     * Being a static nested class, the Cleaner thunk holds no reference back to the request and
     * cannot keep it reachable.
     */
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (quickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, quickRedirect, false, 266754).a) {
        return;
      }
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
  }
}
