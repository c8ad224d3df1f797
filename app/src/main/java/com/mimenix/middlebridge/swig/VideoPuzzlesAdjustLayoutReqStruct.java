/*
 * Java handle for a native layout-adjust request. It extends DraftReqStruct and exposes one
 * boolean field, resetSubDraftClip, which is read and written through native calls keyed by the
 * raw pointer. When the handle owns its native object, a nested Runnable holds the pointer and is
 * registered with the JNI module's cleaner. The object is then freed by an explicit delete() or
 * after the handle becomes unreachable, whichever comes first. The Runnable zeroes its pointer
 * after running, so both paths share a single free, and getCPtr reports 0 afterwards.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoPuzzlesAdjustLayoutReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public VideoPuzzlesAdjustLayoutReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast, while swigCPtr below
    // keeps the unconverted cPtr used by this class's own field accessors.
    super(VideoPuzzlesAdjustLayoutModuleJNI.VideoPuzzlesAdjustLayoutReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When a hotfix patch handles construction, every later step is skipped, so swigCPtr stays 0
    // and no cleaner is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289096).a)
      return;
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owning handles get a cleaner; a non-owning handle never frees the native object, even
    // when collected.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      VideoPuzzlesAdjustLayoutModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * A static nested class holds no reference to the handle, so the registered cleanup does not
   * keep its owner reachable and the owner can still be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 289093).a)
        return;
      this.ownsPointer = ownsPointer;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289094).a) {
        long l = this.pointer;
        // run() can be reached twice, from delete() and from the cleaner; zeroing pointer makes
        // the second call a no-op, so the native object is freed at most once.
        if (l != 0L) {
          // A pointer that is no longer owned is cleared without being freed.
          if (this.ownsPointer) {
            this.ownsPointer = false;
            VideoPuzzlesAdjustLayoutReqStruct.deleteInner(l);
          } 
          this.pointer = 0L;
        } 
      } 
    }
  }
  
  /**
   * Example: an owning handle built on pointer p returns p until delete() or the cleaner runs,
   * then 0 because the wrapper cleared its pointer; a non-owning handle has no wrapper and returns
   * swigCPtr, which delete() sets to 0; null yields 0.
   */
  public static long getCPtr(VideoPuzzlesAdjustLayoutReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289099).a) {
      VideoPuzzlesAdjustLayoutModuleJNI.delete_VideoPuzzlesAdjustLayoutReqStruct(cPtr);
    } 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 289101);
      if (patchResult.a)
        return patchResult.h; 
    } 
    return getCPtr(this);
  }
  
  public boolean getResetSubDraftClip() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 289100);
      if (patchResult.a)
        return patchResult.e; 
    } 
    // Reads through swigCPtr rather than getCPtr; passing this keeps the handle reachable for the
    // length of the native call.
    return VideoPuzzlesAdjustLayoutModuleJNI.VideoPuzzlesAdjustLayoutReqStruct_resetSubDraftClip_get(this.swigCPtr, this);
  }
  
  public VideoPuzzlesAdjustLayoutReqStruct() {
    // Creates a fresh native struct and takes ownership, so it is released by delete() or by the
    // cleaner.
    this(VideoPuzzlesAdjustLayoutModuleJNI.new_VideoPuzzlesAdjustLayoutReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(this, changeQuickRedirect, false, 289102);
      if (patchResult.a)
        return; 
    } 
  }
  
  public void setResetSubDraftClip(boolean resetSubDraftClip) {
    if (changeQuickRedirect == null || !PatchProxy.a(resetSubDraftClip, this, changeQuickRedirect, false, 289103).a) {
      VideoPuzzlesAdjustLayoutModuleJNI.VideoPuzzlesAdjustLayoutReqStruct_resetSubDraftClip_set(this.swigCPtr, this, resetSubDraftClip);
      return;
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 289095).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
      // Pushing the flag into the wrapper lets the cleaner free only while still owned; a handle
      // built without ownership has no wrapper, so granting ownership later registers no cleaner.
      if (customCleanupWrapper != null)
        customCleanupWrapper.ownsPointer = cMemoryOwn; 
      super.swigSetCMemOwn(cMemoryOwn);
      return;
    } 
  }
  
  public VideoPuzzlesAdjustLayoutReqStruct(long cPtr) {
    // The one-argument form always assumes ownership of cPtr.
    this(cPtr, true);
    if (changeQuickRedirect != null) {
      PatchProxyResult patchResult = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289098);
      if (patchResult.a)
        return; 
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289097).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.swigCMemOwnDerived = false;
        } 
        this.swigCPtr = 0L;
      } 
      // The base class is asked to delete after the local pointer is cleared, whether or not this
      // handle owned the object.
      super.delete();
      return;
    } 
  }
}
