/*
 * Wraps a native request object for fixing segment overlap in a track and manages its native
 * lifetime. Constructors create or adopt a pointer, give the upcast pointer to DraftReqStruct, and
 * register a CustomCleanupWrapper with the cleaner when they own the object. delete frees the
 * object through that wrapper ahead of garbage collection, and swigSetCMemOwn propagates ownership
 * changes to both the wrapper and the base. Every method yields to PatchProxy whenever a redirect
 * reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FixSegmentOverlapInTrackReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived-type native pointer; the base keeps the upcast value separately.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this class, kept equal to the wrapper's ownsPointer and the base flag.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning instances; otherwise it is the cleaner's target.
    */
   private transient FixSegmentOverlapInTrackReqStruct.CustomCleanupWrapper cleanupWrap;


   public FixSegmentOverlapInTrackReqStruct() {
      // A fresh native object is created and owned here.
      this(FixSegmentOverlapInTrackModuleJNI.new_FixSegmentOverlapInTrackReqStruct(), true);
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212404).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      if(changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212403);
         if(result.a) {
            // A handled patch supplies the result through its long slot h.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212400).a) {
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               FixSegmentOverlapInTrackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  // Frees the native object now and zeroes the wrapper's pointer, so the cleaner's
                  // later run is a no-op.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            // With the pointer cleared, a repeated delete only reaches super.delete.
            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * An owned instance reads the wrapper's pointer, which becomes 0 after run. A non-owning
    * instance, or a null argument, falls back to swigCPtr or 0.
    */
   public static long getCPtr(FixSegmentOverlapInTrackReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         FixSegmentOverlapInTrackReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.pointer;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212402).a) {
         FixSegmentOverlapInTrackModuleJNI.delete_FixSegmentOverlapInTrackReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      if(changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 212398).a) {
         // Releasing ownership stops both delete and the cleaner from freeing the object. Without
         // a wrapper, only the two flags are updated.
         this.swigCMemOwnDerived = cMemOwn;
         FixSegmentOverlapInTrackReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.ownsPointer = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public FixSegmentOverlapInTrackReqStruct(long cPtr) {
      // Treats the given pointer as owned.
      this(cPtr, true);
      if(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 212401).a) {
         ;
      }
   }

   public FixSegmentOverlapInTrackReqStruct(long cPtr, boolean cMemOwn) {
      // The base is initialized with the upcast pointer first, and this class's own fields come
      // after.
      super(FixSegmentOverlapInTrackModuleJNI.FixSegmentOverlapInTrackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 212399).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if(cMemOwn) {
            FixSegmentOverlapInTrackReqStruct.CustomCleanupWrapper wrapper = new FixSegmentOverlapInTrackReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            // The static nested wrapper captures only the pointer and the flag, so it does not
            // keep this object reachable.
            FixSegmentOverlapInTrackModuleJNI.registerCleaner(this, wrapper);
            this.cleanupWrap = wrapper;
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native object at most once, either explicitly or from the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;


      @Override
      public final void run() {
         if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212397).a) {
            long cPtr = this.pointer;
            if(cPtr != 0L) {
               if(this.ownsPointer) {
                  // Clearing ownership before the native delete ensures the pointer is freed at
                  // most once.
                  this.ownsPointer = false;
                  FixSegmentOverlapInTrackReqStruct.deleteInner(cPtr);
               }

               // Zeroed even when not owned, so getCPtr reports 0 afterwards.
               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         if(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 212396).a) {
            this.ownsPointer = cMemOwn;
            this.pointer = cPtr;
         }

      }
   }
}
