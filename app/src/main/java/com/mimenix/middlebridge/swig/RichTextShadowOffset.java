/*
 * Wraps the native address of a shadow offset, a pair of floats x and y, and frees it when this
 * wrapper owns it. getCPtr hands the current address to native calls. The CustomCleanupWrapper
 * that registerCleaner attaches frees the native object once and then zeroes its copy of the
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextShadowOffset {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient RichTextShadowOffset.CustomCleanupWrapper cleanupWrapper;

   public static long getCPtr(RichTextShadowOffset offset) {
      // Prefers the cleanup wrapper's copy of the address, which becomes 0 once the native object
      // has been freed, over the field set in the constructor. For example, after the cleanup
      // runs, cleanupWrapper.swigCPtr is 0, so this method returns 0 even though swigCPtr still
      // holds the old address. A null offset also yields 0.
      return offset == null?0L:(offset.cleanupWrapper != null?offset.cleanupWrapper.swigCPtr:offset.swigCPtr);
   }

   public static void deleteNative(long cPtr) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 248933).a) {
         RichTextSelectDefineModuleJNI.delete_RichTextShadowOffset(cPtr);
      }
   }

   /**
    * Only an owning wrapper attaches a cleaner. A non-owning one never frees cPtr.
    */
   public RichTextShadowOffset(long cPtr, boolean cMemoryOwn) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248928).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if(cMemoryOwn) {
            this.cleanupWrapper = new RichTextShadowOffset.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RichTextShadowOffset() {
      // Creates a new native offset through new_RichTextShadowOffset and takes ownership of it.
      this(RichTextSelectDefineModuleJNI.new_RichTextShadowOffset(), true);
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248938).a) {
         ;
      }

   }

   /**
    * Holds only the address and the flag, never the outer offset, so the outer object can still
    * become unreachable and trigger the cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248927).a) {
            // Delete runs only when the address is non-zero and the object is still owned. The
            // flag is cleared before the delete call so that it cannot happen twice.
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RichTextShadowOffset.deleteNative(this.swigCPtr);
               }

               // Zeroing the address here is what getCPtr later reports as 0.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248926).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
