/*
 * Wraps a native ScriptVideoAttachmentConfig pointer and, when the Java side owns it, arranges for
 * it to be freed once the wrapper becomes unreachable. The two-argument constructor stores the
 * pointer and, for owned memory, registers a CustomCleanupWrapper through the module's
 * registerCleaner; that runnable later calls deleteConfig, which forwards to the native delete.
 * The no-argument constructor allocates a fresh native object and takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScriptVideoAttachmentConfig {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   protected transient boolean memOwned;
   private transient CustomCleanupWrapper cleanupWrapper;

   public ScriptVideoAttachmentConfig(long nativePtr, boolean memOwned) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(nativePtr, memOwned, this, redirect, false, 250968).a) {
         this.nativePtr = nativePtr;
         this.memOwned = memOwned;
         if (memOwned) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, memOwned);
            // The wrapper, not this, holds the pointer; as a static nested class it keeps no
            // reference to the outer object, which the cleaner needs in order to see it become
            // unreachable.
            ScriptVideoAttachmentConfigModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            // A borrowed pointer gets no cleaner, so this object never frees it.
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteConfig(long config) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(config, null, redirect, true, 250971).a) {
            return;
         }
      }

      ScriptVideoAttachmentConfigModuleJNI.delete_ScriptVideoAttachmentConfig(config);
   }

   public ScriptVideoAttachmentConfig() {
      this(ScriptVideoAttachmentConfigModuleJNI.new_ScriptVideoAttachmentConfig(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 250982).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean memOwned;
      public transient long nativePtr;
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 250967).a) {
            long nativePtr = this.nativePtr;
            // Clearing memOwned before deleting and zeroing nativePtr afterwards make a repeat run
            // a no-op: with pointer 42 owned, the first run deletes 42 and stores 0, and a second
            // run sees 0 and stops.
            if (nativePtr != 0L) {
               if (this.memOwned) {
                  this.memOwned = false;
                  ScriptVideoAttachmentConfig.deleteConfig(nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean memOwned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, memOwned, this, redirect, false, 250966).a) {
            this.memOwned = memOwned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
