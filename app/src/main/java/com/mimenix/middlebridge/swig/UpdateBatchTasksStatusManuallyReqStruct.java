/*
 * Wraps a native request struct for manually updating a batch of task statuses, with memory
 * created, upcast and freed through UpdateBatchTasksStatusManuallyModuleJNI. When a wrapper owns
 * its struct, it registers a static CustomCleanupWrapper with a Cleaner. Both delete() and garbage
 * collection free through that wrapper, which frees only once. A non-owning wrapper never frees.
 * Every method first defers to PatchProxy when changeQuickRedirect is set and the result's a flag
 * is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 手动触发更新 Task 状态
 *
 */
public class UpdateBatchTasksStatusManuallyReqStruct extends ReqStruct {
  /** Whether this object owns the native memory behind swigCPtr. */
  private transient boolean swigCMemOwnDerived;

  /**
   * Pointer as given to the constructor, not the upcast form passed to the base class.
   */
  private transient long swigCPtr;

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns 0 for null. When a cleanup wrapper exists its pointer is used, which run() zeroes
   * after freeing.
   */
  public static long getCPtr(UpdateBatchTasksStatusManuallyReqStruct obj) {
    long ptr = 0L;
    if (obj != null) {
        ptr = (obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }
    return ptr;
  }

  /**
   * Static, so freeing needs only the pointer and never the wrapper object being watched by the
   * Cleaner.
   */
  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 268940).a) {
      return;
    }
    UpdateBatchTasksStatusManuallyModuleJNI.delete_UpdateBatchTasksStatusManuallyReqStruct(ptr);
  }

  /**
   * Creates a native struct and owns it, so delete() or collection frees it.
   */
  public UpdateBatchTasksStatusManuallyReqStruct() {
    this(UpdateBatchTasksStatusManuallyModuleJNI.new_UpdateBatchTasksStatusManuallyReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268948).a) {
    }
  }

  /**
   * Synchronized. The owned struct is freed through the cleanup wrapper, whose cleared flag blocks
   * a second free by the Cleaner. Ownership and the pointer are then reset, and super.delete()
   * always follows.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268945).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
            cleanupWrap.run(); 
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Propagates the flag to the cleanup wrapper and the base class; false leaves the struct to
   * whoever owns it now.
   */
  @Override
  public void swigSetCMemOwn(boolean ownDerived) {
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownDerived, this, changeQuickRedirect, false, 268943).a) {
      return;
    }
    swigCMemOwnDerived = ownDerived;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = ownDerived;
    }
    super.swigSetCMemOwn(ownDerived);
  }

  /**
   * Passes the upcast pointer and ownership to the base class, keeps the raw pointer, and creates
   * and registers a cleanup wrapper only when cMemoryOwn is true.
   */
  public UpdateBatchTasksStatusManuallyReqStruct(long ptr, boolean cMemoryOwn) {
    super(UpdateBatchTasksStatusManuallyModuleJNI.UpdateBatchTasksStatusManuallyReqStruct_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 268935).a) {
        return;
    }
    swigCPtr = ptr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      UpdateBatchTasksStatusManuallyModuleJNI.registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(ptr, cMemoryOwn)));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Returns getCPtr(this) unless the patch hook supplies the value.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = UpdateBatchTasksStatusManuallyReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 268941);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

   private transient CustomCleanupWrapper cleanupWrap;
  /**
   * Static nested class with no outer reference, so the Cleaner can still fire once the outer
   * object is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 268933).a) {
          return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = ptr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268934).a) {
        return;
      }
      // Clearing the flag before deleteInner and zeroing the pointer after makes later runs do
      // nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
