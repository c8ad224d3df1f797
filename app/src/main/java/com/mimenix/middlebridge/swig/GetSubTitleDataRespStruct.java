/*
 * Holds a native GetSubTitleData response object by address as a DraftRespStruct and controls when
 * it is released. The base gets the upcast address while this class keeps the raw one, and an
 * owning instance registers a CustomCleanupWrapper with GetSubTitleDataModuleJNI.createCleaner.
 * delete() runs the wrapper and then super.delete(). The wrapper zeroes its address, so the native
 * free happens once whether delete() or the cleaner comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSubTitleDataRespStruct extends DraftRespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient GetSubTitleDataRespStruct.CustomCleanupWrapper cleanupWrap;

   public GetSubTitleDataRespStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast address goes to DraftRespStruct, and cPtr is kept for deleteInner.
      super(GetSubTitleDataModuleJNI.GetSubTitleDataRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220117).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only owned memory gets a cleaner; an unowned handle leaves freeing to whoever owns the
         // native object.
         if (cMemoryOwn) {
            GetSubTitleDataModuleJNI.createCleaner(this, this.cleanupWrap = new GetSubTitleDataRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      // As in every method here, the body is skipped when changeQuickRedirect is set and the
      // PatchProxy result's a field is true.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220118).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               // Cleared so that a second delete() goes straight to the base.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static, so the cleaner's reference to it does not keep this handle reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 220114).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220115).a) {
            if (this.ptr != 0L) {
               // Runs deleteInner at most once: owned is cleared first, and ptr is zeroed after.
               if (this.owned) {
                  this.owned = false;
                  GetSubTitleDataRespStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220120).a) {
         GetSubTitleDataModuleJNI.delete_GetSubTitleDataRespStruct(cPtr);
      }
   }

   /**
    * Creates a new native response and owns it.
    */
   public GetSubTitleDataRespStruct() {
      this(GetSubTitleDataModuleJNI.new_GetSubTitleDataRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220122).a) {
      }
   }
}
