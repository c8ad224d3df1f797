/*
 * Wraps the native player-error-info response so Java code can hold it and free it once. An owning
 * instance creates a static cleanup Runnable with its own pointer copy and registers it through
 * registerCleaner, which uses Cleaner. That frees the struct when the wrapper is collected, unless
 * delete() has already run the same Runnable. The Runnable zeroes its pointer after freeing, so
 * the collector path and the explicit path never both free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerErrorInfoRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  /**
   * If the redirect returns early, the pointer stays 0 and no cleaner is registered.
   */
  public RegisterPlayerErrorInfoRespStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterPlayerErrorInfoModuleJNI.RegisterPlayerErrorInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241960).a)
        return; 
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owning instances are tied to a Cleaner, so collecting a non-owning wrapper leaves the
    // native memory alone.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RegisterPlayerErrorInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  private transient boolean swigCMemOwn;
  
  private transient RegisterPlayerErrorInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 241971).a)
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
   * Must stay static: Cleaner needs a Runnable with no reference to the struct, or the struct
   * would stay reachable and never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241958).a)
          return; 
      } 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 241959).a)
          return; 
      } 
      // Clearing the flag and the pointer makes repeat runs from delete() and the Cleaner a no-op.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RegisterPlayerErrorInfoRespStruct.deleteCPtr(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Frees directly, with no ownership or zero checks.
   */
  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241964).a)
        return; 
    } 
    RegisterPlayerErrorInfoModuleJNI.delete_RegisterPlayerErrorInfoRespStruct(cPtr);
  }
  
  /**
   * Allocates a new native response and takes ownership, so the Cleaner will free it unless
   * delete() does so first.
   */
  public RegisterPlayerErrorInfoRespStruct() {
    this(RegisterPlayerErrorInfoModuleJNI.new_RegisterPlayerErrorInfoRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241972).a);
  }
}
