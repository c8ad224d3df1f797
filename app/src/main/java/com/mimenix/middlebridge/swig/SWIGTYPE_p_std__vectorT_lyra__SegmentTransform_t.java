/*
 * Carries a single long handle and exposes it either raw or wrapped in SWIGTYPE_p_void. Every
 * public entry point except the static getCPtr checks changeQuickRedirect first and may return the
 * hook's value instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lyra__SegmentTransform_t {
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_lyra__SegmentTransform_t(long cPtr, boolean futureUse) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250206).a) {
         // Runs only when no hook is set or the PatchProxy result's a field is false. For example,
         // new wrapper(42L, false) with no hook makes getObjPointer return 42.
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_lyra__SegmentTransform_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250208).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_lyra__SegmentTransform_t obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250209);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250207);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }
      // Builds a fresh SWIGTYPE_p_void around the same long on each call, so two calls give
      // distinct objects.
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
