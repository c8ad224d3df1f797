/*
 * Java handle for a native response struct, built the same way as the request struct. Owning
 * construction registers a Cleaner whose wrapper frees the native object once. delete() can run
 * that wrapper early, and the base class is then deleted through super.delete(). Each method skips
 * its body when the PatchProxy result for patchRedirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ParseSystemFontsInContentRespStruct extends RespStruct {
   // Hotfix redirect; when set, a patch may take over the methods below.
   public static ChangeQuickRedirect patchRedirect;
   private transient long cPtr;
   private transient boolean cMemOwn;
   /**
    * Exists only for owning handles, and is the one path that reaches nativeDelete.
    */
   private transient ParseSystemFontsInContentRespStruct.CustomCleanupWrapper cleanupWrapper;

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 238086).a) {
         if (this.cPtr != 0L) {
            // If ownership is false, nothing native is freed here; the fields are reset and the
            // base class still gets its delete() call.
            if (this.cMemOwn) {
               if (this.cleanupWrapper != null) {
                  // After this run the wrapper's cPtr is 0, so a Cleaner firing later does
                  // nothing.
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   public static void nativeDelete(long cPtr) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 238089).a) {
         ParseSystemFontsInContentModuleJNI.delete_ParseSystemFontsInContentRespStruct(cPtr);
      }
   }

   public ParseSystemFontsInContentRespStruct() {
      // The no-argument constructor allocates a new native struct and takes ownership of it.
      this(ParseSystemFontsInContentModuleJNI.new_ParseSystemFontsInContentRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 238091);
      }

   }

   public ParseSystemFontsInContentRespStruct(long cPtr, boolean cMemOwn) {
      // The base class receives the smart-pointer upcast of cPtr before the redirect check can
      // return early.
      super(ParseSystemFontsInContentModuleJNI.ParseSystemFontsInContentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238085).a) {
         return;
      }

      this.cPtr = cPtr;
      this.cMemOwn = cMemOwn;
      if (cMemOwn) {
         this.cleanupWrapper = new ParseSystemFontsInContentRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
         // The Cleaner runs the wrapper once this handle becomes phantom reachable, unless
         // delete() has already zeroed it.
         ParseSystemFontsInContentModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 238082).a) {
            return;
         }

         this.cMemOwn = cMemOwn;
         this.cPtr = cPtr;
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 238083).a) {
            if (this.cPtr != 0L) {
               if (this.cMemOwn) {
                  // Cleared before the delete, so repeated runs free the struct at most once.
                  this.cMemOwn = false;
                  ParseSystemFontsInContentRespStruct.nativeDelete(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
