/*
 * Java wrapper for a native request struct that derives from ReqStruct. The constructor hands the
 * upcast pointer to ReqStruct and keeps the derived pointer. When it owns the memory, it registers
 * a CustomCleanupWrapper with FillTagMapModuleJNI.registerCleaner, so the native object is freed
 * when the wrapper is collected unless delete runs first. delete, swigSetCMemOwn and getCPtr all
 * consult both the outer fields and the wrapper's copy, which keeps the two in step so the native
 * object is deleted at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FillTagMapReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public FillTagMapReqStruct(long cPtr, boolean cMemoryOwn) {
    // super must run first, so the base class always receives its pointer even when the redirect
    // below returns early.
    super(FillTagMapModuleJNI.FillTagMapReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = FillTagMapReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212099).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      FillTagMapModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }
  
  /**
   * Static and holding only the pointer and ownership flag, so the Cleaner's reference to it does
   * not keep the outer struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212095).a) {
        return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212096).a)
        return; 
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          FillTagMapReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    };
  };

  /**
   * Prefers the wrapper's pointer, which run sets to 0 after freeing. After delete on an owning
   * struct this returns 0, while a non-owning struct reports its own field; a null argument yields
   * 0.
   */
  public static long getCPtr(FillTagMapReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    else if (obj.cleanupWrap != null) {
      return obj.cleanupWrap.swigCPtr;
    }
    return obj.swigCPtr;
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = FillTagMapReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212102).a) { return; }
    FillTagMapModuleJNI.delete_FillTagMapReqStruct(cPtr);
  }
  

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = FillTagMapReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult pxy = PatchProxy.a(this, changeQuickRedirect, false, 212104);
      if (pxy.a) {
        return pxy.h;
      } 
    } 
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = FillTagMapReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212100).a)
      return; 
    // Freeing through the wrapper zeroes the wrapper's pointer, so the Cleaner's later run finds 0
    // and does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null)
          cleanupWrap.run(); 
      } 
      swigCPtr = 0L;
    } 
    // The base class's own teardown follows the derived part, whether or not anything was freed
    // above.
    super.delete();
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = FillTagMapReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 212097).a)
      return;
    // Copied into the wrapper as well, because the registered Cleaner acts on the wrapper's flag:
    // passing false keeps a later run from freeing memory now owned elsewhere.
    this.swigCMemOwn = cMemoryOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public FillTagMapReqStruct() {
    this(FillTagMapModuleJNI.new_FillTagMapReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = FillTagMapReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212105).a) {
    } 
  }
}
