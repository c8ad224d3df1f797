/*
 * Wraps a native noise-reduction response struct using the same ownership scheme as its request
 * counterpart. An owning construction registers a static CustomCleanupWrapper that holds the
 * pointer, and delete() runs that wrapper early. Because the pointers are zeroed, the registered
 * cleanup later finds nothing to free. Apart from the default constructor, each method first
 * offers the call to a patch redirect and skips its body when PatchProxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertNoiseReductionRespStruct extends RespStruct {
   /**
    * Raw address as passed in, not the upcast value given to RespStruct. It is zeroed by delete().
    */
   private transient long nativePointer;
   private transient boolean memOwn;
   private transient StartConvertNoiseReductionRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Allocates a native response and owns it through the two-argument constructor. The result of
    * the trailing patch call is ignored.
    */
   public StartConvertNoiseReductionRespStruct() {
      this(StartConvertNoiseReductionModuleJNI.new_StartConvertNoiseReductionRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 261651);
      }

   }

   /**
    * Synchronized. It frees owned memory through the wrapper, then clears memOwn and
    * nativePointer, so repeated calls only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261646).a) {
         if(this.nativePointer != 0L) {
            if(this.memOwn) {
               CustomCleanupWrapper cleaner = this.cleanupWrapper;
               if(null != cleaner){
                  cleaner.run();
               }
               this.memOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }


   /**
    * Frees a response by its raw address. In this class it is called only from the wrapper's
    * run().
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 261636).a) {
         StartConvertNoiseReductionModuleJNI.delete_StartConvertNoiseReductionRespStruct(ptr);
      }
   }


   /**
    * RespStruct is given the upcast value and this class keeps cPtr. If a redirect handles the
    * call, the fields stay 0, false and null.
    */
   public StartConvertNoiseReductionRespStruct(long cPtr, boolean cMemoryOwn) {
      super(StartConvertNoiseReductionModuleJNI.StartConvertNoiseReductionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 261631).a) {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         // Only owned memory gets a wrapper and a cleanup registration. For a borrowed pointer,
         // nothing in this class frees the struct.
         if (cMemoryOwn) {
            this.cleanupWrapper = new StartConvertNoiseReductionRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            StartConvertNoiseReductionModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Holds no reference to the response object, so registering it does not keep that object
    * reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long pointer;
      public static ChangeQuickRedirect quickRedirect;

      /**
       * Clears owned before freeing and zeroes the pointer afterwards. Example: with P owned, the
       * first run frees P, and a second run, say from the registered cleanup after delete(), sees
       * 0 and returns.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 261630).a) {
            long ptr = this.pointer;
            if(ptr != 0L) {
               if(this.owned) {
                  this.owned = false;
                  StartConvertNoiseReductionRespStruct.deleteNative(ptr);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = quickRedirect;
         if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 261629).a) {
            this.owned = owned;
            this.pointer = pointer;
         }

      }
   }
}
