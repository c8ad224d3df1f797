/*
 * Java handle for a native remove-temp-smart-crop-param request whose base is DraftReqStruct.
 * Ownership is tracked in swigCMemOwnDerived, kept separate from the base class's own flag. An
 * owning instance registers a CustomCleanupWrapper with the module's Cleaner, so the struct is
 * freed once by delete() or by collection. Unlike the other requests here, it has a constructor
 * that adopts an existing address as owned, and its seg_id accessors go straight to native code
 * using the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTempSmartCropParamReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * This class's ownership flag, kept distinct from the base class's state that
    * super.swigSetCMemOwn updates.
    */
   private transient boolean swigCMemOwnDerived;
   private transient RemoveTempSmartCropParamReqStruct.CustomCleanupWrapper cleanupWrap;
   public transient volatile Object robustFieldMap;

   public RemoveTempSmartCropParamReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RemoveTempSmartCropParamModuleJNI.RemoveTempSmartCropParamReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244669).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned memory gets a cleaner; a borrowed address is never freed from Java.
         if (cMemoryOwn) {
            this.cleanupWrap = new RemoveTempSmartCropParamReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RemoveTempSmartCropParamModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null gives 0. When a wrapper exists its address wins, which is 0 after the struct has been
    * freed.
    */
   public static long getCPtr(RemoveTempSmartCropParamReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else if (struct.cleanupWrap != null) {
         cPtr = struct.cleanupWrap.swigCPtr;
      } else {
         cPtr = struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Unless a redirect handles the call, returns getCPtr(this), so it reads 0 once the struct is
    * freed.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244675);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Keeps this class's flag, the wrapper's flag (read by the Cleaner) and the base class's state
    * in step. Passing false leaves the struct for other code to free.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 244668).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Synchronized per instance. The wrapper's run() zeroes its own address, so a Cleaner run after
    * this finds nothing to free.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 244670).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Frees the derived struct by address; called here only from the wrapper.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 244673).a) {
         RemoveTempSmartCropParamModuleJNI.delete_RemoveTempSmartCropParamReqStruct(cPtr);
      }
   }

   /**
    * Adopts cPtr as owned, so a cleaner will free it. The address must therefore not be freed or
    * owned elsewhere, or it is freed twice.
    */
   public RemoveTempSmartCropParamReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, this, redirect, false, 244671).a) {
            return;
         }
      }

   }

   public RemoveTempSmartCropParamReqStruct() {
      // Allocates a new native request and takes ownership of it.
      this(RemoveTempSmartCropParamModuleJNI.new_RemoveTempSmartCropParamReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 244676).a) {
            return;
         }
      }

   }

   /**
    * Uses this.swigCPtr directly rather than getCPtr, so after delete() the native call receives
    * 0.
    */
   public void setSeg_id(String segId) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(segId, this, redirect, false, 244672).a) {
         RemoveTempSmartCropParamModuleJNI.RemoveTempSmartCropParamReqStruct_seg_id_set(this.swigCPtr, this, segId);
      }
   }

   /**
    * Unless a redirect handles the call, reads seg_id from native code through the stored derived
    * address.
    */
   public String getSeg_id() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 244674);
         if (result.a) {
            return (String)result.b;
         }
      }

      String segId = RemoveTempSmartCropParamModuleJNI.RemoveTempSmartCropParamReqStruct_seg_id_get(this.swigCPtr, this);
      return segId;
   }

   // Frees the native struct at most once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Reset to 0 after the first run(), which getCPtr then reports.
       */
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 244666).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      /**
       * The flag is cleared before the native free and the address zeroed afterwards, so repeat
       * calls, including the Cleaner's after delete(), do nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 244667).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveTempSmartCropParamReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
