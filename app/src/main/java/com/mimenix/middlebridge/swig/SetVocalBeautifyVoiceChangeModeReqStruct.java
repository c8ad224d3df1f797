/*
 * Wraps a native request struct with a single VocalBeautifyParam field, keeping the raw pointer
 * and whether Java owns it. Constructors allocate a fresh struct or adopt a pointer, and an owning
 * instance registers a cleanup runnable that frees the native struct exactly once, through
 * delete() or after collection. getParams and setParams use the stored pointer with the module's
 * native accessors. Each method first hands the call to the static redirect hook and runs its own
 * body only when the hook is unset or reports the call not handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVocalBeautifyVoiceChangeModeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Non-null only for an owning instance; getCPtr prefers its pointer, which run() zeroes once
    * the struct is freed.
    */
   private transient SetVocalBeautifyVoiceChangeModeReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public SetVocalBeautifyVoiceChangeModeReqStruct() {
      this(SetVocalBeautifyVoiceChangeModeModuleJNI.new_SetVocalBeautifyVoiceChangeModeReqStruct(), true);
      // This runs after the delegated constructor, so the new native struct exists and is owned
      // regardless of the hook.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259233).a) {
      }

   }

   public SetVocalBeautifyVoiceChangeModeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class gets the pointer as converted by the upcast call, while swigCPtr keeps the
      // unconverted one used by this class's accessors.
      super(SetVocalBeautifyVoiceChangeModeModuleJNI.SetVocalBeautifyVoiceChangeModeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 259226).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // A non-owning instance registers nothing, so this class never frees a pointer it was
         // only lent.
         if (swigCMemOwnDerived) {
            SetVocalBeautifyVoiceChangeModeReqStruct.CustomCleanupWrapper wrapper = new SetVocalBeautifyVoiceChangeModeReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            SetVocalBeautifyVoiceChangeModeModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SetVocalBeautifyVoiceChangeModeReqStruct(long cPtr) {
      // Passing a bare pointer means taking ownership of it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 259229).a) {
      }

   }

   /**
    * Returns 0 for null; when a wrapper exists its pointer wins, so after cleanup the result is 0
    * even if another field still held an address.
    */
   public static long getCPtr(SetVocalBeautifyVoiceChangeModeReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetVocalBeautifyVoiceChangeModeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Frees the native struct directly, with no ownership check; the wrapper's run() is what
      // guards it.
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 259230).a) {
         SetVocalBeautifyVoiceChangeModeModuleJNI.delete_SetVocalBeautifyVoiceChangeModeReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 259232);
         if (result.a) {
            // A handled hook supplies the pointer from its result in place of getCPtr.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public VocalBeautifyParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 259231);
         if (result.a) {
            return (VocalBeautifyParam)result.b;
         }
      }

      // The wrapper made from the returned pointer is non-owning, so it never frees the params; 0
      // maps to null.
      long paramsPtr = SetVocalBeautifyVoiceChangeModeModuleJNI.SetVocalBeautifyVoiceChangeModeReqStruct_params_get(this.swigCPtr, this);
      VocalBeautifyParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new VocalBeautifyParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(VocalBeautifyParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 259227).a) {
         // The native setter receives the param object as well as its pointer.
         SetVocalBeautifyVoiceChangeModeModuleJNI.SetVocalBeautifyVoiceChangeModeReqStruct_params_set(this.swigCPtr, this, VocalBeautifyParam.getCPtr(param), param);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259228).a) {
         // The zero test makes repeated delete() calls harmless; the wrapper must run before
         // swigCPtr is cleared, and super.delete() always follows.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetVocalBeautifyVoiceChangeModeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               // Cleared even when there is no wrapper, so the instance no longer counts as owner.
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
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 259225).a) {
         // Keeps the wrapper's flag in step so the cleanup honors the new ownership; without a
         // wrapper only the field and base class change.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         SetVocalBeautifyVoiceChangeModeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   /**
    * Static so it keeps no reference to the outer object, which the cleaner registered on that
    * object needs before it can run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 259223).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 259224).a) {
            long ptr = this.pointer;
            if (ptr != 0L) {
               // Dropping the flag before freeing means a second run, direct or from the cleaner,
               // never deletes again.
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  SetVocalBeautifyVoiceChangeModeReqStruct.deleteInner(ptr);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
