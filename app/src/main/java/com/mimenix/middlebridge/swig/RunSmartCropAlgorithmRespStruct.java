/*
 * Wraps a native smart crop response struct, either allocated here or adopted by pointer, and
 * frees it at most once when this object owns it. An owning instance registers a nested cleanup
 * Runnable with a Cleaner through the module's JNI class, and delete() runs that same Runnable
 * early. The Runnable zeroes its flag and pointer after freeing, so whichever path runs second
 * does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunSmartCropAlgorithmRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean cMemOwn;
   private transient RunSmartCropAlgorithmRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public RunSmartCropAlgorithmRespStruct() {
      // Allocates a new native response and takes ownership, so the two-argument constructor
      // registers the cleaner.
      this(RunSmartCropAlgorithmModuleJNI.new_RunSmartCropAlgorithmRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 249303);
      }
   }

   /**
    * Releases the native response through JNI and is called from the cleanup Runnable's run().
    */
   public static void deleteStruct(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 249286).a) {
         return;
      }
      RunSmartCropAlgorithmModuleJNI.delete_RunSmartCropAlgorithmRespStruct(cPtr);
   }

   public RunSmartCropAlgorithmRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base constructor gets the upcast pointer, while this class keeps cPtr for its own
      // cleanup.
      super(RunSmartCropAlgorithmModuleJNI.RunSmartCropAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 249282).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new RunSmartCropAlgorithmRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         RunSmartCropAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 249300).a) {
         return;
      }
      // After the first call nativePtr is 0, so repeated delete() calls only reach super.delete().
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            RunSmartCropAlgorithmRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   /**
    * Static nested class holding copies of the pointer and flag, so the Cleaner's Runnable keeps
    * no reference to the response object it cleans up after.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 249281).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               // Clearing the flag before the free keeps a second run, from delete() and then the
               // cleaner, from freeing the pointer again.
               this.cMemOwn = false;
               RunSmartCropAlgorithmRespStruct.deleteStruct(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 249280).a) {
            return;
         }
         this.cMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
