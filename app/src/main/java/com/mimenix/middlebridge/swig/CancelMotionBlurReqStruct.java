/*
 * Wraps a native cancel-motion-blur request behind a raw pointer. When the struct is constructed
 * as owner, it gets a CustomCleanupWrapper that frees the pointer through deleteInner, and that
 * wrapper is registered with a Cleaner. Either delete, which runs the wrapper directly, or the
 * Cleaner, acting later, releases the memory. Because the wrapper zeroes its pointer and owner
 * flag after the first run, the struct is freed at most once. swigSetCMemOwn copies the ownership
 * flag into the wrapper, so handing ownership away also stops the Cleaner from freeing it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelMotionBlurReqStruct extends ReqStruct
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived-form native address; the ReqStruct base keeps the upcast form. Reset to 0 by delete.
   */
  private transient long swigCPtr;
  /**
   * Indicates this wrapper must free the native struct; cleared once freeing has happened.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Exists only for owning structs; it holds the pointer independently so the Cleaner can free it
   * without referencing this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public CancelMotionBlurReqStruct(long cPtr, boolean cMemoryOwn)
  {
    // The upcast sits inside the super call because Java requires that call first; the base gets
    // the converted pointer and this class keeps cPtr.
    super(CancelMotionBlurModuleJNI.CancelMotionBlurReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199613).a)) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CancelMotionBlurModuleJNI.registerCleaner(this, this.cleanupWrap);
    }
    else {
      this.cleanupWrap = null;
    }
  }

  // The cleanup wrapper's pointer takes precedence whenever a wrapper exists.
  public static long getCPtr(CancelMotionBlurReqStruct struct)
  {
    // A null struct gives 0, a null native pointer.
    if (struct == null) return 0L;
    if (struct.cleanupWrap != null) {
      return struct.cleanupWrap.swigCPtr;
    }
    return struct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199618).a)) {
      return;
    }
    CancelMotionBlurModuleJNI.delete_CancelMotionBlurReqStruct(cPtr);
  }

  @Override
  public long getObjPointer()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199620);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete()
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199615).a)) {
      return;
    }
    // Once delete has run the pointer is 0, so a repeat call goes straight to super.delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived)
      {
        if (this.cleanupWrap != null) {
          // For example, with owned pointer p, this frees p and zeroes the wrapper, so the
          // Cleaner's later run finds 0 and skips the delete.
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 199612).a)) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public CancelMotionBlurReqStruct()
  {
    this(CancelMotionBlurModuleJNI.new_CancelMotionBlurReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 199621);
    }
  }

  /**
   * Declared static so it holds no reference to the enclosing struct, which would otherwise stay
   * reachable through the Cleaner.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run()
    {
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199611).a)) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn)
        {
          // Ownership is dropped before the native delete, so a second run cannot delete the same
          // pointer again.
          this.swigCMemOwn = false;
          CancelMotionBlurReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199610).a)) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
