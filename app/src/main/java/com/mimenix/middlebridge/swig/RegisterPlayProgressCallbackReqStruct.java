/*
 * Wraps a natively allocated play-progress callback request struct so Java code can create, pass
 * and free it. Each instance keeps the raw pointer and an ownership flag, while the superclass
 * receives the upcast pointer instead. An owning instance builds a static nested Runnable that
 * holds its own copy of the pointer and hands it to registerCleanup. Explicit delete() runs that
 * same Runnable, so whichever path runs first frees the struct and later runs find a zero pointer.
 * Most methods first check the static patchRedirect and return early when it is set and its result
 * says so; getCPtr has no such check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayProgressCallbackReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw pointer as passed in, not the upcast one; delete() zeroes it, and getCPtr reads it only
   * when there is no cleanup wrapper.
   */
  private transient long swigCPtr;
  /**
   * True while this object is responsible for freeing the native struct.
   */
  private transient boolean swigCMemOwn;
  
  /**
   * If the redirect returns early, the fields keep their defaults: zero pointer, no ownership and
   * no wrapper.
   */
  public RegisterPlayProgressCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterPlayProgressCallbackModuleJNI.RegisterPlayProgressCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241925).a)
        return; 
    } 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only an owning instance gets a wrapper, so a borrowed pointer (cMemoryOwn false) is never
    // registered for cleanup and is never freed from here.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RegisterPlayProgressCallbackModuleJNI.registerCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  /**
   * Carries its own copies of the pointer and flag, so the cleanup can run without touching this
   * object's fields.
   */
  private transient RegisterPlayProgressCallbackReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Running the wrapper calls deleteCPtr and zeroes the wrapper's pointer; a second delete() then
   * finds swigCPtr at 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 241926).a)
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
   * Static, and holding only a pointer and a flag, so it keeps no reference to the outer struct.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241922).a)
          return; 
      } 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 241923).a)
          return; 
      } 
      // The flag is cleared before the native delete and the pointer is zeroed after it, so a
      // repeat run frees nothing.
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RegisterPlayProgressCallbackReqStruct.deleteCPtr(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
  public static long getCPtr(RegisterPlayProgressCallbackReqStruct struct) {
    long l;
    // A null struct maps to pointer 0.
    if (struct == null) {
      l = 0L;
    } else {
      RegisterPlayProgressCallbackReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Keeps the wrapper's flag in step with this object's, so passing false also stops the
   * registered cleanup from freeing; an instance built without ownership has no wrapper, so only
   * the flags change.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(own, this, changeQuickRedirect, false, 241924).a)
        return; 
    } 
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = own; 
    super.swigSetCMemOwn(own);
  }
  
  /**
   * Frees directly and ignores the ownership flags, so it should only get a pointer that no owning
   * wrapper will free again.
   */
  public static void deleteCPtr(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241928).a)
        return; 
    } 
    RegisterPlayProgressCallbackModuleJNI.delete_RegisterPlayProgressCallbackReqStruct(cPtr);
  }
  
  /**
   * After delete() this returns 0, since the wrapper's pointer (or, without a wrapper, swigCPtr)
   * has been zeroed.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 241929);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Allocates a fresh native struct and takes ownership of it; the redirect check runs after
   * this() has finished, so it cannot skip construction, and its result is unused.
   */
  public RegisterPlayProgressCallbackReqStruct() {
    this(RegisterPlayProgressCallbackModuleJNI.new_RegisterPlayProgressCallbackReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241930).a);
  }
}
