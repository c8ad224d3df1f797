/*
 * Wraps a native slow-motion conversion request so Java code can build one and pass it to native
 * code by pointer. A struct created here, or adopted with ownership, gets a cleanup Runnable
 * registered with the module's cleaner, and delete() runs that Runnable early. getCPtr and
 * getObjPointer report the current pointer. swigSetCMemOwn gives up or reclaims ownership and
 * copies the change into the Runnable, so the cleaner respects it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartConvertSlowMotionReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient StartConvertSlowMotionReqStruct.CustomCleanupWrapper cleanupWrapper;

   public StartConvertSlowMotionReqStruct() {
      this(StartConvertSlowMotionModuleJNI.new_StartConvertSlowMotionReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 261760);
      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 261739).a) {
         return;
      }

      StartConvertSlowMotionModuleJNI.delete_StartConvertSlowMotionReqStruct(cPtr);
   }

   /**
    * Null yields 0. When a cleanup wrapper exists, its copy of the pointer is returned; run()
    * zeroes that copy, so after delete() the result is 0.
    */
   public static long getCPtr(StartConvertSlowMotionReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         StartConvertSlowMotionReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261750);
         if (result.a) {
            return result.h;
         }
      }

      // Uses getCPtr, so callers through the base type see this level's original pointer, not the
      // upcast one the base was built with.
      return getCPtr(this);
   }

   public StartConvertSlowMotionReqStruct(long cPtr, boolean cMemOwn) {
      // The base stores the upcast pointer, this class stores cPtr unchanged, and both take the
      // same ownership flag.
      super(StartConvertSlowMotionModuleJNI.StartConvertSlowMotionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 261747).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemOwn;
      if (cMemOwn) {
         // the native object is freed by the cleaner once this wrapper is unreachable
         this.cleanupWrapper = new StartConvertSlowMotionReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
         StartConvertSlowMotionModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261756).a) {
         return;
      }

      // A zero pointer makes repeat calls harmless at this level; super.delete() still runs each
      // time.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            StartConvertSlowMotionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Freeing through the wrapper zeroes its pointer too, so the cleaner finds nothing
               // left to free.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 261743).a) {
         return;
      }

      this.swigCMemOwn = cMemOwn;
      // The cleaner reads only the wrapper's flag, so it must change too. With false, neither
      // delete() nor the cleaner frees the struct. If no wrapper was made at construction, true
      // sets only this field: no cleaner exists and delete() frees nothing here.
      StartConvertSlowMotionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemOwn;
      }

      super.swigSetCMemOwn(cMemOwn);
   }

   /**
    * Static, so it keeps no reference to the owning request and cannot hold it reachable against
    * its own cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 261733).a) {
            return;
         }

         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Clearing the flag before freeing, then zeroing the pointer, makes a second run a
               // no-op.
               this.swigCMemOwn = false;
               StartConvertSlowMotionReqStruct.deleteNative(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 261732).a) {
            return;
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }
   }
}
