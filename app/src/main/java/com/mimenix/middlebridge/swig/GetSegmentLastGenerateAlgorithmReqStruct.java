/*
 * Owns or borrows a native last-generate-algorithm request through its raw pointer. Owned requests
 * register a CustomCleanupWrapper, so the native object is released by delete() or by the garbage
 * collector, and never twice. getCPtr and getObjPointer give native calls the current pointer,
 * preferring the cleaner's copy so that a released request yields 0. swigSetCMemOwn can change
 * ownership later by updating both this object's flag and the cleaner's flag. Every method first
 * gives a non-null changeQuickRedirect the chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentLastGenerateAlgorithmReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long cPtr;
  private transient boolean cMemOwn;

  public GetSegmentLastGenerateAlgorithmReqStruct(long cPtr, boolean cMemOwn) {
    // Because super() runs before the redirect check, the base class is initialized with the
    // upcast pointer even when the rest of the constructor is skipped.
    super(GetSegmentLastGenerateAlgorithmModuleJNI.GetSegmentLastGenerateAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219201).a) {
      return;
    }
    this.cPtr = cPtr;
    this.cMemOwn = cMemOwn;
    // Only owned pointers are tied to a cleaner; for borrowed ones cleanup stays null and getCPtr
    // uses the cPtr field.
    if (cMemOwn)
      GetSegmentLastGenerateAlgorithmModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, cMemOwn));
    else
      cleanup = null;
  }

  private transient CustomCleanupWrapper cleanup;

  /**
   * Declared static so the cleanup action holds no reference to the request; otherwise the request
   * would never become collectable and the cleaner would never fire.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 219198).a) {
        return;
      }
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }

    // Releases the native object once, if it is still owned
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 219199).a) {
        return;
      }
      if (cPtr != 0) {
        if (cMemOwn) {
          cMemOwn = false;
          deleteCPtr(cPtr);
        }
        // After this the cleaner's pointer reads 0, which getCPtr returns and which turns any
        // repeated run into a no-op.
        cPtr = 0;
      }
    }

    protected transient boolean cMemOwn;
    public transient long cPtr;
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 219202).a) {
      return;
    }
    if (cPtr != 0) {
      // Freeing through the shared cleanup action zeroes its pointer, so a cleaner firing later
      // finds nothing left to release.
      if (cMemOwn) {
        if (cleanup != null) {
          cleanup.run();
        }
        cMemOwn = false;
      }
      cPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(GetSegmentLastGenerateAlgorithmReqStruct obj) {
    // For example, an owned request with pointer p returns p until delete() runs and 0 afterwards;
    // a borrowed request returns its cPtr field, and null returns 0.
    return (obj == null) ? 0 : ((obj.cleanup != null) ? obj.cleanup.cPtr : obj.cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(own, this, redirect, false, 219200).a) {
      return;
    }
    this.cMemOwn = own;
    if (cleanup != null) {
      // Updating the cleaner's flag matters because the cleaner decides on its own copy: after own
      // is set to false, neither delete() nor a GC-triggered run calls deleteCPtr.
      cleanup.cMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 219204).a) {
      return;
    }
    GetSegmentLastGenerateAlgorithmModuleJNI.delete_GetSegmentLastGenerateAlgorithmReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 219206);
      if (result.a) {
        // A redirect that handles the call supplies the pointer through result.h.
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public GetSegmentLastGenerateAlgorithmReqStruct() {
    // Owned from the start, so the newly allocated native request is released by delete() or by
    // its cleaner.
    this(GetSegmentLastGenerateAlgorithmModuleJNI.new_GetSegmentLastGenerateAlgorithmReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 219207);
    }
  }

}
