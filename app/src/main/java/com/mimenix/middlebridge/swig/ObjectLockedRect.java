/*
 * Wraps a native rect object, given as a raw pointer, for Java code. The constructor stores the
 * pointer and, when the wrapper owns the native memory, registers a CustomCleanupWrapper with the
 * cleaner so the object is freed once the wrapper becomes unreachable. delete() runs that same
 * wrapper early. Both paths end in deleteInner, and the wrapper's own flag and pointer limit the
 * native delete to at most one call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ObjectLockedRect extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient ObjectLockedRect.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public ObjectLockedRect(long cPtr, boolean cMemoryOwn) {
      // The superclass receives the pointer returned by ObjectLockedRect_SWIGUpcast for cPtr,
      // while this class keeps cPtr itself.
      super(ObjectLockedRectModuleJNI.ObjectLockedRect_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The body runs only when no redirect is installed or the proxy result's flag is false. The
      // same guard appears in the methods below.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237349).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The runnable copies the pointer and holds no reference to this wrapper, so
            // registering it does not keep the wrapper reachable.
            ObjectLockedRectModuleJNI.setupCleanup(this, this.cleanupWrap = new ObjectLockedRect.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 237356).a) {
         return;
      }
      // A zero pointer means delete already ran, so a repeated call goes straight to
      // super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            // Ownership is cleared before the wrapper runs, and the wrapper also clears its own
            // flag, so the cleaner's later run frees nothing.
            this.swigCMemOwn = false;
            ObjectLockedRect.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Reads the cleanup wrapper's pointer first, and that pointer becomes 0 once the wrapper has
    * freed the object. A null argument gives 0.
    */
   public static long getCPtr(ObjectLockedRect obj) {
      long ptr;
      if (obj == null) {
         ptr = 0L;
      } else if (obj.cleanupWrap != null) {
         ptr = obj.cleanupWrap.swigCPtr;
      } else {
         ptr = obj.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 237352).a) {
         ObjectLockedRectModuleJNI.delete_ObjectLockedRect(ptr);
      }
   }

   public ObjectLockedRect() {
      // Creates a new native object that this wrapper owns, so a cleanup is registered for it.
      this(ObjectLockedRectModuleJNI.new_ObjectLockedRect(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 237361).a) {
      }
   }

   // Frees the native object once, whether run by the cleaner or by delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 237347).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if ((redirect == null || !PatchProxy.a(this, redirect, false, 237348).a) && this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               ObjectLockedRect.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
