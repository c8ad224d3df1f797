/*
 * Wraps a native response object reached through a raw pointer, and frees that object at most
 * once, either by an explicit delete() or by a Cleaner registered when this wrapper owns the
 * memory. The constructor gives the RespStruct base the pointer returned by the native upcast call
 * and keeps the original pointer here. delete() and the Cleaner share one CustomCleanupWrapper
 * whose run() zeroes its pointer after the native delete, so whichever of the two runs second
 * finds nothing left to free. Each method first checks patchRedirect and returns early when the
 * proxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTotalProgressRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  public GetTotalProgressRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetTotalProgressModuleJNI.GetTotalProgressRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 220508);
      if (result.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Only an owning wrapper registers a Cleaner; with cMemoryOwn false the native object is left
    // to its owner. The wrapper is assigned and registered in one statement, so the field and the
    // Cleaner hold the same instance.
    if (cMemoryOwn) {
      GetTotalProgressModuleJNI.registerCleaner(this, cleanupWrapper = new GetTotalProgressRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220510);
      if (result.a) {
        return;
      }
    }

    // A second call finds swigCPtr already zero and goes straight to super.delete(). Running the
    // shared wrapper here also zeroes its cPtr, so a later Cleaner run does no native delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        GetTotalProgressRespStruct.CustomCleanupWrapper wrapper = cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        swigCMemOwn = false;
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public GetTotalProgressRespStruct() {
    this(GetTotalProgressModuleJNI.new_GetTotalProgressRespStruct(), true);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220515);
      if (result.a) {
        return;
      }
    }
  }

  private transient GetTotalProgressRespStruct.CustomCleanupWrapper cleanupWrapper;

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owner;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owner) {
      if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owner, this, patchRedirect, false, 220505);
        if (result.a) {
          return;
        }
      }

      this.owner = owner;
      this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220506);
        if (result.a) {
          return;
        }
      }

      // Clearing owner before the native call and cPtr after it makes run() idempotent. For
      // pointer P, a first run frees P, and any later run sees cPtr 0 and does nothing.
      if (cPtr != 0) {
        if (owner) {
          owner = false;
          GetTotalProgressRespStruct.deleteCPtr(cPtr);
        }

        cPtr = 0;
      }
    }

  }

  public static void deleteCPtr(long cptr) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cptr, null, patchRedirect, true, 220513);
      if (result.a) {
        return;
      }
    }

    GetTotalProgressModuleJNI.delete_GetTotalProgressRespStruct(cptr);
  }

}
