/*
 * Wraps a native request struct whose one field holds audio voice-adjust params, pairing a raw
 * native pointer with an ownership flag. A constructor either allocates a new native struct or
 * adopts a given pointer. When the Java side owns the struct, a cleanup runnable is registered so
 * the struct is freed once, by delete() or after the object is collected. getParams and setParams
 * reach the field through the module's native accessors using the stored pointer. Each method
 * first offers the call to the static redirect hook and skips its own body when the hook's result
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetVocalBeautifySlideValueReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Set only when the instance owns its native memory; it carries the pointer the cleanup frees,
    * and getCPtr reads it in preference to swigCPtr.
    */
   private transient SetVocalBeautifySlideValueReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient boolean swigCMemOwnDerived;
   private transient long swigCPtr;

   public SetVocalBeautifySlideValueReqStruct() {
      this(SetVocalBeautifySlideValueModuleJNI.new_SetVocalBeautifySlideValueReqStruct(), true);
      // The hook is consulted after delegation, so the native struct is already allocated and
      // owned whatever the hook returns.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259207).a) {
      }

   }

   public SetVocalBeautifySlideValueReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the pointer converted by the module's upcast call, while this
      // class keeps the unconverted pointer for its own field accessors.
      super(SetVocalBeautifySlideValueModuleJNI.SetVocalBeautifySlideValueReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 259201).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only an owning instance gets a cleanup; a non-owning one has none, so nothing in this
         // class ever frees that pointer.
         if (swigCMemOwnDerived) {
            SetVocalBeautifySlideValueReqStruct.CustomCleanupWrapper wrapper = new SetVocalBeautifySlideValueReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            SetVocalBeautifySlideValueModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public SetVocalBeautifySlideValueReqStruct(long cPtr) {
      // A lone pointer is adopted as owned, so this instance will free it.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 259204).a) {
      }

   }

   /**
    * Null gives 0. With a wrapper its pointer is read, and run() resets that to 0 after freeing,
    * so a deleted owning instance yields 0 rather than a freed address.
    */
   public static long getCPtr(SetVocalBeautifySlideValueReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetVocalBeautifySlideValueReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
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
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 259205).a) {
         SetVocalBeautifySlideValueModuleJNI.delete_SetVocalBeautifySlideValueReqStruct(cPtr);
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 259206);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public AudioChangeVoiceAdjustParams getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 259208);
         if (result.a) {
            return (AudioChangeVoiceAdjustParams)result.b;
         }
      }

      // The result is built with ownership false, so deleting or collecting it never frees the
      // params; a 0 from the native getter becomes null.
      long paramsPtr = SetVocalBeautifySlideValueModuleJNI.SetVocalBeautifySlideValueReqStruct_params_get(this.swigCPtr, this);
      AudioChangeVoiceAdjustParams params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new AudioChangeVoiceAdjustParams(paramsPtr, false);
      }

      return params;
   }

   public void setParams(AudioChangeVoiceAdjustParams params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 259202).a) {
         // The native setter takes the params object alongside its pointer.
         SetVocalBeautifySlideValueModuleJNI.SetVocalBeautifySlideValueReqStruct_params_set(this.swigCPtr, this, AudioChangeVoiceAdjustParams.getCPtr(params), params);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 259203).a) {
         // The zero check makes a second delete() free nothing; the wrapper runs before the fields
         // are cleared, and the base class is released last in every case.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               SetVocalBeautifySlideValueReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() clears its own flag and pointer, so a later call from the registered
                  // cleanup finds 0 and does nothing.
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
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 259200).a) {
         // Only an existing wrapper is updated, so the registered cleanup follows the new
         // ownership; an instance built without ownership has no wrapper, and setting true here
         // adds none.
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         SetVocalBeautifySlideValueReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.ownsPointer = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   /**
    * Static, so it holds no reference to the outer object, which a cleanup registered against that
    * object needs in order to ever run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownsPointer;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 259198).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }

      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 259199).a) {
            long ptr = this.pointer;
            if (ptr != 0L) {
               // The flag is cleared before deleting so a repeated run never frees twice; a
               // non-owning wrapper only zeroes its pointer.
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  SetVocalBeautifySlideValueReqStruct.deleteInner(ptr);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
