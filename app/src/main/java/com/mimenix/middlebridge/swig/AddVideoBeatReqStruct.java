/*
 * Wraps a native add-video-beat request reached through JNI, holding its address and a flag for
 * whether Java must free it. When the wrapper owns the object, a CustomCleanupWrapper copy of the
 * address is registered with a Cleaner so the native delete runs once this object is unreachable,
 * and delete() runs that same wrapper early. The wrapper clears its flag and address as it runs,
 * so the Cleaner and delete() cannot both free the object. Each method first offers the call to
 * the PatchProxy hook and skips its own body when the hook reports it handled the call. getParams
 * and setParams reach the request's params field through the module's native accessors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoBeatReqStruct extends DraftReqStruct {
   /**
    * Patch redirect shared by every instance; while it is null each method runs its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * True while this wrapper must free the native object; delete() and swigSetCMemOwn change it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Derived-class address, kept apart from the upcast address given to the base class; delete()
    * sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Created only when the wrapper starts out owning its pointer; when null, getCPtr falls back to
    * swigCPtr.
    */
   private transient CustomCleanupWrapper cleanupWrap;

   public AddVideoBeatReqStruct() {
      // Allocates a fresh native request and passes true so this wrapper frees it.
      this(AddVideoBeatModuleJNI.new_AddVideoBeatReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Patch hook; its result is not used here.
      if (redirect != null && PatchProxy.a(this, redirect, false, 187307).a) {
      }
   }

   public AddVideoBeatReqStruct(long cPtr) {
      // Takes ownership of the given address, so pass one that nothing else will free.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Patch hook; its result is not used here.
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 187302).a) {
      }
   }

   public AddVideoBeatReqStruct(long cPtr, boolean cMemOwn) {
      // The base class gets the address returned by the native upcast, while swigCPtr below keeps
      // the derived address.
      super(AddVideoBeatModuleJNI.AddVideoBeatReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the hook handles construction, swigCPtr stays 0 and no cleaner is registered.
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 187300).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            // The wrapper copies the address and holds no reference back to this object, which
            // lets the Cleaner fire once this object is unreachable.
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            AddVideoBeatModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187306);
         if (result.a) {
            return result.h;
         }
      }
      // After delete() or a cleaner run this returns 0, read from the wrapper.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 187301).a) {
         return;
      }
      // Freeing goes through the wrapper the Cleaner also holds, so a later Cleaner run finds
      // nativePtr at 0 and does nothing; a second delete() skips this block because swigCPtr is
      // already 0.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }
            this.swigCMemOwnDerived = false;
         }
         this.swigCPtr = 0L;
      }
      super.delete();
   }

   public AddVideoBeatParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187305);
         if (result.a) {
            return (AddVideoBeatParam) result.b;
         }
      }
      long paramPtr = AddVideoBeatModuleJNI.AddVideoBeatReqStruct_params_get(this.swigCPtr, this);
      // A zero address gives null; otherwise the params are wrapped with ownership false, so
      // neither a Cleaner nor delete() on the result frees them.
      return paramPtr == 0L ? null : new AddVideoBeatParam(paramPtr, false);
   }

   public static long getCPtr(AddVideoBeatReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // Prefers the wrapper's copy because run() zeroes it; for example, after delete() an
         // owned struct reports 0 here.
         cPtr = wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
      }
      return cPtr;
   }

   /**
    * Static and keyed only by the address so the cleanup wrapper can free the object without
    * holding the Java struct.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 187304).a) {
         return;
      }
      AddVideoBeatModuleJNI.delete_AddVideoBeatReqStruct(cPtr);
   }

   public void setParams(AddVideoBeatParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(param, this, redirect, false, 187303).a) {
         return;
      }
      AddVideoBeatModuleJNI.AddVideoBeatReqStruct_params_set(this.swigCPtr, this, AddVideoBeatParam.getCPtr(param), param);
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 187299).a) {
         return;
      }
      // Both flags change together; passing false stops delete() and the pending Cleaner from
      // freeing the native object.
      this.swigCMemOwnDerived = swigCMemOwnDerived;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = swigCMemOwnDerived;
      }
      super.swigSetCMemOwn(swigCMemOwnDerived);
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long nativePtr;
      protected transient boolean swigCMemOwn;

      public CustomCleanupWrapper(long nativePtr, boolean swigCMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, swigCMemOwn, this, redirect, false, 187297).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.nativePtr = nativePtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 187298).a) {
            return;
         }
         long ptr = this.nativePtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               // Cleared before the native delete so a repeat call from delete() or the Cleaner
               // cannot free the same address twice.
               this.swigCMemOwn = false;
               AddVideoBeatReqStruct.deleteInner(ptr);
            }

            // Zeroed even when not owning, so getCPtr reports 0 after any run.
            this.nativePtr = 0L;
         }
      }
   }
}
