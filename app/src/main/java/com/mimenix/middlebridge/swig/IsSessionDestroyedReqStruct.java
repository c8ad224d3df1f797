/*
 * Wraps a native request object held as a long pointer and controls when it is freed. An owning
 * instance registers a CustomCleanupWrapper as its cleaner. The native object is then freed by
 * delete() or by the cleaner after the struct becomes unreachable, whichever runs first. The
 * wrapper zeroes its pointer on that run, which leaves the other path nothing to do. PatchProxy
 * may claim any method, and a claimed method skips its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSessionDestroyedReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public IsSessionDestroyedReqStruct(long cPtr, boolean cMemoryOwn) {
    super(IsSessionDestroyedModuleJNI.IsSessionDestroyedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // A claimed constructor leaves the fields below at 0, false and null.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225371).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // Only owning instances get a wrapper and cleaner; with cMemoryOwn false, nothing here ever
      // frees the native object.
      IsSessionDestroyedModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225372).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrapper != null) {
            // run() sets the wrapper's cPtr to 0, so a cleaner firing later frees nothing.
            cleanupWrapper.run();
          }
          swigCMemOwn = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
  public static long getCPtr(IsSessionDestroyedReqStruct obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.cPtr : obj.swigCPtr);
  }

  /**
   * Static, so it holds no reference to the struct; a cleanup action that reached its owner would
   * keep the owner reachable, and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper
    implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long cPtr;
    
    protected transient boolean owned;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if ((changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 225368).a))
        return; 
      this.owned = owned;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      if ((changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225369).a))
        return; 
      if (this.cPtr != 0L) {
        if (this.owned) {
          this.owned = false;
          IsSessionDestroyedReqStruct.deleteStruct(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if ((changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 225370).a))
      return; 
    // The flag must also reach the wrapper: after swigSetCMemOwn(false), a later run() only zeroes
    // cPtr and leaves the native object unfreed.
    swigCMemOwn = own;
    if (this.cleanupWrapper != null)
      this.cleanupWrapper.owned = own; 
    super.swigSetCMemOwn(own);
  }

  public static void deleteStruct(long cPtr) {
    if ((changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225375).a))
      IsSessionDestroyedModuleJNI.delete_IsSessionDestroyedReqStruct(cPtr); 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 225377);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }

  public IsSessionDestroyedReqStruct() {
    this(IsSessionDestroyedModuleJNI.new_IsSessionDestroyedReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225378).a)
      return; 
  }
}
