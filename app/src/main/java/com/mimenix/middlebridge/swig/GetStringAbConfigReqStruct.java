/*
 * Wraps a native GetStringAbConfig request object by its address, so Java code can create it, pass
 * its address to native calls and free it. The constructor keeps the raw address and gives the
 * ReqStruct base the upcast address. When the object owns its memory, the constructor also
 * registers a CustomCleanupWrapper, so the native object is freed by an explicit delete() or later
 * through the cleaner. delete(), swigSetCMemOwn and the wrapper share the owned flag and the
 * address, and the native delete runs once, because whichever path runs first clears both. Each
 * method skips its body when changeQuickRedirect is set and the PatchProxy result's a field is
 * true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStringAbConfigReqStruct extends ReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Raw native address of this derived object. delete() sets it to 0, and getCPtr reads it only
    * when there is no wrapper.
    */
   private transient long swigCPtr;
   /**
    * Whether this level owns the native object. delete() clears it, so a second delete() does not
    * free the object again.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only for objects built owning their memory. It holds the address and owned flag that
    * the cleaner reads.
    */
   private transient GetStringAbConfigReqStruct.CustomCleanupWrapper cleanupWrap;

   public GetStringAbConfigReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base gets the address converted by the native upcast, while this class keeps the
      // original cPtr for its own delete.
      super(GetStringAbConfigModuleJNI.GetStringAbConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220052).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // An owned object gets a wrapper registered against this instance, so the native object
         // can still be freed if delete() is never called.
         if (cMemoryOwn) {
            GetStringAbConfigModuleJNI.registerCleaner(this, this.cleanupWrap = new GetStringAbConfigReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220054).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Running the wrapper, instead of deleting directly, clears its owned flag and
                  // address, so a later cleaner run finds ptr 0 and does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The base cleanup runs after this level has released its own address.
         super.delete();
      }
   }

   /**
    * Returns 0 for null, the wrapper's address when a wrapper exists, and swigCPtr otherwise. Both
    * sources read 0 after delete(). For example, an owned struct at address P returns P; then
    * delete() runs the wrapper, which sets its ptr to 0.
    */
   public static long getCPtr(GetStringAbConfigReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.ptr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Copies the new ownership into the wrapper too, so passing false stops both delete() and the
    * cleaner from freeing the object. A struct built unowned has no wrapper, so passing true only
    * changes the flags.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 220051).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Static nested class, so it holds no reference to the struct, and the struct can still become
    * unreachable while the wrapper waits to run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 220049).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220050).a) {
            // owned is cleared before the native delete and ptr is zeroed after it, so repeated
            // runs from delete() and the cleaner free the address only once.
            if (this.ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  GetStringAbConfigReqStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }
         }
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220058).a) {
         GetStringAbConfigModuleJNI.delete_GetStringAbConfigReqStruct(cPtr);
      }
   }

   /**
    * Unless a patch result intercepts the call, the address comes from getCPtr, so it is 0 once
    * delete() has run.
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 220059);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a new native request and takes ownership of it, so the two-argument constructor
    * sets up the wrapper and the cleaner.
    */
   public GetStringAbConfigReqStruct() {
      this(GetStringAbConfigModuleJNI.new_GetStringAbConfigReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220060).a) {
      }
   }
}
