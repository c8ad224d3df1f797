/*
 * Wraps a native DelChildInfoNewTextTemplate pointer created through AdapterParamModuleJNI. When
 * the instance owns that memory, a separate CustomCleanupWrapper is passed to
 * AdapterParamModuleJNI.setupCleanup; it holds a copy of the pointer and the ownership flag.
 * Running that wrapper frees the native object through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DelChildInfoNewTextTemplate {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient DelChildInfoNewTextTemplate.CustomCleanupWrapper cleanupWrap;

   public DelChildInfoNewTextTemplate() {
      // The native allocation happens first and ownership is claimed, so this instance becomes
      // responsible for freeing the object.
      this(AdapterParamModuleJNI.new_DelChildInfoNewTextTemplate(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 206436).a) {
            return;
         }
      }

   }

   public DelChildInfoNewTextTemplate(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206426).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if(cMemoryOwn) {
         // The wrapper is a static nested class holding only the pointer and the flag, so it keeps
         // no reference back to this instance.
         AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap = new DelChildInfoNewTextTemplate.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         // A non-owning instance registers no cleanup and leaves the native object to whoever owns
         // it.
         this.cleanupWrap = null;
      }

   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206431).a) {
         AdapterParamModuleJNI.delete_DelChildInfoNewTextTemplate(cPtr);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 206425).a) {
            long cPtr = this.swigCPtr;
            if(cPtr != 0L) {
               if(this.swigCMemOwn) {
                  // Ownership is cleared before the delete and the pointer is zeroed afterwards. A
                  // second run therefore finds 0 and frees nothing.
                  this.swigCMemOwn = false;
                  DelChildInfoNewTextTemplate.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206424).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
