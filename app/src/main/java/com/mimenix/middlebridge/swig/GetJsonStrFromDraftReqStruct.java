/*
 * Java handle for a native request struct that carries a draft, used as the argument of the
 * draft-to-JSON call. An owning handle registers a CustomCleanupWrapper with the cleaner, and
 * delete runs that wrapper early. swigSetCMemOwn moves ownership by updating both the handle's
 * flag and the wrapper's. getObjPointer exposes the native address through getCPtr for callers
 * that pass this request to native code. Every method returns at once when patchRedirect is set
 * and PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetJsonStrFromDraftReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Mirrors the wrapper's memOwn; swigSetCMemOwn keeps the two equal.
    */
   private transient boolean cMemOwn;
   private transient GetJsonStrFromDraftReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public GetJsonStrFromDraftReqStruct(long cPtr, boolean cMemoryOwn) {
      super(GetJsonStrFromDraftModuleJNI.GetJsonStrFromDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 217125).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new GetJsonStrFromDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetJsonStrFromDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   public GetJsonStrFromDraftReqStruct() {
      this(GetJsonStrFromDraftModuleJNI.new_GetJsonStrFromDraftReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217132).a) {
         return;
      }
   }

   /**
    * Returns 0 for null, so a missing request reaches native code as a null pointer. When a
    * wrapper exists, its pointer is preferred. After delete both copies are 0, so a deleted handle
    * also yields 0.
    */
   public static long getCPtr(GetJsonStrFromDraftReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         ptr = struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePtr : struct.nativePtr;
      }

      return ptr;
   }

   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(objPointer, null, redirect, true, 217129).a) {
         return;
      }
      GetJsonStrFromDraftModuleJNI.delete_GetJsonStrFromDraftReqStruct(objPointer);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217127).a) {
         return;
      }
      // A second delete finds nativePtr already 0 and goes straight to super.delete.
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            GetJsonStrFromDraftReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 217131);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 217124).a) {
         return;
      }
      this.cMemOwn = own;
      GetJsonStrFromDraftReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.memOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * A static nested class holds no reference to the handle, which lets the cleaner's owner become
    * unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long nativePtr;

      public CustomCleanupWrapper(long objPointer, boolean memOwn) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(objPointer, memOwn, this, redirect, false, 217122).a) {
            return;
         }
         this.memOwn = memOwn;
         this.nativePtr = objPointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 217123).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               // memOwn is cleared before the native delete, so a repeated run does not release
               // the same pointer twice.
               this.memOwn = false;
               GetJsonStrFromDraftReqStruct.releaseNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }
   }
}
