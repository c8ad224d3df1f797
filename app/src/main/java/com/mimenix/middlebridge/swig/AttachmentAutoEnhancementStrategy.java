/*
 * Exposes a native enhancement-strategy object as a Node, tracking its address and, for owned
 * memory, a wrapper that deletes it exactly once. Construction upcasts the address for Node,
 * stores the raw one, and hands the wrapper to a cleaner tied to this object's collection. getCPtr
 * lets other code pass this object to native calls, and getNodeName reads from the native side.
 * Every method first looks at the static quickRedirect and returns early when it is set and the
 * result flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAutoEnhancementStrategy extends Node {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Mirrors the constructor's flag; the wrapper's owned field is what controls freeing.
    */
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Present only for owning instances; getCPtr prefers its address to swigCPtr.
    */
   private transient AttachmentAutoEnhancementStrategy.CustomCleanupWrapper swigSmartPtr;

   /**
    * Allocates a new native strategy and owns it, so collection of this object releases it.
    */
   public AttachmentAutoEnhancementStrategy() {
      this(AttachmentAutoEnhancementStrategyModuleJNI.new_AttachmentAutoEnhancementStrategy__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191743).a) {
      }

   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // A true result flag makes the result's value the return value in place of the native
         // lookup.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191732);
         if (result.a) {
            return (String)result.b;
         }
      }

      return AttachmentAutoEnhancementStrategyModuleJNI.AttachmentAutoEnhancementStrategy_getNodeName(this.swigCPtr, this);
   }

   /**
    * Null gives 0. An owning instance reports the wrapper's address, so after the wrapper frees
    * the object this gives 0, not the stale swigCPtr.
    */
   public static long getCPtr(AttachmentAutoEnhancementStrategy strategy) {
      long cPtr;
      if (strategy == null) {
         cPtr = 0L;
      } else if (strategy.swigSmartPtr != null) {
         cPtr = strategy.swigSmartPtr.nativePtr;
      } else {
         cPtr = strategy.swigCPtr;
      }

      return cPtr;
   }

   /**
    * The wrapper reaches this only while it still owns the address.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 191728).a) {
         return;
      }

      AttachmentAutoEnhancementStrategyModuleJNI.delete_AttachmentAutoEnhancementStrategy(cPtr);
   }

   /**
    * Passing false for cMemoryOwn leaves freeing to the native owner and creates no wrapper.
    */
   public AttachmentAutoEnhancementStrategy(long cPtr, boolean cMemoryOwn) {
      // Node gets the address returned by the native upcast; this class keeps the original cPtr.
      super(AttachmentAutoEnhancementStrategyModuleJNI.AttachmentAutoEnhancementStrategy_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191726).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         AttachmentAutoEnhancementStrategy.CustomCleanupWrapper wrapper;
         if (cMemoryOwn) {
            wrapper = new AttachmentAutoEnhancementStrategy.CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
            // The cleaner keeps only the wrapper, which never refers back to this object, so this
            // object can still be collected.
            AttachmentAutoEnhancementStrategyModuleJNI.registerCleaner(this, wrapper);
         } else {
            wrapper = null;
         }

         this.swigSmartPtr = wrapper;
      }
   }

   // Deletes the owned native object once, when run by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 191724).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  // Cleared first, so a repeated run cannot delete twice.
                  this.owned = false;
                  AttachmentAutoEnhancementStrategy.releaseNative(this.nativePtr);
               }

               // Reset whether or not it was owned, so getCPtr sees 0 afterward.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, owned, this, redirect, false, 191723).a) {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
