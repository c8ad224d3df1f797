/*
 * Java wrapper for a native requery-tasks request that layers its own pointer and cleanup over
 * ReqStruct's: the constructor hands ReqStruct the upcast address and keeps the original address
 * for itself. Each level owns a separate cleanup runnable, so delete() releases this level's
 * pointer first and then calls super.delete(), and swigSetCMemOwn updates this level before the
 * parent. getObjPointer is overridden to report this level's address, whereas ReqStruct.getCPtr on
 * the same object still reads the parent's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RequeryTasksReqStruct extends ReqStruct {
   static public ChangeQuickRedirect changeQuickRedirect;
  /**
   * Separate from ReqStruct's private field of the same name: the parent stores the upcast
   * address, this one the address as created.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public RequeryTasksReqStruct() {
    // With ownership true, both this class and ReqStruct register a cleaner, each with its own
    // runnable.
    this(RequeryTasksModuleJNI.new_RequeryTasksReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246664).a) {
      return;
    }

    
    
  }

  /**
   * Same rule as ReqStruct.getCPtr applied to this level's fields: 0 for null, the runnable's
   * address when owned, the stored address when borrowed.
   */
  static public long getNativePtr(RequeryTasksReqStruct obj) {
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 246663);
      if (proxy.a) {
         return proxy.h;
      }
    }
    
    return getNativePtr(this);

  }

  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246660).a) {
      return;
    }
    
    // Here run() comes before the flag is cleared, unlike ReqStruct.delete(); it still frees once,
    // because the runnable checks and clears its own flag.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrap != null) this.cleanupWrap.run();
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    // The parent method is synchronized on the same object, so calling it reenters the monitor
    // already held and does not block.
    super.delete();

  }

  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 246657).a) {
      return;
    }

    this.swigCMemOwn = cMemoryOwn;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = cMemoryOwn;
    }
    // Updates ReqStruct's separate flag and runnable; without it the base level's ownership would
    // stay unchanged.
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public RequeryTasksReqStruct(long cPtr, boolean cMemoryOwn) {
    // super(...) must come first, so the upcast is computed as its argument; the parent stores the
    // converted address before this class stores cPtr.
    super(RequeryTasksModuleJNI.RequeryTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.changeQuickRedirect;
    // An early return here leaves this level's swigCPtr 0 while the parent already holds its
    // address.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246659).a) {
       return;

    }

    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn)
    {
      CustomCleanupWrapper cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = cleanupWrap;
      // Goes through RequeryTasksModuleJNI, whose class initializer loads the native library
      // before registration.
      RequeryTasksModuleJNI.registerCleaner(this, cleanupWrap);

    }
    else
    {
      this.cleanupWrap = null;
    }  }

  /**
   * Frees by address alone, so the static runnable needs no reference to the wrapper.
   */
  static public void deleteNative(long p) {
    ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null&&PatchProxy.a(p, null, changeQuickRedirect, true, 246662).a) {
       return;
    }

     RequeryTasksModuleJNI.delete_RequeryTasksReqStruct(p);
    
  }

  // Frees the owned native object once, when run by delete() or the cleaner.
  private final static class CustomCleanupWrapper implements Runnable {
    static public ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 246655).a) {
         return;

      }

      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RequeryTasksReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246656).a) {
        return;
      }

      // A zero pointer or a cleared flag means the struct was already freed or never owned, so
      // repeated runs do nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteNative(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
