/*
 * Wraps a native parameter object for Java code. The constructor keeps the native pointer. When
 * Java owns that memory, it also registers a CustomCleanupWrapper with a Cleaner, so the native
 * object is freed either by an explicit delete() or after this object becomes unreachable. Both
 * paths end in CustomCleanupWrapper.run, which frees once and then zeroes its pointer, so
 * whichever path comes second finds nothing to do. getCPtr gives native calls the current address
 * and reads 0 once the memory has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveCombinationParam extends ActionParam {
   /**
    * When this is set and PatchProxy reports that it handled a call, that method skips its own
    * body. While it is null, every method runs its body as written.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   private transient long swigCPtr;
   private transient CustomCleanupWrapper cleanupWrap;

   public RemoveCombinationParam(long cPtr, boolean cMemoryOwn) {
      // The base object is built from the upcast pointer before the patch check. If a patch takes
      // over the rest, swigCPtr stays 0 and no cleaner is registered.
      super(RemoveCombinationParamModuleJNI.RemoveCombinationParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243522).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The Cleaner runs the wrapper once this object is no longer reachable. The wrapper is
            // a static nested class that holds only the pointer, so it never keeps this object
            // alive.
            RemoveCombinationParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            // Borrowed pointers get no wrapper, so nothing in this class frees them.
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243531).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is cleared before freeing, so a second delete() cannot reach the free
               // again.
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            // A later delete() sees 0 here and goes straight to super.delete().
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(RemoveCombinationParam obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else {
         // The wrapper's copy is read first because run() zeroes it when it frees. An owned object
         // freed by delete() therefore reports 0 instead of its old address.
         RemoveCombinationParam.CustomCleanupWrapper wrapper = obj.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = obj.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 243527).a) {
         RemoveCombinationParamModuleJNI.delete_RemoveCombinationParam(ptr);
      }
   }

   public RemoveCombinationParam() {
      this(RemoveCombinationParamModuleJNI.new_RemoveCombinationParam(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 243534);
      }

   }

   /**
    * Keeps the pointer and the ownership flag apart from the outer object, so cleanup needs no
    * reference back to it.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243520).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243521).a) {
            // Example: delete() runs this with pointer p and ownership true, which frees p and
            // sets the field to 0. When the Cleaner later calls run() again, the 0 check makes it
            // a no-op.
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  RemoveCombinationParam.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
