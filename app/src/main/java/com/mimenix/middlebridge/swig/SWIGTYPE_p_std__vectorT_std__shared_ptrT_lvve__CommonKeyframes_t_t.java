/*
 * Represents one long handle that callers pass around as a typed object, read raw through
 * getObjPointer or as SWIGTYPE_p_void through getVoidPointer. The static changeQuickRedirect, when
 * non-null, is consulted before each constructor and getter body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__CommonKeyframes_t_t {
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__CommonKeyframes_t_t(long cPtr, boolean futureUse) {
      // The handle is assigned only if the hook is absent or its result's a field is false, so an
      // intercepted construction leaves swigCPtr at 0.
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, futureUse, this, changeQuickRedirect, false, 250230).a) {
         this.swigCPtr = cPtr;
      }
   }

   public SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__CommonKeyframes_t_t() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250232).a) {
      }
   }

   public static long getCPtr(SWIGTYPE_p_std__vectorT_std__shared_ptrT_lvve__CommonKeyframes_t_t obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250233);
         // When a is true, the result's h field is returned as the handle in place of
         // getCPtr(this).
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 250231);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }
      return new SWIGTYPE_p_void(getCPtr(this), false);
   }
}
