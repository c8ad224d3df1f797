/*
 * Wraps a single long handle that the two-argument constructor stores and the rest of the class
 * only reads, through getCPtr. With changeQuickRedirect set, getObjPointer, getVoidPointer and the
 * two-argument constructor each let PatchProxy handle the call first, returning its value or
 * returning early when result.a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__PersistentDraft_t {
   /**
    * Private, with no setter: only the two-argument constructor writes it.
    */
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__shared_ptrT_lvve__PersistentDraft_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250064);
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250065);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250063);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Tolerates null: getCPtr(null) returns 0L, the same value an unset handle gives.
    */
   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__PersistentDraft_t draft) {
      long pointer;
      if (draft == null) {
         pointer = 0L;
      } else {
         pointer = draft.swigCPtr;
      }

      return pointer;
   }

   /**
    * futureUse is neither stored nor read; a patch that handles the call leaves swigCPtr at 0.
    */
   public SWIGTYPE_p_std__shared_ptrT_lvve__PersistentDraft_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250062).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
