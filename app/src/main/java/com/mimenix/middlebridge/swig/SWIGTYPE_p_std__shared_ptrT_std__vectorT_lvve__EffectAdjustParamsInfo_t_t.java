/*
 * Stores one long handle per instance and offers it as a long or as a SWIGTYPE_p_void, both via
 * the static getCPtr. The getters and the two-argument constructor are each guarded by a
 * PatchProxy call that runs while changeQuickRedirect is set and can take over when its result's a
 * flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_std__vectorT_lvve__EffectAdjustParamsInfo_t_t {
   /**
    * Only the two-argument constructor writes this; otherwise it stays 0.
    */
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__shared_ptrT_std__vectorT_lvve__EffectAdjustParamsInfo_t_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250084);
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250085);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250083);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Being static, it handles a null reference: null maps to 0L, and any instance to its stored
    * handle.
    */
   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_std__vectorT_lvve__EffectAdjustParamsInfo_t_t infos) {
      long pointer;
      if (infos == null) {
         pointer = 0L;
      } else {
         pointer = infos.swigCPtr;
      }

      return pointer;
   }

   /**
    * futureUse is ignored; without a patch that handles the call, the handle is simply copied in.
    */
   public SWIGTYPE_p_std__shared_ptrT_std__vectorT_lvve__EffectAdjustParamsInfo_t_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250082).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
