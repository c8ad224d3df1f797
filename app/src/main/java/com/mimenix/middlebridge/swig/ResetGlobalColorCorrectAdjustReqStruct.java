/*
 * Wraps a native color-correct reset request that carries a segment ID, and tracks both the raw
 * native pointer and whether this instance owns the native memory. A constructor either allocates
 * a new native object or adopts a given pointer. Owning instances register a CustomCleanupWrapper
 * with a Cleaner, so the native object is freed once the Java object is unreachable, while
 * delete() frees it eagerly through the same wrapper. Each wrapper zeroes its state after the
 * first run, so a later run does nothing. Every method except getCPtr first checks
 * changeQuickRedirect and skips its own body when that hook reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalColorCorrectAdjustReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer to the derived native object, kept apart from the upcast pointer held by the
   * superclass; delete() sets it to zero.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for this class, kept in step with the superclass flag by swigSetCMemOwn.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for instances constructed as owners.
   */
  private transient ResetGlobalColorCorrectAdjustReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public ResetGlobalColorCorrectAdjustReqStruct(long cPtr, boolean cMemoryOwn)
  {
    // The superclass is given the pointer after the native upcast, while this class stores the
    // original pointer for its own native calls.
    super(ResetGlobalColorCorrectAdjustModuleJNI.ResetGlobalColorCorrectAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 247053).a))
    {
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      // A non-owning instance gets no wrapper, so neither the Cleaner nor delete() frees its
      // native object here.
      if (cMemoryOwn) {
        // The wrapper frees the native object once this instance becomes unreachable.
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        ResetGlobalColorCorrectAdjustModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }
  
  public ResetGlobalColorCorrectAdjustReqStruct(long cPtr)
  {
    // Adopting a bare pointer always takes ownership of it.
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(cPtr, this, redirect, false, 247055).a)) {}
  }
  
  public ResetGlobalColorCorrectAdjustReqStruct()
  {
    // Allocates a fresh native object and owns it, so it is freed by delete() or by the Cleaner.
    this(ResetGlobalColorCorrectAdjustModuleJNI.new_ResetGlobalColorCorrectAdjustReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247059).a)) {}
  }
  
  /**
   * Static, so the cleanup wrapper can free the native object without holding any reference to the
   * Java instance.
   */
  public static void deleteInner(long cPtr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(cPtr, null, redirect, true, 247056).a)) {
      ResetGlobalColorCorrectAdjustModuleJNI.delete_ResetGlobalColorCorrectAdjustReqStruct(cPtr);
    }
  }
  
  /**
   * A null struct gives 0. Otherwise the wrapper's pointer is preferred, so an owning instance
   * reports 0 once its wrapper has run, even if swigCPtr was not yet cleared.
   */
  public static long getCPtr(ResetGlobalColorCorrectAdjustReqStruct struct)
  {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper wrapper = struct.cleanupWrap;
      l = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
    }
    return l;
  }
  
  @Override
  public long getObjPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247058);
      if (result.a) {
        return result.h;
      }
    }
    // Returns the derived pointer, not the upcast one held by the superclass.
    return getCPtr(this);
  }
  
  public String getSegmentID()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247057);
      if (result.a) {
        return (String)result.b;
      }
    }
    // Reads through swigCPtr, so after delete() a zero pointer is passed to native code.
    return ResetGlobalColorCorrectAdjustModuleJNI.ResetGlobalColorCorrectAdjustReqStruct_segmentID_get(this.swigCPtr, this);
  }
  
  public void setSegmentID(String segmentId)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(segmentId, this, redirect, false, 247060).a)) {
      ResetGlobalColorCorrectAdjustModuleJNI.ResetGlobalColorCorrectAdjustReqStruct_segmentID_set(this.swigCPtr, this, segmentId);
    }
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Copying the flag into the wrapper matters. If ownership is given away with false, a later
    // Cleaner run only zeroes cPtr and frees nothing. Setting true on an instance built without
    // ownership creates no wrapper.
    if ((redirect == null) || (!PatchProxy.a(cMemoryOwn, this, redirect, false, 247052).a))
    {
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
        wrapper.ownsMemory = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }
  
  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247054).a))
    {
      // The zero check makes a repeated delete() a no-op for this class, but super.delete() still
      // runs every time.
      if (this.swigCPtr != 0L)
      {
        if (this.swigCMemOwnDerived)
        {
          CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            // Frees the native object now instead of waiting for the Cleaner. The wrapper's
            // cleared state turns the Cleaner's later run into a no-op.
            wrapper.run();
          }
        }
        this.swigCMemOwnDerived = false;
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }
  
  /**
   * A static nested class holds no reference to the outer instance. Such a reference would keep
   * the owner reachable, and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPtr;
    protected transient boolean ownsMemory;
    
    public CustomCleanupWrapper(long cPtr, boolean ownsMemory)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null) || (!PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 247050).a))
      {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      }
    }
    
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247051).a))
      {
        long ptr = this.cPtr;
        if (ptr != 0L)
        {
          if (this.ownsMemory)
          {
            // The flag is cleared before freeing, so a second run, from delete() or the Cleaner,
            // never frees the same pointer again.
            this.ownsMemory = false;
            ResetGlobalColorCorrectAdjustReqStruct.deleteInner(ptr);
          }
          this.cPtr = 0L;
        }
      }
    }
  }
}
