/*
 * Wraps a native auto-repeat-play response struct and ties its release to either an explicit
 * delete() or garbage collection. The constructor gives the RespStruct base the upcast pointer.
 * For owned memory, it registers a CustomCleanupWrapper holding the raw pointer with a Cleaner.
 * Both release routes run that wrapper, which clears its flag before calling deleteNative, so the
 * native struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAutoRepeatPlayRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;

  public GetAutoRepeatPlayRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, and the original cPtr is kept below for the
    // native destructor.
    super(GetAutoRepeatPlayModuleJNI.GetAutoRepeatPlayRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214712).a) {
      return;
    }
    this.nativePtr = cPtr;
    @SuppressWarnings("deprecation")
    CustomCleanupWrapper tmp;
    this.swigCMemOwn = cMemoryOwn;
    // A borrowed pointer (cMemoryOwn false) gets no wrapper, so nothing here ever frees it.
    this.cleanupWrapper = cMemoryOwn ? (new CustomCleanupWrapper(cPtr, cMemoryOwn)) : null;
    tmp = this.cleanupWrapper;
    if (tmp != null) {
      GetAutoRepeatPlayModuleJNI.registerCleaner(this, tmp);
    }
  }

  private transient long nativePtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The class is static so the Cleaner action keeps no reference to the outer object; such a
   * reference would keep the object alive and the action would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214709).a) {
        return;
      }
      this.nativePtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 214710).a) {
        return;
      }
      long cPtr = this.nativePtr;
      if (cPtr != 0) {
        if (this.swigCMemOwn) {
          // The flag drops to false before the free. A second run, from the Cleaner after
          // delete(), then only clears the pointer.
          this.swigCMemOwn = false;
          GetAutoRepeatPlayRespStruct.deleteNative(cPtr);
        }
        this.nativePtr = 0;
      }
    }

    protected transient boolean swigCMemOwn;
    public transient long nativePtr;
  }

  private transient boolean swigCMemOwn;

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214714).a) {
      return;
    }
    // Once the pointer is zero, later delete() calls do nothing here except call super.delete().
    if (this.nativePtr != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 214716).a) {
      return;
    }
    GetAutoRepeatPlayModuleJNI.delete_GetAutoRepeatPlayRespStruct(cPtr);
  }

  public GetAutoRepeatPlayRespStruct() {
    // Allocates a fresh native response struct and takes ownership, which registers the cleanup
    // wrapper.
    this(GetAutoRepeatPlayModuleJNI.new_GetAutoRepeatPlayRespStruct(), true);
    ChangeQuickRedirect redirect = patchRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 214718).a) {
    }
  }

}
