/*
 * A Java handle for a native scoped image-received callback response, built on RespStruct. The
 * constructor stores the native address and the ownership flag, and gives the superclass the
 * upcast address. When the handle owns the memory, it registers a CustomCleanupWrapper that frees
 * the struct on explicit delete() or after collection. Because the wrapper zeroes its copy of the
 * address after freeing, the second of those two paths finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterScopeImageReceivedCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  
  /**
   * This is true only while Java is responsible for freeing the native struct.
   */
  private transient boolean swigCMemOwn;
  
  private transient RegisterScopeImageReceivedCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Address of the derived native struct; 0 once released.
   */
  private transient long swigCPtr;
  
  public RegisterScopeImageReceivedCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast address is what RespStruct stores, so base and derived handles refer to the same
    // native object.
    super(RegisterScopeImageReceivedCallbackModuleJNI.RegisterScopeImageReceivedCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A hotfix patch may replace the body of this constructor.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242342).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A non-owning handle gets no cleaner, and its cleanupWrapper stays null.
    if (cMemoryOwn) {
      RegisterScopeImageReceivedCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper = new RegisterScopeImageReceivedCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Unconditionally frees the given address; ownership checks live in the wrapper.
   */
  public static void delete(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 242348).a)
      return; 
    RegisterScopeImageReceivedCallbackModuleJNI.delete_RegisterScopeImageReceivedCallbackRespStruct(cPtr);
  }
  
  public RegisterScopeImageReceivedCallbackRespStruct() {
    // Passing true makes the new handle own and eventually free the freshly allocated struct.
    this(RegisterScopeImageReceivedCallbackModuleJNI.new_RegisterScopeImageReceivedCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242350).a)
      return; 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242345).a)
      return; 
    long l = this.swigCPtr;
    if (l != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwn = false;
      } 
      // The pointer is zeroed even for a non-owning handle, so it is detached without freeing
      // anything.
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  /**
   * Holding only copies of the address and flag, with no link to the outer object, keeps the
   * Cleaner's owner collectable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean cMemOwn;
    
    public transient long cPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 242338).a)
        return; 
      this.cMemOwn = cMemoryOwn;
      this.cPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 242339).a)
        return; 
      long l = this.cPtr;
      if (l != 0L) {
        if (this.cMemOwn) {
          // The flag is cleared before the free, which prevents a double free if run() is entered
          // again.
          this.cMemOwn = false;
          RegisterScopeImageReceivedCallbackRespStruct.delete(l);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
