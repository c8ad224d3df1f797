/*
 * Wraps a native request object, a DraftReqStruct subclass, behind a long pointer; its params
 * field holds an UpdateSegmentsAudioChannelMappingParam. The constructors either allocate the
 * native object or adopt a given pointer. An owning instance hands a CustomCleanupWrapper to the
 * module's cleaner, and delete() can run that same wrapper early. getCPtr and getObjPointer read
 * the pointer through the wrapper when one exists, so both report 0 once the native object is
 * freed. All methods but getCPtr first offer the call to PatchProxy.a and skip their own body when
 * the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsAudioChannelMappingConfigReqStruct extends DraftReqStruct {
   /**
    * Static hook read at the top of the guarded methods; while it is null, each runs its own body
    * unchanged.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Unconverted pointer to this class's native object, kept apart from the upcast pointer given
    * to the base class; delete() sets it to 0.
    */
   private transient long swigCPtr;
   /**
    * This class's own ownership flag, set by the constructor and changed by swigSetCMemOwn and
    * delete().
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when built owning its pointer. The wrapper is a static nested class holding
    * just a pointer and a flag, so the cleaner's action keeps no reference to this object and does
    * not stop it from becoming unreachable.
    */
   private transient UpdateSegmentsAudioChannelMappingConfigReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272181);
         if (result.a) {
            return result.h;
         }
      }

      // Same value as getCPtr(this), so it is 0 once delete() has run.
      return getCPtr(this);
   }

   public UpdateSegmentsAudioChannelMappingConfigReqStruct(long cPtr, boolean cMemOwn) {
      // The base class gets the pointer converted by the native upcast function, while this class
      // keeps the raw cPtr for its own native calls.
      super(UpdateSegmentsAudioChannelMappingConfigModuleJNI.UpdateSegmentsAudioChannelMappingConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 272175).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         // The wrapper is stored in cleanupWrap inside this call, so delete() can later run the
         // same instance the cleaner holds.
         if (cMemOwn) {
            UpdateSegmentsAudioChannelMappingConfigModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateSegmentsAudioChannelMappingConfigReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            // A borrowed pointer gets no wrapper, so nothing in this class frees it.
            this.cleanupWrap = null;
         }

      }
   }

   public UpdateSegmentsAudioChannelMappingConfigReqStruct() {
      // Allocates a new native object and owns it, which registers the cleaner through the
      // two-argument constructor.
      this(UpdateSegmentsAudioChannelMappingConfigModuleJNI.new_UpdateSegmentsAudioChannelMappingConfigReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // This check runs after this(...) has already built the object, and its body is empty, so
      // its result changes nothing.
      if (redirect != null && PatchProxy.a(this, redirect, false, 272182).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 272176).a) {
         // A 0 pointer means delete() already ran or the object was built from 0, so only
         // super.delete() runs.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateSegmentsAudioChannelMappingConfigReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Running the wrapper frees the native object and zeroes the wrapper's pointer,
                  // so the cleaner's later run finds nothing to free.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs whether or not this class freed anything, so the base class deals with its upcast
         // pointer itself.
         super.delete();
      }
   }

   public UpdateSegmentsAudioChannelMappingConfigParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272180);
         if (result.a) {
            return (UpdateSegmentsAudioChannelMappingConfigParam)result.b;
         }
      }

      long paramsPtr = UpdateSegmentsAudioChannelMappingConfigModuleJNI.UpdateSegmentsAudioChannelMappingConfigReqStruct_params_get(this.swigCPtr, this);
      UpdateSegmentsAudioChannelMappingConfigParam params = null;
      if (paramsPtr != 0L) {
         // Built with cMemOwn false, so no cleaner is registered and dropping the returned object
         // does not free the params memory; a 0 address yields null.
         params = new UpdateSegmentsAudioChannelMappingConfigParam(paramsPtr, false);
      }

      return params;
   }

   public static long getCPtr(UpdateSegmentsAudioChannelMappingConfigReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         // Reading through the wrapper makes a freed owning object report 0, because run() zeroes
         // wrapper.swigCPtr. For example, an owned struct returns 0 after delete(), while a
         // borrowed struct with no wrapper returns its own field.
         UpdateSegmentsAudioChannelMappingConfigReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 272178).a) {
         // The wrapper calls this only while its ownsMemory flag is still true.
         UpdateSegmentsAudioChannelMappingConfigModuleJNI.delete_UpdateSegmentsAudioChannelMappingConfigReqStruct(cPtr);
      }
   }

   public void setParams(UpdateSegmentsAudioChannelMappingConfigParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 272179).a) {
         // A null param becomes pointer 0 through getCPtr.
         UpdateSegmentsAudioChannelMappingConfigModuleJNI.UpdateSegmentsAudioChannelMappingConfigReqStruct_params_set(this.swigCPtr, this, UpdateSegmentsAudioChannelMappingConfigParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 272174).a) {
         // Keeps three flags in step: this field, the wrapper's ownsMemory and the base class's
         // flag. For example, after swigSetCMemOwn(false) on an owned struct, the wrapper still
         // runs but only zeroes its pointer and skips deleteInner.
         this.swigCMemOwnDerived = cMemOwn;
         UpdateSegmentsAudioChannelMappingConfigReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public UpdateSegmentsAudioChannelMappingConfigReqStruct(long cPtr) {
      // Adopts an existing pointer as owned, so delete() or the cleaner will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 272177).a) {
      }
   }

   // Frees the native object once, when run by the cleaner or by delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsMemory;
      public transient long swigCPtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 272173).a) {
            // A 0 pointer means the wrapper already ran, so nothing is done.
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // Cleared before the free, so a second run (for example the cleaner after
                  // delete()) cannot call deleteInner again.
                  this.ownsMemory = false;
                  UpdateSegmentsAudioChannelMappingConfigReqStruct.deleteInner(cPtr);
               }

               // Zeroed even when not owning, so getCPtr reports 0 after any run.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 272172).a) {
            // If the hook handles construction, the fields keep their defaults (false and 0), and
            // run() then does nothing.
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
