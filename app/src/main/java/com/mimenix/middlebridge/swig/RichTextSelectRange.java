/*
 * Holds the address of a native selection range, which has a begin and an end, and decides by an
 * ownership flag whether that native object is freed. Owning instances hand a CustomCleanupWrapper
 * to RichTextSelectDefineModuleJNI.registerCleaner. That wrapper calls deleteNative, and through
 * it delete_RichTextSelectRange, once this object is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextSelectRange {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Native address of the range. A value of 0 means no object.
    */
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;
   private transient RichTextSelectRange.CustomCleanupWrapper cleanupWrapper;

   public static void deleteNative(long cPtr) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 248897).a) {
         RichTextSelectDefineModuleJNI.delete_RichTextSelectRange(cPtr);
      }
   }

   /**
    * With cMemoryOwn false, the caller or another wrapper stays responsible for freeing cPtr, and
    * no cleaner is attached.
    */
   public RichTextSelectRange(long cPtr, boolean cMemoryOwn) {
      if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248893).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if(cMemoryOwn) {
            this.cleanupWrapper = new RichTextSelectRange.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RichTextSelectDefineModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RichTextSelectRange() {
      // Creates a new native range through new_RichTextSelectRange and owns it.
      this(RichTextSelectDefineModuleJNI.new_RichTextSelectRange(), true);
      if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248901).a) {
         ;
      }

   }

   /**
    * Keeps its own copies of the address and the flag instead of pointing back to the range, so it
    * does not keep the range alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 248892).a) {
            // An address of 0 means there is nothing to free, either because it was never set or
            // because the cleanup has already run.
            if(this.swigCPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RichTextSelectRange.deleteNative(this.swigCPtr);
               }

               // Zeroing the address even when ownership was false makes every later run of this
               // method a no-op.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 248891).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

      }
   }
}
