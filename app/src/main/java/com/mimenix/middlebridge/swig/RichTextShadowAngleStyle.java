/*
 * Wraps the native address of a shadow-angle style, whose values field is a vector of floats
 * reachable through RichTextSelectDefineModuleJNI. When this wrapper owns its object, a
 * CustomCleanupWrapper registered through registerCleaner frees it with
 * delete_RichTextShadowAngleStyle after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextShadowAngleStyle {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   /**
    * Non-null only for owning instances. It keeps the Runnable that the cleaner will invoke.
    */
   private transient RichTextShadowAngleStyle.CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 248909).a) {
         RichTextSelectDefineModuleJNI.delete_RichTextShadowAngleStyle(cPtr);
      }
   }

   /**
    * Only owning instances register a cleaner. Borrowed addresses, with cMemoryOwn false, are left
    * for their real owner to free.
    */
   public RichTextShadowAngleStyle(long cPtr, boolean cMemoryOwn) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248906).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if(cMemoryOwn) {
            this.cleanupWrapper = new RichTextShadowAngleStyle.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RichTextShadowAngleStyle() {
      // The no-argument form always allocates a new native style and passes ownership true.
      this(RichTextSelectDefineModuleJNI.new_RichTextShadowAngleStyle(), true);
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248913).a) {
         ;
      }

   }

   /**
    * Captures the address and flag by value so that the cleaner's reference to it does not reach
    * the outer style object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248905).a) {
            // Skips a zero address, so a run after the address has been cleared does nothing.
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RichTextShadowAngleStyle.deleteNative(this.swigCPtr);
               }

               // Clearing the address here guards against a repeated run calling delete a second
               // time.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248904).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
