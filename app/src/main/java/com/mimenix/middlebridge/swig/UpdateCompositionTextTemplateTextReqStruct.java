/*
 * Wraps a native request struct that holds an update-text-template-text parameter, and reads or
 * writes that parameter through JNI calls. An instance either owns its native memory or only views
 * it. An owning instance creates a CustomCleanupWrapper and registers it with a cleaner. delete()
 * and the cleaner share that one wrapper, so the native object is freed at most once. getCPtr
 * reads the wrapper's pointer when there is one, so it reports 0 after cleanup. Every method first
 * checks the static redirect, which can end it early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCompositionTextTemplateTextReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   /**
    * Raw pointer exactly as passed to the constructor, not the upcast one given to the base class;
    * delete() resets it to 0.
    */
   private transient long swigCPtr;
   /**
    * Null for non-owning instances. Otherwise it is the same object the cleaner holds, so
    * ownership changes made here reach the cleaner too.
    */
   private transient UpdateCompositionTextTemplateTextReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Static, so the cleanup wrapper can free memory without holding a reference to any struct
    * instance, which would keep that instance reachable.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 269361);
         if (result.a) {
            return;
         }
      }

      UpdateCompositionTextTemplateTextModuleJNI.delete_UpdateCompositionTextTemplateTextReqStruct(cPtr);
   }

   /**
    * A null struct yields 0, which stands for an absent native pointer. Owning instances return
    * the wrapper's pointer, which run() clears, so after delete() this returns 0 for them.
    */
   public static long getCPtr(UpdateCompositionTextTemplateTextReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         UpdateCompositionTextTemplateTextReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269363);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public UpdateTextTemplateTextParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269365);
         if (result.a) {
            return (UpdateTextTemplateTextParam)result.b;
         }
      }

      // Reads the nested parameter's native address from this struct. Passing this keeps the Java
      // object reachable for the length of the call.
      long paramsPtr = UpdateCompositionTextTemplateTextModuleJNI.UpdateCompositionTextTemplateTextReqStruct_params_get(this.swigCPtr, this);
      UpdateTextTemplateTextParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Built with ownsMemory false, so this wrapper never frees the parameter. The parameter
         // stays part of this struct's native object and relies on it staying alive.
         params = new UpdateTextTemplateTextParam(paramsPtr, false);
      }

      return params;
   }

   public UpdateCompositionTextTemplateTextReqStruct() {
      // Allocates a fresh native struct and owns it, so the two-argument constructor registers a
      // cleaner for it.
      this(UpdateCompositionTextTemplateTextModuleJNI.new_UpdateCompositionTextTemplateTextReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269364);
         if (result.a) {
            return;
         }
      }

   }

   public UpdateCompositionTextTemplateTextReqStruct(long cPtr) {
      // Adopts an existing native pointer as owned; the cleaner frees it unless
      // swigSetCMemOwn(false) is called first.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 269360);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269359);
         if (result.a) {
            return;
         }
      }

      // On a second delete() swigCPtr is already 0, so the method goes straight to super.delete().
      // The wrapper frees only while it still owns the memory, so repeated calls and a later
      // cleaner run never free twice.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            UpdateCompositionTextTemplateTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setParams(UpdateTextTemplateTextParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(params, this, redirect, false, 269362);
         if (result.a) {
            return;
         }
      }

      // A null params becomes pointer 0 through getCPtr; the Java object is passed alongside its
      // pointer.
      UpdateCompositionTextTemplateTextModuleJNI.UpdateCompositionTextTemplateTextReqStruct_params_set(this.swigCPtr, this, UpdateTextTemplateTextParam.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 269357);
         if (result.a) {
            return;
         }
      }

      // Both flags must change together: the wrapper's flag decides whether the cleaner frees, and
      // this one decides whether delete() runs the wrapper. Without a wrapper, only this flag and
      // the base class change.
      this.swigCMemOwnDerived = ownsMemory;
      UpdateCompositionTextTemplateTextReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.ownsMemory = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   public UpdateCompositionTextTemplateTextReqStruct(long cPtr, boolean ownsMemory) {
      // The base class gets the pointer as converted by the native upcast call; this class stores
      // cPtr unchanged below.
      super(UpdateCompositionTextTemplateTextModuleJNI.UpdateCompositionTextTemplateTextReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 269358);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = ownsMemory;
      if (ownsMemory) {
         // The wrapper is a static nested class holding only a pointer and a flag, so it does not
         // keep this object reachable, and the cleaner can still fire.
         UpdateCompositionTextTemplateTextModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateCompositionTextTemplateTextReqStruct.CustomCleanupWrapper(cPtr, ownsMemory));
      } else {
         this.cleanupWrap = null;
      }

   }

   // Frees the native object once, if this wrapper still owns it.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before the native delete so that any later run skips the free.
       */
      protected transient boolean ownsMemory;
      public transient long cPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 269356);
            if (result.a) {
               return;
            }
         }

         // Example: delete() calls this with a nonzero cPtr and ownsMemory true. It frees the
         // object and sets cPtr to 0, so the cleaner's later call does nothing.
         long pointer = this.cPtr;
         if (pointer != 0L) {
            if (this.ownsMemory) {
               this.ownsMemory = false;
               UpdateCompositionTextTemplateTextReqStruct.deleteInner(pointer);
            }

            this.cPtr = 0L;
         }

      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 269355);
            if (result.a) {
               return;
            }
         }

         this.ownsMemory = ownsMemory;
         this.cPtr = cPtr;
      }
   }
}
