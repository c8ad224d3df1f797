/*
 * Wraps a native sticker layer update request and exposes its params field as an
 * UpdateStickerMaterialParam through UpdateStickerLayerModuleJNI. Native memory is tracked by
 * swigCPtr, an ownership flag and, when owned, a CustomCleanupWrapper registered with a Cleaner.
 * delete() and the Cleaner both run that wrapper, which clears its pointer on its first run, so
 * the request is freed once through it. swigSetCMemOwn keeps the flag and the wrapper in step, and
 * every accessor reads swigCPtr, which delete() sets to 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateStickerLayerReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Present only for owned objects; getCPtr reads its pointer first, which turns 0 after cleanup.
    */
   private transient UpdateStickerLayerReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;

   public UpdateStickerLayerReqStruct() {
      this(UpdateStickerLayerModuleJNI.new_UpdateStickerLayerReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 272608);
      }

   }

   public UpdateStickerLayerReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 272605);
      }

   }

   public UpdateStickerLayerReqStruct(long cPtr, boolean cMemoryOwn) {
      // super() must come first, so the upcast address is computed before any redirect check can
      // run.
      super(UpdateStickerLayerModuleJNI.UpdateStickerLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 272601).a) {
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Being static and nested, the wrapper holds no reference back to this request, which
            // lets the Cleaner detect when the request becomes unreachable.
            UpdateStickerLayerReqStruct.CustomCleanupWrapper wrapper = new UpdateStickerLayerReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            UpdateStickerLayerModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(UpdateStickerLayerReqStruct struct) {
      long ptr;
      // Returns 0 for null; otherwise the wrapper's pointer wins over swigCPtr, so an owned
      // request reports 0 once its wrapper has run.
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateStickerLayerReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 272604).a) {
      } else {
         // Only owned, not yet released requests trigger the wrapper; a borrowed one just has
         // swigCPtr zeroed.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // After this run the wrapper's cPtr is 0, so the Cleaner's later run cannot free
                  // the request a second time.
                  this.cleanupWrap.run();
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
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 272606).a) {
      } else {
         UpdateStickerLayerModuleJNI.delete_UpdateStickerLayerReqStruct(cPtr);
      }
   }

   public UpdateStickerMaterialParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272603);
         if (result.a) {
            return (UpdateStickerMaterialParam)result.b;
         }
      }

      // Wrapped with ownership false, so the returned param never frees the native memory; 0
      // becomes null.
      long paramsPtr = UpdateStickerLayerModuleJNI.UpdateStickerLayerReqStruct_params_get(this.swigCPtr, this);
      UpdateStickerMaterialParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new UpdateStickerMaterialParam(paramsPtr, false);
      }

      return params;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272607);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public void setParams(UpdateStickerMaterialParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(params, this, redirect, false, 272602).a) {
      } else {
         // The param's address comes from UpdateStickerMaterialParam.getCPtr and travels with the
         // Java object itself.
         UpdateStickerLayerModuleJNI.UpdateStickerLayerReqStruct_params_set(this.swigCPtr, this, UpdateStickerMaterialParam.getCPtr(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 272600).a) {
      } else {
         // Updating the wrapper too means a request whose ownership was given away is only zeroed,
         // not freed, when the Cleaner later runs.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 272598).a) {
         } else {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 272599).a) {
         } else {
            // A zero pointer means the wrapper already ran, and a false ownsMemory means this side
            // does not free the struct; in both cases deleteInner is skipped.
            long ptr = this.cPtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  UpdateStickerLayerReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
