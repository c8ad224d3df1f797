/*
 * Wraps the native record that describes adding a global filter, as an ActionParam. A wrapper
 * either allocates its own record or adopts a pointer with an ownership flag. An owned record is
 * freed once, through a CustomCleanupWrapper run either by delete() or by the cleaner after
 * garbage collection. The wrapper's zeroed pointer stops the second path from freeing again. Field
 * access goes through GlobalFilterAddParamModuleJNI using the pointer getCPtr reports.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalFilterAddParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient GlobalFilterAddParam.CustomCleanupWrapper swigCleanup;

   /**
    * The upcast pointer goes to ActionParam and the raw pointer stays here. Only owned instances
    * register a cleanup with the cleaner.
    */
   public GlobalFilterAddParam(long cPtr, boolean cMemoryOwn) {
      super(GlobalFilterAddParamModuleJNI.GlobalFilterAddParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221636).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.swigCleanup = new GlobalFilterAddParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GlobalFilterAddParamModuleJNI.registerCleaner(this, this.swigCleanup);
         } else {
            this.swigCleanup = null;
         }

      }
   }

   /**
    * The pointer comes from swigCleanup when there is one, because that copy is zeroed on free.
    * Example: an owned instance returns its address until delete() runs, then returns 0L. A null
    * argument gives 0L.
    */
   public static long getCPtr(GlobalFilterAddParam param) {
      long ptr;
      if (param == null) {
         ptr = 0L;
      } else if (param.swigCleanup != null) {
         ptr = param.swigCleanup.cPtr;
      } else {
         ptr = param.swigCPtr;
      }

      return ptr;
   }

   public static void deleteCPtr(long cPtr) {
      if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221639).a) {
         ;
      } else {
         GlobalFilterAddParamModuleJNI.delete_GlobalFilterAddParam(cPtr);
      }
   }

   /**
    * The steps are ordered: drop ownership, free through the cleanup, zero swigCPtr, then let the
    * superclass release its part. On repeat calls swigCPtr is already 0, so only super.delete()
    * runs.
    */
   @Override
   public synchronized void delete() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221646).a) {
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
    * The freshly allocated record is always owned, so a cleanup is registered for it.
    */
   public GlobalFilterAddParam() {
      this(GlobalFilterAddParamModuleJNI.new_GlobalFilterAddParam(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221652).a) {
         ;
      }
   }

   /**
    * This class keeps only the pointer and its own ownership flag, never the outer object, so the
    * cleaner can see the outer object become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221634).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221635).a) {
            ;
         } else {
            // A zero pointer or cleared ownership skips the free. Either way the pointer ends at
            // 0, so later runs do nothing.
            if (this.cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GlobalFilterAddParam.deleteCPtr(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
