/*
 * Wraps a handle to a native request struct for Java. The handle has three parts: a long pointer
 * to the native object, a flag saying whether this wrapper owns it, and a cleanup Runnable that
 * keeps its own copy of both. The constructors upcast the pointer for DraftReqStruct and, when
 * this wrapper owns the object, create and register the cleanup wrapper. delete() goes through
 * that wrapper's run(), and run() frees the native object at most once, whichever path reaches it
 * first. Most methods first check the static changeQuickRedirect hook and return early when an
 * installed patch reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearSubtitleFragmentInfosReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Non-null only for an owning instance. Its pointer and ownership flag are the ones that decide
    * whether native deletion happens.
    */
   private transient ClearSubtitleFragmentInfosReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Ownership for this class, kept apart from the base class's flag, which belongs to the upcast
    * pointer.
    */
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;

   public ClearSubtitleFragmentInfosReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, so the two-argument constructor
      // creates and registers a cleanup wrapper.
      this(ClearSubtitleFragmentInfosModuleJNI.new_ClearSubtitleFragmentInfosReqStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = ClearSubtitleFragmentInfosReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201822).a) {
         return;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect changeQuickRedirect = ClearSubtitleFragmentInfosReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201821);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = ClearSubtitleFragmentInfosReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201818).a) {
         return;
      }
      // A zero pointer means this level was already released, so repeat calls go straight to the
      // base class.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
            if (cleanupWrap != null) {
               // run() frees the native object only while the wrapper still owns it, then zeroes
               // the wrapper's pointer, so getCPtr returns 0 from then on.
               cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base class keeps its own upcast pointer and ownership, so it must be released as well.
      super.delete();
   }

   /**
    * Prefers the cleanup wrapper's pointer when one exists, so an owning instance reports 0 once
    * run() has executed. A null argument gives 0.
    */
   public static long getCPtr(ClearSubtitleFragmentInfosReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
         ptr = cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = ClearSubtitleFragmentInfosReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201820).a) {
         return;
      }
      ClearSubtitleFragmentInfosModuleJNI.delete_ClearSubtitleFragmentInfosReqStruct(cPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect changeQuickRedirect = ClearSubtitleFragmentInfosReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 201816).a) {
         return;
      }
      // Keeps both flags in step. The wrapper's copy is what run() checks, so passing false here
      // stops a later run() from deleting the native object.
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
      if (cleanupWrap != null) {
         cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
      }

      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   public ClearSubtitleFragmentInfosReqStruct(long cPtr) {
      // Wrapping a raw pointer through this constructor always takes ownership of it.
      this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = ClearSubtitleFragmentInfosReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 201819).a) {
         return;
      }
   }

   public ClearSubtitleFragmentInfosReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the pointer after the native upcast, while this class keeps the
      // original pointer for its own calls.
      super(ClearSubtitleFragmentInfosModuleJNI.ClearSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect changeQuickRedirect = ClearSubtitleFragmentInfosReqStruct.changeQuickRedirect;
      if (changeQuickRedirect != null
            && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 201817).a) {
         return;
      }
      this.swigCPtr = swigCPtr;
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      if (swigCMemOwnDerived) {
         // Each owning instance gets its own wrapper, which is passed with this object to
         // registerCleaner.
         this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
         ClearSubtitleFragmentInfosModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * A static class, so it holds no reference to the outer struct, only the pointer and its own
    * ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201815).a) {
            return;
         }
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is cleared before the native delete, so a second run() does not free
               // the object again.
               this.swigCMemOwn = false;
               ClearSubtitleFragmentInfosReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
         if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 201814).a) {
            return;
         }
         this.swigCMemOwn = swigCMemOwn;
         this.swigCPtr = swigCPtr;
      }
   }
}
