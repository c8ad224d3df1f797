/*
 * Wraps a native request struct for updating a cover text template's text effect and exposes its
 * params field through UpdateCoverTextTemplateTextEffectModuleJNI. The object either allocates a
 * new native struct or adopts an existing pointer. An owned pointer gets a CustomCleanupWrapper
 * registered as its cleaner, and delete() invokes that wrapper directly, so the struct is freed by
 * whichever runs first. swigSetCMemOwn moves ownership by changing this class's flag, the
 * wrapper's flag and the base class's flag together. All methods except getCPtr first consult
 * PatchProxy and skip their body when it reports the call as taken.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverTextTemplateTextEffectReqStruct extends DraftReqStruct {
   /**
    * Static hook checked on entry to each method; when it is null, the original body always runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Pointer exactly as passed to the constructor, not the upcast one held by the base class;
    * zeroed by delete().
    */
   private transient long swigCPtr;
   /**
    * This level's ownership flag; delete() consults it before invoking the wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for objects built as owners; its pointer takes precedence in getCPtr and drops
    * to zero after run().
    */
   private transient UpdateCoverTextTemplateTextEffectReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   /**
    * Shorthand that treats cPtr as owned, so a cleaner is registered for it.
    */
   public UpdateCoverTextTemplateTextEffectReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 269611).a) {
      }

   }

   public UpdateCoverTextTemplateTextEffectReqStruct(long cPtr, boolean cMemoryOwn) {
      // The native upcast converts cPtr for the base class, while swigCPtr below keeps the raw
      // value.
      super(UpdateCoverTextTemplateTextEffectModuleJNI.UpdateCoverTextTemplateTextEffectReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 269609).a) {
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Non-owned pointers get no cleaner. The wrapper, being static, holds no reference back
         // to this object, so the cleaner can still fire once this object is unreachable.
         if (cMemoryOwn) {
            // the cleaner frees the native struct once this object is unreachable
            UpdateCoverTextTemplateTextEffectModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateCoverTextTemplateTextEffectReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Creates a new native struct and owns it from the start.
    */
   public UpdateCoverTextTemplateTextEffectReqStruct() {
      this(UpdateCoverTextTemplateTextEffectModuleJNI.new_UpdateCoverTextTemplateTextEffectReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269615).a) {
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 269614);
         if (proxyResult.a) {
            return proxyResult.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 269610).a) {
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateCoverTextTemplateTextEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
    * Returns null for a zero params pointer; otherwise wraps it with false as the ownership flag,
    * so the result does not own the struct's internal memory.
    */
   public UpdateTextTemplateTextEffectParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, redirect, false, 269613);
         if (proxyResult.a) {
            return (UpdateTextTemplateTextEffectParam)proxyResult.b;
         }
      }

      long paramsPtr = UpdateCoverTextTemplateTextEffectModuleJNI.UpdateCoverTextTemplateTextEffectReqStruct_params_get(this.swigCPtr, this);
      return paramsPtr == 0L ? null : new UpdateTextTemplateTextEffectParam(paramsPtr, false);
   }

   /**
    * Null maps to zero; a present wrapper supplies the pointer, otherwise swigCPtr does.
    */
   public static long getCPtr(UpdateCoverTextTemplateTextEffectReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateCoverTextTemplateTextEffectReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.pointer : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Native free with no flag bookkeeping; run() reaches it only after clearing owned.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 269612).a) {
      } else {
         UpdateCoverTextTemplateTextEffectModuleJNI.delete_UpdateCoverTextTemplateTextEffectReqStruct(ptr);
      }
   }

   public void setParams(UpdateTextTemplateTextEffectParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 269616).a) {
      } else {
         // Both the param's raw pointer and the param object are handed to the native setter.
         UpdateCoverTextTemplateTextEffectModuleJNI.UpdateCoverTextTemplateTextEffectReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextEffectParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 269608).a) {
      } else {
         this.swigCMemOwnDerived = cMemoryOwn;
         UpdateCoverTextTemplateTextEffectReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   // Deletes the native struct at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Pointer still to be freed; zero marks it as done.
       */
      public transient long pointer;
      /**
       * Reset before deleteInner so that repeated runs cannot free twice.
       */
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 269607).a) {
         } else {
            long ptr = this.pointer;
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  UpdateCoverTextTemplateTextEffectReqStruct.deleteInner(ptr);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long ptr, boolean isOwned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(ptr, isOwned, this, redirect, false, 269606).a) {
         } else {
            this.owned = isOwned;
            this.pointer = ptr;
         }
      }
   }
}
