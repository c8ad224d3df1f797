/*
 * Wraps a long handle in its own type; only the two-argument constructor writes it, and
 * getObjPointer and getVoidPointer hand it out through getCPtr. Before running, those three
 * consult PatchProxy whenever changeQuickRedirect is non-null, and a result flagged by a replaces
 * their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_std__unordered_mapT_std__string_std__string_t_t {
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__shared_ptrT_std__unordered_mapT_std__string_std__string_t_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250080);
      }
   }

   /**
    * Returns either result.h from a patch that handles the call or getCPtr(this), which is 0 if
    * the handle was never set.
    */
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250081);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Unless patched, each call builds a new SWIGTYPE_p_void, so two calls give distinct objects
    * with the same handle.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250079);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Callers may pass null and get 0L back.
    */
   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_std__unordered_mapT_std__string_std__string_t_t map) {
      long pointer;
      if (map == null) {
         pointer = 0L;
      } else {
         pointer = map.swigCPtr;
      }

      return pointer;
   }

   public SWIGTYPE_p_std__shared_ptrT_std__unordered_mapT_std__string_std__string_t_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250078).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
