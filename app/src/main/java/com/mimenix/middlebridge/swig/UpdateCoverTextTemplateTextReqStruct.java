/*
 * Wraps a native request struct holding text template params, giving Java code construction,
 * params access and release of native memory. Every constructor funnels into the (long, boolean)
 * one. When owning, it registers a cleanup runnable with a cleaner keyed on this object, so the
 * struct is freed by delete() or by collection, whichever comes first. Both routes run the same
 * runnable, which clears its pointer and flag so the native delete happens once at most. Each
 * method first defers to the patch redirect and executes its body only if none is set or the
 * redirect did not handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverTextTemplateTextReqStruct extends DraftReqStruct {
   /**
    * Patch redirect checked on entry to each method; null leaves all bodies to run as written.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Ownership flag of this subclass, separate from the base class one; it goes false once the
    * struct has been freed.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * The pointer exactly as passed in, not the upcast one the base class keeps; delete() resets it
    * to 0.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Non-null only for owning wrappers; because the cleaner shares it, its pointer tells getCPtr
    * whether the struct is already gone.
    */
   private transient UpdateCoverTextTemplateTextReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateCoverTextTemplateTextReqStruct() {
      // Creates a new native struct owned by this wrapper; the redirect check below comes after
      // construction and cannot prevent it.
      this(UpdateCoverTextTemplateTextModuleJNI.new_UpdateCoverTextTemplateTextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 269665);
      }
   }

   public UpdateCoverTextTemplateTextReqStruct(long cPtr) {
      // Treats the given pointer as owned, so this wrapper becomes responsible for freeing it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 269661);
      }
   }

   public UpdateCoverTextTemplateTextReqStruct(long cPtr, boolean memOwn) {
      // The upcast lets the base class see the same native object as its parent type.
      super(UpdateCoverTextTemplateTextModuleJNI.UpdateCoverTextTemplateTextReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 269659).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = memOwn;
         if (memOwn) {
            // The runnable stores just the pointer and the flag, so the cleaner does not keep this
            // wrapper alive.
            this.cleanupWrap = new UpdateCoverTextTemplateTextReqStruct.CustomCleanupWrapper(cPtr, memOwn);
            UpdateCoverTextTemplateTextModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            // Non-owning wrappers register no cleaner and never free the struct themselves.
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 269658).a) {
         // Propagating the flag to the runnable means that after ownership is given up, a later
         // cleanup clears the pointer without deleting. Without a runnable, turning ownership on
         // changes flags only.
         this.swigCMemOwnDerived = memOwn;
         UpdateCoverTextTemplateTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.memOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   public static long getCPtr(UpdateCoverTextTemplateTextReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // Example: an owning wrapper after delete() returns 0 because the runnable cleared its
         // pointer; an unowned wrapper returns its own field; null returns 0.
         UpdateCoverTextTemplateTextReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269664);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 269660).a) {
         // Repeated delete() calls see 0 and skip freeing; super.delete() is still called every
         // time.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateCoverTextTemplateTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Freeing through the shared runnable leaves it cleared, so the cleaner finds
                  // nothing left to do.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 269662).a) {
         UpdateCoverTextTemplateTextModuleJNI.delete_UpdateCoverTextTemplateTextReqStruct(cPtr);
      }
   }

   public UpdateTextTemplateTextParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269666);
         if (result.a) {
            return (UpdateTextTemplateTextParam)result.b;
         }
      }

      // Uses the raw field directly. Passing this keeps the wrapper reachable while native code
      // runs.
      long paramPtr = UpdateCoverTextTemplateTextModuleJNI.UpdateCoverTextTemplateTextReqStruct_params_get(this.swigCPtr, this);
      UpdateTextTemplateTextParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         // memOwn false: the params wrapper never frees the native params; a 0 pointer becomes
         // null.
         param = new UpdateTextTemplateTextParam(paramPtr, false);
      }

      return param;
   }

   public void setParams(UpdateTextTemplateTextParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 269663).a) {
         // getCPtr turns a null param into pointer 0.
         UpdateCoverTextTemplateTextModuleJNI.UpdateCoverTextTemplateTextReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextParam.getCPtr(param), param);
      }
   }

   /**
    * Shared by delete() and the cleaner; as a static class it keeps no link to the owning wrapper,
    * so that wrapper can be collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean memOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 269656).a) {
            this.memOwn = memOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 269657).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Deletes only while it still owns the struct; clearing the pointer regardless
               // turns any later run into a no-op.
               if (this.memOwn) {
                  this.memOwn = false;
                  UpdateCoverTextTemplateTextReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
