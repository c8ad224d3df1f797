/*
 * Wraps a native font-ID parser request so Java can hold it and hand its address to native code.
 * The constructor stores the address and, if it owns the object, registers a cleanup wrapper with
 * a Cleaner. delete() and the Cleaner both run that one wrapper, which frees the native object at
 * most once. getCPtr and getObjPointer read the live address, and swigSetCMemOwn keeps the
 * ownership flag the same here and in the wrapper. Every method except getCPtr first offers the
 * call to the patch hook and returns early if the hook reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFontIdsParserReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public GetFontIdsParserReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address as converted by the native upcast call, while this class
    // keeps the address it was given in swigCPtr.
    super(GetFontIdsParserModuleJNI.GetFontIdsParserReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216648).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owning instances get a wrapper; non-owning ones never free the native object from Java.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      GetFontIdsParserModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216650).a)
      return; 
    // Zeroing swigCPtr makes a second delete() skip this block, but super.delete() is still called
    // each time.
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
   * Returns 0 for null, otherwise prefers the wrapper's pointer because run() zeroes it on
   * release: an owning struct at address P gives P before delete() and 0 after; a non-owning one
   * gives swigCPtr.
   */
  public static long getCPtr(GetFontIdsParserReqStruct struct) {
    long l;
    CustomCleanupWrapper customCleanupWrapper = null;
    if (struct == null) {
      l = 0L;
    } else {
      customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 216647).a)
      return; 
    // Copying the flag to the wrapper matters: after passing ownership away (false), a Cleaner run
    // only zeroes the pointer and skips the native delete.
    this.swigCMemOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Static nested, so it holds no reference to the struct; such a reference would keep the struct
   * reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 216645).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216646).a)
        return; 
      if (this.pointer != 0L) {
        if (this.owned) {
          // owned is cleared before the native delete and pointer zeroed after, so later runs do
          // nothing.
          this.owned = false;
          GetFontIdsParserReqStruct.releaseNative(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void releaseNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 216652).a)
      return; 
    GetFontIdsParserModuleJNI.delete_GetFontIdsParserReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    // A patch can supply the address itself through the result's h field.
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, patchRedirect, false, 216653);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public GetFontIdsParserReqStruct() {
    // Allocates a new native request and takes ownership of it.
    this(GetFontIdsParserModuleJNI.new_GetFontIdsParserReqStruct(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 216654).a);
  }
}
