/*
 * Wraps the native player-fps response struct and manages its lifetime. An owning instance creates
 * a static Runnable holding its own pointer copy and registers it with Cleaner through the
 * module's registerCleaner. delete() runs the same Runnable before zeroing local state, and the
 * Runnable zeroes its pointer after freeing. So the struct is freed exactly once, by whichever
 * path comes first. No field accessors appear here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerFpsRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  /**
   * If the redirect returns early, the fields keep defaults and nothing is registered.
   */
  public RegisterPlayerFpsRespStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterPlayerFpsModuleJNI.RegisterPlayerFpsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241992).a)
        return; 
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A pointer adopted with cMemoryOwn false is never registered, so it is never freed from here.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RegisterPlayerFpsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  private transient boolean swigCMemOwn;
  
  private transient RegisterPlayerFpsRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Synchronized, so two delete() calls cannot interleave; the second sees swigCPtr at 0 and only
   * calls super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 241993).a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Static so the Cleaner's Runnable holds no path back to the struct it cleans.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241989).a)
          return; 
      } 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 241990).a)
          return; 
      } 
      // The ownership flag is cleared before freeing, and the pointer is zeroed either way, so the
      // Runnable is idempotent.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RegisterPlayerFpsRespStruct.deleteCPtr(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Frees directly without any ownership check.
   */
  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241996).a)
        return; 
    } 
    RegisterPlayerFpsModuleJNI.delete_RegisterPlayerFpsRespStruct(cPtr);
  }
  
  /**
   * Allocates a new native response and owns it, so it is freed by delete() or by the Cleaner.
   */
  public RegisterPlayerFpsRespStruct() {
    this(RegisterPlayerFpsModuleJNI.new_RegisterPlayerFpsRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241998).a);
  }
}
