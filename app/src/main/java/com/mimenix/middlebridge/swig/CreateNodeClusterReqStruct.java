/*
 * Wraps a native node-cluster request object so Java code can pass its pointer around and free it.
 * A constructor takes a native pointer and an ownership flag. An owning instance hands a static
 * CustomCleanupWrapper, holding a copy of that pointer and flag, to the module's cleaner. delete()
 * frees through that same wrapper, and swigSetCMemOwn() keeps the wrapper's flag in step with this
 * object's. The wrapper clears its flag before the native delete and zeroes its pointer after it,
 * so an explicit delete followed by a cleaner run frees the object once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateNodeClusterReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  public CreateNodeClusterReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the result of the native upcast, not cPtr itself, so its stored
    // pointer and swigCPtr can hold different values.
    super(CreateNodeClusterModuleJNI.CreateNodeClusterReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205499).a)
      return; 
    swigCPtr=cPtr;
    swigCMemOwn=cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper is a static nested class and keeps only the pointer and flag. With no
      // reference back to this object, the object can still become unreachable, and the cleaner
      // then calls run().
      CreateNodeClusterModuleJNI.registerCleaner(this, cleanupWrapper = new CreateNodeClusterReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrapper = null;
    } 
  }
  
  public static long getCPtr(CreateNodeClusterReqStruct obj) {
    // Reads the wrapper's pointer first because run() zeroes it. After delete() on an owning
    // object this returns 0, and a null argument also gives 0.
    return (obj==null)?0:(obj.cleanupWrapper!=null?obj.cleanupWrapper.swigCPtr:obj.swigCPtr);
  }
  
  public static void deleteNative(long ptr) {
    if (patchRedirect != null && PatchProxy.a(ptr, null, patchRedirect, true, 205503).a)
      return; 
    CreateNodeClusterModuleJNI.delete_CreateNodeClusterReqStruct(ptr);
  }
  
  private transient CreateNodeClusterReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 205498).a)
      return; 
    swigCMemOwn = own;
    // Copying the flag into the wrapper matters here. After swigSetCMemOwn(false), a later cleaner
    // run() only zeroes its pointer and never calls deleteNative.
    if (cleanupWrapper!=null)
      cleanupWrapper.swigCMemOwn = own;
    super.swigSetCMemOwn(own);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205501).a)
      return; 
    if (swigCPtr!=0) {
      // Freeing goes through the wrapper's run(), so the cleaner's later call finds a zero pointer
      // and does nothing. An object built as non-owning has no wrapper, and this branch then only
      // resets the flag.
      if (swigCMemOwn) {
        if (cleanupWrapper!=null)
          cleanupWrapper.run();
        swigCMemOwn = false;
      } 
      swigCPtr = 0;
    } 
    super.delete();
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205507);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public CreateNodeClusterReqStruct() {
    // The fresh native allocation is owned by this object, so the two-argument constructor
    // registers a cleaner for it.
    this(CreateNodeClusterModuleJNI.new_CreateNodeClusterReqStruct(), true);
    // Lets an installed hotfix patch intercept the constructor; nothing follows either way
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205508).a) {}
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    
    public transient long swigCPtr;
    
    public static ChangeQuickRedirect patchRedirect;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205497).a)
        return; 
      if (this.swigCPtr!=0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          CreateNodeClusterReqStruct.deleteNative(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long cObject, boolean memory) {
      if (patchRedirect != null && PatchProxy.a(cObject, memory, this, patchRedirect, false, 205496).a)
        return; 
      this.swigCMemOwn = memory;
      this.swigCPtr = cObject;
    }
  }
}
