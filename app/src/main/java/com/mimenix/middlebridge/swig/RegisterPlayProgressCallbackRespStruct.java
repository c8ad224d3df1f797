/*
 * Wraps the native response struct for play-progress callbacks and reads its time and seek flag
 * through native getters. An owning instance registers a static cleanup Runnable that holds its
 * own pointer copy. delete() runs that Runnable before zeroing the local pointer, so the native
 * free happens once, whether it comes from delete() or from the cleanup. Both getters read through
 * swigCPtr, so after delete() they pass pointer 0 to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayProgressCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Raw pointer handed to the native getters; the superclass holds the upcast pointer instead.
   */
  private transient long swigCPtr;
  
  /**
   * If the redirect returns early, swigCPtr stays 0 and no cleanup is registered.
   */
  public RegisterPlayProgressCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterPlayProgressCallbackModuleJNI.RegisterPlayProgressCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241934).a)
        return; 
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A non-owning response gets no wrapper, so the native side keeps responsibility for freeing
    // it.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RegisterPlayProgressCallbackModuleJNI.registerCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  private transient boolean swigCMemOwn;
  
  private transient RegisterPlayProgressCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 241938).a)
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
   * Static nested class with no link to the outer instance, only the pointer and flag it needs to
   * free the struct.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241931).a)
          return; 
      } 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 241932).a)
          return; 
      } 
      // Both fields are reset, so a second run after delete() or after an earlier cleanup does
      // nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RegisterPlayProgressCallbackRespStruct.deleteCPtr(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  /**
   * Frees directly and skips the ownership checks that run() performs.
   */
  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241940).a)
        return; 
    } 
    RegisterPlayProgressCallbackModuleJNI.delete_RegisterPlayProgressCallbackRespStruct(cPtr);
  }
  
  /**
   * Adopts an existing native response and always takes ownership; use the two-argument form with
   * false for a pointer freed elsewhere.
   */
  public RegisterPlayProgressCallbackRespStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 241939).a);
  }
  
  /**
   * Reads the field from native memory on each call and caches nothing; when a redirect
   * intercepts, the value comes from its result.
   */
  public long getTime() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 241943);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return RegisterPlayProgressCallbackModuleJNI.RegisterPlayProgressCallbackRespStruct_time_get(this.swigCPtr, this);
  }
  
  /**
   * Like getTime, reads live from the native struct on every call.
   */
  public boolean isSeek() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 241937);
      if (patchProxyResult.a)
        return patchProxyResult.e; 
    } 
    return RegisterPlayProgressCallbackModuleJNI.RegisterPlayProgressCallbackRespStruct_is_seek_get(this.swigCPtr, this);
  }
  
  /**
   * Allocates a new native response and takes ownership of it; the redirect check after this()
   * cannot undo construction.
   */
  public RegisterPlayProgressCallbackRespStruct() {
    this(RegisterPlayProgressCallbackModuleJNI.new_RegisterPlayProgressCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241942).a);
  }
}
