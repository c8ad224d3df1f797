/*
 * Wraps a native watermark-location request struct for Java callers. The constructor hands the
 * upcast pointer to ReqStruct and, for owned memory, registers a CustomCleanupWrapper with the
 * Cleaner. delete() runs that wrapper, zeroes swigCPtr and then calls the base delete. getCPtr and
 * getObjPointer report the live pointer, and swigSetCMemOwn keeps the field, the wrapper and the
 * base class in step, so release happens only while ownership is held.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAllWatermarkLocationReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UpdateAllWatermarkLocationReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateAllWatermarkLocationReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // ReqStruct keeps its own upcast handle and ownership flag, separate from swigCPtr.
      super(UpdateAllWatermarkLocationModuleJNI.UpdateAllWatermarkLocationReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 268785).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only owned memory gets a wrapper and a Cleaner registration, so garbage collection
         // frees it even without delete().
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new UpdateAllWatermarkLocationReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            UpdateAllWatermarkLocationModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }

   }

   public UpdateAllWatermarkLocationReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(UpdateAllWatermarkLocationModuleJNI.new_UpdateAllWatermarkLocationReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268796).a) {
         // the patch result is not used here
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 268791);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 268795).a) {
         if (this.swigCPtr != 0L) {
            // Memory that is not owned is left alone; the pointer is just forgotten.
            if (this.swigCMemOwnDerived) {
               UpdateAllWatermarkLocationReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Called last, and also on a repeated delete(), when swigCPtr is already 0.
         super.delete();
      }
   }

   /**
    * Reads the wrapper's pointer when one exists, else swigCPtr; a null struct and an owned struct
    * after delete() both give 0.
    */
   public static long getCPtr(UpdateAllWatermarkLocationReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         UpdateAllWatermarkLocationReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.cPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 268790).a) {
         UpdateAllWatermarkLocationModuleJNI.delete_UpdateAllWatermarkLocationReqStruct(ptr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 268794).a) {
         // The flag, the wrapper and the base class are updated together, so neither delete() nor
         // the Cleaner frees memory once ownership is given away.
         this.swigCMemOwnDerived = own;
         UpdateAllWatermarkLocationReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static, holding only the pointer and flag, so the Cleaner's reference to it does not keep the
    * struct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 268783).a) {
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 268784).a) {
            long ptr = this.cPtr;
            if (ptr != 0L) {
               // ownsMemory is cleared before freeing and cPtr is zeroed after, so delete()
               // followed by the Cleaner's call frees the struct exactly once.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  UpdateAllWatermarkLocationReqStruct.deleteInner(ptr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
