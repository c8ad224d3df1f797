/*
 * A Java handle for a native request-proxy response struct, layered on RespStruct. It keeps its
 * own native address next to the upcast address given to the superclass, along with a flag saying
 * whether Java must free the memory. When it owns the memory, a CustomCleanupWrapper is registered
 * so the struct is freed either by an explicit delete() or after the object is collected. Both
 * paths run that same wrapper, and any repeated run of the wrapper finds the address zeroed and
 * does nothing. delete() releases this class's state before calling RespStruct's delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterRequestProxyRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient boolean swigCMemOwn;
  
  private transient RegisterRequestProxyRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * This is the address of the derived struct. It becomes 0 after delete(), which turns later
   * deletes into no-ops.
   */
  private transient long swigCPtr;
  
  public RegisterRequestProxyRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast address, which is a RespStruct view of the same native
    // object.
    super(RegisterRequestProxyModuleJNI.RegisterRequestProxyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A hotfix patch may replace the body of this constructor.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242303).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owning handles register a cleaner; with cMemoryOwn false, Java never frees the struct.
    if (cMemoryOwn) {
      RegisterRequestProxyModuleJNI.registerCleaner(this, this.cleanupWrapper = new RegisterRequestProxyRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Frees the raw address directly without checking ownership; the cleanup wrapper decides whether
   * to call it.
   */
  public static void delete(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 242307).a)
      return; 
    RegisterRequestProxyModuleJNI.delete_RegisterRequestProxyRespStruct(cPtr);
  }
  
  public RegisterRequestProxyRespStruct() {
    // Allocates a fresh native struct and takes ownership of it (true), so a cleaner is
    // registered.
    this(RegisterRequestProxyModuleJNI.new_RegisterRequestProxyRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242323).a)
      return; 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242318).a)
      return; 
    long l = this.swigCPtr;
    if (l != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        // For example, on the first delete() with ownership, the wrapper frees the struct and the
        // flag drops to false. A second delete() then sees swigCPtr 0 and goes straight to
        // super.delete().
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * A static nested class holds no reference to the struct object, which is what lets the
   * Cleaner's owner become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean cMemOwn;
    
    public transient long cPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242301).a)
        return; 
      this.cMemOwn = cMemoryOwn;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242302).a)
        return; 
      long l = this.cPtr;
      if (l != 0L) {
        if (this.cMemOwn) {
          // The flag is cleared before the native delete, so a re-entrant or repeated run cannot
          // free the same address twice.
          this.cMemOwn = false;
          RegisterRequestProxyRespStruct.delete(l);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
