/*
 * Owns one native request struct through a raw pointer. The struct is freed explicitly by delete
 * or, when this object owns it, by a Cleaner that runs CustomCleanupWrapper after the object is
 * unreachable. The parent ReqStruct receives the upcast pointer while this class keeps the raw
 * one. getCPtr reads the wrapper's pointer first, so a struct freed through the wrapper reads as
 * 0. swigSetCMemOwn copies the ownership flag to the wrapper and the parent, and both delete and
 * run zero their pointers so repeated calls are no-ops.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurrentSubDraftSegmentReqStruct extends ReqStruct {
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Created only when ownership is taken at construction; as the Cleaner's runnable it carries
    * the pointer and flag but not this object.
    */
   private transient CurrentSubDraftSegmentReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect patchRedirect;

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 205901).a) {
         this.swigCMemOwn = own;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static long getCPtr(CurrentSubDraftSegmentReqStruct struct) {
      // Returns 0 for null; otherwise the wrapper's pointer when a wrapper exists, which run
      // resets to 0 after freeing.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.swigCPtr);
   }

   @Override
   public long getObjPointer() {
      // A patch result with its flag set supplies the pointer in h; otherwise the value comes from
      // getCPtr.
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205907);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public static void deleteNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, (Object)null, patchRedirect, true, 205906).a) {
         CurrentSubDraftSegmentModuleJNI.delete_CurrentSubDraftSegmentReqStruct(pointer);
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205904).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  // run drops owned before freeing and zeroes its pointer after, so the Cleaner's
                  // later call of the same runnable does nothing.
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // The parent's delete runs whether or not anything was freed here.
         super.delete();
      }
   }

   /**
    * Allocates a new native struct and takes ownership, which registers a Cleaner.
    */
   public CurrentSubDraftSegmentReqStruct() {
      this(CurrentSubDraftSegmentModuleJNI.new_CurrentSubDraftSegmentReqStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205908).a) {
         ;
      }
   }

   public CurrentSubDraftSegmentReqStruct(long cPtr, boolean cMemOwn) {
      // The parent keeps the value from the native upcast; this class keeps the original cPtr.
      super(CurrentSubDraftSegmentModuleJNI.CurrentSubDraftSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 205902).a) {
         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
         // Only owning instances get a Cleaner; with cMemOwn false, this instance never frees the
         // native object.
         if (cMemOwn) {
            CurrentSubDraftSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper = new CurrentSubDraftSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Static nested, so no hidden outer reference keeps the owner reachable and blocks the Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205900).a) {
            long currentPointer = this.pointer;
            // Zero means the struct was already released through this wrapper, so nothing happens.
            if (currentPointer != 0L) {
               if (this.owned) {
                  // Cleared before the native delete, so a repeated run does not free twice.
                  this.owned = false;
                  CurrentSubDraftSegmentReqStruct.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 205899).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
