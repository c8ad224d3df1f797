/*
 * Carries one long handle as a typed object: only the two-argument constructor sets it, and both
 * getters read it back through the static getCPtr. When changeQuickRedirect is set, the getters
 * and that constructor first call PatchProxy and stop early if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__Node_t {
   /**
    * The no-argument constructor leaves this at 0, and so does a two-argument call that a patch
    * handles, so the getters then return 0.
    */
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__shared_ptrT_lvve__Node_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250060);
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250061);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Builds a new SWIGTYPE_p_void around the same handle on each call, unless a patch supplies one
    * in result.b.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250059);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * A null argument gives 0L instead of a NullPointerException.
    */
   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__Node_t node) {
      long pointer;
      if (node == null) {
         pointer = 0L;
      } else {
         pointer = node.swigCPtr;
      }

      return pointer;
   }

   public SWIGTYPE_p_std__shared_ptrT_lvve__Node_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250058).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
