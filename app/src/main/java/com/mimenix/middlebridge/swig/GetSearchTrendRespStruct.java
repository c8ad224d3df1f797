/*
 * Wraps a native GetSearchTrendRespStruct held by raw pointer and frees it either through delete()
 * or, when this object owns it, after the Java object becomes unreachable. The constructor stores
 * the pointer and ownership flag. For owned objects it builds a CustomCleanupWrapper and registers
 * it through GetSearchTrendModuleJNI.registerCleaner. Both delete() and that cleaner go through
 * the wrapper, whose run() frees the native object through deleteCPointer at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSearchTrendRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;

  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static nested so it holds no reference to the outer object; such a reference would keep the
   * outer object reachable and the cleaner would never run. It keeps its own copy of the pointer
   * and ownership flag so it can free memory after the outer object is gone.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    public CustomCleanupWrapper(
        long swigCPtr,
        boolean swigCMemOwn
    ) {
      if (!(patchRedirect != null && PatchProxy.a(
        swigCPtr,
        swigCMemOwn,
        this,
        patchRedirect,
        false,
        219091
    ).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219092).a) {
        return;
      }
      // Ownership is cleared before the free and the pointer is zeroed after it, so a second run,
      // from delete() and later from the cleaner, does nothing.
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteCPointer(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  public GetSearchTrendRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the pointer returned by the upcast call, while swigCPtr keeps the
    // unconverted pointer that deletion uses.
    super(GetSearchTrendModuleJNI.GetSearchTrendRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(
      cPtr,
      cMemoryOwn,
      this,
      patchRedirect,
      false,
      219094
  ).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
      GetSearchTrendModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219096).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteCPointer(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 219098).a) {
      return;
    }
    GetSearchTrendModuleJNI.delete_GetSearchTrendRespStruct(cPtr);
  }

  public GetSearchTrendRespStruct() {
    this(GetSearchTrendModuleJNI.new_GetSearchTrendRespStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 219103).a) {
      return;
    }
  }

}
