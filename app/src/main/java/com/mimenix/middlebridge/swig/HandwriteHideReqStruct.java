/*
 * Wraps a native request struct for the hide operation and manages who frees it. The no-argument
 * constructor allocates the struct through HandwriteHideModuleJNI and takes ownership; the
 * two-argument constructor adopts an existing pointer. An owned pointer gets a
 * CustomCleanupWrapper registered with a Cleaner. The struct is then freed by whichever runs
 * first: an explicit delete() or the Cleaner after this object becomes unreachable. The ownership
 * flag lives both here and in the wrapper, so swigSetCMemOwn must update both.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteHideReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePtr;

  private transient CustomCleanupWrapper cleanupWrapper;
  private transient boolean ownsPointer;
  public HandwriteHideReqStruct(long ptr, boolean own) {
    // The superclass receives the upcast pointer, while this class keeps the original pointer for
    // its own deletion and for getCPtr.
    super(HandwriteHideModuleJNI.HandwriteHideReqStruct_SWIGSmartPtrUpcast(ptr), own);
    // When the patch handles the call, the constructor returns early and nativePtr, ownsPointer
    // and cleanupWrapper keep their defaults of 0, false and null.
    if (patchRedirect != null && PatchProxy.a(ptr, own, this, patchRedirect, false, 222391).a) {
      return;
    }
    this.nativePtr = ptr;
    this.ownsPointer = own;
    if (own) {
      // CustomCleanupWrapper is a static nested class, so it holds no reference back to this
      // object; a runnable that did would keep the object reachable and the Cleaner would never
      // run.
      cleanupWrapper = new CustomCleanupWrapper(ptr, true);
      HandwriteHideModuleJNI.registerCleaner(HandwriteHideReqStruct.this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static void deleteNative(long ptr) {
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 222395).a) {
      return;
    }
    HandwriteHideModuleJNI.delete_HandwriteHideReqStruct(ptr);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 222396);
      if (result.a) {
        return result.h;
      }
    }
    // Delegates to getCPtr, so an owned object that has already been deleted reports 0 here.
    return getCPtr(this);
  }

  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(HandwriteHideReqStruct handwriteHideReqStruct) {
    // A null wrapper object maps to the null native pointer 0.
    if (handwriteHideReqStruct == null)
    {return 0L;}
    if (handwriteHideReqStruct.cleanupWrapper != null)
    {return handwriteHideReqStruct.cleanupWrapper.pointer;}
    return handwriteHideReqStruct.nativePtr;
  }

  public HandwriteHideReqStruct() {
    this(HandwriteHideModuleJNI.new_HandwriteHideReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222397).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 222392).a) {
      return;
    }
    // Because nativePtr is zeroed below, a second delete() skips straight to super.delete().
    if (this.nativePtr != 0) {
      if (ownsPointer) {
        if (cleanupWrapper != null)
        {this.cleanupWrapper.run();}
        this.ownsPointer = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 222390).a) {
      return;
    }
    // The flag is copied into the wrapper so a later delete() or Cleaner run honours the new
    // ownership; an object built without ownership has no wrapper, so granting ownership here
    // registers nothing for cleanup.
    this.ownsPointer = own;
    if (cleanupWrapper != null)
    {this.cleanupWrapper.ownsPointer = own;}
    super.swigSetCMemOwn(own);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean ownsPointer;
    public transient long pointer;

    @Override
    public final void run() {
      if (HandwriteHideReqStruct.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(this, HandwriteHideReqStruct.CustomCleanupWrapper.patchRedirect, false, 222389).a) {
        return;
      }
      // ownsPointer is cleared before deleteNative and pointer is zeroed after it, so when both
      // delete() and the Cleaner call run, only the first call frees anything.
      if (this.pointer != 0L) {
        if (ownsPointer) {
          this.ownsPointer = false;
          deleteNative(pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (HandwriteHideReqStruct.CustomCleanupWrapper.patchRedirect != null &&
          PatchProxy.a(ptr, own, this, HandwriteHideReqStruct.CustomCleanupWrapper.patchRedirect, false, 222388).a) {
        return;
      }
      ownsPointer = own;
      pointer = ptr;
    }
  }
}
