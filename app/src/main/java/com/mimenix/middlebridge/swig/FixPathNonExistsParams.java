/*
 * Wraps a native action parameter object that carries a path and a segment id. The constructor
 * adopts a native pointer, passes its upcast form to ActionParam, and registers a
 * CustomCleanupWrapper with the module's cleaner when it owns the object. delete frees the object
 * early through that wrapper, and getCPtr then reads back 0. Ownership is tracked by the inherited
 * swigCMemOwn field rather than by a field of this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FixPathNonExistsParams extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   /**
    * Present only for owning instances; it holds the pointer that the cleaner frees.
    */
   private transient FixPathNonExistsParams.CustomCleanupWrapper cleanupWrap;


   public FixPathNonExistsParams() {
      // A new native object is created and owned by this wrapper.
      this(FixPathNonExistsParamsModuleJNI.new_FixPathNonExistsParams(), true);
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212387).a) {
         ;
      }
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212379).a) {
         if(this.swigCPtr != 0L) {
            // The inherited flag is cleared before the wrapper runs, so this instance no longer
            // counts as owning even while the free is in progress.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               FixPathNonExistsParams.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }
            }

            // Clearing the pointer makes a second delete skip straight to super.delete.
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns 0 for a null argument. Otherwise it prefers the wrapper's pointer, which run zeroes,
    * so an owned instance reads 0 after delete or cleanup.
    */
   public static long getCPtr(FixPathNonExistsParams params) {
      long cPtr;
      if(params == null) {
         cPtr = 0L;
      } else {
         FixPathNonExistsParams.CustomCleanupWrapper wrapper = params.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.pointer;
         } else {
            cPtr = params.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212383).a) {
         FixPathNonExistsParamsModuleJNI.delete_FixPathNonExistsParams(cPtr);
      }
   }

   public FixPathNonExistsParams(long cPtr, boolean cMemOwn) {
      // The third constructor argument of the base is always false here.
      super(FixPathNonExistsParamsModuleJNI.FixPathNonExistsParams_SWIGUpcast(cPtr), cMemOwn, false);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 212377).a) {
         this.swigCPtr = cPtr;
         if(cMemOwn) {
            FixPathNonExistsParams.CustomCleanupWrapper wrapper = new FixPathNonExistsParams.CustomCleanupWrapper(cPtr, cMemOwn);
            // The wrapper refers to the pointer only and not to this object, so the owner can
            // still become unreachable and trigger the cleanup.
            FixPathNonExistsParamsModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native object at most once, either explicitly or from the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;


      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212376).a) {
            long cPtr = this.pointer;
            if(cPtr != 0L) {
               if(this.ownsPointer) {
                  // Clearing ownership before the native delete makes later runs skip the free.
                  this.ownsPointer = false;
                  FixPathNonExistsParams.deleteInner(cPtr);
               }

               // Zeroed whether or not it was owned, so getCPtr sees the object as released.
               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 212375).a) {
            this.ownsPointer = cMemOwn;
            this.pointer = cPtr;
         }

      }
   }
}
