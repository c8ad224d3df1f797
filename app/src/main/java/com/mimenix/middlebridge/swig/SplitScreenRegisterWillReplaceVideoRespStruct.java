/*
 * Wraps a native response struct and controls when that native object is freed. Construction takes
 * a pointer and an ownership flag, and RespStruct receives the upcast pointer. An owning instance
 * also builds a CustomCleanupWrapper and registers it through the JNI module's createCleaner, so
 * it runs once the instance is collected. Both delete() and the cleaner go through the wrapper's
 * run, where the zeroed pointer and cleared flag limit freeing to at most once; delete() then
 * hands over to RespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenRegisterWillReplaceVideoRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Ownership at this level. delete() frees the object only when this is set, and clears it
   * afterwards.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * The unconverted pointer from the constructor; delete() zeroes it.
   */
  private transient long swigCPtr;
  /**
   * Set only for owning instances; the same object is handed to the cleaner, so both paths share
   * its state.
   */
  private transient SplitScreenRegisterWillReplaceVideoRespStruct.CustomCleanupWrapper cleanupWrap;
  
  
  // Frees the native object once, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Read by run. A false value leaves the native object in place, but run still zeroes the
     * pointer.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260665).a) {
        return;
      }
      // Example: for an instance built with pointer P and true, delete() runs this, frees P and
      // sets the pointer to 0; the cleaner's later run sees 0 and does nothing.
      long swigCPtr = this.swigCPtr;
      if (swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SplitScreenRegisterWillReplaceVideoRespStruct.deleteInner(swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 260664).a) {
        return;
      }
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
  
  public SplitScreenRegisterWillReplaceVideoRespStruct(long paramLong, boolean paramBoolean) {
    // RespStruct receives the upcast pointer and the same ownership flag.
    super(SplitScreenRegisterWillReplaceVideoModuleJNI.SplitScreenRegisterWillReplaceVideoRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 260667).a) {
      return;
    }
    this.swigCMemOwnDerived = paramBoolean;
    // The wrapper is a static nested class, so the Runnable given to the cleaner holds no
    // reference to this instance. If it did, the instance would stay reachable and the cleaner
    // would never run.
    if (paramBoolean) {
      // the native object is released when this instance becomes unreachable
      SplitScreenRegisterWillReplaceVideoModuleJNI.createCleaner(this, (this.cleanupWrap = new SplitScreenRegisterWillReplaceVideoRespStruct.CustomCleanupWrapper(paramLong, paramBoolean)));
    } else {
      this.cleanupWrap = null;
    } 
    this.swigCPtr = paramLong;
  }
  
  /**
   * Frees the native struct. In this class it is called only from the wrapper's run, after the
   * ownership check.
   */
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 260673).a) {
      return;
    }
    SplitScreenRegisterWillReplaceVideoModuleJNI.delete_SplitScreenRegisterWillReplaceVideoRespStruct(paramLong);
  }
  
  /**
   * Allocates a new native response and makes this instance its owner.
   */
  public SplitScreenRegisterWillReplaceVideoRespStruct() {
    this(SplitScreenRegisterWillReplaceVideoModuleJNI.new_SplitScreenRegisterWillReplaceVideoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260676).a) {}
  }
  
  /**
   * Frees this level's object if owned and clears the pointer, then calls RespStruct's delete()
   * whether or not the pointer was already 0.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenRegisterWillReplaceVideoRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260671).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SplitScreenRegisterWillReplaceVideoRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
}
