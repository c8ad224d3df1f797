/*
 * Gives Java code a handle to one native InitWithAllNodes request object and manages its release.
 * The constructor stores the raw pointer and passes the upcast pointer to ReqStruct. For owned
 * memory, it registers a CustomCleanupWrapper with Cleaner through
 * InitWithAllNodesModuleJNI.registerCleaner. The native object is then freed either by delete() or
 * by the Cleaner after this object is collected. Both routes call the same wrapper run(), which
 * frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitWithAllNodesReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * This holds the raw pointer for this class. delete() sets it to 0, while getCPtr prefers the
   * wrapper's copy when a wrapper exists.
   */
  private transient long swigCPtr;
  
  /**
   * This is the subclass's own ownership flag, kept apart from whatever ReqStruct tracks. delete()
   * clears it after freeing.
   */
  private transient boolean swigCMemOwnDerived;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public InitWithAllNodesReqStruct(long cPtr, boolean cMemoryOwn) {
    // ReqStruct receives the upcast pointer for the same native object, while this class stores
    // cPtr unchanged.
    super(InitWithAllNodesModuleJNI.InitWithAllNodesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224465).a) {
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
      if (cMemoryOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        // The wrapper, not this object, is the Cleaner action. Because it holds only the pointer,
        // this object can still become unreachable and be collected.
        InitWithAllNodesModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * A value of 0 means the object is already released or was never held, and run() returns at
     * once in that case.
     */
    public transient long pointer;
    
    protected transient boolean owned;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224462).a) {
        this.owned = cMemoryOwn;
        this.pointer = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      // Checking pointer first makes a second run do nothing, whether delete() ran before the
      // Cleaner or the other way round.
      if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224463).a) || this.pointer == 0L)
        return; 
      if (this.owned) {
        this.owned = false;
        InitWithAllNodesReqStruct.deleteInner(this.pointer);
      } 
      this.pointer = 0L;
    }
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224466).a)
      return; 
    if (this.swigCPtr != 0L) {
      // If ownership was dropped through swigSetCMemOwn(false), the wrapper is not run and the
      // native object is not freed here. Only swigCPtr is cleared.
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(InitWithAllNodesReqStruct struct) {
    long l;
    // A null struct maps to pointer 0.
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
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 224464).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Static and pointer-only, so the static wrapper can call it without a reference back to this
   * instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224468).a)
      return; 
    InitWithAllNodesModuleJNI.delete_InitWithAllNodesReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224469);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * This allocates a new native request and owns it, so the Cleaner is registered immediately.
   */
  public InitWithAllNodesReqStruct() {
    this(InitWithAllNodesModuleJNI.new_InitWithAllNodesReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = InitWithAllNodesReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null)
      PatchProxy.a(this, changeQuickRedirect, false, 224470); 
  }
}
