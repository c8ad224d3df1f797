/*
 * Gives a long handle its own Java type, separate from the other wrapper classes. The two-argument
 * constructor stores it, and getObjPointer and getVoidPointer read it through getCPtr, each first
 * deferring to PatchProxy while changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__SegmentVideo_t {
   /**
    * Stays at the default 0 until the two-argument constructor assigns it; 0 is also what getCPtr
    * returns for null.
    */
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__shared_ptrT_lvve__SegmentVideo_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250072);
      }
   }

   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250073);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a fresh SWIGTYPE_p_void on each call, with false as its second argument; a patch
    * result with a true a flag supplies the object from b instead.
    */
   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250071);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__SegmentVideo_t video) {
      long pointer;
      if (video == null) {
         pointer = 0L;
      } else {
         pointer = video.swigCPtr;
      }

      return pointer;
   }

   public SWIGTYPE_p_std__shared_ptrT_lvve__SegmentVideo_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250070).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
