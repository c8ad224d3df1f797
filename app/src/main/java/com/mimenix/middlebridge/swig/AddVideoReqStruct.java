/*
 * Wraps a native add-video request struct behind a raw JNI pointer, with a VideoAddParam field
 * that getParams and setParams reach through AddVideoModuleJNI. The two-argument constructor holds
 * the real setup. It records the pointer, hands the upcast pointer to DraftReqStruct, and, for
 * owned memory, registers a CustomCleanupWrapper with a Cleaner. delete() and the Cleaner share
 * that wrapper, whose owner flag and pointer are cleared on first use, so the native struct is
 * freed once. swigSetCMemOwn keeps that shared flag current when ownership changes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AddVideoReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * When set and the result's a flag is true, each method except getCPtr skips its body; the
    * getters then return the value carried in the result.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * A bare pointer is taken as owned, so the Java side will free it.
    */
   public AddVideoReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 187379).a) {
         ;
      }
   }

   public AddVideoReqStruct() {
      // Creates a new native struct that this wrapper owns and must free.
      this(AddVideoModuleJNI.new_AddVideoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187382).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187381);
         if (result.a) {
            return result.h;
         }
      }

      // Returns 0 once cleanup has run, because getCPtr reads the cleanup wrapper's zeroed pointer
      // first.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 187378).a) {
         // A zero swigCPtr marks this level as already deleted; the call then only reaches
         // super.delete().
         if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
               if (cleanupWrap != null) {
                  // Frees the native struct if still owned and zeroes the wrapper's pointer, so
                  // the registered Cleaner later finds nothing to do.
                  cleanupWrap.run();
               }

               swigCMemOwnDerived = false;
            }

            swigCPtr = 0L;
         }

         // Runs even when this level had nothing to free, so the base class's delete is always
         // reached when the hook does not intercept.
         super.delete();
      }
   }

   public VideoAddParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 187376);
         if (result.a) {
            return (VideoAddParam)result.b;
         }
      }

      long paramsPtr = AddVideoModuleJNI.AddVideoReqStruct_params_get(swigCPtr, this);
      // Wraps the returned pointer without ownership (false), so that VideoAddParam does not free
      // it; a zero pointer yields null.
      return paramsPtr == 0L ? null : new VideoAddParam(paramsPtr, false);
   }

   public void setParams(VideoAddParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 187377).a) {
         // Hands native code both the raw pointer of params and the params object.
         AddVideoModuleJNI.AddVideoReqStruct_params_set(swigCPtr, this, VideoAddParam.getCPtr(params), params);
      }
   }

   public static long getCPtr(AddVideoReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         AddVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // Prefers the cleanup wrapper's pointer, which is zeroed when cleanup runs; a null struct
         // gives 0.
         cPtr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   /**
    * Static and pointer-only, letting the cleanup wrapper free memory without referencing a struct
    * instance.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 187380).a) {
         AddVideoModuleJNI.delete_AddVideoReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 187374).a) {
         swigCMemOwnDerived = own;
         if (cleanupWrap != null) {
            cleanupWrap.owner = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public AddVideoReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base gets the upcast pointer while swigCPtr keeps cPtr. If the hook intercepts, no
      // field is set and no cleaner is registered.
      super(AddVideoModuleJNI.AddVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 187375).a) {
         swigCMemOwnDerived = cMemoryOwn;
         swigCPtr = cPtr;
         // Only owned memory gets a cleaner; a non-owning wrapper leaves cleanupWrap null.
         if (cMemoryOwn) {
            AddVideoModuleJNI.registerCleaner(this, cleanupWrap = new AddVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            cleanupWrap = null;
         }

      }
   }

   /**
    * Holds no reference to the struct, since a Cleaner action that kept its target reachable would
    * never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owner;
      public transient long cPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 187373).a) {
            long pointer = cPtr;
            if (pointer != 0L) {
               // Clearing owner first and zeroing cPtr afterwards makes any second run() a no-op.
               if (owner) {
                  owner = false;
                  AddVideoReqStruct.deleteInner(pointer);
               }

               cPtr = 0L;
            }

         }
      }

      /**
       * If the hook intercepts, owner stays false and cPtr 0, so run() frees nothing.
       */
      public CustomCleanupWrapper(long cPtr, boolean owner) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, owner, this, redirect, false, 187372).a) {
            this.owner = owner;
            this.cPtr = cPtr;
         }
      }
   }
}
