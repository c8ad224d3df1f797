/*
 * Wraps a native locked-frame request struct as a ReqStruct and keeps two addresses: the upcast
 * one handed to ReqStruct and the full one in swigCPtr. When built as owner, it registers a static
 * CustomCleanupWrapper with a Cleaner; that wrapper holds copies of the address and flag. Both an
 * explicit delete() and collection free the struct through this wrapper, at most once.
 * swigSetCMemOwn updates this class, the cleanup wrapper and ReqStruct in that order, and delete()
 * releases this layer before it calls super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DrawObjectLockedFrameReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public DrawObjectLockedFrameReqStruct(long cPtr, boolean cMemoryOwn) {
    // super receives the upcast address with the same ownership flag, so ReqStruct tracks the base
    // part while this class tracks the full object.
    super(DrawObjectLockedFrameModuleJNI.DrawObjectLockedFrameReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209659).a) {
        return;
    }
    // Skipped when the redirect check succeeds, which leaves swigCPtr at 0 and cleanupWrap null.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
        cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        DrawObjectLockedFrameModuleJNI.setupCleanup(this, cleanupWrap);
    } else {
        cleanupWrap = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209657).a) {
              return;
          }
          swigCMemOwn = cMemoryOwn;
          swigCPtr = cPtr;
      }

      @Override
      public final void run() {
          ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209658).a) {
              return;
          }
          // Idempotent: once it has freed the struct, the address is 0, so a later Cleaner call or
          // a repeated delete() frees nothing.
          if (swigCPtr != 0) {
              if (swigCMemOwn) {
                  swigCMemOwn = false;
                  DrawObjectLockedFrameReqStruct.deleteInner(swigCPtr);
              }
              swigCPtr = 0;
          }
      }

  }

  /**
   * Returns 0 for null; otherwise the cleanup wrapper's address when one exists (0 after cleanup),
   * else swigCPtr.
   */
  public static long getCPtr(DrawObjectLockedFrameReqStruct obj) {
    long refId = 0;
    if (obj == null) {
        refId = 0;
    } else {
        if (obj.cleanupWrap != null) {
            refId = obj.cleanupWrap.swigCPtr;
        } else {
            refId = obj.swigCPtr;
        }
    }
    return refId;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 209667).a) {
          return;
      }
      // This class and its cleanup wrapper change first, then ReqStruct, so every layer agrees on
      // who frees the memory.
      swigCMemOwn = own;
      if (cleanupWrap != null) {
          cleanupWrap.swigCMemOwn = own;
      }
      super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209668).a) {
        return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // run() checks its own flag, so the struct is freed only if the cleanup wrapper still
        // owned it.
        if (cleanupWrap != null) {
            cleanupWrap.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    // Reached on every call that passes the redirect check, even when this layer held nothing.
    super.delete();
  }

  /**
   * Static so the cleanup runnable can free the struct from its copied address without referring
   * to this wrapper.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209663).a) {
        return;
    }
    DrawObjectLockedFrameModuleJNI.delete_DrawObjectLockedFrameReqStruct(cPtr);
  }

  public DrawObjectLockedFrameReqStruct() {
    // Allocates a new native struct owned by this wrapper, so delete() or the Cleaner frees it.
    this(DrawObjectLockedFrameModuleJNI.new_DrawObjectLockedFrameReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209671).a) {
        return;
    }
  }

  @Override
  public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = DrawObjectLockedFrameReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 209665);
          if (result.a) {
              return result.h;
          }
      }
      // Returns the full struct address from getCPtr, not the upcast address given to ReqStruct.
      return getCPtr(this);
  }

}
