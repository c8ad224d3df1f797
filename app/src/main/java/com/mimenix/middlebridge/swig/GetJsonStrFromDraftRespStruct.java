/*
 * Java handle for the native response of the draft-to-JSON call. The JNI module declares getters
 * and setters for the struct's json_str and success fields. Ownership follows the same scheme as
 * the request handle: an owning handle hands a CustomCleanupWrapper to the cleaner, and delete
 * runs that wrapper early. Each method returns at once when patchRedirect is set and PatchProxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetJsonStrFromDraftRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean cMemOwn;
   private transient GetJsonStrFromDraftRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   /**
    * When cMemoryOwn is true, this handle frees the struct, through delete or the cleaner. When it
    * is false, freeing is left to whoever supplied cPtr.
    */
   public GetJsonStrFromDraftRespStruct(long cPtr, boolean cMemoryOwn) {
      super(GetJsonStrFromDraftModuleJNI.GetJsonStrFromDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 217136).a) {
         return;
      }

      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new GetJsonStrFromDraftRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetJsonStrFromDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   /**
    * Allocates a fresh native struct and always takes ownership of it.
    */
   public GetJsonStrFromDraftRespStruct() {
      this(GetJsonStrFromDraftModuleJNI.new_GetJsonStrFromDraftRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217144).a) {
         return;
      }
   }

   public static void releaseNative(long objPointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(objPointer, null, redirect, true, 217141).a) {
         return;
      }
      GetJsonStrFromDraftModuleJNI.delete_GetJsonStrFromDraftRespStruct(objPointer);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 217139).a) {
         return;
      }
      // Example: delete on an owning handle frees the struct through the wrapper, then sets
      // cMemOwn to false and nativePtr to 0. The cleaner's later run finds the wrapper's pointer
      // already 0 and returns.
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            GetJsonStrFromDraftRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   /**
    * Keeps its own copy of the pointer and the flag rather than a reference to the handle, so it
    * can still run after the handle is gone.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long nativePtr;

      public CustomCleanupWrapper(long objPointer, boolean memOwn) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(objPointer, memOwn, this, redirect, false, 217133).a) {
            return;
         }
         this.memOwn = memOwn;
         this.nativePtr = objPointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 217134).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               this.memOwn = false;
               GetJsonStrFromDraftRespStruct.releaseNative(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }
   }
}
