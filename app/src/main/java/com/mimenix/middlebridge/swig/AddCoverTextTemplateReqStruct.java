/*
 * Wraps a native add-cover-text-template request so Java code can create it, read and replace its
 * AddTextTemplateParam, and release it. Each constructor path ends in the two-argument
 * constructor, which stores the raw pointer, hands DraftReqStruct the native upcast, and for owned
 * memory registers a CustomCleanupWrapper with the cleaner. delete() and the cleaner both go
 * through that wrapper, whose pointer and flag are cleared on first use, so the native request is
 * freed at most once. Most methods consult the hotfix PatchProxy hook first and return early when
 * it reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCoverTextTemplateReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Present only for owning instances; it holds the pointer and flag the cleaner uses and is what
    * getCPtr reads first.
    */
   private transient AddCoverTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Raw native request pointer, kept apart from the upcast pointer the base class stores;
    * delete() zeroes it.
    */
   private transient long swigCPtr;
   /**
    * Whether this subclass is responsible for freeing the native request; swigSetCMemOwn updates
    * it together with the wrapper.
    */
   private transient boolean swigCMemOwnDerived;

   /**
    * Creates a new native request and owns it, so a cleaner is registered by the two-argument
    * constructor.
    */
   public AddCoverTextTemplateReqStruct() {
      this(AddCoverTextTemplateModuleJNI.new_AddCoverTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184594);
         if (result.a) {
         }
      }
   }

   /**
    * Uses result.h when the hook handles the call; otherwise goes through getCPtr, which returns 0
    * for an owning instance whose native object has been freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184593);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Synchronized so concurrent calls cannot free the native object twice. For an owning instance
    * the wrapper is run here rather than waiting for the cleaner, and it zeroes itself so the
    * cleaner's later run is a no-op. A non-owning instance just drops its pointer before
    * DraftReqStruct.delete runs for the base-class state.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 184589).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AddCoverTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Returns a view built with memOwn false, so it never frees the native field it points at; a
    * zero pointer from native gives null.
    */
   public AddTextTemplateParam getParam() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 184591);
         if (result.a) {
            return (AddTextTemplateParam)result.b;
         }
      }

      long paramPtr = AddCoverTextTemplateModuleJNI.AddCoverTextTemplateReqStruct_param_get(this.swigCPtr, this);
      AddTextTemplateParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         param = new AddTextTemplateParam(paramPtr, false);
      }

      return param;
   }

   /**
    * Null gives 0; a non-owning instance has no wrapper and so returns swigCPtr.
    */
   public static long getCPtr(AddCoverTextTemplateReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // The cleanup wrapper's pointer is zeroed once the native object has been freed.
         AddCoverTextTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Static nested with no link to the outer struct, because a link would keep the owner reachable
    * and stop the cleaner from firing; it stores just the pointer and ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long cPtr;
      protected transient boolean memOwn;
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Drops ownership before freeing and zeroes cPtr afterwards so repeat runs are harmless.
       * Example: pointer p with memOwn true is freed once and cPtr becomes 0; a second run sees 0
       * and returns; with memOwn false the pointer is only cleared.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 184586).a) {
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  AddCoverTextTemplateReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 184585).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }
   }

   /**
    * Static so the cleanup wrapper can free a native request given only its pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 184592).a) {
         AddCoverTextTemplateModuleJNI.delete_AddCoverTextTemplateReqStruct(cPtr);
      }
   }

   /**
    * Writes the param's native pointer, taken from AddTextTemplateParam.getCPtr, into this
    * request's native param field, passing the Java object alongside.
    */
   public void setParam(AddTextTemplateParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 184595).a) {
         AddCoverTextTemplateModuleJNI.AddCoverTextTemplateReqStruct_param_set(this.swigCPtr, this, AddTextTemplateParam.getCPtr(param), param);
      }
   }

   /**
    * Propagates the ownership change to the cleanup wrapper and base class, so releasing ownership
    * also prevents the cleaner from freeing the native object. Without a wrapper, as for an
    * instance created non-owning, setting true later only updates the flags and no cleaner is
    * registered.
    */
   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 184587).a) {
         this.swigCMemOwnDerived = memOwn;
         AddCoverTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.memOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   /**
    * Takes an existing native pointer and assumes ownership of it.
    */
   public AddCoverTextTemplateReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 184590);
         if (result.a) {
         }
      }
   }

   /**
    * The base class gets the native upcast of cPtr while this class stores cPtr unchanged. An
    * owning instance creates and registers a cleanup wrapper; a non-owning one leaves cleanupWrap
    * null, so getCPtr falls back to swigCPtr.
    */
   public AddCoverTextTemplateReqStruct(long cPtr, boolean memOwn) {
      super(AddCoverTextTemplateModuleJNI.AddCoverTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 184588).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = memOwn;
         if (memOwn) {
            AddCoverTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap = new AddCoverTextTemplateReqStruct.CustomCleanupWrapper(cPtr, memOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }
}
