/*
 * Wraps a native tracking-target response object through a raw pointer. Construction passes the
 * native upcast of that pointer to the RespStruct base, keeps the original pointer here, and, when
 * owning, registers a CustomCleanupWrapper with the Cleaner. Explicit delete() runs that same
 * wrapper, then clears ownership and the pointer before delegating to super.delete(), so the
 * native delete_GetTrackingTargetRespStruct call happens at most once whichever path gets there
 * first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTrackingTargetRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  public GetTrackingTargetRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetTrackingTargetModuleJNI.GetTrackingTargetRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 220535);
      if (result.a) {
        return;
      }
    }

    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // The wrapper is shared with delete(): registering it here and storing it in the field in one
    // expression ties the Cleaner and the explicit path to the same pointer and owner flags.
    if (cMemoryOwn) {
      GetTrackingTargetModuleJNI.registerCleaner(this, cleanupWrapper = new GetTrackingTargetRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220536);
      if (result.a) {
        return;
      }
    }

    // An already-deleted or unowned object skips the wrapper. Only the ownership and pointer
    // fields change here before the base class does its own cleanup.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        GetTrackingTargetRespStruct.CustomCleanupWrapper wrapper = cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        swigCMemOwn = false;
      }

      swigCPtr = 0;
    }

    super.delete();
  }

  public GetTrackingTargetRespStruct() {
    this(GetTrackingTargetModuleJNI.new_GetTrackingTargetRespStruct(), true);
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220541);
      if (result.a) {
        return;
      }
    }
  }

  private transient GetTrackingTargetRespStruct.CustomCleanupWrapper cleanupWrapper;

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owner;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean owner) {
      if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owner, this, patchRedirect, false, 220532);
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
        PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 220533);
        if (result.a) {
          return;
        }
      }

      // For pointer P with owner true, the first run frees P and leaves cPtr 0. Every later run,
      // including the Cleaner's, stops at the zero check.
      if (cPtr != 0) {
        if (owner) {
          owner = false;
          GetTrackingTargetRespStruct.deleteCPtr(cPtr);
        }

        cPtr = 0;
      }
    }

  }

  public static void deleteCPtr(long cptr) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cptr, null, patchRedirect, true, 220538);
      if (result.a) {
        return;
      }
    }

    GetTrackingTargetModuleJNI.delete_GetTrackingTargetRespStruct(cptr);
  }

}
