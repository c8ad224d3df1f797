/*
 * Wraps one native update-cover-text-effect request struct, holding its raw pointer and an
 * ownership flag, while the base class gets an upcast pointer. Owning instances register a cleanup
 * runnable, so the struct is freed by delete() or after collection, and whichever comes second
 * does nothing. getParams and setParams reach the params field through native accessors. Most
 * methods first offer the call to changeQuickRedirect and skip their body when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverTextEffectReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UpdateCoverTextEffectReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateCoverTextEffectReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer from native code, not cPtr itself.
      super(UpdateCoverTextEffectModuleJNI.UpdateCoverTextEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the redirect handles the call, no field is set, so the pointer stays 0 and no cleanup
      // is registered.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269534).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owning instances get a cleanup wrapper; a borrowed pointer is never freed from
         // this class.
         if (cMemoryOwn) {
            this.cleanupWrap = new UpdateCoverTextEffectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateCoverTextEffectModuleJNI.registerCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public UpdateCoverTextEffectReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 269537).a) {
      }
   }

   /**
    * Allocates a fresh native struct and owns it.
    */
   public UpdateCoverTextEffectReqStruct() {
      this(UpdateCoverTextEffectModuleJNI.new_UpdateCoverTextEffectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269541).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269540);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Reads the wrapper's copy when one exists; after delete() both copies are 0, so the result is
    * 0, as it is for a null struct.
    */
   public static long getCPtr(UpdateCoverTextEffectReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         UpdateCoverTextEffectReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         cPtr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Frees the struct with no ownership check; the wrapper's flag keeps this to one call per
    * pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 269538).a) {
         UpdateCoverTextEffectModuleJNI.delete_UpdateCoverTextEffectReqStruct(cPtr);
      }
   }

   /**
    * Synchronized, so a second delete() finds swigCPtr 0 and only reaches super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 269536).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateCoverTextEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() zeroes its own pointer, so a later cleaner run frees nothing.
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
    * Returns a non-owning view of the params field, or null when native code reports pointer 0;
    * the view never frees that memory.
    */
   public UpdateTextEffectParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269535);
         if (result.a) {
            return (UpdateTextEffectParam)result.b;
         }
      }

      long paramCPtr = UpdateCoverTextEffectModuleJNI.UpdateCoverTextEffectReqStruct_params_get(this.swigCPtr, this);
      UpdateTextEffectParam param;
      if (paramCPtr == 0L) {
         param = null;
      } else {
         param = new UpdateTextEffectParam(paramCPtr, false);
      }

      return param;
   }

   /**
    * Passes both the param's native pointer and the Java object to the native setter.
    */
   public void setParams(UpdateTextEffectParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 269539).a) {
         UpdateCoverTextEffectModuleJNI.UpdateCoverTextEffectReqStruct_params_set(this.swigCPtr, this, UpdateTextEffectParam.getCPtr(param), param);
      }
   }

   /**
    * Keeps this class's, the wrapper's and the base class's flags in step; turning ownership off
    * means neither delete() nor the cleaner frees the struct.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 269533).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateCoverTextEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Static nested, so it holds no reference to the struct and, as the cleaner's action, does not
    * keep it reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 269532).a) {
            if (this.swigCPtr != 0L) {
               // Clearing the flag before freeing means that when delete() and then the cleaner
               // both run, deleteInner is called once.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateCoverTextEffectReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269531).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
