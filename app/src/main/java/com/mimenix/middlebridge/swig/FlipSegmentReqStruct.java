/*
 * Represents a native flip-segment request under DraftReqStruct: the constructor passes the upcast
 * pointer to the superclass and keeps the derived pointer and ownership flag here. For owning
 * instances a CustomCleanupWrapper is registered with FlipSegmentModuleJNI's Cleaner, and delete()
 * runs the same wrapper, so the native request is released by whichever comes first and never
 * twice. The params accessors pass swigCPtr straight to the native field getter and setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FlipSegmentReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   /**
    * True when this Java object must free the derived native pointer; cleared by delete() after
    * the wrapper runs.
    */
   private transient boolean swigCMemOwnDerived;
   private transient FlipSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

   public FlipSegmentReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      super(FlipSegmentModuleJNI.FlipSegmentReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (!(redirect != null) || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 212478).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            this.cleanupWrap = new FlipSegmentReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            // The wrapper is static and holds only the pointer and flag, so registering it does
            // not keep this object reachable.
            FlipSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Null yields 0; for an owning struct on pointer 42 this returns 42, then 0 once delete() or
    * the Cleaner has run the wrapper and zeroed its copy.
    */
   public static long getCPtr(FlipSegmentReqStruct struct) {
      FlipSegmentReqStruct.CustomCleanupWrapper wrapper = null;
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         if (struct.cleanupWrap != null) {
            wrapper = struct.cleanupWrap;
         }

         // the pointer held by the cleanup wrapper takes precedence when one exists
         pointer = wrapper == null ? struct.swigCPtr : struct.cleanupWrap.swigCPtr;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212484);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Keeps three flags in step: this class's, the wrapper's, which decides whether the Cleaner
    * frees memory, and the superclass's; no wrapper is created if one was absent.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 212477).a) {
         return;
      }

      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * synchronized serializes concurrent delete() calls on this object; the derived pointer is
    * freed through the wrapper, then super.delete() runs whether or not this object owned the
    * memory.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212481).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               FlipSegmentReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            // Zeroing the pointer makes later getParams and setParams calls pass 0 to native code.
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public FlipSegmentReqStruct() {
      this(FlipSegmentModuleJNI.new_FlipSegmentReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212485).a) {
         ;
      }
   }

   /**
    * Adopts cPtr as owned; the caller gives up responsibility for freeing it.
    */
   public FlipSegmentReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 212482).a) {
         ;
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 212483).a) {
         FlipSegmentModuleJNI.delete_FlipSegmentReqStruct(cPtr);
      }
   }

   /**
    * A 0 pointer becomes null; any other is wrapped with ownership false, borrowing the struct's
    * params.
    */
   public SegmentFlipParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212480);
         if (result.a) {
            return (SegmentFlipParam)result.b;
         }
      }

      long paramsPtr = FlipSegmentModuleJNI.FlipSegmentReqStruct_params_get(this.swigCPtr, this);
      SegmentFlipParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new SegmentFlipParam(paramsPtr, false);
      }

      return params;
   }

   /**
    * Sends both the params pointer and the Java object to the native setter, using this struct's
    * current swigCPtr.
    */
   public void setParams(SegmentFlipParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 212479).a) {
         FlipSegmentModuleJNI.FlipSegmentReqStruct_params_set(this.swigCPtr, this, SegmentFlipParam.getCPtr(params), params);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (!(redirect != null) || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 212475).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212476).a) {
            if (this.swigCPtr != 0L) {
               // Clearing swigCMemOwn first means that when both delete() and the Cleaner call
               // run(), deleteInner is reached only once.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  FlipSegmentReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
