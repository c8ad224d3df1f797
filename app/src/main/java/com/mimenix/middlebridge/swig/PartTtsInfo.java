/*
 * Java handle for a native TTS info record, with no base class. Its lifetime rests only on the
 * Cleaner: owning construction registers a static wrapper that calls nativeDelete once this handle
 * becomes unreachable. getCPtr gives callers the current pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PartTtsInfo {
   // Hotfix redirect; when set, a patch may take over the methods below.
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPtr;
   protected transient boolean cMemOwn;
   /**
    * Null for non-owning handles. For owning ones its cPtr goes to 0 after the native free.
    */
   private transient CustomCleanupWrapper cleanupWrapper;

   public PartTtsInfo(long cPtr, boolean cMemOwn) {
      // When the redirect handles construction, the fields stay 0, false and null, and no Cleaner
      // is registered.
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238095).a) {
         return;
      }

      this.cPtr = cPtr;
      this.cMemOwn = cMemOwn;
      if (cMemOwn) {
         this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
         // The wrapper is static and captures only the pointer, so registering it does not keep
         // this handle alive.
         PartTtsInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static long getCPtr(PartTtsInfo info) {
      // Null gives 0. An owned handle reports the wrapper's pointer, which becomes 0 after the
      // wrapper has run.
      return info == null ? 0L : (info.cleanupWrapper != null ? info.cleanupWrapper.cPtr : info.cPtr);
   }

   public static void nativeDelete(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 238098).a) {
         PartTtsInfoModuleJNI.delete_PartTtsInfo(cPtr);
      }
   }

   public PartTtsInfo() {
      // A newly allocated native record is always owned here.
      this(PartTtsInfoModuleJNI.new_PartTtsInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 238111);
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238093).a) {
            return;
         }

         this.cMemOwn = cMemOwn;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 238094).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  // Cleared first, so the native delete happens at most once per wrapper.
                  this.cMemOwn = false;
                  PartTtsInfo.nativeDelete(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
