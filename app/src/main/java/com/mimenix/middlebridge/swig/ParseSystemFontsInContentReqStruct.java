/*
 * Java handle for a native request struct, whose native memory is freed at most once, by an
 * explicit delete() or by a Cleaner after the handle becomes unreachable. An owning constructor
 * builds a static nested wrapper holding its own copy of the pointer and ownership flag. Because
 * that wrapper holds no reference back to the handle, the Cleaner can still fire. delete(),
 * swigSetCMemOwn and getCPtr all read or update that wrapper. Each method skips its body when
 * patchRedirect is set and the PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ParseSystemFontsInContentReqStruct extends ReqStruct {
   // Hotfix redirect; when set, a patch may take over the methods below.
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw pointer as given to the constructor; the base class is handed the upcast form instead.
    */
   private transient long cPtr;
   private transient boolean cMemOwn;
   /**
    * Set only for owning handles; it alone calls nativeDelete, so a non-owning handle never frees
    * native memory.
    */
   private transient ParseSystemFontsInContentReqStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 238079).a) {
         if (this.cPtr != 0L) {
            if (this.cMemOwn) {
               if (this.cleanupWrapper != null) {
                  // The wrapper frees the native struct and zeroes its own cPtr, so a later
                  // Cleaner run finds 0 and does nothing.
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(ParseSystemFontsInContentReqStruct struct) {
      // A null struct maps to 0. When a wrapper exists its pointer wins, and it reads 0 once the
      // wrapper has freed the object.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.cPtr : struct.cPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if (patchRedirect == null || !PatchProxy.a(cMemOwn, this, patchRedirect, false, 238076).a) {
         this.cMemOwn = cMemOwn;
         if (this.cleanupWrapper != null) {
            // The wrapper's flag is kept in step, so passing false stops both delete() and the
            // Cleaner from freeing the struct.
            this.cleanupWrapper.cMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public static void nativeDelete(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 238072).a) {
         ParseSystemFontsInContentModuleJNI.delete_ParseSystemFontsInContentReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 238074);
         if (result.a) {
            // When the redirect handles the call, its h field stands in for the pointer.
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public ParseSystemFontsInContentReqStruct() {
      // A freshly allocated native struct is always owned, so this path always registers a
      // Cleaner.
      this(ParseSystemFontsInContentModuleJNI.new_ParseSystemFontsInContentReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 238081);
      }

   }

   public ParseSystemFontsInContentReqStruct(long cPtr, boolean cMemOwn) {
      // The super call has to come first in Java, so the base class is set up even when the
      // redirect then returns early, leaving these fields at 0, false and null.
      super(ParseSystemFontsInContentModuleJNI.ParseSystemFontsInContentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238069).a) {
         return;
      }

      this.cPtr = cPtr;
      this.cMemOwn = cMemOwn;
      if (cMemOwn) {
         this.cleanupWrapper = new ParseSystemFontsInContentReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
         ParseSystemFontsInContentModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Static, so it holds no reference to the outer handle and does not keep it reachable for the
    * Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238067).a) {
            return;
         }

         this.cMemOwn = cMemOwn;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 238068).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  // The flag is cleared before the native delete, so a second run from delete() or
                  // the Cleaner cannot free the struct twice.
                  this.cMemOwn = false;
                  ParseSystemFontsInContentReqStruct.nativeDelete(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
