/*
 * Keeps one long handle under a typed class: the two-argument constructor stores it and the
 * getters read it through the static, null-tolerant getCPtr. While changeQuickRedirect is set,
 * getObjPointer, getVoidPointer and the two-argument constructor call PatchProxy first and use its
 * result when result.a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__string {
   /**
    * Never reassigned after construction; stays 0 if the two-argument constructor was not used or
    * a patch handled it.
    */
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__string() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250092);
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250093);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns a new SWIGTYPE_p_void carrying the same handle, or the patch's b object cast to that
    * type.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250091);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public static long getCPtr(SWIGTYPE_p_std__string string) {
      long pointer;
      if (string == null) {
         pointer = 0L;
      } else {
         pointer = string.swigCPtr;
      }

      return pointer;
   }

   public SWIGTYPE_p_std__string(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250090).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
