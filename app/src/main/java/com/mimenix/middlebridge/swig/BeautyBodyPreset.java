/*
 * Owns or borrows a pointer to a native BeautyBodyPreset. The default constructor creates the
 * native object and takes ownership. Owning instances register a static CustomCleanupWrapper with
 * the Cleaner, so deleteNative frees the object after the Java wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeautyBodyPreset {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Kept alongside the wrapper's copy; cleanup zeroes the wrapper's copy, not this one.
    */
   private transient long nativePtr;
   protected transient boolean owned;
   private transient CustomCleanupWrapper cleanupWrapper;

   public BeautyBodyPreset() {
      this(BeautyBodyPresetModuleJNI.new_BeautyBodyPreset(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198325).a) {
         return;
      }
   }

   /**
    * Frees the given address with no ownership check, so callers must pass a pointer that Java
    * owns and has not already freed.
    */
   public static void deleteNative(long ptr) {
      if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 198310).a) {
         BeautyBodyPresetModuleJNI.delete_BeautyBodyPreset(ptr);
         return;
      }
   }

   public BeautyBodyPreset(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 198309).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.owned = cMemoryOwn;
      // Only owned pointers get a cleanup action, so a borrowed pointer is never freed by this
      // object.
      if(cMemoryOwn){
         this.cleanupWrapper = new BeautyBodyPreset.CustomCleanupWrapper(cPtr, cMemoryOwn);
         BeautyBodyPresetModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Static so the Cleaner's action does not hold the outer object and keep it alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198308).a) {
            return;
         }
         // Example: if run() is called twice on a wrapper holding 500, the first call frees 500
         // and sets the pointer to 0, and the second call sees 0 and returns.
         if(this.nativePtr != 0L){
            if (this.owned) {
               this.owned = false;
               BeautyBodyPreset.deleteNative(nativePtr);
            }
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 198307).a) {
            return;
         }
         this.owned = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
