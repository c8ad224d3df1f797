/*
 * Turns a long handle into a typed object. The two-argument constructor sets it, getCPtr reads it
 * with a null check, and getObjPointer and getVoidPointer expose it; each of those three first
 * tries PatchProxy when changeQuickRedirect is non-null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_vesdk__IVEPluginManager_t {
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__shared_ptrT_vesdk__IVEPluginManager_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250088);
      }
   }

   /**
    * A patch that handles the call returns result.h; otherwise this returns the handle, e.g. 0 for
    * an object from the no-argument constructor.
    */
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250089);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250087);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Returns 0L for null instead of throwing.
    */
   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_vesdk__IVEPluginManager_t manager) {
      long pointer;
      if (manager == null) {
         pointer = 0L;
      } else {
         pointer = manager.swigCPtr;
      }

      return pointer;
   }

   /**
    * Returns before the assignment when the patch's a flag is true, leaving swigCPtr at 0;
    * futureUse is not kept.
    */
   public SWIGTYPE_p_std__shared_ptrT_vesdk__IVEPluginManager_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250086).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
