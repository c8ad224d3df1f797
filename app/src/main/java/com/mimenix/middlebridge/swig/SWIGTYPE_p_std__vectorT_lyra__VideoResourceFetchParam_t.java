/*
 * Stores one long handle set at construction and returns it unchanged through getObjPointer, or
 * rewrapped through getVoidPointer. A non-null static changeQuickRedirect lets each method's
 * result come from the PatchProxy call instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchParam_t {
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchParam_t(long cPtr, boolean futureUse) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250210).a) {
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchParam_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250212).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchParam_t obj) {
      // Null-safe static accessor: null gives 0L, and an instance gives its stored handle with no
      // hook check.
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250213);
         if (result.a) {
            // When the result's a field is true, its h value replaces the stored handle and
            // getCPtr is never reached.
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250211);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
