/*
 * Wraps a native response object for the canvas-size-without-seek call as a RespStruct. Java keeps
 * the object's native address and a flag for whether Java owns it. The no-argument constructor
 * allocates the native object and delegates to the two-argument constructor. That constructor
 * passes an upcast pointer to the base class and, when owning, registers a CustomCleanupWrapper
 * with a Cleaner. An explicit delete() runs that same wrapper, and the Cleaner runs it after the
 * object becomes unreachable. The wrapper clears its flag before freeing, so only the first of
 * those two calls releases the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetCanvasSizeWithoutSeekRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address of this object; 0 means none or already released.
   */
  private transient long swigCPtr;
  /**
   * True while this class is responsible for freeing the native object through cleanupWrap.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only when constructed as owning. delete() and the Cleaner share this one instance, so they
   * share one ownership flag.
   */
  private transient SetCanvasSizeWithoutSeekRespStruct.CustomCleanupWrapper cleanupWrap;

  public SetCanvasSizeWithoutSeekRespStruct() {
    this(SetCanvasSizeWithoutSeekModuleJNI.new_SetCanvasSizeWithoutSeekRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253723).a) {}
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253719).a)
      return;
    // Calls the wrapper rather than deleteInner directly, so the wrapper's own pointer and flag
    // are cleared and a later Cleaner run has nothing left to free.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SetCanvasSizeWithoutSeekRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      // Zeroed even when not owning, so this object no longer hands out a stale address.
      this.swigCPtr = 0L;
    } 
    // Lets the base class clear its state for the upcast pointer it was given.
    super.delete();
  }
  
  /**
   * Static and takes only the address, so the cleanup wrapper can free memory without holding a
   * reference to the struct.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253721).a)
      SetCanvasSizeWithoutSeekModuleJNI.delete_SetCanvasSizeWithoutSeekRespStruct(cPtr); 
  }
  
  public SetCanvasSizeWithoutSeekRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 253720).a) {}
  }
  
  public SetCanvasSizeWithoutSeekRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by the native upcast function, while this class
    // keeps the original cPtr for its own frees.
    super(SetCanvasSizeWithoutSeekModuleJNI.SetCanvasSizeWithoutSeekRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetCanvasSizeWithoutSeekRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253718).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The wrapper stores copies of the pointer and flag instead of this, so the struct can still
      // become unreachable and trigger the Cleaner.
      this.cleanupWrap = new SetCanvasSizeWithoutSeekRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetCanvasSizeWithoutSeekModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  /**
   * Static nested class, so it has no hidden reference to the outer struct. Such a reference would
   * keep the owner reachable forever and the Cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 253716).a) {
        long l = this.swigCPtr;
        if (l != 0L) {
          if (this.swigCMemOwn) {
            // The flag is cleared before freeing. For example, if delete() runs first and frees
            // address P, a later Cleaner call finds swigCPtr 0 and does nothing.
            this.swigCMemOwn = false;
            SetCanvasSizeWithoutSeekRespStruct.deleteInner(l);
          } 
          this.swigCPtr = 0L;
        } 
      } 
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253715).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }
}
