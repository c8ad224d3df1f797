/*
 * Wraps a native batch reset-text-template request struct under DraftReqStruct, exposes its nested
 * params and controls when its native memory is freed. Owning instances register a cleanup wrapper
 * with the cleaner. delete, the cleaner and swigSetCMemOwn all act on that one wrapper, so
 * ownership changes and freeing stay consistent. getParams hands out a non-owning param view over
 * memory inside this struct. setParams passes a param's current address in, and getCPtr maps null
 * to zero.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BatchResetTextTemplateReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Shared by delete, getCPtr and swigSetCMemOwn; null when this instance was not constructed as
    * owner.
    */
   private transient BatchResetTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;
   /**
    * Ownership flag for this class's own address, kept apart from the base because the base is
    * built from the upcast address.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public BatchResetTextTemplateReqStruct() {
      this(BatchResetTextTemplateModuleJNI.new_BatchResetTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198193);
         if (result.a) {
            ;
         }

      }
   }

   /**
    * Resolves the address the same way as the param class: the wrapper's address wins because it
    * drops to 0 once freed, so a deleted request reports 0 here and through getObjPointer.
    */
   public static long getCPtr(BatchResetTextTemplateReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         BatchResetTextTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 198189).a) {
         BatchResetTextTemplateModuleJNI.delete_BatchResetTextTemplateReqStruct(cPtr);
      }
   }

   /**
    * Always takes ownership, so the cleaner or delete will free the given address; an address
    * already owned elsewhere would then be freed twice.
    */
   public BatchResetTextTemplateReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 198188);
         if (result.a) {
            ;
         }

      }
   }

   public BatchResetTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base receives the upcast address, and this class keeps the original one for its own
      // accessors.
      super(BatchResetTextTemplateModuleJNI.BatchResetTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198186).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owning instance gets a wrapper registered with the cleaner; otherwise nothing
         // here frees the struct.
         if (cMemoryOwn) {
            BatchResetTextTemplateReqStruct.CustomCleanupWrapper wrapper = new BatchResetTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BatchResetTextTemplateModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Reports this class's own address rather than the upcast one held by the base; when a patch
    * handles the call, the address comes from the result's long field instead.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198192);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public BatchResetTextTemplateParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198191);
         if (result.a) {
            return (BatchResetTextTemplateParam)result.b;
         }
      }

      long paramsPtr = BatchResetTextTemplateModuleJNI.BatchResetTextTemplateReqStruct_params_get(this.swigCPtr, this);
      BatchResetTextTemplateParam params;
      // A zero address from native code means there are no params and becomes null.
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Ownership false means no cleaner is registered, so dropping or deleting the returned
         // object never frees memory that belongs to this request.
         params = new BatchResetTextTemplateParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(BatchResetTextTemplateParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 198190).a) {
         // getCPtr turns a null params into address 0 and otherwise uses the param's current
         // address; the Java object is passed too so it stays reachable during the call.
         BatchResetTextTemplateModuleJNI.BatchResetTextTemplateReqStruct_params_set(this.swigCPtr, this, BatchResetTextTemplateParam.getCPtr(params), params);
      }
   }

   /**
    * Synchronized, with the same sequence as the other structs: the wrapper frees the struct and
    * zeroes its address, then the flag and address are cleared. A repeated call reaches only
    * super.delete(), and a later cleaner run finds address 0 and does nothing.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198187).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               BatchResetTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Passing false makes the pending cleanup a no-op, because run checks the wrapper's flag before
    * freeing. Passing true re-arms it, but only if a wrapper exists, which means the instance was
    * constructed as owner. The base then receives the same value.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 198185).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         BatchResetTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static and holding only an address and a flag, so the registered cleanup does not keep the
    * request reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 198184).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               // Cleared before freeing, so neither a second delete nor a later cleaner run can
               // free the same address.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  BatchResetTextTemplateReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198183).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
