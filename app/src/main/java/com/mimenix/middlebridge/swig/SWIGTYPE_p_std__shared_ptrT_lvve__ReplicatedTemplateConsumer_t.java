/*
 * Holds one long handle and exposes it two ways: as a bare long through getObjPointer and as a
 * SWIGTYPE_p_void through getVoidPointer, both reading it via the static getCPtr. Calls to these
 * getters and to the two-argument constructor are first offered to PatchProxy whenever
 * changeQuickRedirect is non-null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__shared_ptrT_lvve__ReplicatedTemplateConsumer_t {
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public SWIGTYPE_p_std__shared_ptrT_lvve__ReplicatedTemplateConsumer_t() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // The patch result is ignored: the constructor has nothing else to do.
         PatchProxy.a(this, redirect, false, 250068);
      }
   }

   /**
    * If the patch result has a set, its h field is returned and the stored handle is not read.
    */
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250069);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public SWIGTYPE_p_void getVoidPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 250067);
         if (result.a) {
            return (SWIGTYPE_p_void)result.b;
         }
      }

      return new SWIGTYPE_p_void(getCPtr(this), false);
   }

   /**
    * Reads the private field with a null check, e.g. an instance built with handle 42 gives 42,
    * and null gives 0.
    */
   public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_lvve__ReplicatedTemplateConsumer_t consumer) {
      long pointer;
      if (consumer == null) {
         pointer = 0L;
      } else {
         pointer = consumer.swigCPtr;
      }

      return pointer;
   }

   /**
    * Stores the handle unless a patch claims the call; futureUse has no effect in this class.
    */
   public SWIGTYPE_p_std__shared_ptrT_lvve__ReplicatedTemplateConsumer_t(long swigCPtr, boolean futureUse) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, futureUse, this, redirect, false, 250066).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
   }
}
