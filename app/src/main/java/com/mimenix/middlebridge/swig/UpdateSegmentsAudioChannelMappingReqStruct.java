/*
 * Holds a native request for this update action behind a long pointer, with an
 * UpdateSegmentsAudioChannelMappingParam as its params field, read and written through
 * UpdateSegmentsAudioChannelMappingModuleJNI. Owning instances, from the no-argument or
 * one-argument constructor, register a CustomCleanupWrapper with that module's cleaner. delete()
 * runs the same wrapper early and then defers to DraftReqStruct. getParams returns a non-owning
 * param object, and setParams passes a param's pointer taken from its getCPtr. Apart from getCPtr,
 * each method first offers its call to PatchProxy.a through changeQuickRedirect and skips its body
 * if the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentsAudioChannelMappingReqStruct extends DraftReqStruct {
   /**
    * While null, every guarded method goes straight to its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Raw request pointer used for the params accessors; the base class holds the upcast form.
    */
   private transient long swigCPtr;
   /**
    * Ownership as this class sees it; it is cleared by delete() after freeing and rewritten by
    * swigSetCMemOwn.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for owning instances; because it is static nested and holds only the pointer and
    * a flag, registering it does not keep this object reachable.
    */
   private transient UpdateSegmentsAudioChannelMappingReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272222);
         if (result.a) {
            // A handled hook call returns the result's h value in place of the pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public UpdateSegmentsAudioChannelMappingReqStruct(long cPtr, boolean cMemOwn) {
      // Passes the upcast pointer to DraftReqStruct and keeps cPtr itself for this class's own
      // calls.
      super(UpdateSegmentsAudioChannelMappingModuleJNI.UpdateSegmentsAudioChannelMappingReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 272216).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         // The same wrapper instance goes to the cleaner and into cleanupWrap, so an early
         // delete() and the later cleaner run share its zeroed state.
         if (cMemOwn) {
            UpdateSegmentsAudioChannelMappingModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateSegmentsAudioChannelMappingReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public UpdateSegmentsAudioChannelMappingReqStruct() {
      // New native request, owned by this object.
      this(UpdateSegmentsAudioChannelMappingModuleJNI.new_UpdateSegmentsAudioChannelMappingReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // The check follows this(...) and has an empty body, so it has no effect on construction.
      if (redirect != null && PatchProxy.a(this, redirect, false, 272223).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 272217).a) {
         // Skipped when the pointer is already 0, making repeated delete() calls only reach
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               UpdateSegmentsAudioChannelMappingReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // The wrapper frees the native object and zeroes its pointer; the cleaner's
                  // later run then does nothing.
                  wrapper.run();
               }

               // Cleared after the free so a later swigSetCMemOwn or delete() sees a non-owning
               // object.
               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Always reached on this path, so the base class releases its own pointer state itself.
         super.delete();
      }
   }

   public UpdateSegmentsAudioChannelMappingParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 272219);
         if (result.a) {
            return (UpdateSegmentsAudioChannelMappingParam)result.b;
         }
      }

      // The current swigCPtr goes to native code; after delete() this is 0.
      long paramsPtr = UpdateSegmentsAudioChannelMappingModuleJNI.UpdateSegmentsAudioChannelMappingReqStruct_params_get(this.swigCPtr, this);
      UpdateSegmentsAudioChannelMappingParam params = null;
      if (paramsPtr != 0L) {
         // No cleaner is registered for the returned object, so it never frees the params memory;
         // a 0 address gives null.
         params = new UpdateSegmentsAudioChannelMappingParam(paramsPtr, false);
      }

      return params;
   }

   public static long getCPtr(UpdateSegmentsAudioChannelMappingReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         // After delete() or the cleaner, the wrapper's pointer is 0, so an owned struct reports 0
         // here; without a wrapper the struct's own field is returned.
         UpdateSegmentsAudioChannelMappingReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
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
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 272220).a) {
         // Invoked only from the wrapper's run(), and only while ownsMemory is true.
         UpdateSegmentsAudioChannelMappingModuleJNI.delete_UpdateSegmentsAudioChannelMappingReqStruct(cPtr);
      }
   }

   public void setParams(UpdateSegmentsAudioChannelMappingParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 272221).a) {
         // getCPtr turns a null param into 0, and the param object is passed to native code along
         // with its pointer.
         UpdateSegmentsAudioChannelMappingModuleJNI.UpdateSegmentsAudioChannelMappingReqStruct_params_set(this.swigCPtr, this, UpdateSegmentsAudioChannelMappingParam.getCPtr(param), param);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 272215).a) {
         // The wrapper's flag is what decides whether run() frees anything. For example,
         // swigSetCMemOwn(false) leaves the wrapper registered but turns its run into a pointer
         // reset only.
         this.swigCMemOwnDerived = cMemOwn;
         UpdateSegmentsAudioChannelMappingReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsMemory = cMemOwn;
         }

         // The base class gets the same flag, so all three views agree.
         super.swigSetCMemOwn(cMemOwn);
      }
   }

   public UpdateSegmentsAudioChannelMappingReqStruct(long cPtr) {
      // Treats the given pointer as owned, registering the cleaner.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 272218).a) {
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
         if (redirect == null || !PatchProxy.a(this, redirect, false, 272214).a) {
            long cPtr = this.swigCPtr;
            // A 0 pointer means this wrapper has already run.
            if (cPtr != 0L) {
               if (this.ownsMemory) {
                  // Cleared first, so a second run cannot reach deleteInner for the same pointer.
                  this.ownsMemory = false;
                  UpdateSegmentsAudioChannelMappingReqStruct.deleteInner(cPtr);
               }

               // Reset even when not owning, so getCPtr returns 0 after any run.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 272213).a) {
            // When the hook takes over construction, the fields stay false and 0, and run() does
            // nothing.
            this.ownsMemory = ownsMemory;
            this.swigCPtr = cPtr;
         }
      }
   }
}
