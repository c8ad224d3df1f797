/*
 * Wraps a native play request, derived from ReqStruct, in a Java handle. An owning instance keeps
 * a CustomCleanupWrapper registered through PlayModuleJNI.setupCleanup. An explicit delete() runs
 * that same wrapper, and swigSetCMemOwn pushes ownership changes into it, so the cleaner and an
 * explicit delete agree on whether and when to free. getObjPointer reports the pointer through
 * getCPtr unless the hook supplies one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient PlayReqStruct.CustomCleanupWrapper cleanupWrap;

   public PlayReqStruct(long cPtr, boolean cMemoryOwn) {
      // Base construction with the upcast pointer happens before the hook check, so the hook
      // cannot skip it.
      super(PlayModuleJNI.PlayReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238690).a) {
         ;
      } else {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Borrowed pointers get no wrapper and are not freed from this class.
         if (cMemoryOwn) {
            this.cleanupWrap = new PlayReqStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            PlayModuleJNI.setupCleanup(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238691).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // The wrapper zeroes its pointer after deleting, so the registered cleaner later
                  // finds 0 and does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Called on every delete the hook does not take over, even when this handle's pointer was
         // already 0.
         super.delete();
      }
   }

   public static long getCPtr(PlayReqStruct struct) {
      // For an owned handle the wrapper's pointer wins; after delete() it is 0, so this returns 0,
      // and a null struct also gives 0.
      return struct == null? 0L: (struct.cleanupWrap != null? struct.cleanupWrap.swigCPtr: struct.swigCPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 238689).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            // With own set to false, a later cleaner run zeroes the pointer without calling
            // deleteInner, leaving the native object for its new owner to free.
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238693).a) {
         PlayModuleJNI.delete_PlayReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238694);
         if (result.a) {
            // A hooked result h replaces the getCPtr lookup.
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public PlayReqStruct() {
      // Allocates a new native request and takes ownership of it, so a wrapper is always
      // registered.
      this(PlayModuleJNI.new_PlayReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238695).a) {
         ;
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238687).a) {
            ;
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238688).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Cleared before the delete, so delete() followed by the cleaner frees the
                  // object at most once.
                  this.swigCMemOwn = false;
                  PlayReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}
