/*
 * Wraps a native response struct and manages its lifetime. The parent gets the upcast address,
 * this class keeps the derived one, and owned instances register a static nested Runnable as a
 * cleaner. The struct is freed either by delete, which runs that Runnable directly, or by the
 * cleaner after the wrapper is collected. The Runnable zeroes its pointer after the first run, so
 * only the first of the two paths frees anything. No fields are exposed beyond construction and
 * delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetLyricsRecognizeInfoRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient GetLyricsRecognizeInfoRespStruct.CustomCleanupWrapper cleanupWrap;

   public GetLyricsRecognizeInfoRespStruct(long pointer, boolean owned) {
      // The parent takes the address returned by the upcast call, not the raw one.
      super(GetLyricsRecognizeInfoModuleJNI.GetLyricsRecognizeInfoRespStruct_SWIGSmartPtrUpcast(pointer), owned);
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217431).a) {
         return;
      }
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = owned;
      // Without ownership no cleaner is registered and cleanupWrap stays null, so delete only
      // resets fields.
      if (owned) {
         GetLyricsRecognizeInfoModuleJNI.registerCleaner(this,
               this.cleanupWrap = new GetLyricsRecognizeInfoRespStruct.CustomCleanupWrapper(pointer, owned));
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217434).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            GetLyricsRecognizeInfoRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // A direct run empties the wrapper, so the cleaner registered for the same wrapper
               // later finds pointer 0 and skips the free.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Called on every delete so the parent can release its own state.
      super.delete();
   }

   public static void deleteInner(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 217437).a) {
         return;
      }

      GetLyricsRecognizeInfoModuleJNI.delete_GetLyricsRecognizeInfoRespStruct(pointer);
   }

   public GetLyricsRecognizeInfoRespStruct() {
      // Creates a new native struct and owns it.
      this(GetLyricsRecognizeInfoModuleJNI.new_GetLyricsRecognizeInfoRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoRespStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217440).a) {}
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 217428).a) {
            return;
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = GetLyricsRecognizeInfoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 217429).a) {
            return;
         }

         long pointer = this.pointer;
         if (pointer != 0L) {
            // owned is cleared before freeing, so no later call can free the same address again.
            if (this.owned) {
               this.owned = false;
               GetLyricsRecognizeInfoRespStruct.deleteInner(pointer);
            }

            this.pointer = 0L;
         }

      }
   }
}
