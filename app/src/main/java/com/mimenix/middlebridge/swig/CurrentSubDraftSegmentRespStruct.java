/*
 * Owns one native response struct through a raw pointer, freed by delete or, for owning instances,
 * by a Cleaner that runs CustomCleanupWrapper once the object is unreachable. The class has no
 * swigSetCMemOwn or getCPtr override, so the wrapper's owned flag stays at its constructor value
 * until run clears it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurrentSubDraftSegmentRespStruct extends RespStruct {
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Non-null only when the instance owns its memory; it is the runnable given to the Cleaner.
    */
   private transient CurrentSubDraftSegmentRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect patchRedirect;

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205914).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static and pointer-only, so the cleanup runnable can call it without a reference to the
    * wrapper.
    */
   public static void deleteNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, (Object)null, patchRedirect, true, 205916).a) {
         CurrentSubDraftSegmentModuleJNI.delete_CurrentSubDraftSegmentRespStruct(pointer);
      }
   }

   public CurrentSubDraftSegmentRespStruct() {
      // Allocates a native response struct and takes ownership of it.
      this(CurrentSubDraftSegmentModuleJNI.new_CurrentSubDraftSegmentRespStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205919).a) {
         ;
      }
   }

   public CurrentSubDraftSegmentRespStruct(long cPtr, boolean cMemOwn) {
      // RespStruct receives the upcast pointer; cPtr stays in swigCPtr and in the cleanup wrapper.
      super(CurrentSubDraftSegmentModuleJNI.CurrentSubDraftSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 205913).a) {
         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            CurrentSubDraftSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper = new CurrentSubDraftSegmentRespStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Holds only the pointer and flag, never the outer object, so the owner can become unreachable
    * and the Cleaner can fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205911).a) {
            long currentPointer = this.pointer;
            // After delete, pointer is 0, so the Cleaner's later call returns immediately.
            if (currentPointer != 0L) {
               if (this.owned) {
                  // Cleared before freeing, so a second run cannot reach deleteNative.
                  this.owned = false;
                  CurrentSubDraftSegmentRespStruct.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 205910).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
