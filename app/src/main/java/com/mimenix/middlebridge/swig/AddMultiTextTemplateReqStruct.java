/*
 * Java handle for a native template request whose params field is read and written through native
 * accessors. An owning instance keeps its pointer in two places: its own field and the cleanup
 * wrapper registered with a Cleaner. getCPtr prefers the wrapper's copy, which the wrapper zeroes
 * once it has freed the native object. swigSetCMemOwn moves ownership by updating this object, its
 * wrapper and the base class together. The native memory is freed only while the owner flag is
 * set, either in delete or when the Cleaner fires after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMultiTextTemplateReqStruct extends DraftReqStruct {
   /**
    * Ownership flag for this class. The wrapper keeps its own copy, which the Cleaner reads.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   /**
    * Null when the instance was built without ownership. In that case getCPtr falls back to
    * swigCPtr.
    */
   private transient AddMultiTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;

   public AddMultiTextTemplateReqStruct() {
      // Creates and owns a fresh native request, so a cleaner is registered by the two-argument
      // constructor.
      this(AddMultiTextTemplateModuleJNI.new_AddMultiTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185648).a) {
         ;
      }
   }

   /**
    * Returns the redirect's long result when the redirect handles the call; otherwise returns the
    * same value as getCPtr(this).
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185647);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Runs the wrapper directly instead of waiting for the Cleaner. The wrapper zeroes its own
    * pointer, so the Cleaner's later run does nothing. A repeated call sees swigCPtr at zero and
    * only reaches super.delete.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185643).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AddMultiTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * When the redirect handles the call, it returns the redirect's object; otherwise it returns a
    * wrapper around the native params field.
    */
   public AddMultiTextParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185646);
         if (result.a) {
            return (AddMultiTextParam) result.b;
         }
      }

      long paramsPtr = AddMultiTextTemplateModuleJNI.AddMultiTextTemplateReqStruct_params_get(this.swigCPtr, this);
      // The result is built with ownership false, so it registers no cleaner and never frees the
      // params memory. A zero pointer yields null.
      return paramsPtr == 0L ? null : new AddMultiTextParam(paramsPtr, false);
   }

   /**
    * A null argument gives zero. For example, an owning request after delete returns zero because
    * the wrapper's pointer was reset in run, while a non-owning request has no wrapper and returns
    * its own field.
    */
   public static long getCPtr(AddMultiTextTemplateReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         AddMultiTextTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Static so that the cleanup wrapper can free memory without holding a reference to any request
    * object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 185645).a) {
         AddMultiTextTemplateModuleJNI.delete_AddMultiTextTemplateReqStruct(cPtr);
      }
   }

   /**
    * Passes the native setter the raw pointer from AddMultiTextParam.getCPtr together with the
    * param object itself.
    */
   public void setParams(AddMultiTextParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 185641).a) {
         AddMultiTextTemplateModuleJNI.AddMultiTextTemplateReqStruct_params_set(this.swigCPtr, this, AddMultiTextParam.getCPtr(param), param);
      }
   }

   /**
    * The wrapper flag must follow the new value because the Cleaner reads only the wrapper.
    * Passing false stops both delete and the Cleaner from freeing the native object.
    */
   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 185640).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         AddMultiTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   /**
    * A raw pointer on its own is taken as owned.
    */
   public AddMultiTextTemplateReqStruct(long swigCPtr) {
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, this, redirect, false, 185644).a) {
         ;
      }
   }

   public AddMultiTextTemplateReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class stores the upcast pointer; this class keeps the original one in swigCPtr.
      super(AddMultiTextTemplateModuleJNI.AddMultiTextTemplateReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 185642).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // Ownership at construction time decides whether a cleaner exists at all. Setting
            // ownership to true later through swigSetCMemOwn does not register one.
            AddMultiTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap = new AddMultiTextTemplateReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   // Frees the native object at most once, when it is still owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 185639).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before the free, so a repeated run cannot free the pointer twice.
                  this.swigCMemOwn = false;
                  AddMultiTextTemplateReqStruct.deleteInner(ptr);
               }

               // Reset whether or not memory was freed, so getCPtr reports zero from this point
               // on.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 185638).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
