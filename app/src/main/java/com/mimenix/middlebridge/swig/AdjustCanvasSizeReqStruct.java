/*
 * Wraps a native request struct so Java code can allocate it, read and replace its params, and
 * free it. Each instance keeps the native pointer and an ownership flag. When it owns the memory,
 * a static nested Runnable holding the same pointer is registered as a cleaner, so either an
 * explicit delete() or garbage collection frees the struct, and only the first of them does. Every
 * method first checks changeQuickRedirect and skips its normal body when the PatchProxy result's
 * flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustCanvasSizeReqStruct extends DraftReqStruct {
   /**
    * Shared by all instances; while it is null, every method runs its normal body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient AdjustCanvasSizeReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public AdjustCanvasSizeReqStruct() {
      // Allocates a fresh native struct and passes true, so this instance owns it and gets a
      // cleaner.
      this(AdjustCanvasSizeModuleJNI.new_AdjustCanvasSizeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187642).a) {
      }

   }

   public AdjustCanvasSizeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The parent receives the pointer returned by the upcast native call, while this class keeps
      // the original pointer for its own native calls; both get the same ownership flag.
      super(AdjustCanvasSizeModuleJNI.AdjustCanvasSizeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 187635).a) {
      } else {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The wrapper copies the pointer instead of referencing this object, so the cleaner
            // can still fire once this object becomes unreachable.
            this.cleanupWrap = new AdjustCanvasSizeReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            AdjustCanvasSizeModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            // Unowned instances get no cleaner, so garbage collection never frees their native
            // struct through this class.
            this.cleanupWrap = null;
         }

      }
   }

   public AdjustCanvasSizeReqStruct(long cPtr) {
      // Takes ownership of the given pointer, so the struct is freed when this object is deleted
      // or collected.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 187638).a) {
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187641);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static long getCPtr(AdjustCanvasSizeReqStruct struct) {
      long ptr;
      // A null struct maps to 0; owned instances report the wrapper's pointer, which run() zeroes
      // after freeing.
      if (struct == null) {
         ptr = 0L;
      } else {
         AdjustCanvasSizeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         ptr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
      }

      return ptr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187637).a) {
      } else {
         // Example: calling delete() twice on an owned instance frees the struct on the first
         // call; on the second, swigCPtr is 0, so only super.delete() runs. Because run() also
         // zeroed the wrapper's pointer, a later cleaner run does nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               AdjustCanvasSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached on every call, even when this class's pointer is already 0, so the parent's
         // delete always runs.
         super.delete();
      }
   }

   /**
    * Frees the native struct unconditionally; the wrapper calls it only while it still owns the
    * pointer. It is static, so the wrapper needs no reference to the outer object.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187640).a) {
      } else {
         AdjustCanvasSizeModuleJNI.delete_AdjustCanvasSizeReqStruct(cPtr);
      }
   }

   public AdjustCanvasSizeParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187639);
         if (result.a) {
            return (AdjustCanvasSizeParam)result.b;
         }
      }

      // The Java object is passed with its pointer so it stays reachable for the length of the
      // native call.
      long paramsPtr = AdjustCanvasSizeModuleJNI.AdjustCanvasSizeReqStruct_params_get(this.swigCPtr, this);
      AdjustCanvasSizeParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // A zero pointer yields null; otherwise the returned object is built with false as its
         // ownership flag.
         params = new AdjustCanvasSizeParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(AdjustCanvasSizeParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(params, this, redirect, false, 187636).a) {
      } else {
         // The params pointer comes from AdjustCanvasSizeParam.getCPtr, and the params object is
         // passed too so it stays reachable during the call.
         AdjustCanvasSizeModuleJNI.AdjustCanvasSizeReqStruct_params_set(this.swigCPtr, this, AdjustCanvasSizeParam.getCPtr(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 187634).a) {
      } else {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         AdjustCanvasSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            // Updating the wrapper makes a later cleaner run honour the new flag: after
            // swigSetCMemOwn(false), garbage collection no longer deletes the struct.
            wrapper.owned = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   // Deletes the native struct at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Zeroed by run() once it has been handled, which turns any later run into a no-op.
       */
      public transient long cPtr;
      protected transient boolean owned;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, owned, this, redirect, false, 187632).a) {
            this.owned = owned;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 187633).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               if (this.owned) {
                  // Ownership is cleared before the delete, so deleteInner is never reached twice
                  // for this pointer.
                  this.owned = false;
                  AdjustCanvasSizeReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
