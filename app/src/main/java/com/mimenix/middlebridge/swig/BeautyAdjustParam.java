/*
 * Holds the pointer to a native BeautyAdjustParam and, when Java owns it, frees the native object
 * through a Cleaner. The no-argument constructor asks the native side for a new object and takes
 * ownership; the pointer constructor can also wrap an object owned elsewhere. Owned instances get
 * a static CustomCleanupWrapper that calls deleteNative once this object becomes unreachable, and
 * getCPtr reads the pointer through that wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeautyAdjustParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   protected transient boolean owned;
   private transient CustomCleanupWrapper cleanupWrapper;

   public BeautyAdjustParam() {
      this(BeautyAdjustParamModuleJNI.new_BeautyAdjustParam(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198302).a) {
         return;
      }
   }

   /**
    * Returns 0 for a null param.
    */
   public static long getCPtr(BeautyAdjustParam param) {
      long ptr;
      if (param == null) {
          ptr = 0L;
      } else if (param.cleanupWrapper != null) {
          ptr = param.cleanupWrapper.nativePtr;
      } else {
          ptr = param.nativePtr;
      }
       return ptr;
   }

   public static void deleteNative(long ptr) {
      if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 198298).a) {
         BeautyAdjustParamModuleJNI.delete_BeautyAdjustParam(ptr);
         return;
      }
   }

   public BeautyAdjustParam(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 198293).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.owned = cMemoryOwn;
      // Without ownership, no cleanup is registered and this object never frees the native memory.
      if(cMemoryOwn){
         this.cleanupWrapper = new BeautyAdjustParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
         BeautyAdjustParamModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Nested as static so it captures no reference to the outer object; a captured reference would
    * keep that object reachable and block cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 198291).a) {
            return;
         }
         // Clearing owned and zeroing the pointer make a second run() do nothing, so each wrapper
         // calls deleteNative at most once.
         if(this.nativePtr != 0L){
            if (this.owned) {
               this.owned = false;
               BeautyAdjustParam.deleteNative(nativePtr);
            }
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 198290).a) {
            return;
         }
         this.owned = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
