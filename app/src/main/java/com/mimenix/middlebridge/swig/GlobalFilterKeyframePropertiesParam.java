/*
 * Wraps the native filter keyframe property record as an ActionParam and manages its release.
 * Construction either allocates an owned record or adopts a pointer with an ownership flag. For
 * owned records, one CustomCleanupWrapper is shared between the cleaner and delete(). Whichever
 * runs first frees the record and zeroes the wrapper's pointer, and the other then does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalFilterKeyframePropertiesParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient GlobalFilterKeyframePropertiesParam.CustomCleanupWrapper swigCleanup;

   /**
    * ActionParam receives the upcast base pointer while swigCPtr keeps the raw one. A record that
    * is not owned gets no cleanup and is never freed from Java.
    */
   public GlobalFilterKeyframePropertiesParam(long cPtr, boolean cMemoryOwn) {
      super(GlobalFilterKeyframePropertiesParamModuleJNI.GlobalFilterKeyframePropertiesParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221661).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.swigCleanup = new GlobalFilterKeyframePropertiesParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GlobalFilterKeyframePropertiesParamModuleJNI.registerCleaner(this, this.swigCleanup);
         } else {
            this.swigCleanup = null;
         }

      }
   }

   /**
    * Frees through the native delete function with no check, so the cleanup wrapper's zero test is
    * what prevents a free of 0 or a second free.
    */
   public static void deleteCPtr(long cPtr) {
      if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221666).a) {
         ;
      } else {
         GlobalFilterKeyframePropertiesParamModuleJNI.delete_GlobalFilterKeyframePropertiesParam(cPtr);
      }
   }

   /**
    * Clearing the inherited swigCMemOwn before running cleanup, and zeroing swigCPtr afterwards,
    * makes later calls skip the free and only reach super.delete().
    */
   @Override
   public synchronized void delete() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221664).a) {
         ;
      } else {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.swigCleanup != null) {
                  this.swigCleanup.run();
               }
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Allocating here makes the new wrapper the owner, so the record is released by delete() or by
    * garbage collection.
    */
   public GlobalFilterKeyframePropertiesParam() {
      this(GlobalFilterKeyframePropertiesParamModuleJNI.new_GlobalFilterKeyframePropertiesParam(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221669).a) {
         ;
      }
   }

   /**
    * Static nested class, so it keeps no reference to the wrapper it cleans up after, which the
    * cleaner needs in order to fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221658).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221659).a) {
            ;
         } else {
            // The free happens only while both the pointer is non-zero and ownership is still
            // held. The pointer is then zeroed whether or not a free took place.
            if (this.cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GlobalFilterKeyframePropertiesParam.deleteCPtr(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
