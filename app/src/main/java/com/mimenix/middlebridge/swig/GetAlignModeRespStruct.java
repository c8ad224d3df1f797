/*
 * Wraps a native align mode response allocated through GetAlignModeModuleJNI and frees it at most
 * once, either on delete() or when the cleaner registered at construction runs. The struct and its
 * cleanup wrapper each keep a pointer and an ownership flag. delete() runs the wrapper and then
 * clears its own copies.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlignModeRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean cMemOwn;
   private transient GetAlignModeRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long cPointer;

   public GetAlignModeRespStruct(long pointer, boolean memOwn) {
      // The base class gets the upcast pointer, while cPointer keeps the original so that
      // deleteNative receives the struct's own address.
      super(GetAlignModeModuleJNI.GetAlignModeRespStruct_SWIGSmartPtrUpcast(pointer), memOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      // If the patch call intercepts, the fields stay at 0, false and null, so delete() goes
      // straight to super.delete().
      if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214215).a) {
         this.cPointer = pointer;
         this.cMemOwn = memOwn;
         if (memOwn) {
            this.cleanupWrapper = new GetAlignModeRespStruct.CustomCleanupWrapper(pointer, memOwn);
            GetAlignModeModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214219).a) {
         GetAlignModeModuleJNI.delete_GetAlignModeRespStruct(pointer);
      }
   }

   public GetAlignModeRespStruct() {
      this(GetAlignModeModuleJNI.new_GetAlignModeRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 214221).a) {
            return;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 214217).a) {
         if (this.cPointer != 0L) {
            if (this.cMemOwn) {
               // The wrapper frees the struct and zeroes its own pointer, which turns the
               // cleaner's later run into a no-op.
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214212).a) {
            this.cMemOwn = memOwn;
            this.cPointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214213).a) {
            // A zero pointer means the struct was already freed, whether by delete() or an earlier
            // run, so nothing is deleted twice.
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  GetAlignModeRespStruct.deleteNative(this.cPointer);
               }

               this.cPointer = 0L;
            }

         }
      }
   }
}
