/*
 * Wraps a native request struct so Java code can create it, read and replace its params, and
 * release its native memory. All constructors end in the (long, boolean) one. When that
 * constructor takes ownership, it pairs the pointer with a cleanup runnable registered against
 * this object. The native struct is then freed either by an explicit delete() or once this object
 * becomes unreachable. delete() and the cleaner share that runnable, and its cleared pointer and
 * flag limit the free to at most once. Each method first offers the call to the patch redirect and
 * runs its own body only when no redirect is set or the redirect reports it did not handle the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverTextTemplateTextMaterialReqStruct extends DraftReqStruct {
   /**
    * Patch redirect consulted at the start of each method; while it is null every body runs
    * normally.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Whether this wrapper still owns the native struct; tracked apart from the base class flag and
    * cleared once the struct is freed.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Raw pointer to the native struct as given, before the upcast handed to the base class; set to
    * 0 by delete().
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * Present only when this wrapper owns the struct and shared with the cleaner, so getCPtr reads
    * it to see whether the struct was already freed.
    */
   private transient UpdateCoverTextTemplateTextMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateCoverTextTemplateTextMaterialReqStruct() {
      // Allocates a new native struct and takes ownership of it; the redirect call that follows
      // runs after construction and cannot skip it.
      this(UpdateCoverTextTemplateTextMaterialModuleJNI.new_UpdateCoverTextTemplateTextMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 269641);
      }
   }

   public UpdateCoverTextTemplateTextMaterialReqStruct(long cPtr) {
      // Takes ownership of an existing pointer, so this wrapper will free that native struct.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 269637);
      }
   }

   public UpdateCoverTextTemplateTextMaterialReqStruct(long cPtr, boolean memOwn) {
      // The base class receives the upcast pointer rather than cPtr, so it addresses the same
      // object through its parent type.
      super(UpdateCoverTextTemplateTextMaterialModuleJNI.UpdateCoverTextTemplateTextMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 269634).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = memOwn;
         if (memOwn) {
            // The runnable holds only the pointer and the flag, never this object, so registering
            // it does not keep this object reachable.
            this.cleanupWrap = new UpdateCoverTextTemplateTextMaterialReqStruct.CustomCleanupWrapper(cPtr, memOwn);
            UpdateCoverTextTemplateTextMaterialModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            // Without ownership no cleaner is registered, and this class never frees the struct.
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 269633).a) {
         // The runnable is updated as well: with memOwn false its run() clears the pointer without
         // freeing, so a struct handed over to other owners is not freed here. With no runnable,
         // setting true changes only the flags.
         this.swigCMemOwnDerived = memOwn;
         UpdateCoverTextTemplateTextMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.memOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   public static long getCPtr(UpdateCoverTextTemplateTextMaterialReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // An owning wrapper reports the runnable's pointer, which becomes 0 once the struct is
         // freed by delete() or by the cleaner. An unowned wrapper reports its own field, and a
         // null struct maps to 0.
         UpdateCoverTextTemplateTextMaterialReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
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
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269640);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 269636).a) {
         // A second delete() finds 0 here and skips the free, but super.delete() still runs each
         // time.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateCoverTextTemplateTextMaterialReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the shared runnable directly frees the struct now and leaves it
                  // cleared, so the cleaner's later run does nothing.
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
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 269639).a) {
         UpdateCoverTextTemplateTextMaterialModuleJNI.delete_UpdateCoverTextTemplateTextMaterialReqStruct(cPtr);
      }
   }

   public UpdateTextTemplateTextMaterialParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269635);
         if (result.a) {
            return (UpdateTextTemplateTextMaterialParam)result.b;
         }
      }

      // Reads through the raw field, not getCPtr. Passing this keeps the wrapper reachable during
      // the native call.
      long paramPtr = UpdateCoverTextTemplateTextMaterialModuleJNI.UpdateCoverTextTemplateTextMaterialReqStruct_params_get(this.swigCPtr, this);
      UpdateTextTemplateTextMaterialParam param;
      if (paramPtr == 0L) {
         param = null;
      } else {
         // Built with memOwn false, so the returned wrapper never frees the params; a 0 pointer
         // yields null instead.
         param = new UpdateTextTemplateTextMaterialParam(paramPtr, false);
      }

      return param;
   }

   public void setParams(UpdateTextTemplateTextMaterialParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 269638).a) {
         // A null param is passed on as pointer 0.
         UpdateCoverTextTemplateTextMaterialModuleJNI.UpdateCoverTextTemplateTextMaterialReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextMaterialParam.getCPtr(param), param);
      }
   }

   /**
    * Cleanup runnable shared by delete() and the cleaner. Being static, it holds no reference to
    * the owning wrapper, which lets that wrapper be collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean memOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 269631).a) {
            this.memOwn = memOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 269632).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Frees only while it still owns the struct. The pointer is cleared either way, so
               // every later run is a no-op.
               if (this.memOwn) {
                  this.memOwn = false;
                  UpdateCoverTextTemplateTextMaterialReqStruct.deleteInner(ptr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
