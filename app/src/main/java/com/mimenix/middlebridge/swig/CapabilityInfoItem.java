/*
 * Holds a native capability info item created through CapabilityInfoItemModuleJNI. It has no
 * delete() of its own: an owned instance is freed when the Cleaner runs its cleanup wrapper, whose
 * run() calls deleteNative at most once and then zeroes the wrapper's pointer. getCPtr reads that
 * wrapper pointer whenever a wrapper exists, so it returns 0 once the item has been freed. The
 * patch redirect can take over the constructors and deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CapabilityInfoItem {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Created only when the instance owns its memory; the Cleaner is its single runner.
    */
   private transient CapabilityInfoItem.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   /**
    * Ownership as given at construction. The wrapper keeps its own copy, which run() clears.
    */
   protected transient boolean owned;

   public CapabilityInfoItem() {
      // Uses the argument-free native constructor and takes ownership of the result.
      this(CapabilityInfoItemModuleJNI.new_CapabilityInfoItem__SWIG_0(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200501);
         if (result.a) {
            return;
         }
      }

   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object has been freed.
   public static long getCPtr(CapabilityInfoItem item) {
      long pointer;
      if (item == null) {
         pointer = 0L;
      } else {
         CapabilityInfoItem.CustomCleanupWrapper wrapper = item.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.nativePointer;
         } else {
            pointer = item.nativePointer;
         }
      }

      return pointer;
   }

   /**
    * Stores the pointer unchanged, since this class has no base wrapper that needs an upcast
    * pointer.
    */
   public CapabilityInfoItem(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 200485);
         if (result.a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.owned = ownsMemory;
      if (ownsMemory) {
         CapabilityInfoItem.CustomCleanupWrapper wrapper = new CapabilityInfoItem.CustomCleanupWrapper(pointer, ownsMemory);
         this.cleanupWrapper = wrapper;
         // Registers the wrapper so that the native item is freed once this object becomes
         // unreachable.
         CapabilityInfoItemModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Frees the native item; the wrapper calls it only while its owned flag is still set.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 200487);
         if (result.a) {
            return;
         }
      }

      CapabilityInfoItemModuleJNI.delete_CapabilityInfoItem(pointer);
   }

   /**
    * Static nested, so it keeps no reference to the item that would block the Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200484);
            if (result.a) {
               return;
            }
         }

         long pointer = this.nativePointer;
         if (pointer != 0L) {
            if (this.owned) {
               // Cleared before the free so that a repeated run() cannot delete the pointer twice.
               this.owned = false;
               CapabilityInfoItem.deleteNative(pointer);
            }

            // Zeroed whether or not the item was owned, so getCPtr reports 0 afterward.
            this.nativePointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 200483);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.nativePointer = pointer;
      }
   }
}
