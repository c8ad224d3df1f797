/*
 * Wraps the native address of a shadow-distance style, whose values field is a float vector.
 * Ownership decides whether a CustomCleanupWrapper is registered through
 * RichTextSelectDefineModuleJNI.registerCleaner. Once the wrapper is unreachable, that Runnable
 * frees the native object through deleteNative and delete_RichTextShadowDistanceStyle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextShadowDistanceStyle {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   /**
    * Holds the cleanup Runnable for owning instances, and null for borrowed ones.
    */
   private transient RichTextShadowDistanceStyle.CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 248920).a) {
         RichTextSelectDefineModuleJNI.delete_RichTextShadowDistanceStyle(cPtr);
      }
   }

   /**
    * Setting cMemoryOwn to true makes this wrapper responsible for the native object, which is
    * then freed after the wrapper becomes unreachable.
    */
   public RichTextShadowDistanceStyle(long cPtr, boolean cMemoryOwn) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248917).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if(cMemoryOwn) {
            this.cleanupWrapper = new RichTextShadowDistanceStyle.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RichTextShadowDistanceStyle() {
      // Allocates a new native distance style and always owns it, so a cleaner is registered for
      // it.
      this(RichTextSelectDefineModuleJNI.new_RichTextShadowDistanceStyle(), true);
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248924).a) {
         ;
      }

   }

   /**
    * Being a static nested class, it has no hidden link to the outer instance. Such a link would
    * keep that instance reachable from the cleaner forever.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248916).a) {
            // A zero address means the object is already freed or was never set, so nothing is
            // deleted.
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RichTextShadowDistanceStyle.deleteNative(this.swigCPtr);
               }

               // Reset after the optional delete, so a later call passes the zero check and
               // returns at once.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248915).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
