/*
 * Wraps a native global-adjust request whose Java-visible field, params, holds an
 * UpdateGlobalAdjustParam. A request is created owned, with a CustomCleanupWrapper registered so
 * the native object is freed by delete() or after collection. getParams hands out a borrowed param
 * view, and setParams passes a param's pointer into the native struct. delete() and the cleaner
 * share the wrapper's run(), which clears the wrapper's flag and pointer so the native delete
 * happens at most once. Ownership at this level is kept in swigCMemOwnDerived, and swigSetCMemOwn
 * updates it, the wrapper and the base class together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGlobalAdjustReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * True while this level must free the native request; kept apart from the ownership state the
    * base class manages through its own swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   private transient UpdateGlobalAdjustReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public UpdateGlobalAdjustReqStruct() {
      this(UpdateGlobalAdjustModuleJNI.new_UpdateGlobalAdjustReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxy.a(this, redirect, false, 270152);
      }

   }

   /**
    * The single-argument form always takes ownership, so a cleaner is registered.
    */
   public UpdateGlobalAdjustReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, this, redirect, false, 270148).a) {
            return;
         }
      }

   }

   public UpdateGlobalAdjustReqStruct(long cPtr, boolean cMemOwn) {
      // The base constructor receives the upcast pointer; swigCPtr keeps the original for the
      // params accessors.
      super(UpdateGlobalAdjustModuleJNI.UpdateGlobalAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270146).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      // Only owned requests get a cleaner; borrowed ones are never freed from Java at this level.
      if(cMemOwn) {
         UpdateGlobalAdjustReqStruct.CustomCleanupWrapper wrapper = new UpdateGlobalAdjustReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
         this.cleanupWrap = wrapper;
         UpdateGlobalAdjustModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   /**
    * Returns 0 for null, else the wrapper's pointer if owned, else the field; both become 0 after
    * delete(), so a freed request reports 0.
    */
   public static long getCPtr(UpdateGlobalAdjustReqStruct struct) {
      Object cPtr;
      if(struct == null) {
         cPtr = Long.valueOf(0L);
      } else {
         UpdateGlobalAdjustReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = Long.valueOf(wrapper.swigCPtr);
         } else {
            cPtr = Long.valueOf(struct.swigCPtr);
         }
      }

      return ((Long)cPtr).longValue();
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cPtr, null, redirect, true, 270149).a) {
            return;
         }
      }

      UpdateGlobalAdjustModuleJNI.delete_UpdateGlobalAdjustReqStruct(cPtr);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270151);
         if(result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(this, redirect, false, 270147).a) {
            return;
         }
      }

      // A zero pointer means already deleted, so only super.delete() runs.
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwnDerived) {
            UpdateGlobalAdjustReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if(wrapper != null) {
               // Freeing through the wrapper zeroes its pointer, so the pending cleaner call does
               // nothing later.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public UpdateGlobalAdjustParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270150);
         if(result.a) {
            return (UpdateGlobalAdjustParam)result.b;
         }
      }

      // Reads params through this level's pointer; after delete() that pointer is 0 and the native
      // call receives 0.
      long paramsPtr = UpdateGlobalAdjustModuleJNI.UpdateGlobalAdjustReqStruct_params_get(this.swigCPtr, this);
      UpdateGlobalAdjustParam params;
      // A null native field maps to a Java null rather than a wrapper around 0.
      if(paramsPtr == 0L) {
         params = null;
      } else {
         // The view does not own its memory, so no cleaner is registered and its own delete()
         // frees nothing at its level.
         params = new UpdateGlobalAdjustParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(UpdateGlobalAdjustParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(params, this, redirect, false, 270153).a) {
            return;
         }
      }

      // A null param is sent as pointer 0 together with a null object.
      UpdateGlobalAdjustModuleJNI.UpdateGlobalAdjustReqStruct_params_set(this.swigCPtr, this, UpdateGlobalAdjustParam.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         if(PatchProxy.a(cMemOwn, this, redirect, false, 270145).a) {
            return;
         }
      }

      // The cleaner reads the wrapper's flag, so it must follow; with false, collection leaves the
      // native request alone.
      this.swigCMemOwnDerived = cMemOwn;
      UpdateGlobalAdjustReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if(wrapper != null) {
         wrapper.swigCMemOwnDerived = cMemOwn;
      }

      super.swigSetCMemOwn(cMemOwn);
   }

   /**
    * Cleanup action shared by delete() and the cleaner; being static, it holds no reference to the
    * request.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwnDerived;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270143).a) {
               return;
            }
         }

         this.swigCMemOwnDerived = cMemOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            if(PatchProxy.a(this, redirect, false, 270144).a) {
               return;
            }
         }

         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               // Cleared before the native delete so a second run cannot free the pointer again.
               this.swigCMemOwnDerived = false;
               UpdateGlobalAdjustReqStruct.deleteInner(this.swigCPtr);
            }

            // Zeroed even when not owned so getCPtr then returns 0.
            this.swigCPtr = 0L;
         }

      }
   }
}
