/*
 * Wraps one long handle with no logic beyond storing and returning it. A set changeQuickRedirect
 * gets the first say in both constructors and both instance getters, and may supply their result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t {
   /**
    * Marked transient, so Java serialization does not write it and it reads 0 in a deserialized
    * copy.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t(long cPtr, boolean futureUse) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250222).a) {
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250224).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250225);
         if (result.a) {
            return result.h;
         }
      }
      // Reached only when no hook is set or the hook's a field is false; it then returns the
      // stored handle, or 0 if none was set.
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250223);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
