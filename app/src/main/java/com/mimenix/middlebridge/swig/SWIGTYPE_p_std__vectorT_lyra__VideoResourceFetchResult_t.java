/*
 * Keeps a long handle in swigCPtr and offers it two ways: as a long from getObjPointer, or inside
 * a SWIGTYPE_p_void from getVoidPointer. Each path, and each constructor, consults
 * changeQuickRedirect before doing its own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchResult_t {
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchResult_t(long cPtr, boolean futureUse) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250214).a) {
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchResult_t() {
      // The body is empty in both branches, so this constructor leaves swigCPtr at its default 0
      // whatever the hook returns.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250216).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_lyra__VideoResourceFetchResult_t obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250217);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250215);
         if (result.a) {
            // A true a field means the method returns b cast to SWIGTYPE_p_void, skipping the new
            // wrapper.
            return (SWIGTYPE_p_void)result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
