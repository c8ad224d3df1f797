/*
 * Wraps a native update-global-filter request so Java code can read and replace its params field,
 * and ties the native object's lifetime to the Java object. The constructor keeps the raw pointer
 * and gives DraftReqStruct the native upcast of it. When it owns the memory, it registers a
 * CustomCleanupWrapper with the cleaner, and delete() runs that same wrapper early. Ownership is
 * tracked in three places (this class's flag, the wrapper's flag and the base class), and
 * swigSetCMemOwn keeps them in step. getCPtr prefers the wrapper's pointer, which drops to 0 once
 * the native object has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGlobalFilterReqStruct extends DraftReqStruct {
   /**
    * Raw native pointer for this derived type; delete() sets it to 0.
    */
   private transient long swigCPtr;

   /**
    * True while this level is responsible for freeing the native object; kept apart from the base
    * class's own flag.
    */
   private transient boolean swigCMemOwnDerived;

   public transient volatile Object robustFieldMap;

   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * If a redirect is installed and its result's a flag is true, the constructor returns with
    * swigCPtr 0 and cleanupWrap null, so nothing is registered for cleanup.
    */
   public UpdateGlobalFilterReqStruct(long cPtr, boolean cMemOwn) {
      super(UpdateGlobalFilterModuleJNI.UpdateGlobalFilterReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270171);
         if(result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      // Only owned pointers get a wrapper and a cleaner, so an object built with cMemOwn false
      // never frees its native object from here.
      if(cMemOwn) {
         cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
         UpdateGlobalFilterModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
         cleanupWrap = null;
      }
   }

   public UpdateGlobalFilterReqStruct() {
      // A freshly allocated native struct is owned, so it goes through the cleaner path.
      this(UpdateGlobalFilterModuleJNI.new_UpdateGlobalFilterReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270178);
         if(result.a) {
            return;
         }
      }

   }

   private transient UpdateGlobalFilterReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateGlobalFilterReqStruct(long cPtr) {
      // The single-argument form assumes ownership of cPtr.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 270174);
         if(result.a) {
            return;
         }
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270177);
         if(result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so an owned object reports 0 once its wrapper has run.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 270173).a) {
         // A second call finds swigCPtr already 0 and goes straight to the base delete.
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  // Running the wrapper instead of calling deleteInner directly also zeroes the
                  // wrapper's own pointer and flag, so a later cleaner run finds 0 and frees
                  // nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs even when this pointer was already cleared, so the base class sees every delete
         // call.
         super.delete();
      }
   }

   public UpdateValueParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270175);
         if(result.a) {
            return (UpdateValueParam)result.b;
         }
      }

      long paramsPtr = UpdateGlobalFilterModuleJNI.UpdateGlobalFilterReqStruct_params_get(this.swigCPtr, this);
      UpdateValueParam params;
      if(paramsPtr == 0L) {
         params = null;
      } else {
         // Built with cMemOwn false, so the returned wrapper never frees the native params itself;
         // a 0 pointer from native comes back as null.
         params = new UpdateValueParam(paramsPtr, false);
      }

      return params;
   }

   // Frees the native object at most once, on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 270169).a) {
            long cPtr = this.swigCPtr;
            // Example: delete() calls run() with pointer p and ownership true, so p is freed once
            // and the field becomes 0; when the cleaner later calls run() the check fails and
            // nothing is freed twice.
            if(cPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateGlobalFilterReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270168);
            if(result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 270170).a) {
         // Copies the flag into the wrapper, so turning ownership off also stops the cleaner from
         // freeing; a wrapper exists only for objects built with cMemOwn true, so turning
         // ownership on later registers no cleaner here.
         this.swigCMemOwnDerived = cMemOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Null yields 0. When a wrapper exists its pointer wins, because run() zeroes it after freeing;
    * otherwise the struct's own field is used.
    */
   public static long getCPtr(UpdateGlobalFilterReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees without checking the pointer, so callers must guard against 0 and repeat frees, as
    * CustomCleanupWrapper.run does.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 270176).a) {
         UpdateGlobalFilterModuleJNI.delete_UpdateGlobalFilterReqStruct(cPtr);
      }
   }

   public void setParams(UpdateValueParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(params, this, redirect, false, 270172).a) {
         // Passes the native pointer of params together with the Java object itself.
         UpdateGlobalFilterModuleJNI.UpdateGlobalFilterReqStruct_params_set(this.swigCPtr, this, UpdateValueParam.getCPtr(params), params);
      }
   }
}
