/*
 * Keeps one long handle behind a typed class: set by the two-argument constructor, read back by
 * getObjPointer as a long or by getVoidPointer wrapped in SWIGTYPE_p_void. Both reads go through
 * getCPtr, and both getters plus the two-argument constructor check changeQuickRedirect and
 * PatchProxy before doing their own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t {
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   /**
    * Nothing is initialised here, so swigCPtr stays 0 and the unpatched getters report 0.
    */
   public SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250076);
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250077);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250075);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Null in gives 0L out; otherwise it returns the private handle as stored.
    */
   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t trackResult) {
      long pointer;
      if (trackResult == null) {
         pointer = 0L;
      } else {
         pointer = trackResult.swigCPtr;
      }

      return pointer;
   }

   /**
    * Skips the assignment when PatchProxy's result.a is true, so in that case the handle remains
    * 0.
    */
   public SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250074).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
