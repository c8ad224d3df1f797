/*
 * Wraps a native material action parameter, whose path, resource path and initial scale are read
 * and written through HandwriteMaterialParamModuleJNI. Construction either allocates and owns a
 * new struct or adopts a given pointer. Owned pointers get a CustomCleanupWrapper registered with
 * a Cleaner. delete() runs that same wrapper early, and the wrapper's zeroed pointer keeps the
 * struct from being freed twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteMaterialParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;

  private transient HandwriteMaterialParam.CustomCleanupWrapper cleanupWrapper;
  public HandwriteMaterialParam(long ptr, boolean own) {
    // ActionParam gets the upcast pointer, the ownership flag and a fixed false third argument;
    // nativePtr keeps the original pointer for deletion.
    super(HandwriteMaterialParamModuleJNI.HandwriteMaterialParam_SWIGUpcast(ptr), own, false);
    if (patchRedirect != null && PatchProxy.a(ptr, own, this, patchRedirect, false, 222460).a) {
      return;
    }
    this.nativePtr = ptr;
    if (own) {
      // The wrapper is static and stores only the pointer, so registering it does not keep this
      // object reachable.
      cleanupWrapper = new HandwriteMaterialParam.CustomCleanupWrapper(ptr, true);
      HandwriteMaterialParamModuleJNI.registerCleaner(HandwriteMaterialParam.this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long ptr) {
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 222463).a) {
      return;
    }
    HandwriteMaterialParamModuleJNI.delete_HandwriteMaterialParam(ptr);
  }

  public HandwriteMaterialParam() {
    this(HandwriteMaterialParamModuleJNI.new_HandwriteMaterialParam(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222472).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222469).a) {
      return;
    }
    if (this.nativePtr != 0) {
      // Ownership comes from the inherited swigCMemOwn, which is cleared before the wrapper frees
      // the struct and before super.delete() runs.
      if (swigCMemOwn) {
        this.swigCMemOwn = false;
        if (cleanupWrapper != null)
        {this.cleanupWrapper.run();}
      }
      // With nativePtr at 0, a second delete() only repeats super.delete().
      this.nativePtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean ownsPointer;
    public transient long pointer;

    @Override
    public final void run() {
      if (HandwriteMaterialParam.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(this, HandwriteMaterialParam.CustomCleanupWrapper.patchRedirect, false, 222459).a) {
        return;
      }
      // A non-owning wrapper would just zero its pointer, but this class only ever builds wrappers
      // with ownership true.
      if (this.pointer != 0L) {
        if (ownsPointer) {
          this.ownsPointer = false;
          deleteNative(pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (HandwriteMaterialParam.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(ptr, own, this, HandwriteMaterialParam.CustomCleanupWrapper.patchRedirect, false, 222458).a) {
        return;
      }
      ownsPointer = own;
      pointer = ptr;
    }
  }
}
