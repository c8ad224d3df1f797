/*
 * Wraps a native text-template info object held by address and ties its release to garbage
 * collection. A constructor either allocates a new native object and owns it, or adopts an
 * existing address with a given ownership flag. Only an owned object gets a CustomCleanupWrapper,
 * which is passed with this object to AdapterParamModuleJNI.setupCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateInfo {
   // Set by the hotfix framework to let a patch take over method calls.
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Native address given at construction; no code in this class resets it.
    */
   private transient long nativePtr;
   protected transient boolean ownsNative;
   private transient TextTemplateInfo.CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      // The native delete runs only when no patch is installed or the patch declines the call;
      // every method here uses the same guard.
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 265995).a) {
         AdapterParamModuleJNI.delete_TextTemplateInfo(cPtr);
      }
   }

   public TextTemplateInfo() {
      // A freshly allocated object is owned, so the delegated constructor sets up its cleanup.
      this(AdapterParamModuleJNI.new_TextTemplateInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 265991).a) {
         ;
      }
   }

   public TextTemplateInfo(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 266009).a) {
         this.nativePtr = cPtr;
         this.ownsNative = cMemoryOwn;
         if (cMemoryOwn) {
            this.cleanupWrapper = new TextTemplateInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Being static, the wrapper holds no reference to the outer object, so it can still run after
    * that object is gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 265962).a) {
            // Ownership is cleared before the delete and the address is zeroed after it, so a
            // second run does nothing.
            if (this.nativePtr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  TextTemplateInfo.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 265961).a) {
            this.ownsNative = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
