/*
 * Wraps a native cancel-lock-object request behind a raw pointer. When the struct is created as
 * owner, the two-argument constructor pairs it with a CustomCleanupWrapper that frees the pointer
 * through deleteInner. Memory is released either by delete, which runs the wrapper at once, or
 * later by the Cleaner registered in the constructor. The wrapper zeroes its pointer and owner
 * flag on its first run, so the native struct is freed at most once. swigSetCMemOwn keeps the
 * wrapper's flag in step with this class, so giving up ownership also stops the Cleaner from
 * freeing it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelLockObjectReqStruct extends ReqStruct
{
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of this derived struct, kept apart from the upcast pointer held by the base
   * class; delete sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native struct.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for owning structs; it holds its own copy of the pointer so it can free the
   * memory without a reference to this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public CancelLockObjectReqStruct(long cPtr, boolean cMemoryOwn)
  {
    // Java requires the super call to come first, so the upcast is done inside it: the base class
    // gets the upcast pointer while this class keeps cPtr.
    super(CancelLockObjectModuleJNI.CancelLockObjectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199563).a)) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CancelLockObjectModuleJNI.registerCleaner(this, this.cleanupWrap);
    }
    else {
      this.cleanupWrap = null;
    }
  }

  // The cleanup wrapper's pointer takes precedence whenever a wrapper exists.
  public static long getCPtr(CancelLockObjectReqStruct struct)
  {
    // A null struct yields 0, a null native pointer.
    if (struct == null) return 0L;
    if (struct.cleanupWrap != null) {
      return struct.cleanupWrap.swigCPtr;
    }
    return struct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199566).a)) {
      return;
    }
    CancelLockObjectModuleJNI.delete_CancelLockObjectReqStruct(cPtr);
  }

  @Override
  public long getObjPointer()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199568);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete()
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199564).a)) {
      return;
    }
    // A zero pointer means delete already ran; a second call skips straight to super.delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived)
      {
        if (this.cleanupWrap != null) {
          // For example, with owned pointer p, run frees p and zeroes the wrapper, so a later
          // Cleaner run finds 0 and does nothing.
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
    if ((changeQuickRedirect != null) && (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 199562).a)) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public CancelLockObjectReqStruct()
  {
    this(CancelLockObjectModuleJNI.new_CancelLockObjectReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 199569);
    }
  }

  /**
   * Being static, the class holds no hidden reference to the enclosing struct, so registering it
   * with the Cleaner does not keep that struct reachable.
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
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199561).a)) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn)
        {
          // The flag is cleared before the native delete, so a repeated run cannot free the same
          // pointer twice.
          this.swigCMemOwn = false;
          CancelLockObjectReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199560).a)) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
