/*
 * Java proxy for the native compose-text template request, layered on ReqStruct. The base holds
 * the upcast pointer and this class holds the raw one. When the instance owns the native memory, a
 * CustomCleanupWrapper is registered through PreEditComposeTextTemplateModuleJNI. Either delete()
 * or the Cleaner, whichever runs first, frees the struct exactly once. Bodies are bypassed when
 * changeQuickRedirect is installed and the PatchProxy guard returns true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreEditComposeTextTemplateReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PreEditComposeTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

   public PreEditComposeTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast runs before the fields are set, because super() must come first. The base
      // therefore stores a converted pointer while swigCPtr keeps cPtr.
      super(PreEditComposeTextTemplateModuleJNI.PreEditComposeTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239182).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Non-owning instances get no wrapper, so getCPtr falls back to swigCPtr and nothing is
         // freed from Java.
         if (cMemoryOwn) {
            this.cleanupWrap = new PreEditComposeTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PreEditComposeTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, which the wrapper sets to 0
    * after freeing.
    */
   public static long getCPtr(PreEditComposeTextTemplateReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 239186).a) {
         PreEditComposeTextTemplateModuleJNI.delete_PreEditComposeTextTemplateReqStruct(cPtr);
      }
   }

   public PreEditComposeTextTemplateReqStruct() {
      // The native allocation is owned by the new object.
      this(PreEditComposeTextTemplateModuleJNI.new_PreEditComposeTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239188).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 239187);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 239181).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239184).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static nested with only primitive fields, so registering it with the Cleaner does not keep
    * the owning struct alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239179).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239180).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared first so that any second invocation skips deleteInner.
                  this.swigCMemOwn = false;
                  PreEditComposeTextTemplateReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
