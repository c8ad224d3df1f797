/*
 * Wraps the native global configuration record as an ActionParam and keeps track of who frees it.
 * The no-argument constructor allocates an owned record; the other constructor adopts an existing
 * pointer with a given ownership flag. For an owned record, a CustomCleanupWrapper is registered
 * with the cleaner and is also run directly by delete(). The wrapper zeroes its pointer after
 * freeing, so whichever of delete() and the cleaner runs second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GlobalConfigParam extends ActionParam {
   public static ChangeQuickRedirect quickRedirect;
   private transient long swigCPtr;
   private transient GlobalConfigParam.CustomCleanupWrapper swigCleanup;

   /**
    * The superclass gets the upcast base pointer while this class keeps the raw one. A wrapper
    * built with cMemoryOwn false registers no cleanup and never frees the record.
    */
   public GlobalConfigParam(long cPtr, boolean cMemoryOwn) {
      super(GlobalConfigParamModuleJNI.GlobalConfigParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221621).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.swigCleanup = new GlobalConfigParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GlobalConfigParamModuleJNI.registerCleaner(this, this.swigCleanup);
         } else {
            this.swigCleanup = null;
         }

      }
   }

   /**
    * Returns 0 for null. For owned wrappers it reads the cleanup's pointer, which drops to 0 once
    * the record is freed. Example: after delete() on an owned wrapper, getCPtr returns 0L.
    */
   public static long getCPtr(GlobalConfigParam param) {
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
      if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221626).a) {
         ;
      } else {
         GlobalConfigParamModuleJNI.delete_GlobalConfigParam(cPtr);
      }
   }

   /**
    * swigCMemOwn is inherited. Ownership is cleared before cleanup runs, and swigCPtr is zeroed
    * before super.delete(). A second call therefore finds swigCPtr 0 and goes straight to the
    * superclass. synchronized serializes concurrent delete() calls on one instance.
    */
   @Override
   public synchronized void delete() {
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221624).a) {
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

   public GlobalConfigParam() {
      this(GlobalConfigParamModuleJNI.new_GlobalConfigParam(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221629).a) {
         ;
      }
   }

   /**
    * Being a static nested class, it holds no reference to the outer wrapper, which lets the
    * wrapper become unreachable so the cleaner can fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221618).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
         }

      }

      @Override
      public final void run() {
         if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221619).a) {
            ;
         } else {
            // Zeroing cPtr after the first free turns any later run, whether from delete() or the
            // cleaner, into a no-op.
            if (this.cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GlobalConfigParam.deleteCPtr(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
