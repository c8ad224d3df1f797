/*
 * Java wrapper for the native preload-template request that keeps two addresses. The base class
 * gets the upcast address, while this class keeps the raw one and, when it owns the memory, a
 * cleaner-backed runnable that frees it. Release comes either from delete, which runs that same
 * runnable, or later when the wrapper is collected, and the runnable zeroes its own address after
 * the first run so the record is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenPreLoadTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect redirect;
  private transient long swigPointer;
  private transient CustomCleanupWrapper cleanup;
  private transient boolean ownsCMemory;

  @Override
  public long getObjPointer() {
    if (redirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 260588);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getPointer(this);
  }

  public SplitScreenPreLoadTemplateReqStruct() {
    this(SplitScreenPreLoadTemplateModuleJNI.new_SplitScreenPreLoadTemplateReqStruct(), true);
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260589).a) {
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect redirect;
    public transient long swigPointer;
    protected transient boolean ownsCMemory;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260578).a) {
        ownsCMemory = cMemoryOwn;
        swigPointer = cPtr;
      }
    }

    @Override
    public final void run() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 260579).a) {
        if (swigPointer != 0) {
          if (ownsCMemory) {
            ownsCMemory = false;
            deleteNative(swigPointer);
          }
          swigPointer = 0;
        }
      }
    }
  }

  /**
   * Prefers the cleanup's address because delete and the cleaner zero it there. An owned wrapper
   * at address 0x10 reports 0x10, then 0 after delete; a non-owning wrapper has no cleanup and
   * reports its own field; null reports 0.
   */
  public static long getPointer(SplitScreenPreLoadTemplateReqStruct instance) {
    return (instance == null) ? 0 : (instance.cleanup != null ? instance.cleanup.swigPointer : instance.swigPointer);
  }

  @Override
  public synchronized void delete() {
    if (redirect == null || !PatchProxy.a(this, redirect, false, 260584).a) {
      // A repeated call finds the address at 0 and goes straight to super.delete.
      if (swigPointer != 0) {
        if (ownsCMemory) {
          if (cleanup != null) {
            // Running the cleanup here frees the record and clears the cleanup's flag, so when the
            // cleaner later runs it sees address 0 and does nothing.
            cleanup.run();
          }
          ownsCMemory = false;
        }
        swigPointer = 0;
      }
      super.delete();
    }
  }

  public static void deleteNative(long cPtr) {
    if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 260586).a) {
      SplitScreenPreLoadTemplateModuleJNI.delete_SplitScreenPreLoadTemplateReqStruct(cPtr);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 260580).a) {
      ownsCMemory = cMemoryOwn;
      if (cleanup != null) {
        // Keeps the cleanup's flag in step, so giving up ownership also stops the cleaner from
        // freeing the record; with no cleanup, only the fields change and no cleaner is added.
        cleanup.ownsCMemory = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  public SplitScreenPreLoadTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    // Java requires the super call first, so the upcast address is computed before this class
    // stores the raw address.
    super(SplitScreenPreLoadTemplateModuleJNI.SplitScreenPreLoadTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260581).a) {
      swigPointer = cPtr;
      ownsCMemory = cMemoryOwn;
      if (cMemoryOwn) {
        cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        SplitScreenPreLoadTemplateModuleJNI.registerCleaner(this, cleanup);
      } else {
        cleanup = null;
      }
    }
  }

}
