/*
 * Wraps a native response struct and ties freeing it to either an explicit delete() or a
 * registered cleaner. When the object owns the native memory, the constructor builds a
 * CustomCleanupWrapper that holds its own copies of the pointer and the ownership flag. Both
 * delete() and the cleaner end in that wrapper's run(), which frees the struct through
 * releaseCPointer at most once and then zeroes its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoImageWithEffectRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPointer;
   private transient boolean cMemOwn;
   private transient GetVideoImageWithEffectRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetVideoImageWithEffectRespStruct(long cPtr, boolean memOwn) {
      super(GetVideoImageWithEffectModuleJNI.GetVideoImageWithEffectRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // The body runs only when no redirect is set or the proxy result's a flag is false;
      // otherwise the fields keep 0, false and null and no cleanup is registered.
      if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221205).a) {
         this.cPointer = cPtr;
         this.cMemOwn = memOwn;
         if (memOwn) {
            // Being a static nested class, the wrapper holds no reference back to this object, so
            // the object can still become unreachable and trigger its cleanup.
            this.cleanupWrapper = new GetVideoImageWithEffectRespStruct.CustomCleanupWrapper(cPtr, memOwn);
            GetVideoImageWithEffectModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 221206).a) {
         if (this.cPointer != 0L) {
            if (this.cMemOwn) {
               GetVideoImageWithEffectRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // Frees the native struct now and zeroes the wrapper's pointer, so a later
                  // cleaner run finds nothing to free.
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   public static void releaseCPointer(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 221209).a) {
         GetVideoImageWithEffectModuleJNI.delete_GetVideoImageWithEffectRespStruct(cPtr);
      }
   }

   public GetVideoImageWithEffectRespStruct() {
      // Passing ownership true makes this object responsible for the struct that was just
      // allocated natively.
      this(GetVideoImageWithEffectModuleJNI.new_GetVideoImageWithEffectRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 221211);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 221202).a) {
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 221203).a) {
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  // The flag is cleared before freeing, so a second run, whether from delete() or
                  // the cleaner, skips releaseCPointer.
                  this.cMemOwn = false;
                  GetVideoImageWithEffectRespStruct.releaseCPointer(this.cPointer);
               }

               this.cPointer = 0L;
            }
         }
      }
   }
}
