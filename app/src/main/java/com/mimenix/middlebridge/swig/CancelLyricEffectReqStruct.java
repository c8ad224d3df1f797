/*
 * Wraps a native cancel-lyric-effect request and exposes its task_id through native getters and
 * setters. The no-argument and single-argument constructors both take ownership, and the
 * two-argument constructor then creates a CustomCleanupWrapper and registers it with a Cleaner.
 * Native memory is freed either by delete, which runs that wrapper immediately, or later by the
 * Cleaner. The wrapper zeroes its pointer and owner flag after freeing, so these two paths release
 * the struct at most once. swigSetCMemOwn updates both this class's flag and the wrapper's, so
 * releasing ownership also disarms the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelLyricEffectReqStruct extends DraftReqStruct
{
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address of this request in its derived form; the DraftReqStruct base holds the upcast form.
   * Reset to 0 by delete.
   */
  private transient long swigCPtr;
  /**
   * Set while this wrapper must free the native struct; delete clears it after freeing.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only for owning structs; it keeps a separate copy of the pointer so that freeing needs
   * no reference back to this object.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public CancelLyricEffectReqStruct(long cPtr, boolean cMemoryOwn)
  {
    // The upcast must happen inside the super call because Java requires that call first, so the
    // base receives the converted pointer and this class keeps cPtr.
    super(CancelLyricEffectModuleJNI.CancelLyricEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199588).a)) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (this.swigCMemOwnDerived) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      CancelLyricEffectModuleJNI.registerCleaner(this, this.cleanupWrap);
    }
    else {
      this.cleanupWrap = null;
    }
  }

  // The cleanup wrapper's pointer takes precedence whenever a wrapper exists.
  public static long getCPtr(CancelLyricEffectReqStruct struct)
  {
    // Null maps to 0, so callers passing no struct hand native code a null pointer.
    if (struct == null) return 0L;
    if (struct.cleanupWrap != null) {
      return struct.cleanupWrap.swigCPtr;
    }
    return struct.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199592).a)) {
      return;
    }
    CancelLyricEffectModuleJNI.delete_CancelLyricEffectReqStruct(cPtr);
  }

  @Override
  public long getObjPointer()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199594);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public String getTask_id()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 199593);
      if (result.a) {
        return (String)result.b;
      }
    }
    // The read goes through swigCPtr directly rather than getCPtr, so it uses the derived-form
    // address.
    return CancelLyricEffectModuleJNI.CancelLyricEffectReqStruct_task_id_get(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete()
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199590).a)) {
      return;
    }
    // After a first delete the pointer is 0, so a repeated call only reaches super.delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived)
      {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  public void setTask_id(String taskId)
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(taskId, this, changeQuickRedirect, false, 199589).a)) {
      return;
    }
    // The string goes to native code along with swigCPtr, the derived-form address.
    CancelLyricEffectModuleJNI.CancelLyricEffectReqStruct_task_id_set(this.swigCPtr, this, taskId);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 199587).a)) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    // Updating the wrapper too means a struct that gives up ownership will not later be freed by
    // the Cleaner.
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  /**
   * Takes ownership of cPtr: delete or the Cleaner will free it, so whoever supplied it must not
   * free it separately.
   */
  public CancelLyricEffectReqStruct(long cPtr)
  {
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 199591);
    }
  }

  public CancelLyricEffectReqStruct()
  {
    this(CancelLyricEffectModuleJNI.new_CancelLyricEffectReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 199595);
    }
  }

  /**
   * A static nested class carries no reference to its enclosing struct, so the Cleaner holding it
   * does not keep the struct alive.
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
      if ((changeQuickRedirect != null) && (PatchProxy.a(this, changeQuickRedirect, false, 199586).a)) {
        return;
      }
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn)
        {
          // Clearing ownership first means that if run is invoked again, by delete and then the
          // Cleaner, the pointer is not deleted a second time.
          this.swigCMemOwn = false;
          CancelLyricEffectReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 199585).a)) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
