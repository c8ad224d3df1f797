/*
 * Wraps a native tracking-map request and manages its lifetime. It has no field accessors of its
 * own; the pointer is used for ownership and release. The no-argument constructor allocates the
 * native struct through CopyVideoTrackingMapModuleJNI and adopts it as owned. The two-argument
 * constructor gives ReqStruct an upcast pointer and, for owners, registers a CustomCleanupWrapper
 * as the cleanup. delete() and the cleanup share that wrapper, and its cleared flags let only the
 * first of them free the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyVideoTrackingMapReqStruct extends ReqStruct {
   /**
    * Original native pointer at this class's level; zero after delete().
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for owners, and shared with the registered cleanup.
    */
   private transient CopyVideoTrackingMapReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // When a redirect is installed and the result's flag is true, the result's value is
         // returned and the body is skipped; every method here begins this way.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204814);
         if (result.a) {
            return result.h;
         }
      }

      return CopyVideoTrackingMapReqStruct.getCPtr(this);
   }

   public CopyVideoTrackingMapReqStruct() {
      // Allocates the native struct and adopts it with ownership true.
      this(CopyVideoTrackingMapModuleJNI.new_CopyVideoTrackingMapReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204821);
         if (result.a) {
            return;
         }
      }

   }

   /**
    * A null struct gives 0. An owner reports the wrapper's pointer, which is 0 after release. A
    * borrowed instance reports swigCPtr.
    */
   public static long getCPtr(CopyVideoTrackingMapReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         CopyVideoTrackingMapReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         if (cleanupWrap != null) {
            pointer = cleanupWrap.pointer;
         } else {
            pointer = struct.swigCPtr;
         }
      }

      return pointer;
   }

   /**
    * Frees the native struct. Here it is called only from CustomCleanupWrapper.run().
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 204812);
         if (result.a) {
            return;
         }
      }

      CopyVideoTrackingMapModuleJNI.delete_CopyVideoTrackingMapReqStruct(pointer);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 204815);
         if (result.a) {
            return;
         }
      }

      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CopyVideoTrackingMapReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.owned = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public CopyVideoTrackingMapReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // ReqStruct receives the upcast pointer, while swigCPtr keeps the original one.
      super(CopyVideoTrackingMapModuleJNI.CopyVideoTrackingMapReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 204809);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      // A borrowed pointer registers no cleanup, so cleanupWrap stays null.
      if (swigCMemOwnDerived) {
         CopyVideoTrackingMapReqStruct.CustomCleanupWrapper wrapper = new CopyVideoTrackingMapReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         CopyVideoTrackingMapModuleJNI.registerCleaner(this, wrapper);
         this.cleanupWrap = wrapper;
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 204817);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CopyVideoTrackingMapReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   /**
    * Holds the pointer and the owned flag without any reference to the outer object, so it can run
    * after that object is collected.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long pointer;
      protected transient boolean owned;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 204807);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 204808);
            if (result.a) {
               return;
            }
         }

         // Example: the first run with owned true frees once and sets owned to false and pointer
         // to 0. Later runs see 0 and return.
         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               CopyVideoTrackingMapReqStruct.deleteInner(this.pointer);
            }

            this.pointer = 0L;
         }

      }
   }
}
