/*
 * Wraps a native gameplay-config request struct, whose params are a GameplayCommonParam, on top of
 * the DraftReqStruct parent. The parent gets an upcast pointer while this class keeps the derived
 * one for params access. An owning instance registers a CustomCleanupWrapper as its cleaner, and
 * delete() runs that same wrapper. Because the wrapper zeroes its pointer after freeing, the
 * native struct is released at most once, however the two paths interleave. When
 * changeQuickRedirect is set, every method first asks PatchProxy and returns early if the result's
 * a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateSetGameplayConfigReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Copy of the ownership flag; delete() calls the wrapper only while this is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Derived native pointer used by the params accessors; delete() sets it to 0.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Present only for owned instances; the same wrapper is held by the cleaner, so the state is
    * shared between the two release paths.
    */
   private transient TemplateSetGameplayConfigReqStruct.CustomCleanupWrapper cleanupWrap;

   public TemplateSetGameplayConfigReqStruct() {
      this(TemplateSetGameplayConfigModuleJNI.new_TemplateSetGameplayConfigReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 264639).a) {
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264638);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 264631).a) {
         this.swigCMemOwnDerived = own;
         // Keeping the wrapper's flag in step means a cleaner that fires after ownership is handed
         // away zeroes its pointer without freeing.
         if (this.cleanupWrap != null) {
            this.cleanupWrap.cleanupOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(this, redirect, false, 264635).a)) {
         if (this.swigCPtr != 0L) {
            // The wrapper frees the struct and sets cleanupPointer to 0, so the cleaner's later
            // run of the same wrapper is a no-op.
            if (this.swigCMemOwnDerived && this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            // After this, a repeated delete() skips the block, yet super.delete() is still called
            // every time.
            this.swigCMemOwnDerived = false;
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public void setParams(GameplayCommonParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(param, this, redirect, false, 264634).a)) {
         // Passes swigCPtr directly, not getCPtr, together with the param's native pointer and the
         // param object.
         TemplateSetGameplayConfigModuleJNI.TemplateSetGameplayConfigReqStruct_params_set(this.swigCPtr, this, GameplayCommonParam.getCPtr(param), param);
      }
   }

   public GameplayCommonParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 264633);
         if (result.a) {
            return (GameplayCommonParam)result.b;
         }
      }

      long paramsPtr = TemplateSetGameplayConfigModuleJNI.TemplateSetGameplayConfigReqStruct_params_get(this.swigCPtr, this);
      GameplayCommonParam params;
      // The native getter returns 0 when no params are present, which becomes null.
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Built with false, the same flag this class's constructor uses for memory it must not
         // free.
         params = new GameplayCommonParam(paramsPtr, false);
      }

      return params;
   }

   /**
    * Returns 0 for null; for an owned struct it reads the wrapper's pointer, so once run() has
    * freed it the result is 0, as it is for swigCPtr after delete().
    */
   public static long getCPtr(TemplateSetGameplayConfigReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.cleanupPointer;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Calls the native delete unconditionally; ownership is checked by the wrapper before it gets
    * here.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null && PatchProxy.a(ptr, null, redirect, true, 264637).a)) {
         TemplateSetGameplayConfigModuleJNI.delete_TemplateSetGameplayConfigReqStruct(ptr);
      }
   }

   /**
    * Equivalent to passing true, so this object becomes responsible for freeing cPtr.
    */
   public TemplateSetGameplayConfigReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 264636).a) {
      }
   }

   public TemplateSetGameplayConfigReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the parent while swigCPtr keeps the original cPtr; the two need
      // not be equal.
      super(TemplateSetGameplayConfigModuleJNI.TemplateSetGameplayConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 264632).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Only the wrapper goes to the cleaner, since a cleanup action that held this object
            // would keep it reachable and stop the cleaner from ever running.
            TemplateSetGameplayConfigReqStruct.CustomCleanupWrapper wrapper = new TemplateSetGameplayConfigReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateSetGameplayConfigModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native struct once, if this wrapper owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Address to free; zeroed by run() so repeated runs do nothing.
       */
      public transient long cleanupPointer;
      protected transient boolean cleanupOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (!(redirect != null && PatchProxy.a(this, redirect, false, 264630).a)) {
            long ptr = this.cleanupPointer;
            if (ptr != 0L) {
               if (this.cleanupOwn) {
                  // Turned off before deleteInner, so a run from delete() and a later one from the
                  // cleaner cannot free the pointer twice.
                  this.cleanupOwn = false;
                  TemplateSetGameplayConfigReqStruct.deleteInner(ptr);
               }

               // Cleared whether or not it owned the memory; getCPtr then returns 0.
               this.cleanupPointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 264629).a) {
            this.cleanupOwn = own;
            this.cleanupPointer = ptr;
         }
      }
   }
}
