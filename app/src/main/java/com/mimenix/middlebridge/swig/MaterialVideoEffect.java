/*
 * Java wrapper for a native video effect material, using the same ownership scheme as the other
 * material wrappers. An owning instance registers a CustomCleanupWrapper with a Cleaner, and that
 * wrapper frees the native object at most once. getNativePointer lets callers read the live
 * address, and getNodeName is the one getter exposed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialVideoEffect extends Material {
   public static ChangeQuickRedirect patchRedirect;
   private transient MaterialVideoEffect.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   private transient boolean ownsNative;

   public MaterialVideoEffect(long nativePointer, boolean ownsNative) {
      super(MaterialVideoEffectModuleJNI.MaterialVideoEffect_SWIGSmartPtrUpcast(nativePointer), ownsNative);
      if (patchRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, patchRedirect, false, 232965).a) {
         this.nativePointer = nativePointer;
         this.ownsNative = ownsNative;
         if (ownsNative) {
            this.cleanupWrapper = new MaterialVideoEffect.CustomCleanupWrapper(nativePointer, ownsNative);
            MaterialVideoEffectModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Returns 0 for null. For an owned effect it reads the wrapper's address, which becomes 0 once
    * the cleanup has run, so a freed effect yields 0 instead of a stale address. For an unowned
    * effect the wrapper is null, and this.nativePointer is returned.
    */
   public static long getNativePointer(MaterialVideoEffect effect) {
      return effect == null ? 0L : (effect.cleanupWrapper != null ? effect.cleanupWrapper.nativePointer : effect.nativePointer);
   }

   /**
    * Static, so the cleanup wrapper can call it without holding an effect.
    */
   public static void deleteNative(long nativePointer) {
      if (patchRedirect == null || !PatchProxy.a(nativePointer, null, patchRedirect, true, 232953).a) {
         MaterialVideoEffectModuleJNI.delete_MaterialVideoEffect(nativePointer);
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 232957);
         if (result.a) {
            return (String) result.b;
         }
      }
      return MaterialVideoEffectModuleJNI.MaterialVideoEffect_getNodeName(this.nativePointer, this);
   }

   /**
    * A static nested class, so the registered cleanup holds no reference back to the effect.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePointer;

      public CustomCleanupWrapper(long nativePointer, boolean ownsNative) {
         if (patchRedirect == null || !PatchProxy.a(nativePointer, ownsNative, this, patchRedirect, false, 232947).a) {
            this.ownsNative = ownsNative;
            this.nativePointer = nativePointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 232948).a) {
            // The zero check and the cleared ownership flag keep a repeated run from freeing the
            // object twice.
            if (this.nativePointer != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  MaterialVideoEffect.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }
   }
}
