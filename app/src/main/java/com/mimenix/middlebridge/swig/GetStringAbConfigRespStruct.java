/*
 * Wraps a native GetStringAbConfig response object by its address and controls when it is freed.
 * The constructor gives the RespStruct base the upcast address, keeps the raw one, and registers a
 * CustomCleanupWrapper when it owns the memory. delete() runs that wrapper and then the base
 * delete. The wrapper zeroes its address, so the native free happens once whether delete() or the
 * cleaner comes first. Each method skips its body when changeQuickRedirect is set and the
 * PatchProxy result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStringAbConfigRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient GetStringAbConfigRespStruct.CustomCleanupWrapper cleanupWrap;

   public GetStringAbConfigRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base gets the upcast address, and swigCPtr keeps the original for deleteInner.
      super(GetStringAbConfigModuleJNI.GetStringAbConfigRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220065).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Hands GetStringAbConfigModuleJNI.registerCleaner a wrapper that holds no reference
            // to this object.
            GetStringAbConfigModuleJNI.registerCleaner(this, this.cleanupWrap = new GetStringAbConfigRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220067).a) {
         if (this.swigCPtr != 0L) {
            // Only an owning instance frees the native object; a non-owning one just forgets its
            // address. After one call both fields are cleared, so later delete() calls reach only
            // super.delete().
            if (this.swigCMemOwnDerived) {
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

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 220062).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220063).a) {
            if (this.ptr != 0L) {
               // owned is cleared before deleting and ptr is zeroed after, so a second run, such
               // as the cleaner's after delete(), finds ptr 0 and skips.
               if (this.owned) {
                  this.owned = false;
                  GetStringAbConfigRespStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220069).a) {
         GetStringAbConfigModuleJNI.delete_GetStringAbConfigRespStruct(cPtr);
      }
   }

   /**
    * Creates a new native response and owns it.
    */
   public GetStringAbConfigRespStruct() {
      this(GetStringAbConfigModuleJNI.new_GetStringAbConfigRespStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220072).a) {
      }
   }
}
