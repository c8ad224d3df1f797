/*
 * Holds one native start-clip video response struct as a RespStruct. When the instance owns the
 * struct, it releases the memory through a CustomCleanupWrapper registered with the Cleaner.
 * delete() and the Cleaner share that runnable, so the native free happens once, whichever comes
 * first. Unlike the request wrappers, this class defines no getCPtr, getObjPointer or ownership
 * setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartClipVideoRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean memOwned;
   private transient StartClipVideoRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public StartClipVideoRespStruct() {
      this(StartClipVideoModuleJNI.new_StartClipVideoRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 261429);
      }

   }

   public StartClipVideoRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast address goes to RespStruct, and the raw one is kept for deleteNative.
      super(StartClipVideoModuleJNI.StartClipVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261418).a) {
         this.nativePtr = cPtr;
         this.memOwned = cMemoryOwn;
         if (cMemoryOwn) {
            // Non-owning instances get no runnable, so neither delete() nor the Cleaner frees
            // their memory.
            StartClipVideoRespStruct.CustomCleanupWrapper wrapper = new StartClipVideoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            StartClipVideoModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrapper = wrapper;
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 261422).a) {
         StartClipVideoModuleJNI.delete_StartClipVideoRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 261428).a) {
         // After the first delete() nativePtr is 0, so repeated calls skip straight to
         // super.delete().
         if (this.nativePtr != 0L) {
            if (this.memOwned) {
               StartClipVideoRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwned = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwned;
      /**
       * Set to 0 after the first run, and read only inside run().
       */
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261416).a) {
            this.memOwned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 261417).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.memOwned) {
                  // Cleared first, so a Cleaner run after an explicit delete(), or the other way
                  // round, does not free the address twice.
                  this.memOwned = false;
                  StartClipVideoRespStruct.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
