/*
 * Wraps a native filter request for Java code. A constructor either creates the native object or
 * adopts a given pointer, and passes the upcast pointer to the base class. When it owns the
 * memory, it registers a cleanup wrapper so that garbage collection frees the object. Params are
 * read and written through native accessors keyed by the raw pointer. The native object is freed
 * through one path, the wrapper's run, whether delete or the cleaner starts it, and run zeroes its
 * pointer so it frees at most once. Each method first offers the call to a patch redirect and runs
 * its own body only when no redirect is set or the redirect does not handle it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddGlobalFilterReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Set only when the object owns its native memory at construction. The cleaner holds the same
    * wrapper, so ownership changes must reach it too.
    */
   private transient AddGlobalFilterReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   /**
    * Unconverted native address used by the accessors; delete sets it to zero.
    */
   private transient long swigCPtr;

   public AddGlobalFilterReqStruct() {
      // Creates a fresh native object and takes ownership, so delete or collection frees it.
      this(AddGlobalFilterModuleJNI.new_AddGlobalFilterReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185086).a) {
      }
   }

   public AddGlobalFilterReqStruct(long cPtr) {
      // Adopts an existing pointer as owned, so it must not also be freed elsewhere.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 185082).a) {
      }
   }

   public AddGlobalFilterReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the pointer converted by the native upcast, while this class keeps
      // the original for its own accessors.
      super(AddGlobalFilterModuleJNI.AddGlobalFilterReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 185079).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         if (swigCMemOwnDerived) {
            // The wrapper holds only the pointer and the flag, never this object, so the struct
            // can become unreachable and let the cleaner fire.
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            AddGlobalFilterModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(AddGlobalFilterReqStruct struct) {
      // Prefers the wrapper's pointer, which run zeroes, so an owned object that has been freed
      // reports 0; a null struct also gives 0.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.ptr : struct.swigCPtr);
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Frees the native object without checking ownership; the wrapper's flags are what keep this
      // to one call per pointer.
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 185084).a) {
         AddGlobalFilterModuleJNI.delete_AddGlobalFilterReqStruct(ptr);
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185085);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public GlobalFilterAddParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185080);
         if (result.a) {
            return (GlobalFilterAddParam)result.b;
         }
      }

      // Passing this beside the pointer keeps the Java object reachable for the length of the
      // native call.
      long paramPtr = AddGlobalFilterModuleJNI.AddGlobalFilterReqStruct_params_get(this.swigCPtr, this);
      // The wrapper is non-owning (false), so collecting it never frees params held inside this
      // request; a zero pointer means no params and yields null.
      return paramPtr == 0L ? null : new GlobalFilterAddParam(paramPtr, false);
   }

   public void setParams(GlobalFilterAddParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 185083).a) {
         AddGlobalFilterModuleJNI.AddGlobalFilterReqStruct_params_set(this.swigCPtr, this, GlobalFilterAddParam.getCPtr(param), param);
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 185081).a) {
         // Zero means already deleted, so a second call skips straight to the base delete.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Runs the same cleanup the cleaner would; because run zeroes the wrapper's
                  // pointer, a later cleaner run frees nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 185078).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            // Keeps the cleaner in step: after false, collection no longer frees memory now owned
            // elsewhere.
            wrapper.owned = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   // Releases the native object once, and only if it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 185076).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 185077).a) {
            long current = this.ptr;
            if (current != 0L) {
               if (this.owned) {
                  // Clearing owned and then ptr means a run from delete followed by one from the
                  // cleaner finds ptr zero and does nothing.
                  this.owned = false;
                  AddGlobalFilterReqStruct.deleteInner(current);
               }

               this.ptr = 0L;
            }
         }
      }
   }
}
