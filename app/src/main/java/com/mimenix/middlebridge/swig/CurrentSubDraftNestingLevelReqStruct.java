/*
 * Owns one native request struct through a raw pointer and frees it either explicitly with delete
 * or, for owning instances, through a Cleaner that runs CustomCleanupWrapper once this object is
 * unreachable. The constructor gives the ReqStruct parent an upcast pointer but keeps the raw
 * pointer here. getCPtr prefers the cleanup wrapper's pointer, so callers see zero once the native
 * object has been freed through it. swigSetCMemOwn keeps the ownership flags of this class, the
 * wrapper and the parent in step, and delete and run both clear pointers so a repeated call does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CurrentSubDraftNestingLevelReqStruct extends ReqStruct {
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Set only when the instance owned its memory at construction; it is the Cleaner's runnable, so
    * it holds just the pointer and flag and not this object.
    */
   private transient CurrentSubDraftNestingLevelReqStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect patchRedirect;

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 205874).a) {
         this.swigCMemOwn = own;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static long getCPtr(CurrentSubDraftNestingLevelReqStruct struct) {
      // Null gives 0; with a wrapper its pointer is returned, and run sets that pointer to 0 after
      // freeing, so a freed struct reads as 0.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.swigCPtr);
   }

   @Override
   public long getObjPointer() {
      // If the patch result's flag is set, its h value is returned; otherwise the same value as
      // getCPtr.
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 205880);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   public static void deleteNative(long pointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, (Object)null, patchRedirect, true, 205879).a) {
         CurrentSubDraftNestingLevelModuleJNI.delete_CurrentSubDraftNestingLevelReqStruct(pointer);
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205877).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  // run clears owned before the native delete and zeroes its pointer afterwards,
                  // so the Cleaner's later call of the same runnable frees nothing.
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // The parent's delete runs even when nothing was freed here.
         super.delete();
      }
   }

   /**
    * Allocates a fresh native struct and takes ownership, so a Cleaner is registered for it.
    */
   public CurrentSubDraftNestingLevelReqStruct() {
      this(CurrentSubDraftNestingLevelModuleJNI.new_CurrentSubDraftNestingLevelReqStruct(), true);
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205881).a) {
         ;
      }
   }

   public CurrentSubDraftNestingLevelReqStruct(long cPtr, boolean cMemOwn) {
      // The parent stores the value returned by the native upcast, while this class keeps the
      // original cPtr.
      super(CurrentSubDraftNestingLevelModuleJNI.CurrentSubDraftNestingLevelReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      if (patchRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 205875).a) {
         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
         // Only owning instances get a Cleaner; with cMemOwn false, this instance never deletes
         // the native object.
         if (cMemOwn) {
            CurrentSubDraftNestingLevelModuleJNI.registerCleaner(this, this.cleanupWrapper = new CurrentSubDraftNestingLevelReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   /**
    * Static nested, so it keeps no reference to the outer instance; such a reference would keep
    * the owner reachable and the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205873).a) {
            long currentPointer = this.pointer;
            // A zero pointer means the struct was already released through this wrapper, so the
            // call does nothing.
            if (currentPointer != 0L) {
               if (this.owned) {
                  // Cleared before the native delete, so a repeated run does not free again.
                  this.owned = false;
                  CurrentSubDraftNestingLevelReqStruct.deleteNative(currentPointer);
               }

               this.pointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 205872).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
