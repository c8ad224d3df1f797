/*
 * Wraps a native effect-application parameter object for Java, keeping its raw pointer and whether
 * Java owns it. An owned instance gets a cleanup action registered with a Cleaner. An explicit
 * delete() and that action go through the same wrapper object, whose flags let the native free
 * happen at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyEffectParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;
  
  /**
   * Prefers the wrapper's pointer because run() zeroes it after freeing, so an owned object
   * reports 0 after delete(). A non-owning object returns its stored pointer, and a null object
   * gives 0.
   */
  public static long getCPtr(ApplyEffectParam obj) {
     long cPtr = 0; 
     if(obj != null) { 
        final CustomCleanupWrapper wrap = obj.cleanupWrap; 
        if (wrap != null) 
           cPtr = wrap.cPtr; 
        else 
           cPtr = obj.swigCPtr; 
     } 
     return cPtr; } 
  
  public static void deleteInner(  long cPtr) {
     ChangeQuickRedirect changeQuickRedirect = ApplyEffectParam.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189671).a) {
        return;
     }
     ApplyEffectParamModuleJNI.delete_ApplyEffectParam(cPtr);
  }

  @Override
  public synchronized void delete() {
     ChangeQuickRedirect changeQuickRedirect = ApplyEffectParam.changeQuickRedirect;
     if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189683).a) {
        return;
     }
     if (swigCPtr != 0) {
        // swigCMemOwn is the base class's flag; this class keeps no separate one and reads that
        // flag here.
        if(swigCMemOwn) { 
            swigCMemOwn = false; 
            // Freeing goes through the shared wrapper rather than deleteInner directly, so a later
            // Cleaner run finds cPtr already 0 and does nothing.
            if(cleanupWrap != null) cleanupWrap.run();
        } 
        swigCPtr = 0; 
     }
     super.delete();
  }

  /**
   * Static nested so it holds no reference to the outer object; an action that reached its
   * referent would keep it reachable and the Cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect changeQuickRedirect;
     public transient long cPtr;
     protected transient boolean owned;
     public CustomCleanupWrapper(  long cPtr,   boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 189664).a) {
           return;
        }
        this.owned = owned; 
        this.cPtr = cPtr;
     }
     @Override
     public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189665).a) {
           return;
        }
        if(cPtr != 0) { 
           // owned is cleared before the free and cPtr zeroed after, so a second run (delete() and
           // then the Cleaner) frees nothing.
           if(owned) { 
              owned = false; 
              deleteInner(cPtr);
           } 
           cPtr = 0;
        }
     }
  }

  public ApplyEffectParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the same native object converted to its base pointer type, with the
    // same ownership flag.
    super(ApplyEffectParamModuleJNI.ApplyEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    ChangeQuickRedirect changeQuickRedirect = ApplyEffectParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189667).a) {
      return;
    }
    swigCPtr = cPtr;
    // Owned native memory is released once this object becomes unreachable
    if(cMemoryOwn) { 
       cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn); 
       ApplyEffectParamModuleJNI.register(this, cleanupWrap);
    } else 
       cleanupWrap = null; 
  }

  public ApplyEffectParam() {
    // Allocates a fresh native object and takes ownership of it.
    this(ApplyEffectParamModuleJNI.new_ApplyEffectParam(), true);
    ChangeQuickRedirect changeQuickRedirect = ApplyEffectParam.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189685).a) {
      return;
    }
  }

}
