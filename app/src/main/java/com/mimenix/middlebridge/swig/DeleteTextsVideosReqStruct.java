/*
 * Wraps a native request struct that carries a delete-texts-videos parameter, extending
 * DraftReqStruct, which receives the upcast address. The constructors record the native address
 * and, when this wrapper owns the memory, hand a CustomCleanupWrapper to a Cleaner. Freeing then
 * happens either through an explicit delete() or once the struct becomes unreachable, and the
 * wrapper zeroes its pointer so the two paths never free twice. setParams and getParams forward to
 * natives with this struct's own address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteTextsVideosReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  /**
   * Native address of this derived struct; the parent keeps its own upcast address.
   */
  private transient long swigCPtr;

  /**
   * Ownership flag for this class's native memory, kept apart from the parent's flag.
   */
  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Pushes the new ownership flag to this class, to the cleanup wrapper when one exists, and then
   * to the parent.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own,
      this, changeQuickRedirect, false, 206820).a) {
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null)
        this.cleanupWrap.swigCMemOwn = own;
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Static nested, so it holds no reference to the outer struct; such a reference would keep the
   * struct reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206819).a)
        if (this.swigCPtr != 0L) {
          // Frees at most once: the flag is cleared before freeing and the address zeroed after,
          // so a later run from the Cleaner or from delete() does nothing.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            DeleteTextsVideosReqStruct.deleteInner(this.swigCPtr);
          }
          this.swigCPtr = 0L;
        }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 206818).a) {
        this.swigCMemOwn = own;
        this.swigCPtr = ptr;
      }
    }
  }

  /**
   * Prefers the wrapper's address so the result turns 0 after cleanup: an owned struct at address
   * P reports P until delete() runs the wrapper, then 0. A null struct gives 0, and a non-owning
   * struct without a wrapper gives swigCPtr.
   */
  public static long getCPtr(DeleteTextsVideosReqStruct struct) {
    return (struct == null) ? 0L : ((struct.cleanupWrap != null) ? struct.cleanupWrap.swigCPtr : struct.swigCPtr);
  }

  public static void deleteInner(long ptr) {
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 206825).a)
      DeleteTextsVideosModuleJNI.delete_DeleteTextsVideosReqStruct(ptr);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206823).a) {
      // Only an owned struct with a live address frees native memory; the address is zeroed either
      // way, and the parent's delete runs afterwards.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null)
            this.cleanupWrap.run();
          this.swigCMemOwnDerived = false;
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  public void setParams(DeleteTextsVideosParam param) {
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(param,
      this, changeQuickRedirect, false, 206822).a)
      DeleteTextsVideosModuleJNI.DeleteTextsVideosReqStruct_params_set(this.swigCPtr, this,
        DeleteTextsVideosParam.getCPtr(param), param);
  }

  public DeleteTextsVideosParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(
        this, changeQuickRedirect, false, 206828);
      if (patchProxyResult.a)
        return (DeleteTextsVideosParam)patchProxyResult.b;
    }
    long l = DeleteTextsVideosModuleJNI.DeleteTextsVideosReqStruct_params_get(this.swigCPtr, this);
    // A 0 address becomes null; otherwise the result is a non-owning wrapper that registers no
    // cleaner and never frees the native memory.
    return (l == 0L) ? null : new DeleteTextsVideosParam(l, false);
  }

  public DeleteTextsVideosReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(DeleteTextsVideosModuleJNI.new_DeleteTextsVideosReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206827).a);
  }

  public DeleteTextsVideosReqStruct(long ptr, boolean own) {
    // The parent gets the address converted by the native upcast to its DraftReqStruct view, not
    // the raw address.
    super(DeleteTextsVideosModuleJNI.DeleteTextsVideosReqStruct_SWIGSmartPtrUpcast(ptr), own);
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(ptr,
      own, this, changeQuickRedirect, false, 206821).a) {
      this.swigCPtr = ptr;
      this.swigCMemOwnDerived = own;
      if (own) {
        this.cleanupWrap = new CustomCleanupWrapper(ptr, own);
        // The struct itself is the watched object and the wrapper is the cleanup action.
        DeleteTextsVideosModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public DeleteTextsVideosReqStruct(long ptr) {
    // An address given alone is treated as owned.
    this(ptr, true);
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ptr,
      this, changeQuickRedirect, false, 206824).a);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DeleteTextsVideosReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(
        this, changeQuickRedirect, false, 206826);
      if (patchProxyResult.a)
        return patchProxyResult.h;
    }
    // Unless intercepted, reports the same address as getCPtr.
    return getCPtr(this);
  }
}
