/*
 * Wraps a native response struct for the main-draft JSON call, keeping its address and ownership
 * and freeing it at most once. The constructor hands the upcast address to the parent. For owned
 * objects it also registers a static nested Runnable holding the derived address as a cleaner.
 * delete runs that Runnable at once and resets the fields; if delete is never called, the cleaner
 * runs it after collection. Because the Runnable zeroes its pointer after the first run, whichever
 * path comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMainDraftJsonStrRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient GetMainDraftJsonStrRespStruct.CustomCleanupWrapper cleanupWrap;

   public GetMainDraftJsonStrRespStruct(long pointer, boolean owned) {
      // The parent is built from the upcast address, while this class stores the original one
      // below.
      super(GetMainDraftJsonStrModuleJNI.GetMainDraftJsonStrRespStruct_SWIGSmartPtrUpcast(pointer), owned);
      ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217458).a) {
         return;
      }
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = owned;
      // Only owned objects register a cleaner; for a borrowed address cleanupWrap stays null and
      // nothing here ever frees it.
      if (owned) {
         GetMainDraftJsonStrModuleJNI.registerCleaner(this,
               this.cleanupWrap = new GetMainDraftJsonStrRespStruct.CustomCleanupWrapper(pointer, owned));
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217461).a) {
         return;
      }
      // After the first delete the address is 0, so later calls skip straight to the parent's
      // delete.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            GetMainDraftJsonStrRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // Running the wrapper here frees the struct now and zeroes the wrapper's pointer,
               // which turns the later cleaner run into a no-op.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Runs on every call, after this class has cleared its own state.
      super.delete();
   }

   public static void deleteInner(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 217463).a) {
         return;
      }

      GetMainDraftJsonStrModuleJNI.delete_GetMainDraftJsonStrRespStruct(pointer);
   }

   public GetMainDraftJsonStrRespStruct() {
      // Allocates a new native struct and takes ownership of it.
      this(GetMainDraftJsonStrModuleJNI.new_GetMainDraftJsonStrRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217465).a) {}
   }

   /**
    * Static nested class, so it cannot refer back to the wrapper and keep it from being collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrRespStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217455).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = GetMainDraftJsonStrRespStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217456).a) {
            return;
         }

         long pointer = this.pointer;
         if (pointer != 0L) {
            // Clearing owned before the free guarantees the native delete happens at most once.
            if (this.owned) {
               this.owned = false;
               GetMainDraftJsonStrRespStruct.deleteInner(pointer);
            }

            this.pointer = 0L;
         }

      }
   }
}
