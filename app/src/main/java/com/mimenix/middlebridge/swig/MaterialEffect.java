/*
 * Wraps a native effect material as a Java Material, keeping its own handle next to the upcast
 * handle passed to the base. Owning instances register a cleanup runnable that deletes the native
 * effect once the proxy is unreachable, and getNativePointer reads the handle through that
 * runnable so that a freed object reports 0. Getters such as getPath and getNodeName pass the
 * handle and the proxy to MaterialEffectModuleJNI after offering the call to the patch redirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialEffect extends Material {
   public static ChangeQuickRedirect quickRedirect;
   private transient long nativeHandle;
   private transient boolean ownsHandle;
   private transient MaterialEffect.CustomCleanupWrapper cleanupWrapper;

   /**
    * A null effect yields 0; an owning effect yields the handle held by its cleanup runnable,
    * which is 0 once that runnable has run; a non-owning effect yields its own handle.
    */
   public static long getNativePointer(MaterialEffect effect) {
      if (effect == null) {
         return 0L;
      } else {
         long pointer;
         // Example: an owned effect with handle 42 returns 42 until cleanup, then 0, even though
         // nativeHandle still holds 42.
         if (effect.cleanupWrapper != null) {
            pointer = effect.cleanupWrapper.nativeHandle;
         } else {
            pointer = effect.nativeHandle;
         }

         return pointer;
      }
   }

   /**
    * Static so the cleanup runnable can free a handle without a reference to the MaterialEffect
    * proxy.
    */
   public static void deleteHandle(long handle) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, null, redirect, true, 231565).a) {
         MaterialEffectModuleJNI.delete_MaterialEffect(handle);
      }

   }

   public String getPath() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 231594);
         if (result.a) {
            return (String)result.b;
         }
      }

      return MaterialEffectModuleJNI.MaterialEffect_getPath(this.nativeHandle, this);
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 231571);
         if (result.a) {
            return (String)result.b;
         }
      }

      return MaterialEffectModuleJNI.MaterialEffect_getNodeName(this.nativeHandle, this);
   }

   public MaterialEffect(long handle, boolean owns) {
      // super must come first in Java, so the base receives the upcast handle inline and is set up
      // even when a patch claims the rest of the constructor.
      super(MaterialEffectModuleJNI.MaterialEffect_SWIGSmartPtrUpcast(handle), owns);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(handle, owns, this, redirect, false, 231580).a) {
         this.nativeHandle = handle;
         this.ownsHandle = owns;
         // Only owning wrappers get a cleaner; a borrowed handle is never deleted from here.
         if (owns) {
            MaterialEffect.CustomCleanupWrapper wrapper = new MaterialEffect.CustomCleanupWrapper(handle, owns);
            this.cleanupWrapper = wrapper;
            // The runnable holds just the handle and the ownership flag, never this proxy, which
            // would otherwise keep the proxy from ever being collected.
            MaterialEffectModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   // Frees the native object once, and only if this wrapper owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativeHandle;
      protected transient boolean ownsHandle;

      public CustomCleanupWrapper(long handle, boolean owns) {
         ChangeQuickRedirect redirect = quickRedirect;
         // When a patch intercepts construction, both fields stay at 0 and false, so run does
         // nothing.
         if (redirect == null || !PatchProxy.a(handle, owns, this, redirect, false, 231558).a) {
            this.ownsHandle = owns;
            this.nativeHandle = handle;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 231559).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.ownsHandle) {
                  // Clearing ownership before the delete means no path can delete the same handle
                  // twice.
                  this.ownsHandle = false;
                  MaterialEffect.deleteHandle(handle);
               }

               // Zeroing the handle also makes getNativePointer return 0 for this effect from now
               // on.
               this.nativeHandle = 0L;
            }

         }
      }
   }
}
