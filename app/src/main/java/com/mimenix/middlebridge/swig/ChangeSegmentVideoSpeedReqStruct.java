/*
 * Wraps a native speed-change request and, when built with cMemoryOwn true, frees it through a
 * static CustomCleanupWrapper registered with a Cleaner. Ownership is tracked both here and in the
 * wrapper, and swigSetCMemOwn keeps the two in step. The native object is freed at most once, by
 * whichever of delete() or the Cleaner runs the wrapper first, because run() clears its flag and
 * zeroes its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangeSegmentVideoSpeedReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived native pointer passed to the natives; delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Null for a non-owning wrapper; otherwise the Runnable the Cleaner holds, and the place
    * getCPtr reads the pointer from.
    */
   private transient ChangeSegmentVideoSpeedReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Copies the flag into the cleanup wrapper so a later run() frees only what this object still
    * owns; after swigSetCMemOwn(false), for example, run() just zeroes its pointer.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 200844).a) {
         this.swigCMemOwn = own;
         ChangeSegmentVideoSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public ChangeSegmentVideoSpeedReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built first from the upcast pointer, so it holds its own pointer while
      // swigCPtr keeps the derived one.
      super(ChangeSegmentVideoSpeedModuleJNI.ChangeSegmentVideoSpeedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200845).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owning wrapper registers a cleanup; a non-owning one never frees the native
         // object.
         if (cMemoryOwn) {
            this.cleanupWrap = new ChangeSegmentVideoSpeedReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ChangeSegmentVideoSpeedModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Allocates a new native request and takes ownership of it.
    */
   public ChangeSegmentVideoSpeedReqStruct() {
      this(ChangeSegmentVideoSpeedModuleJNI.new_ChangeSegmentVideoSpeedReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200853).a) {
      }
   }

   /**
    * Frees an owned native object by running the same wrapper the Cleaner holds, so the Cleaner
    * later finds a zero pointer and does nothing; a repeat call finds swigCPtr at 0 and goes
    * straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 200848).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               ChangeSegmentVideoSpeedReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached on every call, whether or not swigCPtr was already 0.
         super.delete();
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200852);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns 0 for null; otherwise prefers the wrapper's pointer, which run() zeroes after
    * freeing, and falls back to the field when no wrapper exists.
    */
   public static long getCPtr(ChangeSegmentVideoSpeedReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ChangeSegmentVideoSpeedReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Frees the native request at ptr; within this class only run() calls it, after checking for a
    * nonzero owned pointer.
    */
   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 200851).a) {
         ChangeSegmentVideoSpeedModuleJNI.delete_ChangeSegmentVideoSpeedReqStruct(ptr);
      }
   }

   /**
    * Static, so it holds no reference to the outer object; such a reference would keep that object
    * reachable and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 200843).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Clearing the flag before freeing means a second run(), from delete() and then the
               // Cleaner, cannot free the pointer again.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ChangeSegmentVideoSpeedReqStruct.deleteInner(ptr);
               }

               // Zeroed even when not owned, so getCPtr reports 0 once run() has happened.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200842).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
