/*
 * Wraps a native callback object for JNI and lets native code call back into Java: the no-argument
 * constructor allocates the native object, takes ownership and connects the director, after which
 * onChanged forwards a VipCombine2 to native code. Ownership is tracked twice, in swigCMemOwn and
 * in a CustomCleanupWrapper handed to setupCleanup, and swigSetCMemOwn keeps both flags equal.
 * delete and the wrapper's run free the native object at most once, and only while the relevant
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VipMaterialUpdateCallback {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  public void customDirectorDisconnect() {
    // Every method begins with this check: when a redirect is installed and PatchProxy reports the
    // call as handled, the Java body is skipped.
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290533).a) {
      return;
    }
    // Ownership is dropped first, so the delete below only zeroes swigCPtr and leaves the native
    // object alive.
    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290536).a) {
      return;
    }
    swigSetCMemOwn(false);
    // Java gives up ownership and passes the same false value, with this object, to the native
    // change_ownership call so both sides agree.
    BusinessManagerModuleJNI.VipMaterialUpdateCallback_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290532).a) {
      return;
    }
    swigSetCMemOwn(true);
    BusinessManagerModuleJNI.VipMaterialUpdateCallback_change_ownership(this, swigCPtr, true);
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * Static nested, so it holds no reference to the outer object and can still run after that
   * object is gone; it carries its own copy of the pointer and ownership flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290523).a) {
          return;
        }
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
      }
      @Override
      public final void run() {
       if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290524).a) {
         return;
       }
       
          // The pointer is zeroed and the flag cleared after the first run, so a second run,
          // whether from delete or from cleanup, does nothing.
          if(swigCPtr != 0) {
              if(swigCMemOwn) {
                  swigCMemOwn = false;
                  VipMaterialUpdateCallback.deleteInner(swigCPtr);
              }
              swigCPtr = 0;
          }
      }
      protected transient boolean swigCMemOwn;
      // target pointer
      public transient long swigCPtr;
  }

  public VipMaterialUpdateCallback(long cPtr, boolean cMemoryOwn) {
if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290525).a) {
      return;
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owning instance gets a cleanup wrapper; for a borrowed pointer cleanupWrap stays
    // null and nothing here frees the native object.
    if (cMemoryOwn) {
        BusinessManagerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
        cleanupWrap = null;
    }
  }

  public static long getCPtr(VipMaterialUpdateCallback obj) {
      long ptr = 0;
      if(obj != null) {
          // The wrapper's pointer wins when present, so once cleanup has run this returns 0 even
          // if swigCPtr was not cleared; a borrowed instance falls back to swigCPtr.
          ptr = obj.cleanupWrap != null ? obj.cleanupWrap .swigCPtr : obj.swigCPtr;
      }
      return ptr;
  }

  public void swigSetCMemOwn(boolean own) {
      swigCMemOwn = own;
      // The wrapper keeps its own flag, so changing only swigCMemOwn would not stop the wrapper
      // from deleting.
      if (cleanupWrap != null)
          cleanupWrap.swigCMemOwn = own;
  }

  public static void deleteInner(long obj) {
    if(changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 290530).a) {
      return;
    }
    BusinessManagerModuleJNI.delete_VipMaterialUpdateCallback(obj);
  }

    public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290534);
      if (result.a) {
        return result.h;
      }
    }
    
        return getCPtr(this);
    }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290529).a) {
      return;
    }
    // The native delete happens inside cleanupWrap.run, which checks its own flag, so clearing
    // swigCMemOwn just before does not block it.
    if(swigCPtr != 0) {
        if(swigCMemOwn) {
            swigCMemOwn = false;
            if(cleanupWrap != null) {
                cleanupWrap.run();
            }
        }
        swigCPtr = 0;
    }
  }

    public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290531);
      if (result.a) {
        return (SWIGTYPE_p_void) result.b;
      }
    }
    
    return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public VipMaterialUpdateCallback() {
    // director_connect runs only after this(...) has stored swigCPtr, so native code receives the
    // pointer this object already holds.
    this(BusinessManagerModuleJNI.new_VipMaterialUpdateCallback(), true);
    if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290535).a))
      BusinessManagerModuleJNI.VipMaterialUpdateCallback_director_connect(this, swigCPtr, true, false);
  }

    public SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290527);
      if (result.a) {
        return (SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t) result.b;
      }
    }
    
        // The returned functor handle owns its native pointer; destroyFunctor hands such a pointer
        // back to native code.
        return new SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t(BusinessManagerModuleJNI.VipMaterialUpdateCallback_createFunctor(swigCPtr, this), true);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t sig_functor) {
    if (changeQuickRedirect != null && PatchProxy.a(sig_functor, null, changeQuickRedirect, true, 290526).a) {
      return;
    }
    BusinessManagerModuleJNI.VipMaterialUpdateCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__shared_ptrT_lvve__VipCombine2_t_const_RF_t.getCPtr(sig_functor));
  }

    public void onChanged(VipCombine2 vipMaterials) {
    if (changeQuickRedirect != null && PatchProxy.a(vipMaterials, this, changeQuickRedirect, false, 290528).a) {
      return;
    }
    // Uses swigCPtr directly, not getCPtr, and passes the argument both as a raw pointer and as
    // the Java object.
    BusinessManagerModuleJNI.VipMaterialUpdateCallback_onChanged(swigCPtr, this, VipCombine2.getCPtr(vipMaterials), vipMaterials);
  }

}
