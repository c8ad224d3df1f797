/*
 * Holds a native GetSubTitleData request object by address for use as a DraftReqStruct. The
 * constructor passes the upcast address to the base and keeps the raw one. For owned memory, it
 * also registers a CustomCleanupWrapper through GetSubTitleDataModuleJNI.createCleaner. delete(),
 * swigSetCMemOwn, getCPtr and the cleaner all read or clear the same owned flag and address in the
 * wrapper, which limits the native delete to one call. getObjPointer returns the current address,
 * which is 0 once the object is released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSubTitleDataReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   public volatile transient Object robustFieldMap;
   /**
    * Created only for owned objects. While it exists, getCPtr reports its ptr.
    */
   private transient GetSubTitleDataReqStruct.CustomCleanupWrapper cleanupWrap;

   public GetSubTitleDataReqStruct(long cPtr, boolean cMemoryOwn) {
      // The DraftReqStruct base works on the upcast address, not on cPtr.
      super(GetSubTitleDataModuleJNI.GetSubTitleDataReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220108).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The cleaner gets the wrapper, not this object, so it can free the memory after this
            // handle is gone.
            GetSubTitleDataModuleJNI.createCleaner(this, this.cleanupWrap = new GetSubTitleDataReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220109).a) {
         if (this.swigCPtr != 0L) {
            // A non-owning handle skips the free and only drops its address.
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // The wrapper zeroes its ptr, so getCPtr returns 0 afterwards and the cleaner's
                  // later run does nothing.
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
    * An owned request at address P returns P until delete(), then 0 through the wrapper. An
    * unowned one returns swigCPtr, which delete() sets to 0, and null returns 0.
    */
   public static long getCPtr(GetSubTitleDataReqStruct struct) {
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
    * Passing false stops both delete() and the cleaner from freeing the native object: run() still
    * zeroes ptr but skips deleteInner. A handle built unowned has no wrapper, so only the flags
    * change.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 220107).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long ptr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 220105).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220106).a) {
            if (this.ptr != 0L) {
               // owned is cleared first, so no second call can delete twice, and ptr is zeroed
               // whether or not this run freed anything.
               if (this.owned) {
                  this.owned = false;
                  GetSubTitleDataReqStruct.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 220111).a) {
         GetSubTitleDataModuleJNI.delete_GetSubTitleDataReqStruct(cPtr);
      }
   }

   /**
    * Wraps an existing address and takes ownership of it, so this handle will free it.
    */
   public GetSubTitleDataReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 220110).a) {
      }
   }

   /**
    * Without an intercepting patch result, returns getCPtr(this), which is 0 after delete().
    */
   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 220112);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Allocates a new native request and owns it.
    */
   public GetSubTitleDataReqStruct() {
      this(GetSubTitleDataModuleJNI.new_GetSubTitleDataReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 220113).a) {
      }
   }
}
