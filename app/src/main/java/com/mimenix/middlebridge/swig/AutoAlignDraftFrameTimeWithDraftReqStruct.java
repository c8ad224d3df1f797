/*
 * Wraps a native request object reached through a raw pointer and ties its lifetime to this Java
 * object. The owning constructor stores the pointer, passes an upcast form of it to ReqStruct, and
 * registers a static nested Runnable with a Cleaner through the module's JNI class. That Runnable
 * frees the native object through deleteNative and then zeroes its pointer. delete() and the
 * Cleaner both go through the same Runnable, so whichever runs second finds zero and does nothing.
 * swigSetCMemOwn keeps the ownership flag on this object and on the Runnable in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AutoAlignDraftFrameTimeWithDraftReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  /**
   * Created only when the instance is built as owner. It stays null for borrowed pointers, and
   * then no Cleaner is registered.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public AutoAlignDraftFrameTimeWithDraftReqStruct() {
    // Allocates a fresh native object and takes ownership, so the two-argument constructor
    // registers a Cleaner before the patch check below runs.
    this(AutoAlignDraftFrameTimeWithDraftModuleJNI.new_AutoAlignDraftFrameTimeWithDraftReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197504).a)
      return; 
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 197503);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    // Returns 0 once the native object has been freed through the cleanup wrapper, even while the
    // swigCPtr field is still set.
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197499).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // Freeing goes through the wrapper, not deleteNative directly, so the wrapper's pointer is
        // zeroed and a later Cleaner run does nothing instead of freeing a second time.
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      // For a non-owned object only the Java side forgets the pointer; the native object is left
      // alone.
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  // The cleanup wrapper's pointer is preferred, since it is reset once the native object is freed.
  public static long getCPtr(AutoAlignDraftFrameTimeWithDraftReqStruct struct) {
    if (struct == null)
      return 0L; 
    CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
    return (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197501).a)
      return; 
    AutoAlignDraftFrameTimeWithDraftModuleJNI.delete_AutoAlignDraftFrameTimeWithDraftReqStruct(cPtr);
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 197496).a)
      return; 
    this.swigCMemOwn = cMemoryOwn;
    // The wrapper's flag must follow, because the Cleaner consults only the wrapper. For example,
    // after swigSetCMemOwn(false) a later run() zeroes its pointer without calling deleteNative.
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  public AutoAlignDraftFrameTimeWithDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast, while this class keeps
    // the original cPtr for its own calls.
    super(AutoAlignDraftFrameTimeWithDraftModuleJNI.AutoAlignDraftFrameTimeWithDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197497).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      AutoAlignDraftFrameTimeWithDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Static nested, so it holds no hidden reference to the outer instance. Such a reference would
   * keep the Cleaner's referent reachable, and the cleanup would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197495).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          AutoAlignDraftFrameTimeWithDraftReqStruct.deleteNative(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197494).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
