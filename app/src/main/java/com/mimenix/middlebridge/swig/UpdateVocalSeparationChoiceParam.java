/*
 * Wraps a native vocal separation choice parameter object as an ActionParam and manages its
 * lifetime. An owning instance registers a static CustomCleanupWrapper with a Cleaner. The native
 * object is then freed either by an explicit delete, which runs the wrapper at once, or by the
 * Cleaner after this object becomes unreachable. The wrapper zeroes its pointer, so whichever path
 * comes second does nothing. A non-owning instance, as handed out by
 * UpdateVocalSeparationChoiceReqStruct.getParams, never frees anything. Most methods first offer
 * the call to the changeQuickRedirect hook and return early when the hook reports that it handled
 * the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVocalSeparationChoiceParam extends ActionParam {
  private transient long swigCPtr;

  public UpdateVocalSeparationChoiceParam(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted by the native upcast call, while swigCPtr
    // keeps the pointer as it was passed in.
    super(UpdateVocalSeparationChoiceParamModuleJNI.UpdateVocalSeparationChoiceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274860).a) {
      return;
    }
    swigCPtr = cPtr;
    // The wrapper is a static nested class that holds only the pointer and flag, so the Cleaner's
    // action does not keep this object reachable.
    if (cMemoryOwn) UpdateVocalSeparationChoiceParamModuleJNI.register(this,cleanupWrap = new CustomCleanupWrapper(cPtr,cMemoryOwn));
    else cleanupWrap = null;
  }

  // the cleanup wrapper's pointer is zeroed once the native object is freed
  public static long getCPtr(UpdateVocalSeparationChoiceParam obj) {
    // Returns 0 for null. For an owning object, the wrapper's zeroed pointer gives 0 after delete
    // or cleanup; for a non-owning one, delete zeroes swigCPtr.
    return obj == null ? 0 : obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceParam.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, (Object) null, changeQuickRedirect, true, 274866).a) {
      UpdateVocalSeparationChoiceParamModuleJNI.delete_UpdateVocalSeparationChoiceParam(ptr);
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274874).a) {
      return;
    }
    // A second delete finds swigCPtr at 0 and only reaches super.delete. Clearing the ownership
    // flag first keeps this path from running the wrapper twice.
    if (swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          // Frees the native object now. The Cleaner registered in the constructor will later call
          // run again and find the pointer already zeroed.
          this.cleanupWrap.run();
        }
      }
      swigCPtr = 0L;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cptr,boolean cown) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cptr, cown, this, changeQuickRedirect, false, 274857).a) {
        return;
      }
      swigCMemOwn=cown;
      swigCPtr=cptr;
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274858).a) {
        return;
      }
      // Clears the ownership flag before freeing and zeroes the pointer afterwards, so the second
      // caller does nothing. For example, with swigCPtr 5 and ownership true, the first run frees
      // pointer 5 and leaves 0, and a second run skips the block.
      if(swigCPtr!=0){if(swigCMemOwn){swigCMemOwn=false;UpdateVocalSeparationChoiceParam.deleteInner(swigCPtr);}swigCPtr=0;}
    }
  }

  public UpdateVocalSeparationChoiceParam() {
    // Allocates a fresh native object and takes ownership of it, so the object gets a Cleaner.
    this(UpdateVocalSeparationChoiceParamModuleJNI.new_UpdateVocalSeparationChoiceParam(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateVocalSeparationChoiceParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a((Object) this, changeQuickRedirect, false, 274877).a) {
    }
  }
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

}
