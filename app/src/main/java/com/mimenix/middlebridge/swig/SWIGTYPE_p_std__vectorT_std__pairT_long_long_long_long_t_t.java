/*
 * Acts as a typed holder for one long value. The value enters through the two-argument constructor
 * and leaves through getCPtr, getObjPointer or getVoidPointer, and changeQuickRedirect can
 * intercept every step except getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__pairT_long_long_long_long_t_t {
   /**
    * Stays 0 unless the two-argument constructor runs its body. If the hook's result has a true a
    * field, new wrapper(7L, false) still leaves it at 0.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_std__pairT_long_long_long_long_t_t(long cPtr, boolean futureUse) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250218).a) {
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_std__pairT_long_long_long_long_t_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250220).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_std__pairT_long_long_long_long_t_t obj) {
      // getObjPointer and getVoidPointer both fall back to this accessor when the hook does not
      // answer.
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250221);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250219);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
