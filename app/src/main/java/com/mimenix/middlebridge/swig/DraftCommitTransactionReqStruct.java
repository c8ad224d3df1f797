/*
 * Wraps a native commit-transaction request so Java code can create it, read and replace its extra
 * parameters map, and release it. Each instance keeps the native address in swigCPtr. When it owns
 * that memory, it also keeps a CustomCleanupWrapper holding its own copy of the address and an
 * ownership flag. getCPtr prefers the wrapper's copy, swigSetCMemOwn and delete update both, and
 * the native delete itself happens in the wrapper's run. Each method first checks the static
 * changeQuickRedirect and skips its normal body when the PatchProxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCommitTransactionReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Zeroed by delete, so a second delete skips the release step and goes straight to the base
    * class.
    */
   private transient long swigCPtr;
   private transient DraftCommitTransactionReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Kept apart from the base class's own flag; swigSetCMemOwn passes every change on to the base
    * class so the two stay in step.
    */
   private transient boolean swigCMemOwnDerived;
   public transient volatile Object robustFieldMap;

   public DraftCommitTransactionReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
      // The base class receives the address converted by the upcast call, while this class stores
      // the address exactly as given.
      super(DraftCommitTransactionModuleJNI.DraftCommitTransactionReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 208280).a) {
         this.swigCPtr = swigCPtr;
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         // Only an owning instance gets a cleanup wrapper, which is handed to registerCleaner
         // together with this instance; with false the wrapper stays null.
         if (swigCMemOwnDerived) {
            DraftCommitTransactionReqStruct.CustomCleanupWrapper wrapper = new DraftCommitTransactionReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            DraftCommitTransactionModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public DraftCommitTransactionReqStruct(long swigCPtr) {
      // The patch call that follows runs only after the full delegated constructor, and its result
      // is ignored.
      this(swigCPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(swigCPtr, this, redirect, false, 208282);
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208286);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public void setExtra_params(MapOfStringString extraParams) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(extraParams, this, redirect, false, 208284).a) {
         // Sends the native map address and the Java map object together with this struct's own
         // address and object.
         DraftCommitTransactionModuleJNI.DraftCommitTransactionReqStruct_extra_params_set(this.swigCPtr, this, MapOfStringString.getCPtr(extraParams), extraParams);
      }
   }

   @Override
   public MapOfStringString getExtra_params() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 208285);
         if (result.a) {
            return (MapOfStringString)result.b;
         }
      }

      long pointer = DraftCommitTransactionModuleJNI.DraftCommitTransactionReqStruct_extra_params_get(this.swigCPtr, this);
      // The field is wrapped with ownership false, so that wrapper does not take over the map's
      // memory; a 0 address comes back as null.
      return pointer == 0L ? null : new MapOfStringString(pointer, false);
   }

   public DraftCommitTransactionReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(DraftCommitTransactionModuleJNI.new_DraftCommitTransactionReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 208287);
      }

   }

   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 208283).a) {
         DraftCommitTransactionModuleJNI.delete_DraftCommitTransactionReqStruct(pointer);
      }
   }

   /**
    * Example: an owning instance after delete has wrapper.nativePtr 0, so this returns 0. A
    * non-owning instance has no wrapper and returns swigCPtr. A null argument returns 0.
    */
   public static long getCPtr(DraftCommitTransactionReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         DraftCommitTransactionReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         pointer = wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
      }

      return pointer;
   }

   @Override
   public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 208279).a) {
         this.swigCMemOwnDerived = swigCMemOwnDerived;
         DraftCommitTransactionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            // Keeps the wrapper's flag in line so a later run frees or skips by the new setting;
            // an instance built without ownership has no wrapper, so setting true here gives this
            // class nothing that frees the memory.
            wrapper.ownsNative = swigCMemOwnDerived;
         }

         super.swigSetCMemOwn(swigCMemOwnDerived);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 208281).a) {
         // A zero address means delete already ran here, so only the base class delete follows.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               DraftCommitTransactionReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached even when swigCPtr was already 0, so repeated delete calls still reach the base
         // class.
         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 208278).a) {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.ownsNative) {
                  // Clearing the flag before deleteInner, and zeroing nativePtr afterwards, makes
                  // a second run find nothing to do, whether it comes from delete or from what
                  // registerCleaner set up.
                  this.ownsNative = false;
                  DraftCommitTransactionReqStruct.deleteInner(pointer);
               }

               // A non-owning wrapper also forgets the address, without freeing it.
               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 208277).a) {
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
         }
      }
   }
}
