/*
 * Manages the lifetime of a native valid-region object reached through a long pointer, with
 * deletion routed through VideoTrackingUtilsModuleJNI. Constructing with ownership creates a
 * CustomCleanupWrapper holding the same pointer and registers it with registerCleaner. Running
 * that wrapper calls deleteNative once and then zeroes its stored pointer. Non-owning instances
 * only record the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VETrackerValidRegion {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient CustomCleanupWrapper cleanupWrapper;
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public VETrackerValidRegion() {
      this(VideoTrackingUtilsModuleJNI.new_VETrackerValidRegion(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The redirect is consulted only after the delegated constructor has finished, so an early
      // return cannot skip allocating the native object.
      if(redirect != null && PatchProxy.a(this, redirect, false, 275581).a) {
         return;
      }
   }

   public VETrackerValidRegion(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275572).a) {
         return;
      }
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Ownership decides everything here. With true, a cleanup Runnable is registered. With
      // false, cleanupWrapper stays null and the native object is left to whoever owns it.
      if(cMemoryOwn) {
         CustomCleanupWrapper wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = wrapper;
         VideoTrackingUtilsModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null && PatchProxy.a(cPtr, null, redirect, true, 275577).a) {
         return;
      }
      VideoTrackingUtilsModuleJNI.delete_VETrackerValidRegion(cPtr);
   }

   /**
    * The Runnable keeps its own pointer and flag rather than reading the outer object's fields,
    * and as a static class it has no link back to that object.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 275570).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null && PatchProxy.a(this, redirect, false, 275571).a) {
            return;
         }
         long cPtr = this.swigCPtr;
         if(cPtr != 0L) {
            // A zero pointer skips all work. A nonzero pointer is deleted only when owned and is
            // always reset to 0, so later runs do nothing.
            if(this.swigCMemOwn) {
               this.swigCMemOwn = false;
               VETrackerValidRegion.deleteNative(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
