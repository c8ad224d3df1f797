/*
 * Holds a pointer to one native batch draw request and frees it when Java is done with it. Owning
 * instances get a CustomCleanupWrapper registered as a cleaner at construction. An explicit
 * delete() runs that same wrapper first, and the wrapper's zeroed pointer turns any later cleaner
 * run into a no-op. Non-owning instances never free the native struct in this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteDrawBatchReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long cPointer;
  private transient boolean cMemOwn;
  private transient HandwriteDrawBatchReqStruct.CustomCleanupWrapper cleanupWrapper;

  public HandwriteDrawBatchReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built from the upcast pointer. cPointer below keeps the original value
    // that this class frees and reports.
    super(HandwriteDrawBatchModuleJNI.HandwriteDrawBatchReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222275).a) {
        return;
      }
    }
    cPointer = cPtr;
    cMemOwn = cMemoryOwn;
    // A borrowed pointer gets no wrapper, so nothing in this class ever frees it.
    if (cMemoryOwn) {
      cleanupWrapper = new HandwriteDrawBatchReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      HandwriteDrawBatchModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null) {
      if (PatchProxy.a(own, this, patchRedirect, false, 222274).a) {
        return;
      }
    }
    cMemOwn = own;
    if (cleanupWrapper != null) {
      // Passing false before collection means the cleaner will only zero its pointer instead of
      // freeing the native struct.
      cleanupWrapper.owned = own;
    }

    super.swigSetCMemOwn(own);
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      if (patchRedirect != null) {
        if (PatchProxy.a(pointer, own, this, patchRedirect, false, 222272).a) {
          return;
        }
      }
      this.owned = own;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null) {
        if (PatchProxy.a(this, patchRedirect, false, 222273).a) {
          return;
        }
      }
      if (pointer != 0) {
        if (owned) {
          // owned is cleared before deleteNative is called, so a repeated run cannot free the same
          // pointer twice.
          owned = false;
          HandwriteDrawBatchReqStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222278).a) {
        return;
      }
    }
    // The method is synchronized, so concurrent delete() calls pass this check one at a time. The
    // first call zeroes cPointer, and later calls go straight to super.delete().
    if (cPointer != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPointer = 0;
    }
    super.delete();
  }

  public static long getCPtr(HandwriteDrawBatchReqStruct obj) {
    // The wrapper's pointer is used when present because run() zeroes it, so an owning instance
    // whose cleanup has already run reports 0.
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.cPointer);
  }

  public static void deleteNative(long jarg1) {
    if (patchRedirect != null) {
      if (PatchProxy.a(jarg1, null, patchRedirect, true, 222280).a) {
        return;
      }
    }
    HandwriteDrawBatchModuleJNI.delete_HandwriteDrawBatchReqStruct(jarg1);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 222281);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return HandwriteDrawBatchReqStruct.getCPtr(this);
  }

  public HandwriteDrawBatchReqStruct() {
    this(HandwriteDrawBatchModuleJNI.new_HandwriteDrawBatchReqStruct(), true);
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222282).a) {
        return;
      }
    }

  }
}
