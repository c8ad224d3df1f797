/*
 * Holds a long handle as an opaque typed reference. The two-argument constructor fixes it once,
 * getCPtr reads it null-safely, and getObjPointer returns it or getVoidPointer wraps it.
 * changeQuickRedirect is checked first in each of these except getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__vectorT_std__string_t_t_t {
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__vectorT_std__string_t_t_t(long cPtr, boolean futureUse) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250226).a) {
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__vectorT_std__string_t_t_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250228).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__vectorT_std__string_t_t_t obj) {
      // Both a null argument and an instance built with the no-argument constructor give 0L here.
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250229);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250227);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }
      // The new SWIGTYPE_p_void is built from this object's handle value: a handle of 9 gives a
      // wrapper constructed from 9 and false.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
