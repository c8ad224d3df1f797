/*
 * Wraps a native request struct reached through JNI. It keeps its own pointer and ownership flag
 * next to the ones in DraftReqStruct, which receives an upcast pointer to the same native object.
 * When the wrapper owns the native memory, a CustomCleanupWrapper holding the pointer is
 * registered as a cleaner action, and delete() runs that same action early. Most methods first ask
 * the static redirect hook through PatchProxy.a and skip their body when the result's a flag is
 * true. Params are read and written directly on the native struct through swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableVocalBeautifyReqStruct extends DraftReqStruct {
  /**
   * Redirect hook shared by all instances; while it is null, every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Native address of the derived struct, as opposed to the upcast address given to the base;
   * delete() sets it to zero.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  
  
  // Needed to keep a reference to the custom cleanup action in Java code for an object with derived ownership, or null
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * A static nested class, so the cleaner action holds only the pointer and the flag and no
   * reference to the outer object, which would keep that object reachable and stop the cleaner
   * from ever firing.
   */
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
  public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long ptr;
    @Override
    public final void run() {
      
          if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210387).a) {
              return;
          }
        
      if (ptr != 0) {
        if (owned) {
          // Clearing owned before the free makes run idempotent, so delete() followed by the
          // cleaner frees the native struct exactly once.
          owned = false;
          EnableVocalBeautifyReqStruct.deleteInner(ptr);
        }
        ptr = 0;
      }
    }

    public CustomCleanupWrapper(final long ptr, final boolean owned) {
      
          if (quickRedirect != null && PatchProxy.a(ptr, owned, this, quickRedirect, false, 210386).a) {
              return;
          }
        
      this.owned = owned;
      this.ptr = ptr;
    }
    
  }

  public EnableVocalBeautifyReqStruct(long cPtr, boolean cMemoryOwn)
  {
    // The base gets the upcast pointer, which may differ from cPtr; this call must come first, so
    // the hook check below runs after it.
    super(EnableVocalBeautifyModuleJNI.EnableVocalBeautifyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    
    // If the hook handles construction, swigCPtr stays zero and no cleaner is registered.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210389).a) {
      return;
    }
                
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      EnableVocalBeautifyModuleJNI.registerCleaner(this, (Runnable) cleanupWrap);

    } else {
      cleanupWrap = null;
    }
    
    

  }

  public static long getCPtr(EnableVocalBeautifyReqStruct obj) {
    long ptr = 0;
    
    if (obj != null) {
      final CustomCleanupWrapper hasCleanupWrapper = obj.cleanupWrap;
      // The wrapper's pointer is preferred because run() zeroes it, so this returns 0 once the
      // native struct is freed; a null obj also gives 0, and no hook is checked here.
      if (hasCleanupWrapper != null) {
        ptr = hasCleanupWrapper.ptr;
      } else {
        ptr = obj.swigCPtr;
      }
    }

    return ptr;
  }

  public static void deleteInner(long ptr) {
    
          if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 210393).a) {
              return;
          }
        
    EnableVocalBeautifyModuleJNI.delete_EnableVocalBeautifyReqStruct(ptr);
  }

  @Override
  public synchronized void delete() {

          if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210391).a) {
              return;
          }
        
    if (swigCPtr != 0) {
      // Only an owning wrapper frees native memory; a non-owning one just forgets its pointer
      // before the base delete runs.
      if (swigCMemOwnDerived) { 
          
        final CustomCleanupWrapper hasCleanupWrapper = cleanupWrap;
        if (hasCleanupWrapper != null) {
          hasCleanupWrapper.run();
        }
        
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public EnableVocalBeautifyReqStruct(long ptr) {
    this(ptr, true);
    
    if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 210392).a) {
      // the hook is only notified; construction always completes
    }
                
  }

  @Override
  public void swigSetCMemOwn(boolean own) {

          if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 210388).a) {
              return;
          }
        
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      // The cleanup action reads owned from the wrapper, so updating it here decides whether a
      // later delete() or cleaner run frees the native struct.
      cleanupWrap.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {

      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210395);
          if (proxy.a) {
              return proxy.h;
          }
      }
    
    // Returns the derived pointer, not the base's upcast one.
    return EnableVocalBeautifyReqStruct.getCPtr(this);
  }

  public EnableVocalBeautifyReqStruct() {
    this(EnableVocalBeautifyModuleJNI.new_EnableVocalBeautifyReqStruct(), true);
    
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210396).a) {
      // the hook is only notified; construction always completes
    }
                
  }

  public void setParams(VocalBeautifyParam value) {

      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 210390).a) {
          return;
      }
    
    EnableVocalBeautifyModuleJNI.EnableVocalBeautifyReqStruct_params_set(swigCPtr, this, VocalBeautifyParam.getCPtr(value), value);
  }

  public VocalBeautifyParam getParams() {

      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210394);
          if (proxy.a) {
              return (VocalBeautifyParam) proxy.b;
          }
      }
    
    long cPtr = EnableVocalBeautifyModuleJNI.EnableVocalBeautifyReqStruct_params_get(swigCPtr, this);
    // The params object is built with ownership false, so it never frees the native data; a zero
    // pointer gives null.
    return (cPtr == 0) ? null : new VocalBeautifyParam(cPtr, false);
  }

}
