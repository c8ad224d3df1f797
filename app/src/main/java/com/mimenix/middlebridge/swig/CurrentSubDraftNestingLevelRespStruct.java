/*
 * Owns one native response struct through a raw pointer. The struct is freed either by delete or,
 * when this object owns the memory, by a Cleaner that runs CustomCleanupWrapper after the object
 * becomes unreachable. The class overrides neither swigSetCMemOwn nor getCPtr, so the wrapper's
 * owned flag keeps its constructor value until run clears it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurrentSubDraftNestingLevelRespStruct extends RespStruct {
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Non-null only for owning instances; it is the runnable handed to the Cleaner.
    */
   private transient CurrentSubDraftNestingLevelRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect patchRedirect;

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205889).a) {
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
    * Static and takes only the pointer, so the cleanup runnable can call it without holding the
    * wrapper object.
    */
   public static void deleteNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, (Object)null, patchRedirect, true, 205891).a) {
         CurrentSubDraftNestingLevelModuleJNI.delete_CurrentSubDraftNestingLevelRespStruct(pointer);
      }
   }

   public CurrentSubDraftNestingLevelRespStruct() {
      // Allocates a native response struct and takes ownership of it.
      this(CurrentSubDraftNestingLevelModuleJNI.new_CurrentSubDraftNestingLevelRespStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205893).a) {
         ;
      }
   }

   public CurrentSubDraftNestingLevelRespStruct(long cPtr, boolean cMemOwn) {
      // The upcast pointer goes to RespStruct; cPtr itself stays in swigCPtr and in the cleanup
      // wrapper.
      super(CurrentSubDraftNestingLevelModuleJNI.CurrentSubDraftNestingLevelRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 205886).a) {
         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
         if (cMemOwn) {
            CurrentSubDraftNestingLevelModuleJNI.registerCleaner(this, this.cleanupWrapper = new CurrentSubDraftNestingLevelRespStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Holds only the pointer and ownership flag, never the outer object, so the owner can become
    * unreachable and the Cleaner can fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205884).a) {
            long currentPointer = this.pointer;
            // After delete has run, pointer is 0, so the Cleaner's later call returns at once.
            if (currentPointer != 0L) {
               if (this.owned) {
                  // Cleared before freeing, so a second run cannot reach deleteNative.
                  this.owned = false;
                  CurrentSubDraftNestingLevelRespStruct.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 205883).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
