/*
 * Java handle for a native GetSubDraftResourceConstEnabled response object, which it owns and
 * releases by address. The constructor splits the address: the RespStruct base gets the upcast
 * form, and this class keeps the original. If the handle owns the memory, it also registers a
 * CustomCleanupWrapper through GetSubDraftResourceConstEnabledModuleJNI.createCleaner. Release
 * happens through delete(), which runs the wrapper and then super.delete(), or through the cleaner
 * once the handle is unreachable. The wrapper clears its fields, so whichever release comes second
 * does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSubDraftResourceConstEnabledRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Set to 0 by delete(), which keeps the derived cleanup from running twice.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning handles, which never free the native object at this level.
    */
   private transient GetSubDraftResourceConstEnabledRespStruct.CustomCleanupWrapper cleanupWrap;

   public GetSubDraftResourceConstEnabledRespStruct(long cPtr, boolean cMemoryOwn) {
      // Java requires super() first, so the upcast is computed inline in its argument.
      super(GetSubDraftResourceConstEnabledModuleJNI.GetSubDraftResourceConstEnabledRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220092).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            GetSubDraftResourceConstEnabledModuleJNI.createCleaner(this, this.cleanupWrap = new GetSubDraftResourceConstEnabledRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220094).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               // Running the wrapper zeroes its ptr, so the cleaner's later run does nothing.
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Static, and holds only the address and the flag, so the cleaner's reference to it does not
    * keep the handle alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 220089).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220090).a) {
            if (this.ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetSubDraftResourceConstEnabledRespStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   /**
    * Frees the native object at cPtr. It must run only once per address, which the wrapper ensures
    * by zeroing ptr.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220096).a) {
         GetSubDraftResourceConstEnabledModuleJNI.delete_GetSubDraftResourceConstEnabledRespStruct(cPtr);
      }
   }

   /**
    * Allocates a native response, owns it and registers the cleaner.
    */
   public GetSubDraftResourceConstEnabledRespStruct() {
      this(GetSubDraftResourceConstEnabledModuleJNI.new_GetSubDraftResourceConstEnabledRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220099).a) {
      }
   }
}
