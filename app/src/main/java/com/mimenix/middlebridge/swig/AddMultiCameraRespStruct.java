/*
 * Wraps one native multi-camera add response with the same ownership scheme as the request
 * wrapper. The constructor upcasts the address for the base class and registers a cleanup wrapper
 * when it owns the object. delete() runs that wrapper at once, so the native response is freed a
 * single time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMultiCameraRespStruct extends DraftRespStruct {
  // Hotfix redirect; when set, a patch may handle the call instead.
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;
  private transient AddMultiCameraRespStruct.CustomCleanupWrapper cleanupWrap;

  public AddMultiCameraRespStruct(long cPtr, boolean cMemoryOwn) {
    super(AddMultiCameraModuleJNI.AddMultiCameraRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 185546).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // With cMemoryOwn false no cleanup wrapper is made, so this class never frees the address.
    if(swigCMemOwnDerived){AddMultiCameraModuleJNI.registerCleanup(this, cleanupWrap = new AddMultiCameraRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));}else{cleanupWrap = null;}
  }

  private transient boolean swigCMemOwnDerived;
  private static final class CustomCleanupWrapper implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run(){
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185544).a) {
        return;
      }
      // Clearing ownership before freeing turns a later Cleaner run after delete() into a no-op.
      if(swigCPtr != 0){
        if(swigCMemOwn){
          swigCMemOwn = false;
	  AddMultiCameraRespStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 185543).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn; swigCPtr = cPtr;
    }
  }

  /**
   * Synchronized; it frees the derived object through the cleanup wrapper, then calls the base
   * class's delete.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 185548).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived){
        if(cleanupWrap != null) cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  

  public static void deleteInner(long cPtr){
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 185550).a) {
      return;
    }
	  AddMultiCameraModuleJNI.delete_AddMultiCameraRespStruct(cPtr);
  }

  

  /**
   * Allocates a fresh native response and owns it, so it is freed on delete() or on collection.
   */
  public AddMultiCameraRespStruct() {
    this(AddMultiCameraModuleJNI.new_AddMultiCameraRespStruct(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 185553).a) {
      return;
    }
  }

 }
