/*
 * Wraps a native request object so Java code can hold it, read or replace its params, and free it.
 * When built with ownership, the constructor pairs it with a CustomCleanupWrapper registered as a
 * cleaner, so the native object is freed by an explicit delete() or after the wrapper becomes
 * unreachable, and the guard in run() turns whichever comes second into a no-op. getCPtr and
 * getObjPointer read the pointer through that cleanup wrapper when one exists, so both report 0
 * once it has run. Most methods first offer the call to the patch redirect and skip their own body
 * when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextAnimReqStruct extends DraftReqStruct {
   /**
    * Native address as this subclass sees it; delete() sets it to 0.
    */
   private transient long swigCPtr;
   private transient UpdateTextTemplateTextAnimReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * True while this wrapper is the one that frees the native object; kept apart from the base
    * class flag, which swigSetCMemOwn updates as well.
    */
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         // When a patch redirect is installed and reports the call handled, its long result
         // replaces the normal pointer lookup.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 273696);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public UpdateTextTemplateTextAnimReqStruct(long cPtr, boolean x) {
      // The base class receives the pointer returned by the native upcast for this object, while
      // this class keeps cPtr itself.
      super(UpdateTextTemplateTextAnimModuleJNI.UpdateTextTemplateTextAnimReqStruct_SWIGSmartPtrUpcast(cPtr), x);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, x, this, redirect, false, 273691).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = x;
         // A non-owning wrapper gets no cleaner and no cleanup wrapper, so nothing in this class
         // ever frees its native object.
         if (x) {
            // The cleaner frees the native object once this wrapper becomes unreachable.
            this.cleanupWrap = new UpdateTextTemplateTextAnimReqStruct.CustomCleanupWrapper(cPtr, x);
            UpdateTextTemplateTextAnimModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public static long getCPtr(UpdateTextTemplateTextAnimReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         // Prefers the cleanup wrapper's pointer because run() zeroes it after freeing, so an
         // owning wrapper reports 0 once freed by either delete() or the cleaner; non-owning
         // wrappers fall back to swigCPtr.
         ptr = struct.cleanupWrap != null ? struct.cleanupWrap.nativePtr : struct.swigCPtr;
      }

      return ptr;
   }

   /**
    * Frees an owned native object through the cleanup wrapper, so the later cleaner run finds
    * nativePtr at 0 and does nothing; a second delete() finds swigCPtr at 0 and only repeats
    * super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 273693).a) {
         if (this.swigCPtr != 0L) {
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

   /**
    * Also copies the flag into the cleanup wrapper, so passing false stops both delete() and the
    * cleaner from freeing; passing true cannot make a wrapper built without ownership free
    * anything, since it has no cleanup wrapper.
    */
   @Override
   public void swigSetCMemOwn(boolean x) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(x, this, redirect, false, 273690).a) {
         this.swigCMemOwnDerived = x;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = this.swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(x);
      }
   }

   public UpdateTextTemplateTextAnimParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 273692);
         if (result.a) {
            return (UpdateTextTemplateTextAnimParam)result.b;
         }
      }

      // The returned param is wrapped without ownership, so it never frees the native param; a 0
      // pointer yields null, and each call creates a new Java wrapper.
      long paramsPtr = UpdateTextTemplateTextAnimModuleJNI.UpdateTextTemplateTextAnimReqStruct_params_get(this.swigCPtr, this);
      UpdateTextTemplateTextAnimParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new UpdateTextTemplateTextAnimParam(paramsPtr, false);
      }

      return params;
   }

   public UpdateTextTemplateTextAnimReqStruct() {
      // Creates a fresh native object and takes ownership of it.
      this(UpdateTextTemplateTextAnimModuleJNI.new_UpdateTextTemplateTextAnimReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 273697).a) {
      }
   }

   public void setParams(UpdateTextTemplateTextAnimParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 273698).a) {
         // Passes both the param's native pointer, 0 when params is null, and the Java object;
         // this method leaves the Java-side ownership of params unchanged.
         UpdateTextTemplateTextAnimModuleJNI.UpdateTextTemplateTextAnimReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextAnimParam.getCPtr(params), params);
      }
   }

   public UpdateTextTemplateTextAnimReqStruct(long cPtr) {
      // Wraps an existing pointer and takes ownership, so delete() or the cleaner will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 273694).a) {
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 273695).a) {
         // Frees the object at cPtr with no check for 0 or ownership; CustomCleanupWrapper makes
         // those checks before calling here.
         UpdateTextTemplateTextAnimModuleJNI.delete_UpdateTextTemplateTextAnimReqStruct(cPtr);
      }
   }

   // Frees the native object at most once, whether run by delete() or by the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Being a static nested class, this runnable holds no reference to the outer wrapper, which
       * would otherwise keep it reachable and stop the cleaner from ever running.
       */
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 273689).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsMemory) {
                  // Ownership is cleared before the delete, and the pointer after it, so any later
                  // run() finds nothing to free.
                  this.ownsMemory = false;
                  UpdateTextTemplateTextAnimReqStruct.deleteInner(ptr);
               }

               // Zeroed even when not owned, so getCPtr reports 0 after any run.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsMemory, this, redirect, false, 273688).a) {
            this.ownsMemory = ownsMemory;
            this.nativePtr = nativePtr;
         }
      }
   }
}
