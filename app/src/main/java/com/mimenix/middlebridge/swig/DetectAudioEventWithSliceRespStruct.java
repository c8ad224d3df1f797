/*
 * Wraps one native response struct with the same ownership scheme as the request wrapper: an owned
 * struct gets a Cleaner-registered CustomCleanupWrapper. Whichever of delete or the Cleaner runs
 * that wrapper first frees the struct, and the other then finds a zero pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectAudioEventWithSliceRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Non-null only when constructed as owner; it holds the address separately so the Cleaner
    * action never references this object.
    */
   private transient DetectAudioEventWithSliceRespStruct.CustomCleanupWrapper cleanupWrap;

   public DetectAudioEventWithSliceRespStruct() {
      this(DetectAudioEventWithSliceModuleJNI.new_DetectAudioEventWithSliceRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207181).a) {
      }
   }

   public DetectAudioEventWithSliceRespStruct(long cPtr, boolean cMemOwn) {
      // super gets the upcast address from the response module, while swigCPtr below keeps the raw
      // one.
      super(DetectAudioEventWithSliceModuleJNI.DetectAudioEventWithSliceRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207162).a) {
         this.cleanupWrap = null;
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemOwn;
         // Only owning wrappers register a cleaner; a borrowed struct is left for its owner to
         // free.
         if (cMemOwn) {
            this.cleanupWrap = new DetectAudioEventWithSliceRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            DetectAudioEventWithSliceModuleJNI.registerCleaner(this, this.cleanupWrap);
         }

      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 207167).a) {
         // Frees without any ownership check; run and delete guard it.
         DetectAudioEventWithSliceModuleJNI.delete_DetectAudioEventWithSliceRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207178).a) {
         // Repeated delete calls stop here after the first, apart from super.delete below.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrap != null) {
                  // Running the cleanup wrapper frees the struct and zeroes the wrapper's copy, so
                  // the Cleaner later finds nothing to do.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   // frees the native struct at most once, and only if this side owns it
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207159).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207160).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before the free, so a second run from either path cannot free twice.
                  this.swigCMemOwn = false;
                  DetectAudioEventWithSliceRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
