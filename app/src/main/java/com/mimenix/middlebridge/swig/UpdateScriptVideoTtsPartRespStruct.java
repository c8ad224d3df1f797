/*
 * Wraps the native response struct that pairs with the TTS part update request, and manages only
 * its lifetime, since it has no field accessors. It follows the request's ownership scheme: for an
 * owned pointer, a static cleanup Runnable is registered with a Cleaner. Either delete() or
 * collection then frees the native struct once through deleteInner. The base class receives the
 * upcast pointer while this class keeps the derived one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptVideoTtsPartRespStruct extends RespStruct {
   /**
    * Static patch hook checked at the start of every method here.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Runs the wrapper only when the pointer is set and owned; the wrapper zeroes its own copy so
    * the Cleaner later does nothing. After that, the local state is cleared and the base class
    * releases its view.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271925).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               UpdateScriptVideoTtsPartRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Native destructor call for a response pointer; within this class, the wrapper's run() calls
    * it.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 271927).a) {
         UpdateScriptVideoTtsPartModuleJNI.delete_UpdateScriptVideoTtsPartRespStruct(pointer);
      }
   }

   /**
    * Allocates a new native response struct that this object owns.
    */
   public UpdateScriptVideoTtsPartRespStruct() {
      this(UpdateScriptVideoTtsPartModuleJNI.new_UpdateScriptVideoTtsPartRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271929).a) {
         ;
      }
   }

   /**
    * With cMemoryOwn false, no wrapper or cleaner exists, so neither delete() nor collection frees
    * the struct.
    */
   public UpdateScriptVideoTtsPartRespStruct(long cPtr, boolean cMemoryOwn) {
      super(UpdateScriptVideoTtsPartModuleJNI.UpdateScriptVideoTtsPartRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271924).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (this.swigCMemOwn) {
            this.cleanupWrap = new UpdateScriptVideoTtsPartRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateScriptVideoTtsPartModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   /**
    * Transient derived pointer, ownership flag and cleanup wrapper; the wrapper stays null unless
    * the object owned its pointer at construction.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   private transient UpdateScriptVideoTtsPartRespStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Static so the cleanup action holds no reference to the response object, which would otherwise
    * never become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * The flag is cleared before deletion and the pointer is zeroed after it, so a repeated run
       * is a no-op.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 271921).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateScriptVideoTtsPartRespStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271920).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
