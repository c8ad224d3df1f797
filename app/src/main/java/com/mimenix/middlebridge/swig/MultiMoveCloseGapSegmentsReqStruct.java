/*
 * Owns or borrows a native request struct and lets Java set and read its params. The constructor
 * keeps the raw pointer for this class's own calls, while the superclass receives the pointer
 * returned by the upcast function. When the object owns the memory, it creates a
 * CustomCleanupWrapper and registers it so the native struct is deleted after this object is
 * collected. delete(), swigSetCMemOwn and getCPtr all consult that wrapper, and because run()
 * zeroes its pointer, an explicit delete and the collector-driven cleanup between them free the
 * struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiMoveCloseGapSegmentsReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * Raw pointer passed to this class's native calls; reset to zero by delete().
   */
  private transient long swigCPtr;
  
  /**
   * Whether this object is responsible for freeing the native struct. It is kept apart from the
   * superclass's flag and mirrored into cleanupWrap.
   */
  private transient boolean swigCMemOwnDerived;
  
  /**
   * Non-null only when the object was built with ownership. It is the Runnable handed to the
   * Cleaner, and getCPtr prefers its pointer.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  
  public MultiMoveCloseGapSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
    // super must be the first statement, so the upcast native call runs before the PatchProxy
    // check and before any field here is set.
    super(MultiMoveCloseGapSegmentsModuleJNI.MultiMoveCloseGapSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235659).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper;
    // Only owned pointers get a cleanup. A borrowed pointer (cMemoryOwn false) is never freed from
    // Java through this object.
    if (cMemoryOwn) {
      customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      // Registering with this object as the target makes the wrapper run after this object becomes
      // phantom reachable. The wrapper holds only the pointer and flag, never this object.
      MultiMoveCloseGapSegmentsModuleJNI.registerCleanup(this, customCleanupWrapper);
    } else {
      customCleanupWrapper = null;
    } 
    this.cleanupWrap = customCleanupWrapper;
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    // Example: an owned struct calls delete(). The wrapper runs deleteInner and zeroes its own
    // pointer, then swigCPtr becomes zero. A second delete() finds zero and goes straight to
    // super.delete(), and the later Cleaner run finds the wrapper's pointer zero and does nothing.
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235661).a) {
      long l = this.swigCPtr;
      if (l != 0L) {
        if (this.swigCMemOwnDerived) {
          CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
          if (customCleanupWrapper != null)
            customCleanupWrapper.run(); 
          this.swigCMemOwnDerived = false;
        } 
        this.swigCPtr = 0L;
      } 
      // Reached on every call that passes the PatchProxy check, including repeats after the
      // pointer is already zero.
      super.delete();
    } 
  }
  
  /**
   * Returns 0 for null. For an owned object it reads the wrapper's pointer, which run() zeroes, so
   * after cleanup callers get 0 instead of a freed address. Borrowed objects have no wrapper and
   * return swigCPtr directly.
   */
  public static long getCPtr(MultiMoveCloseGapSegmentsReqStruct struct) {
    if (struct == null) {
      long l1 = 0L;
      return l1;
    } 
    CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
    long l = struct.swigCPtr;
    if (customCleanupWrapper != null)
      l = customCleanupWrapper.swigCPtr; 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 235658).a)
      return; 
    // The flag is copied into the wrapper because run() reads only its own flag. For example,
    // swigSetCMemOwn(false) makes the later cleanup zero the pointer without calling delete. An
    // object built without ownership has no wrapper, so setting true here registers no cleanup.
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Static, so the cleanup wrapper can free the struct from the pointer alone without referencing
   * any wrapper instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235663).a)
      return; 
    MultiMoveCloseGapSegmentsModuleJNI.delete_MultiMoveCloseGapSegmentsReqStruct(cPtr);
  }
  
  public MultiMoveCloseGapSegmentsReqStruct(long cPtr) {
    // A pointer-only construction takes ownership, so the struct gets a cleanup and is deleted
    // from Java.
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235662).a) {}
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235665);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public MultiMoveCloseGapSegmentsReqStruct() {
    // Allocates a fresh native request and owns it, so either delete() or the Cleaner path frees
    // it.
    this(MultiMoveCloseGapSegmentsModuleJNI.new_MultiMoveCloseGapSegmentsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235666).a) {}
  }
  
  public void setParams(MultiSegmentsCloseGapMoveParam param) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 235660).a)
      return; 
    // The native setter receives this object's swigCPtr, not the upcast pointer, together with
    // both the param's native pointer and the param object.
    MultiMoveCloseGapSegmentsModuleJNI.MultiMoveCloseGapSegmentsReqStruct_params_set(this.swigCPtr, this, MultiSegmentsCloseGapMoveParam.getNativePtr(param), param);
  }
  
  public MultiSegmentsCloseGapMoveParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235664);
      if (patchProxyResult.a)
        return (MultiSegmentsCloseGapMoveParam)patchProxyResult.b; 
    } 
    long l = MultiMoveCloseGapSegmentsModuleJNI.MultiMoveCloseGapSegmentsReqStruct_params_get(this.swigCPtr, this);
    // A zero pointer means no params and maps to null. Otherwise the result is wrapped with
    // ownership false, the same flag under which this class registers no cleanup.
    if (l == 0L)
      return null; 
    return new MultiSegmentsCloseGapMoveParam(l, false);
  }
  
  /**
   * Static nested, so it keeps no reference to the outer struct. A reference back would keep the
   * struct reachable through the Cleaner, and the cleanup would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    
    /**
     * Public so getCPtr can read it; zero once run() has finished.
     */
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235656).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235657).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          // Ownership is cleared before deleteInner, and the pointer is zeroed whether or not it
          // was owned. A repeat call from delete() or the Cleaner therefore does nothing.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            MultiMoveCloseGapSegmentsReqStruct.deleteInner(l);
          } 
          this.swigCPtr = 0L;
        } 
      } 
    }
  }
}
