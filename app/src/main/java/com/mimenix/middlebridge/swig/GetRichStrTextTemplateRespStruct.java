/*
 * Holds the raw address of a native template response struct made through
 * GetRichStrTextTemplateModuleJNI, and the flag saying whether Java frees it. An owned instance
 * registers a CustomCleanupWrapper with the Cleaner, and delete() runs the same wrapper early, so
 * the native free happens at most once. Each method defers to the static changeQuickRedirect when
 * PatchProxy.a reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRichStrTextTemplateRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient GetRichStrTextTemplateRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetRichStrTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
      // RespStruct gets the upcast address, while the original is kept here.
      super(GetRichStrTextTemplateModuleJNI.GetRichStrTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218974).a)) {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Cleaner.create takes this object and the wrapper. The wrapper holds only copies, so
            // this object can still become phantom reachable and trigger the free.
            GetRichStrTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetRichStrTextTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218979).a)) {
         GetRichStrTextTemplateModuleJNI.delete_GetRichStrTextTemplateRespStruct(cPtr);
      }
   }

   public GetRichStrTextTemplateRespStruct() {
      // Allocates natively and owns the result, so a cleanup is always registered unless the
      // redirect intercepts.
      this(GetRichStrTextTemplateModuleJNI.new_GetRichStrTextTemplateRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 218981);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 218977).a)) {
         if (this.nativePointer != 0L) {
            // If the struct is not owned, it is only detached by zeroing nativePointer, and the
            // native memory is left to its owner.
            if (this.memOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePointer = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 218971).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 218972).a) {
            // The pointer is zeroed whether or not a free happened, so a non-owned wrapper simply
            // goes inert.
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetRichStrTextTemplateRespStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
