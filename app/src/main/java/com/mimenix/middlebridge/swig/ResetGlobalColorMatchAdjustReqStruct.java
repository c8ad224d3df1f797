/*
 * Gives Java access to a native color-match reset request holding a segment ID, and manages the
 * lifetime of its native memory. An instance is built around either a newly allocated native
 * object or an adopted pointer. The superclass receives the upcast pointer, while this class keeps
 * the original for the segment ID calls. When this instance owns the memory, a
 * CustomCleanupWrapper frees it exactly once, run either by delete() or by the Cleaner registered
 * at construction. Every method except getCPtr consults changeQuickRedirect first and skips its
 * normal body when the hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalColorMatchAdjustReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Original pointer used for field access; zeroed by delete().
   */
  private transient long swigCPtr;
  /**
   * Ownership flag local to this class, updated together with the superclass flag.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only when the instance owns its native memory; otherwise null.
   */
  private transient ResetGlobalColorMatchAdjustReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public ResetGlobalColorMatchAdjustReqStruct(long cPtr, boolean cMemoryOwn)
  {
    // The native upcast must run before this class stores anything, because the superclass
    // constructor needs the base-type pointer.
    super(ResetGlobalColorMatchAdjustModuleJNI.ResetGlobalColorMatchAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 247078).a))
    {
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      // Without ownership no cleanup is registered, so this class never frees memory owned
      // elsewhere.
      if (cMemoryOwn) {
        // The wrapper frees the native object once this instance becomes unreachable.
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        ResetGlobalColorMatchAdjustModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }
  
  public ResetGlobalColorMatchAdjustReqStruct(long cPtr)
  {
    // The single-argument constructor assumes ownership.
    this(cPtr, true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(cPtr, this, redirect, false, 247080).a)) {}
  }
  
  public ResetGlobalColorMatchAdjustReqStruct()
  {
    // The native allocation result is adopted with ownership, so it is released by delete() or the
    // Cleaner.
    this(ResetGlobalColorMatchAdjustModuleJNI.new_ResetGlobalColorMatchAdjustReqStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247084).a)) {}
  }
  
  /**
   * Kept static so CustomCleanupWrapper can call it without reaching the outer instance.
   */
  public static void deleteInner(long cPtr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(cPtr, null, redirect, true, 247081).a)) {
      ResetGlobalColorMatchAdjustModuleJNI.delete_ResetGlobalColorMatchAdjustReqStruct(cPtr);
    }
  }
  
  /**
   * Null yields 0. For an owning instance the wrapper's cPtr wins, so after the wrapper has run
   * this returns 0; a non-owning instance returns swigCPtr.
   */
  public static long getCPtr(ResetGlobalColorMatchAdjustReqStruct struct)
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
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247083);
      if (result.a) {
        return result.h;
      }
    }
    // Yields the derived pointer from getCPtr rather than the superclass's upcast pointer.
    return getCPtr(this);
  }
  
  public String getSegmentID()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 247082);
      if (result.a) {
        return (String)result.b;
      }
    }
    return ResetGlobalColorMatchAdjustModuleJNI.ResetGlobalColorMatchAdjustReqStruct_segmentID_get(this.swigCPtr, this);
  }
  
  public void setSegmentID(String segmentId)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect == null) || (!PatchProxy.a(segmentId, this, redirect, false, 247085).a)) {
      // Writes through swigCPtr, so it targets a zero pointer once delete() has run.
      ResetGlobalColorMatchAdjustModuleJNI.ResetGlobalColorMatchAdjustReqStruct_segmentID_set(this.swigCPtr, this, segmentId);
    }
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // Mirrors the new flag into the wrapper. For example, calling this with false on an owning
    // instance means a later Cleaner run only zeroes cPtr and frees nothing. Without a wrapper,
    // true changes only the flags.
    if ((redirect == null) || (!PatchProxy.a(cMemoryOwn, this, redirect, false, 247077).a))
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
    // Synchronized, and the swigCPtr check makes repeat calls skip the freeing step, while
    // super.delete() is reached on each call.
    if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247079).a))
    {
      if (this.swigCPtr != 0L)
      {
        if (this.swigCMemOwnDerived)
        {
          CustomCleanupWrapper wrapper = this.cleanupWrap;
          if (wrapper != null) {
            // Runs the cleanup eagerly; the wrapper then holds a zero pointer, so the Cleaner's
            // own run later does nothing.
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
   * Being static, it holds no hidden reference to the request, so the request can become
   * unreachable and trigger the Cleaner.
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
      if ((redirect == null) || (!PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 247075).a))
      {
        this.ownsMemory = ownsMemory;
        this.cPtr = cPtr;
      }
    }
    
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 247076).a))
      {
        long ptr = this.cPtr;
        if (ptr != 0L)
        {
          if (this.ownsMemory)
          {
            // Ownership is dropped before deleteInner, so repeated runs cannot free the pointer
            // twice.
            this.ownsMemory = false;
            ResetGlobalColorMatchAdjustReqStruct.deleteInner(ptr);
          }
          this.cPtr = 0L;
        }
      }
    }
  }
}
