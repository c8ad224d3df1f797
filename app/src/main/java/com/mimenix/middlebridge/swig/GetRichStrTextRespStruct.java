/*
 * Wraps a native response struct allocated through GetRichStrTextModuleJNI, tracking its raw
 * address and whether Java owns it. When Java owns it, a CustomCleanupWrapper is registered
 * through registerCleaner. The struct is freed by whichever comes first: delete(), which runs that
 * wrapper, or the registered cleanup. A static changeQuickRedirect can take over any method when
 * PatchProxy.a reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetRichStrTextRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient GetRichStrTextRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetRichStrTextRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast address goes to RespStruct, and the original cPtr is kept here for the wrapper
      // and delete().
      super(GetRichStrTextModuleJNI.GetRichStrTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 218947).a)) {
         this.nativePointer = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Only an owned struct gets a cleanup action, and it carries a copy of the pointer and
            // flag rather than this object.
            GetRichStrTextModuleJNI.registerCleaner(this, this.cleanupWrapper = new GetRichStrTextRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 218952).a)) {
         GetRichStrTextModuleJNI.delete_GetRichStrTextRespStruct(cPtr);
      }
   }

   /**
    * Calls new_GetRichStrTextRespStruct and claims ownership, so this path always registers a
    * cleanup when not intercepted.
    */
   public GetRichStrTextRespStruct() {
      this(GetRichStrTextModuleJNI.new_GetRichStrTextRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 218954);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect == null || !PatchProxy.a(this, redirect, false, 218950).a)) {
         if (this.nativePointer != 0L) {
            // Freeing goes through the wrapper rather than deleteNative directly, so the wrapper's
            // own state is cleared and a later cleanup run is a no-op.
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
         if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 218944).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 218945).a) {
            // The zero check plus clearing owned first make this idempotent. For example, after
            // delete() ran it, pointer is 0 and the cleanup run does nothing.
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetRichStrTextRespStruct.deleteNative(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
