/*
 * Holds one long as an opaque handle: the two-argument constructor stores it, getCPtr reads it
 * null-safely, and getObjPointer and getVoidPointer pass it on. Each of these except getCPtr first
 * defers to the static changeQuickRedirect hook when it is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lyra__SETextToVideoScoreInfo__VideoInfo_t {
   /**
    * Transient, so Java serialization drops it. It also stays 0 after the no-argument constructor,
    * or when the hook takes over the two-argument one.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_lyra__SETextToVideoScoreInfo__VideoInfo_t(long cPtr, boolean futureUse) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250202).a) {
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_lyra__SETextToVideoScoreInfo__VideoInfo_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250204).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_lyra__SETextToVideoScoreInfo__VideoInfo_t obj) {
      // A null wrapper yields 0L, the same value as a wrapper whose handle was never set.
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250205);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250203);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
