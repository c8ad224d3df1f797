/*
 * Wraps one native handwrite-create request struct and ties its lifetime to Java. When the
 * instance owns the memory, the constructor pairs the pointer with a CustomCleanupWrapper
 * registered as a GC cleaner. delete() runs that same wrapper early, and the wrapper's flags stop
 * a later run from freeing the struct a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteCreateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long cPointer;
  private transient boolean cMemOwn;
  /**
   * Set only for owning instances. It holds the pointer and a flag but not this object, so the
   * cleaner does not keep the struct alive.
   */
  private transient HandwriteCreateReqStruct.CustomCleanupWrapper cleanupWrapper;

  public HandwriteCreateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(HandwriteCreateModuleJNI.HandwriteCreateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222222).a) {
        return;
      }
    }
    cPointer = cPtr;
    cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new HandwriteCreateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      HandwriteCreateModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null) {
      if (PatchProxy.a(own, this, patchRedirect, false, 222229).a) {
        return;
      }
    }
    cMemOwn = own;
    // With owned set to false, the wrapper's later run() only clears its pointer and never frees
    // the native struct.
    if (cleanupWrapper != null) {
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
        if (PatchProxy.a(pointer, own, this, patchRedirect, false, 222220).a) {
          return;
        }
      }
      this.owned = own;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null) {
        if (PatchProxy.a(this, patchRedirect, false, 222221).a) {
          return;
        }
      }
      // owned is cleared before the free and pointer after it, so a second run, such as the
      // cleaner firing after delete(), sees pointer 0 and does nothing.
      if (pointer != 0) {
        if (owned) {
          owned = false;
          HandwriteCreateReqStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222232).a) {
        return;
      }
    }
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

  public static long getCPtr(HandwriteCreateReqStruct obj) {
    // Example: an instance built with (P, true) returns P until its wrapper runs, then 0. One
    // built with (P, false) has no wrapper, so it returns cPointer P until delete() zeroes it. A
    // null argument gives 0.
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.cPointer);
  }

  public static void deleteNative(long jarg1) {
    if (patchRedirect != null) {
      if (PatchProxy.a(jarg1, null, patchRedirect, true, 222225).a) {
        return;
      }
    }
    HandwriteCreateModuleJNI.delete_HandwriteCreateReqStruct(jarg1);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 222227);
      if (dispatch.a) {
        return dispatch.h;
      }
    }
    return HandwriteCreateReqStruct.getCPtr(this);
  }

  public HandwriteCreateReqStruct() {
    // Allocates a new native struct and passes true, so this instance owns it and a cleaner gets
    // registered.
    this(HandwriteCreateModuleJNI.new_HandwriteCreateReqStruct(), true);
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222234).a) {
        return;
      }
    }

  }
}
