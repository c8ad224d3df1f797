/*
 * Wraps a native request object for the find-sub-draft-by-segment-id call and manages when that
 * object is freed. An owning instance creates a CustomCleanupWrapper holding the raw pointer and
 * ownership flag, and registers it with the module's cleaner. The native object is then freed
 * either by an explicit delete() or after the Java object becomes unreachable. Both paths go
 * through CustomCleanupWrapper.run(), which zeroes its pointer after freeing, so a later run finds
 * nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FindSubDraftBySegmentIdReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Address as passed in, before the smart-pointer upcast that the base class receives; reset to
    * zero by delete().
    */
   private transient long swigCPtr;
   /**
    * True while this Java object is responsible for freeing the native object.
    */
   private transient boolean swigCMemOwn;
   /**
    * Set only for owning instances, and shared with the cleaner so explicit and automatic cleanup
    * see the same pointer and flag.
    */
   private transient FindSubDraftBySegmentIdReqStruct.CustomCleanupWrapper cleanupWrapper;

   public FindSubDraftBySegmentIdReqStruct() {
      // Allocates a fresh native object and owns it, so the two-argument constructor registers a
      // cleaner for it.
      this(FindSubDraftBySegmentIdModuleJNI.new_FindSubDraftBySegmentIdReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212163).a) {
      }
   }

   /**
    * Null gives 0. For an owning instance the pointer is read from the cleanup wrapper, which
    * holds 0 once the native object is freed, for example after delete(); a non-owning instance
    * returns the pointer it was built with.
    */
   public static long getCPtr(FindSubDraftBySegmentIdReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         FindSubDraftBySegmentIdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteNative(long cPtr) {
      // When a patch redirect is installed and PatchProxy.a reports the call handled, the method
      // returns without running its own body; the same check opens the other methods here.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 212159).a) {
         return;
      }

      FindSubDraftBySegmentIdModuleJNI.delete_FindSubDraftBySegmentIdReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 212157).a) {
         return;
      }

      // A zero pointer means the object was already deleted, so a repeated delete() skips straight
      // to the base class.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            FindSubDraftBySegmentIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Freeing through the wrapper also zeroes the wrapper's pointer and flag, so the
               // cleaner's later run does nothing.
               wrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 212155).a) {
         return;
      }

      // Both flags change so the cleaner follows ownership transfers: after own=false, run() skips
      // the native delete. An instance built without ownership has no wrapper, so only this flag
      // and the base class change.
      this.swigCMemOwn = own;
      FindSubDraftBySegmentIdReqStruct.CustomCleanupWrapper cleanup_wrapper = this.cleanupWrapper;
      if (cleanup_wrapper != null) {
         cleanup_wrapper.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   public FindSubDraftBySegmentIdReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the upcast pointer, while this class keeps the original cPtr.
      super(FindSubDraftBySegmentIdModuleJNI.FindSubDraftBySegmentIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 212156).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         FindSubDraftBySegmentIdReqStruct.CustomCleanupWrapper cleanup_wrapper = new FindSubDraftBySegmentIdReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrapper = cleanup_wrapper;
         // The cleaner calls the wrapper after this object becomes unreachable, and it needs only
         // the pointer and flag to free the native side.
         FindSubDraftBySegmentIdModuleJNI.registerCleaner(this, cleanup_wrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212162);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so a deleted owning instance reports 0.
      return getCPtr(this);
   }

   /**
    * Static, so it holds no reference to the outer object; such a reference would keep the owner
    * reachable and the cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(ptr, memoryOwn, this, redirect, false, 212153).a) {
            return;
         }

         this.swigCMemOwn = memoryOwn;
         this.swigCPtr = ptr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 212154).a) {
            return;
         }

         long ptr;
         // The flag is cleared before freeing and the pointer afterwards, so a second call, from
         // delete() or the cleaner, skips the free.
         if ((ptr = this.swigCPtr) != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               FindSubDraftBySegmentIdReqStruct.deleteNative(ptr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
